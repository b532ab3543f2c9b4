package app.post.fragment

import com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel
import app.util.Action
import post.Post
import profile.fragment.UserProfileFragment

class OpenAuthorProfileAction(private val viewModel: PostFragmentViewModel, private val post: Post) :
    Action {
    // Opens the profile of the post's author, if there is one.
    override fun invoke() {
        val user = post.user.profile
        // With no author profile the tap does nothing, and no error is shown.
        if (user != null) {
            viewModel.navigator.navigate(UserProfileFragment().also {
                it.user = user
            })
        }
    }
}
