package com.ralvovia.scp_001.posts.fragments.local_posts_fragment

import androidx.lifecycle.u as MutableLiveData
import app.ui.BaseViewModel
import post.Post

/**
 * A page of posts shipped with the app (e.g. About the Foundation). A tapped link is put in
 * linkUrl and openLink turns true until the fragment has opened it.
 */
class LocalPostsFragmentViewModel : BaseViewModel() {
    val title = MutableLiveData<String?>(null)
    val posts = MutableLiveData<List<Post>?>(null)
    @JvmField val linkUrl = MutableLiveData<String?>(null)
    @JvmField val openLink = MutableLiveData(false)

    /** The names the routers read. */
    @JvmField val url = linkUrl
    @JvmField val shouldOpenUrl = openLink
    @JvmField val message = errorMessage
}
