/*
 * Robolectric tests for the profile tab's settings, purchase and licence screens. Each test opens
 * an entry by its text, picks options from the rows' popup menus, and checks both the value shown
 * in the row and the value read back from the activity's preferences. A pro option, whose label
 * ends in ♦, leads to the product preview instead of changing the setting. Each purchase attempt
 * ends in a refusal message naming its product id, so stored values stay at their defaults. The
 * activity is always reached through the controller, because a changed setting can replace it.
 */
package accounts

import account.AccountFragment
import accounts.Screens.addUser
import accounts.Screens.shows
import accounts.Screens.showsPart
import accounts.Screens.signIn
import accounts.Screens.tap
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import app.deleteaccount.DeleteAccountFragment
import app.preferences.PreferenceKey
import com.ralvovia.scp_001.R
import com.ralvovia.scp_001.app.activities.MainActivity
import fonts.FontSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import productpreview.ProductPreviewFragment
import scp.LoadScpImages
import scp.ScpSortField
import scps.Screens.all
import scps.Screens.views
import server.User
import sorting.SortOrder
import tabs.AppLaunchTab
import testsupport.AppLauncher
import testsupport.AppLauncher.waitUntil
import testsupport.ServerRule
import themes.AppTheme

/**
 * One test per settings and purchases job, driven through the screens. The RevenueCat
 * stand-in answers unpaid throughout: every pro option stays locked and every purchase is refused.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    /**
     * The server for one test; store reads through it.
     */
    @get:Rule
    val server = ServerRule()

    private val store get() = server.server.store
    /**
     * Held instead of the activity, since the activity it returns can change during a test.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /** The activity now shown: a changed setting recreates it (the controller then holds the new one). */
    private val activity: MainActivity get() = controller.get()

    private fun screen() = AppLauncher.shownScreen(activity)

    private fun start(signedInAs: User? = null) {
        controller = AppLauncher.launch()
        if (signedInAs != null) signIn(activity, store, signedInAs)
    }

    /**
     * The entries are rows of the profile screen; tap waits until they are shown.
     */
    private fun openFromProfile(entry: String) {
        activity.selectTab(AppLaunchTab.Profile)
        tap(entry)
    }

    /**
     * Searches only the shown fragment's own views, so texts in popups or dialogs are not matched
     * here, unlike Screens.tap.
     */
    private fun label(text: String): TextView? =
        all<TextView>(screen()?.view).firstOrNull { it.isShown && it.text?.toString() == text }

    /** The row (of a settings list) that shows [text]. */
    private fun row(text: String): ViewGroup {
        waitUntil { label(text) != null }
        // The row is taken to be the label's direct parent; a label nested deeper would give the
        // wrong group.
        return label(text)!!.parent as ViewGroup
    }

    /** Taps the clickable part of a row: the row itself, its value or its button. */
    private fun tapRow(text: String) {
        // The first clickable view inside the row gets the click, which may be the row itself, its
        // value text or a button.
        views(row(text)).first { it.isClickable }.performClick()
        AppLauncher.idle()
    }

    /** The value a preference row shows beside its name. */
    private fun valueOf(name: String): String =
        all<TextView>(row(name)).map { it.text.toString() }.single { it != name }

    /** Picks [option] in the menu of the preference row [name] (the menu is a popup above the screen). */
    private fun choose(name: String, option: String) {
        // The menu is a popup window, so the option is found by Screens.tap, which searches every
        // window.
        tapRow(name)
        tap(option)
    }

    /**
     * The caller's type parameter fixes the result type, as in
     * stored<AppTheme>(PreferenceKey.Theme); a mismatched type fails only where the value is used.
     */
    private fun <T> stored(key: PreferenceKey): T = activity.preferences.get(key)

    @Test
    fun appearanceSettingsKeepProThemesLocked() {
        start()
        openFromProfile("Appearance")
        choose("App Font Size", "Large")
        // The next choice starts only once the row shows the new value.
        waitUntil { valueOf("App Font Size") == "Large" }
        choose("SCP Font Size", "Huge")
        waitUntil { valueOf("SCP Font Size") == "Huge" }
        // Font sizes are stored as FontSize values, not as their labels.
        assertEquals(listOf(FontSize.Large, FontSize.Huge),
            listOf<Any>(stored(PreferenceKey.AppFontSize), stored(PreferenceKey.ScpFontSize)))

        // Picking a pro theme opens its product preview instead of applying it.
        choose("Theme", "Dark ♦")
        waitUntil { screen() is ProductPreviewFragment }
        assertTrue(shows("Dark is included with Pro."))
        assertEquals(AppTheme.Default, stored<AppTheme>(PreferenceKey.Theme))
        // Neither the stored preference nor the theme the activity applied has changed.
        assertEquals(AppTheme.Default, activity.currentTheme)
    }

    @Test
    fun behaviourSettingsKeepOpenInWikiLocked() {
        start()
        openFromProfile("Behavior")
        // "My SCPs" is the title of AppLaunchTab.Actions.
        choose("Default Launch Tab", "My SCPs")
        choose("Default Sort Field", "Date Added")
        choose("Default Sort Order", "Descending")
        choose("Load SCP Images", "Never")
        // Only the last pick is awaited; each choose already waits for its popup option to show
        // before tapping it.
        waitUntil { valueOf("Load SCP Images") == "Never" }
        assertEquals(listOf("My SCPs", "Date Added", "Descending"),
            listOf("Default Launch Tab", "Default Sort Field", "Default Sort Order").map(::valueOf))
        // Each shown label maps to an enum value: "Date Added" to ScpSortField.CreatedAt, "Never"
        // to LoadScpImages.Never.
        assertEquals(listOf(AppLaunchTab.Actions, ScpSortField.CreatedAt, SortOrder.Descending, LoadScpImages.Never),
            listOf<Any>(stored(PreferenceKey.DefaultLaunchTab), stored(PreferenceKey.DefaultScpSortField),
                stored(PreferenceKey.DefaultScpSortOrder), stored(PreferenceKey.LoadScpImages)))

        // The pro choice of the wiki option leads to the preview, as the pro theme does, and the
        // stored flag stays false.
        choose("Automatically Open In Wiki", "On ♦")
        waitUntil { screen() is ProductPreviewFragment }
        assertEquals(false, stored<Boolean>(PreferenceKey.LoadScpWiki))
    }

    @Test
    fun productPreviewRefusesAnUnpaidPurchase() {
        start()
        openFromProfile("Appearance")
        choose("Theme", "Void ♦")
        waitUntil { screen() is ProductPreviewFragment }
        assertTrue(shows("Void is included with Pro."))
        // The buy button is found by its string resource, not by a literal.
        tap(activity.getString(R.string.buy_button))
        // The refusal message carries the theme's product id, theme_void.
        waitUntil { showsPart("Billing is not available: the purchase of theme_void was refused.") }
        // The preview stays open after the refusal, and the theme is unchanged.
        assertTrue(screen() is ProductPreviewFragment)
        assertEquals(AppTheme.Default, stored<AppTheme>(PreferenceKey.Theme))
    }

    @Test
    fun advancedSettingsOpenTheAccountDeletion() {
        val user = addUser(store, "reader", "reader@example.org", "secret-pass")
        start(user)
        openAccount(user)
        tap("Advanced Settings")
        // Delete Account sits under Advanced Settings, so both taps are needed.
        tap("Delete Account")
        waitUntil { screen() is DeleteAccountFragment }
        // Reaching the delete screen alone leaves the user in the store.
        assertNotNull(synchronized(store) { store.users[user.id] })
    }

    @Test
    fun licencesOpenEachPage() {
        start()
        openFromProfile("Licenses")
        // "Timber" is one of the listed titles; once it shows, the list is filled.
        waitUntil { label("Timber") != null }
        // Every TextView of the screen, in view order, is paired as title then URL; 13 pairs means
        // 26 texts, and one extra text would shift every pair after it.
        val rows = all<TextView>(screen()?.view).map { it.text.toString() }.chunked(2)
        assertEquals(13, rows.size)
        for ((title, url) in rows) {
            tapRow(title)
            // Each row starts a view intent for its own URL, taken one at a time from the shadow's
            // queue.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to url, intent.action to intent.data.toString())
        }
    }

    @Test
    fun proAccessRestoresAndRefusesAnUnpaidPurchase() {
        start()
        openFromProfile("Pro Access")
        tap("Restore purchases")
        // Restore reports success even though nothing was bought.
        waitUntil { shows("Restored.") }
        tap("Get Pro")
        // The refusal names pro_access, the pro product's id.
        waitUntil { showsPart("Billing is not available: the purchase of pro_access was refused.") }
        // After the refusal the restore button is still shown, no owned text appears, and
        // purchasesManager reports no pro.
        assertTrue(shows("Restore purchases"))
        assertFalse(shows(activity.getString(R.string.pro_access_owned)))
        assertFalse(activity.authManager.purchasesManager.isPro())
    }

    @Test
    fun tipJarRefusesEachUnpaidTip() {
        start()
        openFromProfile("Tip Jar")
        // Each tip row is paired with the product id its refusal names; the next row is tapped
        // only after the previous message shows.
        for ((title, sku) in listOf("A small tip" to "tip_small", "A medium tip" to "tip_medium", "A large tip" to "tip_large")) {
            tapRow(title)
            waitUntil { showsPart("the purchase of $sku was refused") }
        }
    }

    @Test
    fun restorePurchasesFromTheAccount() {
        val user = addUser(store, "reader", "reader@example.org", "secret-pass")
        start(user)
        openAccount(user)
        // From the account screen, restoring asks for confirmation first.
        tap("Restore Purchases")
        tap(activity.getString(android.R.string.ok))
        waitUntil { shows("Restored.") }
        // Restoring with nothing bought leaves the user without pro.
        assertFalse(activity.authManager.purchasesManager.isPro())
    }

    /** Profile tab, then its header (the signed-in user's name) opens the account screen. */
    private fun openAccount(user: User) {
        activity.selectTab(AppLaunchTab.Profile)
        // tap waits until the profile shows the name, so this also waits for the profile to load.
        tap(user.name)
        waitUntil { screen() is AccountFragment }
    }
}
