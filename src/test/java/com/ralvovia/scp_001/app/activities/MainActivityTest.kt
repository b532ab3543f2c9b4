package com.ralvovia.scp_001.app.activities

import app.preferences.PreferenceKey
import managers.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tabs.AppLaunchTab
import testsupport.AppLauncher
import testsupport.ServerRule
import themes.AppTheme

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val server = ServerRule()

    private fun shownClass(activity: MainActivity) = AppLauncher.shownScreen(activity)?.javaClass?.name

    @Test
    fun startShowsTheTabsAndTheLaunchTabsScreenAndEachTabSwitches() {
        val activity = AppLauncher.launch().get()
        val tabs = activity.binding.bottomNav.menu
        assertEquals(AppLaunchTab.values().map { it.title }, (0 until tabs.size()).map { tabs.getItem(it).title.toString() })
        assertEquals(AppLaunchTab.Archives.fragmentClassName, shownClass(activity))
        for (tab in AppLaunchTab.values().reversed()) {
            activity.selectTab(tab)
            AppLauncher.idle()
            assertEquals(tab.fragmentClassName, shownClass(activity))
        }
    }

    @Test
    fun theLaunchTabPreferencePicksTheFirstScreen() {
        PreferenceStore(RuntimeEnvironment.getApplication()).set(PreferenceKey.DefaultLaunchTab, AppLaunchTab.Posts.name)
        val activity = AppLauncher.launch().get()
        assertEquals(AppLaunchTab.Posts.fragmentClassName, shownClass(activity))
        assertEquals(true, activity.binding.bottomNav.menu.getItem(AppLaunchTab.Posts.ordinal).isChecked)
    }

    @Test
    fun aPreferenceChangeRecreatesTheActivityAndAnUnchangedValueDoesNot() {
        val controller = AppLauncher.launch()
        val before = controller.get()
        before.preferences.set(PreferenceKey.Theme, AppTheme.Default.name)
        AppLauncher.idle()
        assertSame(before, controller.get())
        before.preferences.set(PreferenceKey.Theme, AppTheme.Dark.name)
        AppLauncher.idle()
        assertNotSame(before, controller.get())
        assertEquals(AppTheme.Dark, controller.get().currentTheme)
    }
}
