package network.pool

import ae.Address
import ae.Call
import ae.EventListener
import ae.Route
import be.immutableListOf
import be.toImmutableList
import f1.RouteDatabase
import java.net.InetSocketAddress
import java.net.Proxy

class RouteSelector(
    private val address: Address,
    private val routeDatabase: RouteDatabase,
    call: RealCall,
    private val eventListener: EventListener,
) {
    private val call: Call = call
    private var proxies: List<Proxy> = emptyList()
    private var inetSocketAddresses: List<InetSocketAddress> = emptyList()
    private val postponedRoutes: MutableList<Route> = mutableListOf()
    private var nextProxyIndex: Int = 0

    init {
        val url = address.url
        // An explicit proxy is used alone. A host-less URI, or a selector returning null or empty,
        // falls back to a direct connection.
        this.proxies = address.proxy?.let { listOf(it) } ?: run {
            val uri = url.toUri()
            if (uri.host == null) {
                immutableListOf(Proxy.NO_PROXY)
            } else {
                val _proxiesOrNull = address.proxySelector.select(uri)
                if (_proxiesOrNull.isNullOrEmpty()) immutableListOf(Proxy.NO_PROXY)
                else _proxiesOrNull.toImmutableList()
            }
        }
        this.nextProxyIndex = 0
    }

    operator fun hasNext(): Boolean {
        // Stays true while proxies are untried or postponed routes remain.
        return nextProxyIndex < proxies.size || postponedRoutes.isNotEmpty()
    }

    class Selection(
        val routes: List<Route>,
    ) {
        var nextRouteIndex = 0

        operator fun hasNext() = nextRouteIndex < routes.size
    }
}
