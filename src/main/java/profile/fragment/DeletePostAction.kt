/*
 * Removes a post in two steps: it first dispatches a Deleted signal so listeners drop the post at
 * once, then runs DeletePostCoroutine in viewModelScope to send the request; a failed request only
 * sets errorMessage.
 */
package profile.fragment

import androidx.lifecycle.viewModelScope
import app.postsignal.PostSignaler
import post.Post
import com.ralvovia.scp_001.users.fragments.user_profile_fragment.UserProfileFragmentViewModel
import kotlinx.coroutines.launch

class DeletePostAction(
    private val viewModel: UserProfileFragmentViewModel,
    private val post: Post
) : () -> Unit {
    override fun invoke() {
        viewModel.dispatcher.dispatch(PostSignaler.Result.Deleted(post))
        viewModel.viewModelScope.launch {
            val action = DeletePostCoroutine(viewModel, post)
            action(this)
        }
    }
}
