package app.posts.actions

import androidx.lifecycle.viewModelScope
import post.Post
import com.ralvovia.scp_001.posts.fragments.post_actions_fragment.PostActionsFragmentViewModel
import kotlinx.coroutines.launch

class ReportPostAction(
    private val model: PostActionsFragmentViewModel,
    private val post: Post,
) : Function0<Unit> {
    override fun invoke() {
        val model = model
        val post = post

        // This runs in viewModelScope, so the report is cancelled if the view model is cleared
        // first.
        model.viewModelScope.launch {
            ReportPostCoroutine(model, post).run()
        }
    }
}
