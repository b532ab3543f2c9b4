/*
 * Records a like change for a post. The status is fixed to LIKED. Each invoke launches a separate
 * didChangePostActions call that carries the liked flag, with no check for calls already running.
 */
package app.post.fragment

import actions.PostActionsType
import androidx.lifecycle.viewModelScope
import com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel
import kotlinx.coroutines.launch
import post.Post

class LikePostAction(
    private val model: PostFragmentViewModel,
    private val liked: Boolean,
    private val post: Post
) : () -> Unit {

    private val status: PostActionsType = PostActionsType.LIKED

    override fun invoke() {
        this.model.viewModelScope.launch {
            didChangePostActions(this@LikePostAction.status, this@LikePostAction.liked, this@LikePostAction.model, this@LikePostAction.post)
        }
    }
}
