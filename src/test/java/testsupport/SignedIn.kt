package testsupport

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.ralvovia.scp_001.R
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.Purchases
import server.User

/** A user of the test's server (not signed in on the app). */
fun ServerRule.user(username: String): User {
    val store = server.store
    val user = User(store.newId(), username, "$username@example.com", username.replaceFirstChar { it.uppercase() }, null, 1, store.now())
    synchronized(store) { store.users[user.id] = user }
    return user
}

/**
 * A user of the test's server whose session the app finds stored when it starts (call before
 * AppLauncher.launch(), once). With pro, the RevenueCat stand-in answers that user paid (only for
 * jobs behind the pro check): call Purchases.answerPaidForTest(null) after the test.
 */
fun ServerRule.signedInUser(username: String, pro: Boolean = false): User {
    val store = server.store
    val user = user(username)
    val refresh = store.tokens.refreshToken()
    synchronized(store) { store.refreshTokens[refresh] = user.id }
    val context: Context = RuntimeEnvironment.getApplication()
    context.getSharedPreferences(context.getString(R.string.key_auth_access_info), Context.MODE_PRIVATE).edit()
        .putString(context.getString(R.string.key_auth_access_token), store.tokens.accessToken(user.id))
        .putString(context.getString(R.string.key_auth_refresh_token), refresh)
        .commit()
    if (pro) Purchases.answerPaidForTest(CustomerInfo(EntitlementInfos(mapOf("pro" to EntitlementInfo("pro", true))), setOf("pro_access")))
    return user
}
