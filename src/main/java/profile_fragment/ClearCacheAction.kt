/*
 * Starts ClearCacheCoroutine in viewModelScope so that a no-argument callback can trigger the
 * suspending cache clear.
 */
package profile_fragment

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class ClearCacheAction(private val viewModel: ProfileFragmentViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            ClearCacheCoroutine(viewModel)()
        }
    }
}
