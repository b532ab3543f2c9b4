package profile_fragment

import app.state.FetchState

class PaginateCoroutine(
    private val viewModel: ProfileFragmentViewModel
) {
    suspend operator fun invoke() {
        try {
            // The page is replaced only on success; a failure keeps the previous page.
            viewModel.page.value = viewModel.usersService.getPage()

            viewModel.state.value = FetchState.Idle

            viewModel.isPaginating.value = false
        } catch (error: Throwable) {
            // Both paths reset state and isPaginating, so a failed fetch never leaves paging
            // stuck.
            viewModel.state.value = FetchState.Idle

            viewModel.message.value = error.message

            viewModel.isPaginating.value = false
        }
    }
}
