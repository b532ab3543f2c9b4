/*
 * Deletes a post. The Deleted signal is sent first, so listeners drop the post at once. The
 * repository delete is then launched in the view model scope.
 */
package app.post.fragment

import androidx.lifecycle.viewModelScope
import com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel
import kotlinx.coroutines.launch
import post.Post
import app.postsignal.PostSignaler

class DeletePostAction(
    private val model: PostFragmentViewModel,
    private val post: Post
) : () -> Unit {
    override fun invoke() {
        model.postSignaler.send(PostSignaler.Result.Deleted(post))
        model.viewModelScope.launch { deletePost(model, post) }
    }
}
