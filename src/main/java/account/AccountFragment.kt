/*
 * Hosts the account screen. It binds a lazily created AccountFragmentViewModel to the layout and
 * hands that view model a profile LiveData taken from initialData or user. It observes the view
 * model's fields for the view's lifetime. The save menu item checks the display name and launches
 * SaveAccountCoroutine, which writes the edited profile back into that same LiveData.
 */
package account

import android.view.MenuItem
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.callbacks.EventRouter
import app.callbacks.StateRouter
import app.model.user.ProfileInfo
import app.state.FetchState
import com.ralvovia.scp_001.R
import com.ralvovia.scp_001.users.fragments.account_fragment.AccountFragmentViewModel
import app.databinding.AccountFragmentBinding
import kotlinx.coroutines.launch
import requests.UserRequest
import util.CoroutineUtils
import app.ui.BaseFragment
import util.j

class AccountFragment : BaseFragment<AccountFragmentBinding>(R.layout.fragment_account) {
    /**
     * Takes precedence over user: onViewCreated copies user here only while this is still null.
     */
    var initialData: MutableLiveData<ProfileInfo>? = null

    /** The profile screen (Java) hands the profile in under this name. */
    @JvmField
    var user: MutableLiveData<ProfileInfo>? = null
    /**
     * Resolves to the fragment itself, so the view model's store, creation extras and factory all
     * come from this fragment.
     */
    private val storeOwner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * Renames the generated getter so it does not clash on the JVM with getViewModel() below.
     */
    @get:JvmName("getLazyViewModel")
    private val viewModel: AccountFragmentViewModel by CoroutineUtils.createViewModelLazy(
        this,
        AccountFragmentViewModel::class,
        { storeOwner.viewModelStore },
        {
            (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        {
            (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: this.defaultViewModelProviderFactory
        }
    )
    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(getViewModel())
        // Neither step overwrites an existing value, so a view model that outlives the view keeps
        // the profileInfo it already has.
        if (initialData == null) {
            initialData = user
        }
        if (getViewModel().profileInfo == null) {
            getViewModel().profileInfo = initialData
        }
        // Observers are bound to viewLifecycleOwner, so they are removed with the view and
        // attached again on the next onViewCreated.
        getViewModel().isLoading.observe(viewLifecycleOwner, ValueObserver(this, 0))
        getViewModel().fetchState.observe(viewLifecycleOwner, AccountDataObserver(this, 0))
        getViewModel().message.observe(viewLifecycleOwner, StateRouter(23, this))
        getViewModel().event.observe(viewLifecycleOwner, EventRouter(20, this))
        getViewModel().fcmToken.observe(viewLifecycleOwner, ValueObserver(this, 1))
        // If initialData, user and profileInfo were all null, no profile observer is attached.
        getViewModel().profileInfo?.observe(viewLifecycleOwner, AccountDataObserver(this, 1))
    }
    override fun getMenuResourceId(): Int? {
        return R.menu.menu_fragment_account
    }
    fun getViewModel(): AccountFragmentViewModel {
        return viewModel
    }
    /**
     * Returns false in every case, including after a save has been started.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == R.id.menu_fragment_account_save) {
            // A missing LiveData, profile or display name aborts without a message; only an empty
            // name reports "Invalid input.".
            val profileLiveData = getViewModel().profileInfo ?: return false
            val current = profileLiveData.getValue() ?: return false
            val displayName = viewModel.displayName.getValue() ?: return false
            if (displayName.isEmpty()) {
                viewModel.message.j("Invalid input.")
                return false
            }
            // SaveAccountCoroutine resets both of these whether the edit succeeds or throws.
            viewModel.isLoading.j(true)
            viewModel.fetchState.j(FetchState.Fetching)
            // email and password stay null; only the name and the current fcmToken value are sent.
            val request = UserRequest(
                displayName = displayName,
                fcmToken = viewModel.fcmToken.getValue(),
                email = null,
                password = null
            )
            CoroutineUtils.viewModelScope(viewModel).launch { SaveAccountCoroutine(profileLiveData, viewModel, current, request)() }
        }
        return false
    }
    override fun getTitle(): String {
        return "Account"
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
