package testsupport

import org.junit.rules.ExternalResource
import server.ApiServer

/**
 * Starts a fresh REST server stand-in (stubs/server) for each test and points the app's base URL
 * setting (system property scp001.baseUrl) at it: `@get:Rule val server = ServerRule()`.
 */
class ServerRule : ExternalResource() {
    lateinit var server: ApiServer
        private set

    val baseUrl: String get() = server.baseUrl

    override fun before() {
        server = ApiServer.start()
        System.setProperty("scp001.baseUrl", server.baseUrl)
    }

    override fun after() {
        server.stop()
        System.clearProperty("scp001.baseUrl")
    }
}
