package app.posts2

import androidx.lifecycle.viewModelScope
import com.ralvovia.scp_001.posts.fragments.posts_fragment.PostsFragmentViewModel
import kotlinx.coroutines.launch

/**
 * The feed's first fetch: loads the first page, then clears isFetching; a page that loaded blocks
 * further automatic fetches (pull to refresh still reloads).
 */
class FetchPostsAction(private val viewModel: PostsFragmentViewModel) : Runnable {
    override fun run() {
        viewModel.viewModelScope.launch {
            viewModel.fetch(true)
            viewModel.isFetchBlocked.value = viewModel.loading.value != true
            viewModel.isFetching.value = false
        }
    }
}
