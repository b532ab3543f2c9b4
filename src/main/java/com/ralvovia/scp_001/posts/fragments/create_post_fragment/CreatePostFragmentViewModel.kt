package com.ralvovia.scp_001.posts.fragments.create_post_fragment

import androidx.lifecycle.u as MutableLiveData
import app.mediacollection.ui.MediaCollectionFragment
import app.posts.PostsService
import app.ui.BaseViewModel
import listeners.StateListener
import managers.Navigator
import media.Media

/**
 * A new post: its title, content and attached media. As the attach-media row's handler,
 * onFailed opens the media collection to pick an image and onLoaded removes the one attached.
 */
class CreatePostFragmentViewModel(
    val postsService: PostsService,
    val navMan: Navigator
) : BaseViewModel(), StateListener {
    @JvmField
    val title = MutableLiveData("")

    @JvmField
    val body = MutableLiveData("")

    /** The content under the name the fragment reads. */
    val content get() = body

    @JvmField
    val guidelines = MutableLiveData<Media?>(null)

    val isSubmitting = MutableLiveData(false)

    @JvmField
    val navigator = navMan

    /** The name the routers read. */
    @JvmField val navigateAction = errorMessage

    override fun onFailed() {
        navMan.navigate(MediaCollectionFragment().also {
            it.selectionListener = MediaCollectionFragment.MediaSelectionListener { media -> guidelines.value = media }
        }, true)
    }

    override fun onLoaded() {
        guidelines.value = null
    }
}
