package app.network

/** Watches the device's connectivity (ConnectivityMonitor); the listener hears every change. */
interface NetworkMonitor {
    fun hasInternetCapability(): Boolean

    fun shutdown()

    fun interface ConnectivityListener {
        fun onConnectivityChanged(connected: Boolean)
    }
}
