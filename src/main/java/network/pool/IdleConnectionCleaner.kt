package network.pool

import be.closeQuietly
import de.Task

class IdleConnectionCleaner(
    private val pool: RealConnectionPool,
    name: String,
) : Task(name, true) {
    /**
     * Returns nanoseconds until the next run: 0 reruns at once, -1 means the pool is empty.
     */
    override fun runOnce(): Long {
        val now = System.nanoTime()

        // Starts at the minimum so the first idle connection always becomes the candidate.
        var longestIdleDurationNs = Long.MIN_VALUE
        var longestIdleConnection: RealConnection? = null
        var inUseConnectionCount = 0
        var idleConnectionCount = 0

        for (connection in pool.connections) {
            synchronized(connection) {
                // A positive result counts the connection as in use, so it can never be chosen for
                // eviction.
                if (pool.cleanup(connection, now) > 0) {
                    inUseConnectionCount++

                    return@synchronized
                }

                idleConnectionCount++

                // Track the connection that has been idle the longest.
                val idleDurationNs = now - connection.idleAtNs
                if (idleDurationNs > longestIdleDurationNs) {
                    longestIdleDurationNs = idleDurationNs
                    longestIdleConnection = connection
                }
            }
        }

        when {
            longestIdleDurationNs >= pool.keepAliveDurationNs ||
                    idleConnectionCount > pool.maxIdleConnections -> {
                // We've found a connection to evict. Remove it from the list, then close it below(outside of a synchronized block).

                val candidate = longestIdleConnection!!

                synchronized(candidate) {
                    // If the connection is in use, keep searching.
                    if (candidate.calls.isNotEmpty()) return 0L
                    // If the connection is no longer idle, keep searching.
                    if (candidate.idleAtNs + longestIdleDurationNs != now) return 0L

                    candidate.noNewExchanges = true
                    pool.connections.remove(longestIdleConnection)
                }

                closeQuietly(candidate.socket!!)

                if (pool.connections.isEmpty()) {
                    pool.cleanupQueue.cancelAll()
                }
                // Cleanup again immediately.
                return 0L
            }

            // Example: keep-alive of 5 min with the longest idle at 3 min gives a rerun in 2 min.
            idleConnectionCount > 0 -> {
                // A connection will be ready to evict soon.
                return pool.keepAliveDurationNs - longestIdleDurationNs
            }

            inUseConnectionCount > 0 -> {
                // All connections are in use. It'll be at least the keep alive duration 'til we run again.
                return pool.keepAliveDurationNs
            }

            else -> {
                // No connections, idle or in use.
                return -1
            }
        }
    }
}
