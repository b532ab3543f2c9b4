package com.ralvovia.scp_001.posts.fragments.local_posts_fragment

import androidx.lifecycle.MutableLiveData
import app.ui.BaseViewModel
import post.Post

/**
 * A page of posts shipped with the app (e.g. About the Foundation). A tapped link is put in
 * linkUrl and openLink turns true until the fragment has opened it.
 */
class LocalPostsFragmentViewModel : BaseViewModel() {
    val title = MutableLiveData<String?>(null)
    val posts = MutableLiveData<List<Post>?>(null)
    val linkUrl = MutableLiveData<String?>(null)
    val openLink = MutableLiveData(false)

    /** The short names LocalPostsFragment reads: f title, g posts, e the message, i openLink. */
    val f get() = title
    val g get() = posts
    val e get() = errorMessage
    val i get() = openLink
}
