/*
 * Lets the user edit the text of an existing post comment and send the change to the server. The
 * comment is handed to the view model once, and the view model then owns the edit. Observers on
 * its loading, state, error and text values drive the spinner, the characters-left label and the
 * error label. The edit menu action checks the text and calls the service off the main thread. On
 * success it tells comment listeners about the updated comment and goes back; on failure it shows
 * the exception message.
 */
package app.comment.edit

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.comment.CommentState.CommentStateHandler
import app.comments2.PostComment
import app.databinding.EditPostCommentFragmentBinding
import app.state.FetchState
import app.ui.BaseFragment
import app.util.focusAndShowKeyboard
import comments.dto.EditPostCommentDto
import com.ralvovia.scp_001.R
import com.ralvovia.scp_001.comments.fragments.edit_post_comment_fragment.EditPostCommentFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditPostCommentFragment : BaseFragment<EditPostCommentFragmentBinding>(R.layout.fragment_edit_post_comment) {
    /**
     * Scoped to this fragment but kept across recreation, so the edited comment and typed text
     * survive a rotation.
     */
    val viewModel: EditPostCommentFragmentViewModel by viewModels()

    /**
     * Must be set before the view is created; it is read only while the view model has no edited
     * comment yet.
     */
    var comment: PostComment? = null

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Without a lifecycle owner, data-binding expressions would not follow changes to the view
        // model's values.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Seeds the view model only once, so recreating the view does not overwrite text the user
        // has already typed with the original content.
        if (viewModel.editedComment == null && comment != null) {
            val comment = comment!!

            viewModel.editedComment = comment
            viewModel.commentText.value = comment.content
        }

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.loadingSpinner.show()
            } else {
                binding.loadingSpinner.hide()
            }
        }

        // While a request is Fetching the count is hidden; any other state shows it again with a
        // fresh value.
        viewModel.state.observe(viewLifecycleOwner) {
            binding.remainingChars.text = "${viewModel.getRemainingChars()} Characters left"

            if (it == FetchState.Fetching) {
                binding.remainingChars.isVisible = false
            } else {
                binding.remainingChars.isVisible = true
            }
        }

        // A null or empty message hides the label, for example when a failed request's exception
        // carries no message.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            binding.errorMessage.isVisible = !it.isNullOrEmpty()
            binding.errorMessage.text = it ?: ""
        }

        // Recomputes the count on every text change; a negative value means the text is over the
        // limit.
        viewModel.commentText.observe(viewLifecycleOwner) { newText ->
            val remaining = viewModel.getRemainingChars()
            binding.remainingChars.text = "$remaining Characters left"
        }

        focusAndShowKeyboard(binding.commentEditText)
    }

    override fun getMenuResId(): Int? = R.menu.menu_fragment_edit_post_comment

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.menu_fragment_edit_post_comment_edit) {
            with(viewModel) {
                // With no comment or no text the action does nothing and shows no error.
                val comment = editedComment ?: return@with
                val content = commentText.value ?: return@with

                if (content.isEmpty()) {
                    errorMessage.value = "Missing content"
                    return@with
                }

                // Remaining characters are checked after emptiness; for example, a value of -3
                // blocks the request and shows the over-limit message.
                if (getRemainingChars() < 0) {
                    errorMessage.value = "Your comment is over the character limit"
                    return@with
                }

                // Set before launching, so the spinner appears and the count is hidden before the
                // request starts.
                loading.value = true
                state.value = FetchState.Fetching

                // Runs in the view model's scope, so the request is tied to the view model's life
                // rather than the view's, and its results come back on the main thread.
                viewModelScope.launch {
                    val dto = EditPostCommentDto(content = content)

                    try {
                        val updatedComment =
                            withContext(Dispatchers.IO) {
                                postCommentsService.editPostComment(comment.id, dto)
                            }

                        loading.value = false
                        state.value = FetchState.Idle

                        // Listeners receive the comment as returned by the server, not the local
                        // text.
                        postCommentsSignaler.signal(
                            CommentStateHandler.CommentStateResult.Edited(
                                updatedComment,
                            ),
                        )

                        navMan.navigateBack()
                    } catch (e: Throwable) {
                        loading.value = false
                        state.value = FetchState.Idle
                        errorMessage.value = e.message
                    }
                }
            }
        }

        // Returns false for every item, including after the edit action has run.
        return false
    }

    override fun getTitle() = "Edit Comment"

    companion object {
        const val DEFAULT_INDEX = 0
        const val CLASS_INIT = 0
    }
}
