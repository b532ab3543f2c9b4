/*
 * Robolectric tests that each launch MainActivity, reach an account screen by tapping visible
 * texts through Screens, and then check two sides: the app's authManager state and the server's
 * store. Each test adds only the users it needs. It waits with waitUntil for every screen change
 * or server reply instead of sleeping. Store reads are wrapped in synchronized(store), the same
 * lock Screens takes when it adds users and refresh tokens. start must run before any other
 * helper, since they all read activity.
 */
package accounts

import account.AccountFragment
import accounts.Screens.addUser
import accounts.Screens.shows
import accounts.Screens.showsPart
import accounts.Screens.signIn
import accounts.Screens.tap
import accounts.Screens.type
import android.util.Base64
import app.deleteaccount.DeleteAccountFragment
import app.passupdate.PassUpdateFragment
import app.register.RegisterFragment
import com.ralvovia.scp_001.R
import com.ralvovia.scp_001.app.activities.MainActivity
import login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.User
import tabs.AppLaunchTab
import testsupport.AppLauncher
import testsupport.AppLauncher.waitUntil
import testsupport.ServerRule

/** One test per accounts job, driven through the screens against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * JUnit 4 makes a new test instance for each test method, so each test gets its own
     * ServerRule, and store always reads through it.
     */
    @get:Rule
    val server = ServerRule()

    private val store get() = server.server.store
    /**
     * Set by start; reading it before start throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    /**
     * With signedInAs, Screens.signIn first registers a new refresh token for that user in the
     * store, so the pair the app holds is one the server knows.
     */
    private fun start(signedInAs: User? = null) {
        activity = AppLauncher.launch().get()
        if (signedInAs != null) signIn(activity, store, signedInAs)
    }

    /**
     * The account most tests use; its password "secret-pass" is what logIn types and what
     * deleteAccount confirms with.
     */
    private fun reader() = addUser(store, "reader", "reader@example.org", "secret-pass")

    private fun screen() = AppLauncher.shownScreen(activity)

    /** The app started again (after log in, register, delete): MainActivity relaunched, this one finishing. */
    private fun restarted(): Boolean =
        activity.isFinishing && shadowOf(activity).nextStartedActivity?.component?.className == MainActivity::class.java.name

    /** Profile tab, then its header (the signed-in user's name) opens the account screen. */
    private fun openAccount(user: User) {
        activity.selectTab(AppLaunchTab.Profile)
        // tap waits until the text is shown, so this also waits for the profile to load the user's
        // name.
        tap(user.name)
        waitUntil { screen() is AccountFragment }
    }

    /**
     * A signed-out user reaches the login screen from a user's profile (its "post" item, posts
     * area) or the account's media row; the test opens it as those do, through the Navigator.
     */
    private fun openLogin() {
        activity.navManager.navigate(LoginFragment(), true)
        waitUntil { screen() is LoginFragment }
    }

    @Test
    fun logIn() {
        val user = reader()
        start()
        openLogin()
        // Screens.type fills the screen's text fields in layout order: e-mail first, then
        // password.
        type(activity, "reader@example.org", "secret-pass")
        tap("Log in")
        // A successful login ends with this activity finishing and MainActivity starting again, so
        // the test waits for that rather than for a screen.
        waitUntil { restarted() }
        assertEquals(user.id, activity.authManager.user?.id)
        // The refresh token the app holds must map to this user in the store, so the pair came
        // from the server's login.
        assertTrue(synchronized(store) { store.refreshTokens[activity.authManager.accessInfo!!.refreshToken] == user.id })
    }

    @Test
    fun registerWithTheTermsLink() {
        start()
        openLogin()
        tap("Register")
        waitUntil { screen() is RegisterFragment }
        // The terms line is tapped before the form is filled; its link starts a view intent, which
        // is read from the shadow while the form stays open.
        tap("By registering you agree to the Terms of Service")
        assertEquals("https://app-site.example/terms-of-service", shadowOf(activity).nextStartedActivity.data.toString())
        // Three fields in layout order: username, e-mail, password.
        type(activity, "newcomer", "new@example.org", "long-password")
        tap("Register")
        waitUntil { restarted() }
        // single fails if registration created no user, or more than one, with that address.
        val user = synchronized(store) { store.users.values.single { it.email == "new@example.org" } }
        assertEquals("newcomer", user.username)
        assertEquals(user.id, activity.authManager.user?.id)
    }

    @Test
    fun requestPasswordChange() {
        start()
        openLogin()
        tap("Forgot password")
        waitUntil { screen() is PassUpdateFragment }
        type(activity, "reader@example.org")
        tap("Reset password")
        // Back on the login screen. (The notice waits in the Snackbar queue behind the closing
        // "Saving…" bar, whose animation does not run under the paused looper.)
        waitUntil { screen() is LoginFragment }
        // No user was added in this test, yet the request still leaves exactly one password-reset
        // record for the typed address.
        assertEquals(listOf("password-reset" to "reader@example.org"), synchronized(store) { store.records.map { it.kind to it.target } })
    }

    @Test
    fun changeEmail() {
        val user = reader()
        start(user)
        openAccount(user)
        tap("Change Email")
        type(activity, "moved@example.org")
        tap("Update email")
        // After the update the app returns to the account screen, where the notice is checked.
        waitUntil { screen() is AccountFragment }
        assertTrue(showsPart("A confirmation link was sent"))
        val record = synchronized(store) { store.records.single() }
        // Only the record is checked: its kind, the signed-in user's id and the new address.
        assertEquals(listOf("email-update", user.id, "moved@example.org"), listOf(record.kind, record.userId, record.target))
    }

    @Test
    fun deleteAccount() {
        val user = reader()
        start(user)
        openAccount(user)
        tap("Advanced Settings")
        // Delete Account sits under Advanced Settings, so both taps are needed, in this order.
        tap("Delete Account")
        waitUntil { screen() is DeleteAccountFragment }
        type(activity, "secret-pass")
        tap("Delete account")
        // The deletion is confirmed in a dialog whose positive button carries the platform's OK
        // string.
        tap(activity.getString(android.R.string.ok))
        waitUntil { restarted() }
        // After the restart the user is gone from the store and the app is signed out.
        assertNull(synchronized(store) { store.users[user.id] })
        assertFalse(activity.authManager.isLoggedIn())
    }

    @Test
    fun editNickname() {
        val user = reader()
        start(user)
        openAccount(user)
        // The account screen's first text field takes the new nickname; saving goes through the
        // toolbar's save item, not a button.
        type(activity, "Night Reader")
        shadowOf(activity).clickMenuItem(R.id.menu_fragment_account_save)
        waitUntil { shows("Saved.") }
        // getValue throws if the user is missing, so this also checks that the account still
        // exists.
        assertEquals("Night Reader", synchronized(store) { store.users.getValue(user.id).name })
    }

    @Test
    fun logOutFromTheProfileHub() {
        val user = reader()
        start(user)
        activity.selectTab(AppLaunchTab.Profile)
        waitUntil { shows(user.name) }
        // Logout is inside the profile's overflow menu, which must be opened before its text can
        // be tapped.
        shadowOf(activity).clickMenuItem(R.id.menu_fragment_profile_more)
        tap("Logout")
        tap(activity.getString(android.R.string.ok))
        // Logging out is checked on the server side: no refresh token for this user is left in the
        // store.
        waitUntil { synchronized(store) { !store.refreshTokens.containsValue(user.id) } }
        assertFalse(activity.authManager.isLoggedIn())
    }

    /** Login's refusals: an empty field is caught before any call; a wrong password shows the server's message. */
    @Test
    fun loginRefusesAnEmptyFieldAndAWrongPassword() {
        reader()
        start()
        openLogin()
        // Before any input the screen shows no error text.
        assertFalse(showsPart("An error occurred"))
        type(activity, "reader@example.org", "")
        tap("Log in")
        // No waitUntil here: tap already idles the looper, and the empty password is refused in
        // the app itself.
        assertTrue(showsPart("Invalid input."))
        type(activity, "reader@example.org", "not-the-password")
        tap("Log in")
        // This message is the server's reply, so the test waits for it.
        waitUntil { showsPart("Wrong e-mail or password.") }
        assertFalse(activity.authManager.isLoggedIn())
        // An empty token table shows that neither attempt was given a token.
        assertTrue(synchronized(store) { store.refreshTokens.isEmpty() })
    }

    /** An access token whose exp has passed is traded for a new pair before the profile call goes out. */
    @Test
    fun expiredAccessTokenIsRefreshed() {
        val user = reader()
        start()
        // past is one minute before now, in epoch seconds. With now = 1,000,000 it is 999,940, so
        // exp = 999,940 and iat = 996,340, one hour earlier.
        val past = System.currentTimeMillis() / 1000 - 60
        // JWT segments are base64url without padding or line breaks, which these three flags
        // produce.
        val encode = { text: String -> Base64.encodeToString(text.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP) }
        // The header and claims are encoded as the token's first two parts; the app is expected to
        // read exp from the second part and see that it has passed.
        val expired = encode("""{"alg":"HS256","typ":"JWT"}""") + "." + encode("""{"id":"${user.id}","iat":${past - 3600},"exp":$past}""") + ".unsigned"
        // Signing in with this token also registers a valid refresh token, which is what the app
        // must trade.
        signIn(activity, store, user, expired)
        val oldRefreshToken = activity.authManager.accessInfo!!.refreshToken
        activity.selectTab(AppLaunchTab.Profile)
        waitUntil { shows(user.name) }
        // Opening the profile makes a call, and by the time the name shows, the app must hold a
        // new pair.
        val renewed = activity.authManager.accessInfo!!
        assertNotEquals(expired, renewed.accessToken)
        // Exactly one refresh token is left for the user and it is the new one, so the old one was
        // removed from the store when it was traded.
        assertEquals(setOf(renewed.refreshToken), synchronized(store) { store.refreshTokens.filterValues { it == user.id }.keys })
        assertNotEquals(oldRefreshToken, renewed.refreshToken)
    }
}
