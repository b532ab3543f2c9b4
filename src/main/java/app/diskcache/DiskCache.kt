package app.diskcache

import me.h_2
import me.k_2
import me.t_2
import me.y_2
import rd.b_2

/**
 * Implementation of [Cache] backed by a [DiskLruCache].
 */
class DiskCache(
    maxSize: Long,
    directory: y_2,
    fileSystem: t_2,
    dispatcher: b_2,
) : Cache {
    override val fileSystem: k_2 = fileSystem

    private val cache = DiskLruCache(
        fileSystem = fileSystem,
        directory = directory,
        dispatcher = dispatcher,
        maxSize = maxSize,
    )

    // Entries are stored under the hex SHA-256 of the original key.
    override fun get(key: String): CacheSnapshot? {
        // The same key derivation is used by edit below, so get and edit always address the same
        // stored entry for a given key.
        val snapshot = cache.getSnapshot(h_2.a_2.b(key).h("SHA-256").m())
        return if (snapshot == null) null else CacheSnapshot(snapshot)
    }

    override fun edit(key: String): CacheEditor? {
        val editor = cache.edit(h_2.a_2.b(key).h("SHA-256").m())
        return if (editor == null) null else CacheEditor(editor)
    }

    class CacheSnapshot(
        private val snapshot: DiskLruCache.Snapshot,
    ) : Cache.Snapshot {

        /**
         * Index 0 holds metadata and index 1 holds the body; these must match newMetadata and
         * newBody in CacheEditor.
         */
        override val metadata: y_2
            get() = snapshot.source(0)

        override val body: y_2
            get() = snapshot.source(1)

        override fun close() {
            snapshot.close()
        }

        override fun edit(): CacheEditor? {
            val diskLruCache = snapshot.diskLruCache
            // The snapshot is closed and the editor requested under the cache's lock, so no other
            // thread using that lock acts between the two steps.
            val snapshotEditor = synchronized(diskLruCache) {
                snapshot.close()
                diskLruCache.edit(snapshot.entry.key)
            }
            // Null when the cache refuses an editor for this key.
            return if (snapshotEditor == null) null else CacheEditor(snapshotEditor)
        }
    }

    class CacheEditor(
        private val editor: DiskLruCache.Editor,
    ) {
        fun newMetadata() = editor.newSink(0)

        fun newBody() = editor.newSink(1)

        fun commit(): CacheSnapshot? {
            val diskLruCache = editor.diskLruCache
            // Completing the edit and reading the snapshot back under one lock means the snapshot
            // reflects this commit, not a later edit.
            val snapshot = synchronized(diskLruCache) {
                editor.complete(true)
                diskLruCache.getSnapshot(editor.entry.key)
            }
            return if (snapshot == null) null else CacheSnapshot(snapshot)
        }

        fun abort() {
            // Completes with false, and unlike commit reads no snapshot back.
            editor.complete(false)
        }
    }
}
