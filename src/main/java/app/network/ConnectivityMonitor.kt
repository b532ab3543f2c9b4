/*
 * Tracks whether any network offers internet and reports changes to a listener. Constructing the
 * monitor registers a callback at once. Each availability or loss event triggers a full recount
 * across all networks. shutdown() must be called to unregister the callback.
 * hasInternetCapability() gives the same kind of answer on demand without waiting for an event.
 */
package app.network

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

@SuppressLint("MissingPermission")
class ConnectivityMonitor(
    private val connectivityManager: ConnectivityManager,
    private val listener: NetworkMonitor.ConnectivityListener
) : NetworkMonitor {

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            updateConnectivity(this@ConnectivityMonitor, network, true)
        }

        override fun onLost(network: Network) {
            updateConnectivity(this@ConnectivityMonitor, network, false)
        }
    }

    init {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            callback
        )
    }

    override fun hasInternetCapability(): Boolean {
        // True if any known network reports internet capability. Networks with null capabilities
        // count as false, and an empty network list gives false.
        return connectivityManager.allNetworks.any { network ->
            connectivityManager.getNetworkCapabilities(network)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        }
    }

    /**
     * After this, the callback no longer fires, so the listener gets no further updates from this
     * monitor.
     */
    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(callback)
    }

    companion object {
        // The network from the callback counts with the given state, all others by their capabilities.
        private fun updateConnectivity(
            monitor: ConnectivityMonitor,
            network: Network,
            connected: Boolean,
        ) {
            // For example, if Wi-Fi is lost while a mobile network still has internet, the result
            // is true. If Wi-Fi was the only network, the result is false. This holds whether or
            // not the lost network is still listed.
            monitor.listener.onConnectivityChanged(
                connected = monitor.connectivityManager.allNetworks.any { candidate ->
                    if (candidate == network) {
                        connected
                    } else {
                        monitor.connectivityManager.getNetworkCapabilities(candidate)
                            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            ?: false
                    }
                }
            )
        }
    }
}
