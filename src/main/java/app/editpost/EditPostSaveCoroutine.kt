/*
 * Saves edits to an existing post from the edit screen's view model. It builds an EditPostDto from
 * the given fields and the current media, sends it through `postsService` on the IO dispatcher,
 * then either announces the updated post and navigates back, or resets loading and state and
 * publishes the error message.
 */
package app.editpost

import app.state.FetchState
import com.ralvovia.scp_001.posts.fragments.edit_post_fragment.EditPostFragmentViewModel
import posts.dtos.PostStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import posts.dtos.EditPostDto

suspend fun EditPostFragmentViewModel.edit(
    title: String?,
    content: String?,
    isDraft: Boolean,
    postId: String
) {
    var mediaUrl: String? = null
    val nullify = mutableListOf<String>()

    // Three cases: media with url "x" sends mediaId "x"; media with url "" sends mediaId null and
    // nullifies nothing, so the media is neither set nor cleared; no media adds "media" to
    // `nullify`.
    media.value?.also {
        if (it.url.isNotEmpty()) {
            mediaUrl = it.url
        }
    } ?: nullify.add("media")

    val dto = EditPostDto(
        title = title,
        content = content,
        mediaId = mediaUrl,
        visibility = null,
        status = if (isDraft) PostStatus.DRAFT else PostStatus.PENDING,
        sourceUrl = null,
        nullify = nullify
    )
    // On success loading and state are reset before the signal and the back navigation, so the
    // screen is idle when the lists receive the updated post.
    try {
        val post = withContext(Dispatchers.IO) {
            postsService.editPost(postId, dto)
        }
        isLoading.value = false
        state.value = FetchState.Idle
        postSignaler.send(EditPostSuccess(post = post))
        navMan.back()
    } catch (e: CancellationException) {
        // A closed screen's cancellation stops the save; it is no failure to show.
        throw e
    } catch (e: Exception){
        // Every non-cancellation failure takes the same path: loading off, state Idle, and the
        // throwable's message (possibly null) becomes the error shown.
        isLoading.value = false
        state.value = FetchState.Idle
        errorMessage.value = e.message
    } catch (e: Error){
        isLoading.value = false
        state.value = FetchState.Idle
        errorMessage.value = e.message
    } catch (e: Throwable){
        isLoading.value = false
        state.value = FetchState.Idle
        errorMessage.value = e.message
    }
}

/** The saved post, as the edit screen sends it to the open lists. */
typealias EditPostSuccess = app.postsignal.PostSignaler.Result.Updated
