package profile_fragment

import app.state.FetchState

class LoadProfileCoroutine(
    private val viewModel: ProfileFragmentViewModel
) {
    suspend operator fun invoke() {
        try {
            // The page is replaced only on success; a failure keeps the previous page.
            viewModel.page.value = viewModel.usersService.getPage()

            viewModel.state.value = FetchState.Idle

            viewModel.isRefreshing.value = false
        } catch (error: Throwable) {
            // Both paths reset state and isRefreshing, so a failed fetch never leaves refreshing
            // stuck.
            viewModel.state.value = FetchState.Idle

            viewModel.message.value = error.message

            viewModel.isRefreshing.value = false
        }
    }
}
