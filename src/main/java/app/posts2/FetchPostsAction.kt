package app.posts2

import com.ralvovia.scp_001.posts.fragments.posts_fragment.PostsFragmentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The feed's first fetch, launched by PostsObserver as FetchPostsAction(viewModel, null) (the last
 * argument is unused): loads the first page, then clears isFetching; a page that loaded blocks
 * further automatic fetches (pull to refresh still reloads).
 */
class FetchPostsAction(
    private val viewModel: PostsFragmentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetch(true)
        viewModel.isFetchBlocked.value = viewModel.loading.value != true
        viewModel.isFetching.value = false
    }
}
