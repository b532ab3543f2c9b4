package app.post.fragment

import androidx.lifecycle.viewModelScope
import com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel
import kotlinx.coroutines.launch
import post.Post
import s8.PostActionState

class HandleOnTapDeletePostAction(
    private val model: PostFragmentViewModel,
    private val post: Post
) : () -> Unit {
    override fun invoke() {
        // Deleting is sent before the request starts, and is sent even if the delete later fails.
        model.postSignaler.send(PostActionState.Change.Deleting(post))
        model.viewModelScope.launch { deletePost(model, post) }
    }
}
