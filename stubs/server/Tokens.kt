// Part of the REST server stand-in (see ApiServer.kt): HS256-signed JWT access tokens whose payload
// is {id, iat, exp} (seconds), opaque refresh tokens, and salted PBKDF2 password hashes.
package server

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

class Tokens {
    private val random = SecureRandom()
    private val secret = ByteArray(32).also { random.nextBytes(it) }
    private val encoder = Base64.getUrlEncoder().withoutPadding()

    fun accessToken(userId: String): String {
        val iat = System.currentTimeMillis() / 1000
        val header = buildJsonObject { put("alg", "HS256"); put("typ", "JWT") }
        val payload = buildJsonObject { put("id", userId); put("iat", iat); put("exp", iat + ACCESS_SECONDS) }
        val signed = encode(header.toString().toByteArray()) + "." + encode(payload.toString().toByteArray())
        return signed + "." + encode(sign(signed))
    }

    /** The user id of a well-signed, unexpired access token, else null. */
    fun verify(token: String): String? = runCatching {
        val parts = token.split(".")
        if (parts.size != 3) return null
        val expected = sign(parts[0] + "." + parts[1])
        if (!MessageDigest.isEqual(expected, Base64.getUrlDecoder().decode(parts[2]))) return null
        val payload = Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(parts[1]))).jsonObject
        if (payload.getValue("exp").jsonPrimitive.long <= System.currentTimeMillis() / 1000) return null
        payload.getValue("id").jsonPrimitive.content
    }.getOrNull()

    fun refreshToken(): String = encode(ByteArray(32).also { random.nextBytes(it) })

    fun hashPassword(password: String): String {
        val salt = ByteArray(16).also { random.nextBytes(it) }
        return encode(salt) + ":" + encode(pbkdf2(password, salt))
    }

    fun checkPassword(password: String, stored: String?): Boolean {
        val (salt, hash) = stored?.split(":")?.takeIf { it.size == 2 } ?: return false
        val decoder = Base64.getUrlDecoder()
        return MessageDigest.isEqual(pbkdf2(password, decoder.decode(salt)), decoder.decode(hash))
    }

    private fun pbkdf2(password: String, salt: ByteArray): ByteArray =
        SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            .generateSecret(PBEKeySpec(password.toCharArray(), salt, 10_000, 256)).encoded

    private fun sign(text: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(text.toByteArray())

    private fun encode(bytes: ByteArray) = encoder.encodeToString(bytes)

    companion object {
        const val ACCESS_SECONDS = 3600L
    }
}
