package testsupport

import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/**
 * Starts a fresh REST server stand-in (stubs/server) for each test and points the app's base URL
 * setting (system property scp001.baseUrl) at it: `@get:Rule val server = ServerRule()`.
 * After the test it also dismisses the popup the test left showing (see after()).
 */
class ServerRule : ExternalResource() {
    lateinit var server: ApiServer
        private set

    val baseUrl: String get() = server.baseUrl

    override fun before() {
        // Material's message bar queue (SnackbarManager) is one object for the whole JVM. Under the
        // paused test clock a bar from an earlier test never times out and stays current, so the
        // next bar waits behind it, held only weakly, and a garbage collection can drop it unshown.
        // Each test starts with an empty queue.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        server = ApiServer.start()
        System.setProperty("scp001.baseUrl", server.baseUrl)
    }

    override fun after() {
        // A showing PopupWindow keeps a layout listener on its anchor's window, and Robolectric
        // leaves that activity window attached after the test: a later layout of it (even in the
        // next test's set-up, before its Application exists) runs PopupWindow.alignToAnchor.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.dismiss()
        server.stop()
        System.clearProperty("scp001.baseUrl")
    }
}
