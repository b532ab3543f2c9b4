/*
 * Runs the app's single screen. onCreate reads each stored preference into a current field,
 * applies the theme and font scale, inflates the layout, wires the bottom navigation and then
 * observes every preference. A tab change goes from a navigation listener to showTab, which
 * empties the back stack and has the Navigator show that tab's root fragment in main_container.
 * Other screens drive the progress bar and the snackbars through the setLoading and setBusy
 * families.
 */
package com.ralvovia.scp_001.app.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.databinding.MainActivityBindingBase
import app.hilt.main.FontSortOrderObserver
import app.hilt.main.HiltBaseActivity
import app.hilt.main.ScpFontImageObserver
import app.hilt.main.StartupObserver
import app.hilt.main.ThemeSortObserver
import app.preferences.PreferenceKey
import app.session.SessionManager
import com.google.android.material.snackbar.Snackbar
import com.ralvovia.scp_001.R
import fonts.FontSize
import managers.Navigator
import managers.PreferenceStore
import scp.LoadScpImages
import scp.ScpSortField
import sorting.SortOrder
import tabs.AppLaunchTab
import themes.AppTheme

/**
 * The only activity: a bottom navigation over the four tab screens, a container the Navigator
 * swaps screens in, and the loading and saving indicators. It starts with the preferences in force
 * and recreates itself when one of them changes.
 */
class MainActivity : HiltBaseActivity() {

    lateinit var authManager: SessionManager
    lateinit var navManager: Navigator
    lateinit var preferences: PreferenceStore

    /**
     * The values this instance was built with; each observer registered at the end of onCreate is
     * handed this activity.
     */
    lateinit var currentTheme: AppTheme
    lateinit var currentAppFontSize: FontSize
    lateinit var currentScpFontSize: FontSize
    lateinit var currentDefaultScpSortField: ScpSortField
    lateinit var currentDefaultScpSortOrder: SortOrder
    lateinit var currentLoadScpImages: LoadScpImages
    lateinit var currentDefaultAppLaunchTab: AppLaunchTab
    @JvmField
    var currentToggleState: Boolean? = null

    lateinit var binding: MainActivityBindingBase

    private var savingBar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs inside, as soon as the context is available.
        super.onCreate(savedInstanceState)
        currentTheme = preferences.get(PreferenceKey.Theme)
        // The theme must be set before setContentView inflates the layout, or the views are styled
        // without it.
        setTheme(currentTheme.styleResId)
        currentAppFontSize = preferences.get(PreferenceKey.AppFontSize)
        currentScpFontSize = preferences.get(PreferenceKey.ScpFontSize)
        currentDefaultScpSortField = preferences.get(PreferenceKey.DefaultScpSortField)
        currentDefaultScpSortOrder = preferences.get(PreferenceKey.DefaultScpSortOrder)
        currentLoadScpImages = preferences.get(PreferenceKey.LoadScpImages)
        currentDefaultAppLaunchTab = preferences.get(PreferenceKey.DefaultLaunchTab)
        currentToggleState = preferences.get(PreferenceKey.LoadScpWiki)
        // Changing fontScale before inflation makes every sp size follow the app font size; a
        // scale of 1.2 draws 14sp text at 16.8sp.
        resources.configuration.fontScale = currentAppFontSize.scale
        @Suppress("DEPRECATION")
        resources.updateConfiguration(resources.configuration, resources.displayMetrics)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // The callback handed to attach selects the launch tab.
        navManager.attach(this, R.id.main_container) { selectTab(currentDefaultAppLaunchTab) }
        binding.bottomNav.inflateMenu(R.menu.menu_bottom_nav)
        // The tapped item becomes an AppLaunchTab by its position in the menu, so menu_bottom_nav
        // must list the tabs in the enum's order. Returning true keeps the item shown as selected.
        binding.bottomNav.setOnItemSelectedListener { item ->
            showTab(AppLaunchTab.values()[binding.bottomNav.menu.indexOf(item)])
            true
        }
        // Tapping the current tab again also resets it to its root screen.
        binding.bottomNav.setOnItemReselectedListener { item ->
            showTab(AppLaunchTab.values()[binding.bottomNav.menu.indexOf(item)])
        }
        // Only on a fresh start; after recreation the fragment manager restores the screens that
        // were showing.
        if (savedInstanceState == null) selectTab(currentDefaultAppLaunchTab)

