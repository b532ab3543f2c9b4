/*
 * Base fragment that inflates its layout from the constructor's id, binds it with data binding in
 * onViewCreated and joins the host activity's menu. On each menu build it sets the activity title,
 * inflates the resource chosen by overridable getters and then calls onCreateOptionsMenu.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import android.content.Context

open class BindingFragment<T : ViewDataBinding>(layoutId: Int) : Fragment(layoutId),
    MenuProvider, app.callbacks.compat.Fragment {

    /**
     * Set in onViewCreated; reading it earlier throws.
     */
    lateinit var binding: T

    protected var menu: Menu? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        requireActivity().invalidateOptionsMenu()
        // Because it is tied to the view lifecycle, the provider is removed when the view is
        // destroyed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindBinding(view, savedInstanceState)
    }

    open fun bindBinding(view: View, savedInstanceState: Bundle?) {
        // Throws if the layout is not a data binding layout; the cast to T is unchecked.
        val binding = DataBindingUtil.bind<ViewDataBinding>(view)!!
        this.binding = binding as T
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Runs on every menu creation.
        activity?.title = getToolbarTitle()
        // Drops items left by other providers; with no menu id the menu stays empty.
        menu.clear()
        getMenuResId()?.let { menuId ->
            menuInflater.inflate(menuId, menu)
            this.menu = menu
            // Screens that set up their items (a search view, visibility) do it in this hook.
            onCreateOptionsMenu(menu, menuInflater)
        }
    }

    /**
     * Returning false means the item is not handled here.
     */
    override fun onMenuItemSelected(menuItem: MenuItem) = false

    /**
     * The first non-null of the four wins; all default to null, so a screen overriding none shows
     * no menu.
     */
    open fun getMenuResId(): Int? = getMenuId() ?: getMenuResource() ?: getMenuResourceId() ?: menuRes

    // Subclasses that show a toolbar title override this or one of the names it falls back to.
    open fun getToolbarTitle(): String? =
        getTitle() ?: getScreenTitle() ?: getScreenName() ?: getSubtitle()

    open fun getTitle(): String? = null

    open fun getScreenTitle(): String? = null

    open fun getScreenName(): String? = null

    open fun getSubtitle(): String? = null

    open fun getMenuId(): Int? = null

    open fun getMenuResource(): Int? = null

    open fun getMenuResourceId(): Int? = null

    open val menuRes: Int? get() = null

    /** The routers' names for the host activity and the context. */
    override fun p(): FragmentActivity? = activity

    /**
     * Null while the fragment is detached, as is p.
     */
    override fun r(): Context? = context
}
