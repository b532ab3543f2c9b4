/*
 * Keeps the signed-in user's tokens in private SharedPreferences and the decoded JWT payload in
 * memory, and ties the RevenueCat customer to that user. Construction restores stored tokens
 * through saveSession. It then configures Purchases, using the restored user's id when one exists,
 * and makes the EntitlementManager its customer-info listener. Later sign-ins pass through signIn
 * or one of its aliases, which saves the session and then logs Purchases in. A null access info
 * signs the user out by clearing both memory and preferences. Purchases must already be configured
 * by init before signIn uses its shared instance.
 */
package app.session

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import app.auth.JwtPayload
import app.auth2.AuthAccessInfo
import com.ralvovia.scp_001.R
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.logInWith
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import purchase.CustomerInfoUpdater
import purchase.EntitlementManager
import purchase.PurchaseErrorLogger

class SessionManager(
    private val context: Context,
    private val jsonSerializer: Json,
    private val shopkeep: EntitlementManager,
) {
    var user: JwtPayload? = null
    var accessInfo: AuthAccessInfo? = null

    init {
        val accessTokenKey = context.getString(R.string.key_auth_access_token)
        val refreshTokenKey = context.getString(R.string.key_auth_refresh_token)
        val preferences = getPreferences()
        val token = preferences.getString(accessTokenKey, null)
        // A refresh token is read only alongside an access token, and both must be present to
        // rebuild AuthAccessInfo; otherwise saveSession receives null and clears the stored keys.
        val refreshToken = if (token != null) {
            preferences.getString(refreshTokenKey, null)
        }
        else {
            null
        }
        val accessInfo = if (token != null && refreshToken != null) {
            AuthAccessInfo(token, refreshToken)
        }
        else {
            null
        }

        saveSession(accessInfo)

        val userId = user?.id

        var builder = PurchasesConfiguration.Builder(shopkeep.context, "REVENUECAT_API_KEY")

        // Without a restored user the builder gets no app user id, so the SDK picks its own.
        if (userId != null) {
            builder = builder.appUserID(userId)
        }

        Purchases.debugLogsEnabled = true
        Purchases.configure(builder.build())

        Purchases.sharedInstance.updatedCustomerInfoListener = shopkeep
    }

    fun signIn(accessInfo: AuthAccessInfo?) {
        saveSession(accessInfo)

        // If no user is set after saveSession, Purchases is not logged in.
        val userId = user?.id ?: return
        Purchases.sharedInstance.logInWith(userId, PurchaseErrorLogger.instance, CustomerInfoUpdater(shopkeep))
    }

    /** The login and register screens sign in under these names. */
    @JvmName("signInWithAccessInfo")
    fun setAccessInfo(accessInfo: AuthAccessInfo?) = signIn(accessInfo)

    fun saveAuthInfo(accessInfo: AuthAccessInfo?) = signIn(accessInfo)

    /** The decoded access token of the signed-in user. */
    val jwt: JwtPayload? get() = user

    fun isLoggedIn(): Boolean = user != null

    /** The holder of the customer info, under the names its callers use. */
    val purchaseListener: EntitlementManager get() = shopkeep
    val purchasesManager: EntitlementManager get() = shopkeep

    fun getPreferences(): SharedPreferences {
        return context.getSharedPreferences(context.getString(R.string.key_auth_access_info), Context.MODE_PRIVATE)
    }

    fun saveSession(accessInfo: AuthAccessInfo?) {
        if (accessInfo != null) {
            val payload = runCatching {
                // The JWT payload is the second, URL-safe Base64 encoded segment of the token
                val decodedBody = Base64.decode(accessInfo.accessToken.split(".").getOrNull(1), Base64.URL_SAFE)
                jsonSerializer.decodeFromString<JwtPayload>(String(decodedBody, Charsets.UTF_8))
            }.getOrNull() ?: return

            this.user = payload
            this.accessInfo = accessInfo

            val accessTokenKey = context.getString(R.string.key_auth_access_token)
            val refreshTokenKey = context.getString(R.string.key_auth_refresh_token)

            // apply() writes asynchronously; the in-memory fields above are already updated.
            getPreferences().edit().apply {
                putString(accessTokenKey, accessInfo.accessToken)

                // With a null refresh token, any refresh token stored earlier is left in place.
                if (accessInfo.refreshToken != null) {
                    putString(refreshTokenKey, accessInfo.refreshToken)
                }

                apply()
            }
        }
        else {
            user = null
            this.accessInfo = null

            val accessTokenKey = context.getString(R.string.key_auth_access_token)
            val refreshTokenKey = context.getString(R.string.key_auth_refresh_token)

            getPreferences().edit().apply {
                remove(accessTokenKey)
                remove(refreshTokenKey)

                apply()
            }
        }
    }
}
