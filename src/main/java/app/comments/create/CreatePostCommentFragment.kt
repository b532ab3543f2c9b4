/*
 * Screen for writing a comment on a post, with its text field bound to the view model. Each text
 * change refreshes the options menu and the remaining-character count. Tapping send checks the
 * text, then uploads it in a coroutine on the view model's scope. The state, canPost and
 * errorMessage values carry progress back to the observers set up in onViewCreated, and a
 * successful upload is announced through postCommentsSignaler before the screen is popped.
 */
package app.comments.create

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.CreatePostCommentBinding
import app.ui.BaseFragment
import com.ralvovia.scp_001.app.activities.MainActivity
import app.state.FetchState
import comments.dto.CreatePostCommentDto
import kotlinx.coroutines.launch
import post.Post
import app.comment.CommentState
import app.util.focusAndShowKeyboard
import util.j
import com.ralvovia.scp_001.R
import com.ralvovia.scp_001.comments.fragments.create_post_comment_fragment.CreatePostCommentFragmentViewModel

class CreatePostCommentFragment: BaseFragment<CreatePostCommentBinding>(R.layout.fragment_create_post_comment) {

    val viewModel: CreatePostCommentFragmentViewModel by viewModels()

    /**
     * The post to comment on, set before the fragment is shown; it is read only when the view
     * model has no object yet.
     */
    var draft: Post? = null

    override fun getMenuResId(): Int? =
        R.menu.menu_fragment_create_post_comment

    override fun getTitle(): String =
        "New Comment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The view model outlives view re-creation, so an object it already holds is kept rather
        // than replaced by draft, which a re-created fragment does not restore.
        if (viewModel.commentableObject == null)
            viewModel.commentableObject = draft

        // Drives the host's saving display; the safe cast skips this when the host is not
        // MainActivity.
        viewModel.canPost.observe(viewLifecycleOwner) {
            (activity as? MainActivity)?.showSaving(it)
        }

        // Only Fetching counts as loading; every other state stops the loading indicator.
        viewModel.state.observe(viewLifecycleOwner) {
            when(it) {
                FetchState.Fetching -> {
                    super.onStartedLoadingPage()
                    // The text field is disabled while an upload runs and enabled again in every
                    // other state.
                    binding.editText.isEnabled = false
                }
                else -> {
                    super.onStoppedLoadingPage()
                    binding.editText.isEnabled = true
                }
            }
        }

        // Failure messages, including a possibly null exception message from the upload, go to the
        // base class handler.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            super.handleFailure(it)
        }

        // Refreshing the menu lets the send item be re-evaluated for the new text; a negative
        // remaining count marks text over the limit.
        viewModel.text.observe(viewLifecycleOwner) {
            requireActivity().invalidateOptionsMenu()
            viewModel.remainingChars.value = viewModel.getRemainingCharacters().toString()
        }

        focusAndShowKeyboard(binding.editText)
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        val ret = false
        // Nothing happens when there is no post or no text; an empty string is rejected before the
        // length check, so "" reports missing content.
        if (item.itemId == R.id.menu_fragment_create_post_comment_send) {
            viewModel.commentableObject?.let { post ->
                viewModel.text.value?.let { s ->
                    if (s.isEmpty())
                        viewModel.errorMessage.j("Missing content")
                    else if (viewModel.getRemainingCharacters() < 0)
                        viewModel.errorMessage.j("Your comment is over the character limit")
                    else {
                        viewModel.run {
                            canPost.j(true)
                            state.j(FetchState.Fetching)
                            // Upload the comment, then announce it and leave the screen
                            viewModelScope.launch {
                                val dto = CreatePostCommentDto(content = s)
                                try {
                                    val comm = postCommentService.create(post.id, dto)
                                    canPost.j(false)
                                    state.j(FetchState.Idle)
                                    // Listeners receive the created comment before navMan.pop
                                    // leaves the screen.
                                    postCommentsSignaler.emit(CommentState.CommentStateHandler.Created(comm))
                                    navMan.pop()
                                } catch (e: Throwable) {
                                    canPost.j(false)
                                    state.j(FetchState.Idle)
                                    errorMessage.j(e.message)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Returns false for every item, the send item included.
        return ret
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val CLASS_INIT = 0
    }
}
