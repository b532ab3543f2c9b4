/*
 * Sends the given liked value for a post to the server by launching DidChangePostActionsCoroutine
 * with type LIKED in viewModelScope. LikeAction passes it to the debouncer instead of running it
 * directly.
 */
package app.posts.actions

import androidx.lifecycle.viewModelScope
import actions.PostActionsType
import post.Post
import com.ralvovia.scp_001.posts.fragments.post_actions_fragment.PostActionsFragmentViewModel
import kotlinx.coroutines.launch

internal open class ToggleLikedAction(
    private val model: PostActionsFragmentViewModel,
    private val isLiked: Boolean,
    private val post: Post,
) : Function0<Unit> {

    override fun invoke() {
        val model = model
        val post = post

        model.viewModelScope.launch {
            DidChangePostActionsCoroutine(PostActionsType.LIKED, isLiked, model, post).run()
        }
    }

}
