/*
 * Deletes a post by first posting a DeletedPostEvent for it through the post signaler and then
 * launching DeletePostCoroutine in viewModelScope for the server delete. The event is sent before
 * the request and whether or not the delete later succeeds.
 */
package app.posts.actions

import androidx.lifecycle.viewModelScope
import app.events.PostEvent
import post.Post
import com.ralvovia.scp_001.posts.fragments.post_actions_fragment.PostActionsFragmentViewModel
import kotlinx.coroutines.launch

internal class DeletePostAction(
    private val model: PostActionsFragmentViewModel,
    private val post: Post,
) : Function0<Unit> {
    override fun invoke() {
        val model = model
        val post = post

        model.postSignaler.post(PostEvent.Changed.DeletedPostEvent(post))

        model.viewModelScope.launch {
            DeletePostCoroutine(model, post).run()
        }
    }
}