        // One observer class serves two preferences, told apart by the index 0 or 1.
        preferences.liveData(PreferenceKey.Theme).observe(this, ThemeSortObserver(this, 0))
        preferences.liveData(PreferenceKey.DefaultScpSortField).observe(this, ThemeSortObserver(this, 1))
        preferences.liveData(PreferenceKey.AppFontSize).observe(this, FontSortOrderObserver(this, 0))
        preferences.liveData(PreferenceKey.DefaultScpSortOrder).observe(this, FontSortOrderObserver(this, 1))
        preferences.liveData(PreferenceKey.ScpFontSize).observe(this, ScpFontImageObserver(this, 0))
        preferences.liveData(PreferenceKey.LoadScpImages).observe(this, ScpFontImageObserver(this, 1))
        preferences.liveData(PreferenceKey.LoadScpWiki).observe(this, StartupObserver(this, 0))
        preferences.liveData(PreferenceKey.DefaultLaunchTab).observe(this, StartupObserver(this, 1))
    }

    override fun onDestroy() {
        navManager.detach(this)
        super.onDestroy()
    }

    /**
     * The position of item in this menu, matched by id; first throws NoSuchElementException when
     * no item has that id.
     */
    private fun android.view.Menu.indexOf(item: android.view.MenuItem) =
        (0 until size()).first { getItem(it).itemId == item.itemId }

    /** Selects a tab; the navigation's listeners then show its root screen. */
    fun selectTab(tab: AppLaunchTab) {
        // This fires the selected listener, or the reselected one when the tab is already current;
        // both call showTab. tab.ordinal must be a valid menu index.
        binding.bottomNav.selectedItemId = binding.bottomNav.menu.getItem(tab.ordinal).itemId
    }

    /** Shows a tab's root screen in place of everything pushed before. */
    private fun showTab(tab: AppLaunchTab) {
        val manager = supportFragmentManager
        // Popping the back stack after onSaveInstanceState throws IllegalStateException, so a tab
        // change at that point is dropped.
        if (manager.isStateSaved) return
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so no pushed screen stays
        // under the new root.
        manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        navManager.navigate(manager.fragmentFactory.instantiate(classLoader, tab.fragmentClassName), false)
    }

    /** The loading indicator. */
    fun setLoading(loading: Boolean?) {
        // Null counts as false and hides the bar.
        binding.progressBar.visibility = if (loading == true) View.VISIBLE else View.GONE
    }

    fun showLoading(loading: Boolean) = setLoading(loading)

    fun setFetching(fetching: Boolean) = setLoading(fetching)

    /** The saving indicator: a bar that stays while saving. */
    fun setBusy(busy: Boolean) {
        // At most one saving bar exists. A second true while one shows does nothing, and false
        // dismisses it and clears the field so the next true builds a new one.
        if (busy) {
            if (savingBar == null) {
                savingBar = Snackbar.make(binding.root, R.string.saving, Snackbar.LENGTH_INDEFINITE).also { it.show() }
            }
        } else {
            savingBar?.dismiss()
            savingBar = null
        }
    }

    fun showSaving(saving: Boolean) = setBusy(saving)

    /** Shows a message in a bar at the bottom; null or empty shows nothing. */
    fun setBannerMessage(message: String?) {
        if (!message.isNullOrEmpty()) Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }

    companion object {
        @JvmField
        var classInitTrigger = 0
    }
}
