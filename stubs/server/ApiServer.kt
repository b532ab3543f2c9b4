// Stand-in for the app's REST server, which cannot be had here: a small in-memory replacement that
// serves every call of the app's Retrofit interfaces (auth, users, posts, comments, actions, scps,
// media, reports) on a free port of 127.0.0.1, for the tests and the README start command.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** An error answered as `{"message": ...}` with a non-2xx status. */
class ApiError(val status: Int, message: String) : RuntimeException(message)

/** What a route answers: JSON, raw bytes, or nothing (200 with an empty body). */
sealed class Reply {
    class JsonBody(val value: JsonElement, val status: Int = 200) : Reply()
    class Bytes(val bytes: ByteArray, val contentType: String) : Reply()
    object Empty : Reply()
}

/** One request as the routes see it. */
class Call(
    val params: Map<String, String>,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: ByteArray,
    /** The signed-in caller, or null for an anonymous one. */
    val user: User?,
    val store: Store,
) {
    /** The caller, for calls that need one. */
    fun me(): User = user ?: throw ApiError(401,
        if (headers["authorization"].isNullOrBlank()) "Please sign in first." else "Your session has ended. Please sign in again.")

    fun param(name: String): String = params.getValue(name)

    fun json(): JsonObject = try {
        Json.parseToJsonElement(String(body, Charsets.UTF_8)) as JsonObject
    } catch (e: Exception) {
        throw ApiError(400, "The request body is not a JSON object.")
    }
}

private class Route(val method: String, pattern: String, val handler: (Call) -> Reply) {
    val parts = pattern.split("/")

    fun match(method: String, segments: List<String>): Map<String, String>? {
        if (method != this.method || segments.size != parts.size) return null
        val params = HashMap<String, String>()
        for (i in parts.indices) {
            val part = parts[i]
            if (part.startsWith("{")) params[part.trim('{', '}')] = segments[i]
            else if (part != segments[i]) return null
        }
        return params
    }
}

/** The server: `ApiServer.start()`, then `baseUrl` (ends with "/"), then `stop()`. */
class ApiServer private constructor(private val http: HttpServer, private val executor: ExecutorService) {
    val baseUrl: String = "http://127.0.0.1:${http.address.port}/"
    val store = Store(baseUrl)
    private val routes = ArrayList<Route>()

    init {
        authRoutes(store).forEach { (key, handler) -> add(key, handler) }
        postRoutes(store).forEach { (key, handler) -> add(key, handler) }
        scpRoutes(store).forEach { (key, handler) -> add(key, handler) }
        mediaRoutes(store).forEach { (key, handler) -> add(key, handler) }
        http.createContext("/") { exchange -> exchange.use { serve(it) } }
    }

    private fun add(key: String, handler: (Call) -> Reply) {
        val (method, pattern) = key.split(" ", limit = 2)
        routes.add(Route(method, pattern, handler))
    }

    fun stop() {
        http.stop(0)
        executor.shutdownNow()
    }

    private fun serve(exchange: HttpExchange) {
        val reply = try {
            handle(exchange)
        } catch (e: ApiError) {
            Reply.JsonBody(message(e.message), e.status)
        } catch (e: Exception) {
            Reply.JsonBody(message(e.message ?: e.javaClass.simpleName), 500)
        }
        when (reply) {
            is Reply.JsonBody -> {
                val bytes = reply.value.toString().toByteArray(Charsets.UTF_8)
                exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
                exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
                exchange.responseBody.write(bytes)
            }
            is Reply.Bytes -> {
                exchange.responseHeaders.set("Content-Type", reply.contentType)
                exchange.sendResponseHeaders(200, reply.bytes.size.toLong())
                exchange.responseBody.write(reply.bytes)
            }
            Reply.Empty -> exchange.sendResponseHeaders(200, -1)
        }
    }

    private fun handle(exchange: HttpExchange): Reply {
        val segments = exchange.requestURI.rawPath.trim('/').split("/").map { decode(it) }
        val method = exchange.requestMethod.uppercase()
        var params: Map<String, String>? = null
        val route = routes.firstOrNull { route -> route.match(method, segments)?.also { params = it } != null }
            ?: throw ApiError(if (routes.any { it.match(it.method, segments) != null }) 405 else 404, "Not found.")
        val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }.associate {
            val (name, value) = (it.split("=", limit = 2) + "").take(2)
            decode(name) to decode(value)
        }
        val headers = exchange.requestHeaders.entries.associate { (name, values) -> name.lowercase() to values.first() }
        val body = exchange.requestBody.readBytes()
        val user = store.userFromToken(headers["authorization"].orEmpty())
        return route.handler(Call(params!!, query, headers, body, user, store))
    }

    companion object {
        /** Starts a server with empty user data and the sample SCPs, on a free port of 127.0.0.1. */
        @JvmStatic
        fun start(): ApiServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val executor = Executors.newFixedThreadPool(4) { runnable ->
                Thread(runnable, "api-server").apply { isDaemon = true }
            }
            http.executor = executor
            val server = ApiServer(http, executor)
            http.start()
            return server
        }

        private fun decode(text: String) = URLDecoder.decode(text.replace("+", "%2B"), "UTF-8")

        fun message(text: String?) = buildJsonObject { put("message", text ?: "Error") }
    }
}
