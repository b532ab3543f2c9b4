/*
 * Submits a post for upload with PENDING status, following the same sequence as saving a draft.
 * The request runs on the IO dispatcher, and on return the submitting and fetch flags are cleared
 * before the screen is popped.
 */
package createpost

import app.state.FetchState
import com.ralvovia.scp_001.posts.fragments.create_post_fragment.CreatePostFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import posts.dtos.CreatePostDto
import posts.dtos.PostStatus

suspend fun uploadPostCoroutine(
    title: String,
    content: String,
    viewModel: CreatePostFragmentViewModel
){
    // PENDING instead of DRAFT is the only difference from saveDraftCoroutine; mediaId is
    // null if unloaded.
    val newPostDto = CreatePostDto(
        title = title,
        content = content,
        mediaId = viewModel.guidelines.value?.url,
        status = PostStatus.PENDING
    )
    try {
        val createdPost = withContext(Dispatchers.IO){
            createPostCoroutine(
                postsService = viewModel.postsService,
                postDto = newPostDto
            )
        }
        viewModel.isSubmitting.value = false
        viewModel.state.value = FetchState.Idle
        viewModel.navMan.popFragment()
    } catch (e: Throwable){
        // On any failure, the flags are cleared so the loading indicator hides, and the
        // exception's message goes to errorMessage for the fragment to show.
        viewModel.isSubmitting.value = false
        viewModel.state.value = FetchState.Idle
        viewModel.errorMessage.value = e.message
    }
}
