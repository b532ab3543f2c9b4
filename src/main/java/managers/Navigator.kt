package managers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * App-wide navigation: swaps screens in the container of the attached activity, keeping a back
 * stack of the screens opened with addsBack.
 */
class Navigator {

    private var activity: FragmentActivity? = null
    private var containerId = 0
    private var home: (() -> Unit)? = null

    /** The activity calls this in onCreate; home shows the launch tab. */
    fun attach(activity: FragmentActivity, containerId: Int, home: () -> Unit) {
        this.activity = activity
        this.containerId = containerId
        this.home = home
    }

    fun detach(activity: FragmentActivity) {
        if (this.activity === activity) {
            this.activity = null
            home = null
        }
    }

    private val fragments: FragmentManager? get() = activity?.supportFragmentManager

    @JvmOverloads
    fun navigate(fragment: Fragment, addsBack: Boolean = true, tag: String? = null) {
        val manager = fragments ?: return
        val transaction = manager.beginTransaction().replace(containerId, fragment, tag)
        if (addsBack) transaction.addToBackStack(tag)
        transaction.commit()
    }

    @JvmOverloads
    fun push(fragment: Fragment, addsBack: Boolean = true, tag: String? = null) = navigate(fragment, addsBack, tag)

    /** Leaves the current screen; false when there is nothing to go back to. */
    fun back(): Boolean {
        val manager = fragments ?: return false
        if (manager.backStackEntryCount == 0) return false
        manager.popBackStack()
        return true
    }

    fun pop() = back()

    fun popBackStack() = back()

    fun popFragment() = back()

    fun navigateBack() = back()

    /** Drops every pushed screen and shows the launch tab. */
    fun navigateToHome() {
        val manager = fragments ?: return
        if (manager.backStackEntryCount > 0) {
            manager.popBackStack(manager.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        // After the caller's turn, like the pops: the screen that asked still observes its view
        // model until then (login and register set their restart flag right after this call).
        val showHome = home ?: return
        android.os.Handler(android.os.Looper.getMainLooper()).post { if (!manager.isDestroyed) showHome() }
    }

    fun openHome() = navigateToHome()

    companion object {
        /** The form the Java callers use, with the default-argument mask: bit 2 defaults addsBack. */
        @JvmStatic
        fun navigate(navigator: Navigator, fragment: Fragment, addsBack: Boolean, mask: Int) =
            navigator.navigate(fragment, if (mask and 2 != 0) true else addsBack)

        @JvmStatic
        fun push(navigator: Navigator, fragment: Fragment, addsBack: Boolean, mask: Int) =
            navigate(navigator, fragment, addsBack, mask)
    }
}
