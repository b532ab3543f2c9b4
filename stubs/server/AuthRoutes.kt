// Part of the REST server stand-in (see ApiServer.kt): auth/* (register, log in, refresh, log out,
// password reset and e-mail update requests) and users/*.
package server

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

fun authRoutes(store: Store): List<Pair<String, (Call) -> Reply>> = listOf(
    "POST auth/register" to { call ->
        val body = call.json()
        val username = body.required("username").trim()
        val email = email(body.required("email"))
        val password = password(body.required("password"))
        synchronized(store) {
            checkEmailFree(store, email, null)
            if (store.users.values.any { it.username.equals(username, ignoreCase = true) }) {
                throw ApiError(409, "This username is already taken.")
            }
            val user = User(store.newId(), username, email, username, store.tokens.hashPassword(password), 1, store.now())
            store.users[user.id] = user
            session(store, user)
        }
    },
    "POST auth/login" to { call ->
        val body = call.json()
        val email = body.required("email").trim()
        val password = body.required("password")
        synchronized(store) {
            val user = store.users.values.firstOrNull { it.email.equals(email, ignoreCase = true) }
            if (user == null || !store.tokens.checkPassword(password, user.passwordHash)) {
                throw ApiError(401, "Wrong e-mail or password.")
            }
            session(store, user)
        }
    },
    "POST auth/refresh" to { call ->
        val token = call.json().required("refreshToken")
        synchronized(store) {
            val user = store.refreshTokens.remove(token)?.let { store.users[it] }
                ?: throw ApiError(401, "Your session has ended. Please sign in again.")
            session(store, user)
        }
    },
    "POST auth/logout" to { call ->
        val me = call.me()
        val token = call.json().text("refreshToken")
        synchronized(store) {
            if (token != null && store.refreshTokens[token] == me.id) store.refreshTokens.remove(token)
        }
        Reply.Empty
    },
    "POST auth/password-reset" to { call ->
        val email = email(call.json().required("email"))
        synchronized(store) {
            // Answered the same whether or not the address has an account.
            val user = store.users.values.firstOrNull { it.email.equals(email, ignoreCase = true) }
            store.records.add(Record("password-reset", user?.id, email, store.now()))
        }
        Reply.Empty
    },
    "POST auth/email-update" to { call ->
        val me = call.me()
        val email = email(call.json().required("email"))
        synchronized(store) {
            checkEmailFree(store, email, me)
            store.records.add(Record("email-update", me.id, email, store.now()))
        }
        Reply.Empty
    },
    "GET users/me" to { call -> Reply.JsonBody(synchronized(store) { store.profile(call.me()) }) },
    "PATCH users/{id}" to { call ->
        val me = own(call)
        val body = call.json()
        val name = body.text("displayName")?.trim()
        val email = body.text("email")?.let { email(it) }
        val password = body.text("password")?.let { password(it) }
        synchronized(store) {
            if (name != null) me.name = name.ifEmpty { throw ApiError(400, "Please fill in displayName.") }
            if (email != null) {
                checkEmailFree(store, email, me)
                me.email = email
            }
            if (password != null) me.passwordHash = store.tokens.hashPassword(password)
            body.text("fcmToken")?.let { me.fcmToken = it }
            Reply.JsonBody(store.profile(me))
        }
    },
    "POST users/{id}/delete" to { call ->
        val me = own(call)
        val password = call.json().required("password")
        synchronized(store) {
            if (!store.tokens.checkPassword(password, me.passwordHash)) throw ApiError(403, "Wrong password.")
            store.deleteUser(me.id)
        }
        Reply.Empty
    },
)

private fun session(store: Store, user: User): Reply {
    val refreshToken = store.tokens.refreshToken()
    store.refreshTokens[refreshToken] = user.id
    return Reply.JsonBody(buildJsonObject {
        put("accessToken", store.tokens.accessToken(user.id))
        put("refreshToken", refreshToken)
    })
}

/** The caller, who must be the user of the path's id. */
private fun own(call: Call): User {
    val me = call.me()
    if (call.param("id") != me.id) throw ApiError(403, "This is not your account.")
    return me
}

private fun email(text: String): String {
    val email = text.trim()
    if (!Regex("[^@\\s]+@[^@\\s]+").matches(email)) throw ApiError(400, "Please enter a valid e-mail address.")
    return email
}

private fun password(text: String): String {
    if (text.length < 6) throw ApiError(400, "The password must have at least 6 characters.")
    return text
}

private fun checkEmailFree(store: Store, email: String, me: User?) {
    if (store.users.values.any { it !== me && it.email.equals(email, ignoreCase = true) }) {
        throw ApiError(409, "This e-mail address is already in use.")
    }
}
