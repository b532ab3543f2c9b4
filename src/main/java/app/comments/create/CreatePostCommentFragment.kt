package app.comments.create

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.CreatePostCommentBinding
import app.state.FetchState
import comments.dto.CreatePostCommentDto
import kotlinx.coroutines.launch
import post.Post
import signals.CommentsSignaler
import v4.showKeyboard
import com.ralvovia.scp_001.R
import com.ralvovia.scp_001.comments.fragments.create_post_comment_fragment.CreatePostCommentFragmentViewModel

class CreatePostCommentFragment: BaseFragment<CreatePostCommentBinding>() {

    val viewModel: CreatePostCommentFragmentViewModel by viewModels()

    var draft: Post? = null

    override val menuResId: Int?
        get() = R.menu.menu_fragment_create_post_comment

    override val title: String
        get() = "New Comment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Only fills in the draft when the view model holds no post yet, so a recreated view keeps
        // the post the view model already has.
        if (viewModel.commentableObject == null)
            viewModel.commentableObject = draft

        viewModel.canPost.observe(viewLifecycleOwner) {
            this.screen?.menuViewModel?.canSend?.j(it)
        }

        viewModel.state.observe(viewLifecycleOwner) {
            when(it) {
                FetchState.Fetching -> {
                    super.onStartedLoadingPage()
                    // The send action gets false while an upload runs and true again in every
                    // other state.
                    this.screen?.menuViewModel?.canSend?.j(false)
                }
                else -> {
                    super.onStoppedLoadingPage()
                    this.screen?.menuViewModel?.canSend?.j(true)
                }
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            super.handleFailure(it)
        }

        viewModel.text.observe(viewLifecycleOwner) {
            // Rebuilds the options menu on every text change so its items follow the current text.
            requireActivity().invalidateOptionsMenu()
        }

        showKeyboard(binding.fragmentCreatePostCommentEditText)
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        val ret = false
        if (item.itemId == R.id.menu_fragment_create_post_comment_send) {
            // Does nothing when either the post or the text is null; an empty text is checked
            // before the character limit.
            viewModel.commentableObject?.let { post ->
                viewModel.text.value?.let { s ->
                    if (s.isEmpty())
                        viewModel.errorMessage.j("Missing content")
                    else if (viewModel.remainingCharacters < 0)
                        viewModel.errorMessage.j("Your comment is over the character limit")
                    else {
                        viewModel.run {
                            canPost.j(true)
                            state.j(FetchState.Fetching)
                            // Upload the comment, then announce it and leave the screen
                            viewModelScope.launch {
                                val dto = CreatePostCommentDto(body = s)
                                // Success and failure pass the same values to canPost and state,
                                // so loading ends whether or not the upload succeeds.
                                try {
                                    val comm = postCommentService.create(post.id, dto)
                                    canPost.j(false)
                                    state.j(FetchState.Idle)
                                    // Listeners receive the new comment before the screen is
                                    // popped.
                                    postCommentsSignaler.emit(CommentsSignaler.Event.Created(comm))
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
        return ret
    }

}
