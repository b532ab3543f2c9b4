package testsupport

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The host's part of the start command (README): starts the REST server stand-in, points the app
 * at it, launches MainActivity under Robolectric and prints what its first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {
    @get:Rule
    val server = ServerRule()

    @Test
    fun start() {
        val activity = AppLauncher.launch().get()
        Thread.sleep(1000)
        AppLauncher.idle()
        val tabs = activity.binding.bottomNav.menu
        println("Server: ${server.baseUrl}")
        println("Title: ${activity.title}")
        println("Tabs: " + (0 until tabs.size()).joinToString(" | ") {
            tabs.getItem(it).let { item -> if (item.isChecked) "[${item.title}]" else "${item.title}" }
        })
        val screen = AppLauncher.shownScreen(activity)
        println("Screen: ${screen?.javaClass?.simpleName}")
        AppLauncher.visibleTexts(screen?.view).forEach { println("  $it") }
    }
}
