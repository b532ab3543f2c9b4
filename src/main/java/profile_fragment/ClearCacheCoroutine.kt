/*
 * Clears the view model's cache, then posts a confirmation message for the message observer.
 */
package profile_fragment

class ClearCacheCoroutine(private val viewModel: ProfileFragmentViewModel) {
    suspend operator fun invoke() {
        viewModel.cache.clear()
        viewModel.message.value = "Cleared."
    }
}
