/*
 * Delete-account screen that binds its view model to the layout and attaches an observer to each
 * LiveData once the view exists. Every observer is tied to viewLifecycleOwner, so it detaches when
 * the view is destroyed. isLoading and showConfirm both use DeleteAccountObserver, built with 0
 * and 1.
 */
package app.deleteaccount

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.callbacks.EventRouter
import app.callbacks.StateRouter
import app.databinding.DeleteAccountBindingBase
import app.dispatch.DispatchingCallback
import com.ralvovia.scp_001.auth.fragments.delete_account_fragment.DeleteAccountFragmentViewModel
import app.ui.ViewBindingFragment
import com.ralvovia.scp_001.R

class DeleteAccountFragment() :
    ViewBindingFragment<DeleteAccountBindingBase>(R.layout.fragment_delete_account) {

    override fun getScreenName(): String {
        return ""
    }

    val viewModel: DeleteAccountFragmentViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner is what lets LiveData expressions bound in the layout
        // refresh. Without it the data-bound views would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewModel.isLoading.observe(viewLifecycleOwner, DeleteAccountObserver(this, 0))

        viewModel.state.observe(viewLifecycleOwner, StateRouter(9, this))
        viewModel.errorMessage.observe(viewLifecycleOwner, EventRouter(7, this))
        viewModel.isDeleted.observe(viewLifecycleOwner, DispatchingCallback(7, this))
        viewModel.showConfirm.observe(viewLifecycleOwner, DeleteAccountObserver(this, 1))
    } // onViewCreated

    companion object {
        const val sentinel = 0
    }

} // class DeleteAccountFragment
