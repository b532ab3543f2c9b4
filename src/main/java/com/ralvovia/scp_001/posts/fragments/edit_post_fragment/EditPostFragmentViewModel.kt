package com.ralvovia.scp_001.posts.fragments.edit_post_fragment

import androidx.lifecycle.u as MutableLiveData
import androidx.lifecycle.viewModelScope
import app.editpost.edit
import app.mediacollection.ui.MediaCollectionFragment
import app.postsignal.PostSignaler
import app.posts.PostsService
import app.state.FetchState
import app.ui.BaseViewModel
import kotlinx.coroutines.launch
import listeners.StateListener
import managers.Navigator
import media.Media
import post.Post

/**
 * An existing post being edited. save(isDraft) stores it as a draft or uploads it; the saved post
 * is sent to the open lists through postSignaler.
 */
class EditPostFragmentViewModel(
    val postsService: PostsService,
    val navMan: Navigator,
    val postSignaler: PostSignaler
) : BaseViewModel(), StateListener {
    @JvmField
    val post = MutableLiveData<Post?>(null)

    @JvmField
    val title = MutableLiveData("")

    @JvmField
    val body = MutableLiveData("")

    /** The content under the name the fragment reads. */
    val content get() = body

    @JvmField
    val media = MutableLiveData<Media?>(null)

    val isLoading = MutableLiveData(false)

    @JvmField
    val navigator = navMan

    /** The name the routers read. */
    @JvmField val message = errorMessage

    fun save(isDraft: Boolean) {
        val id = post.value?.id ?: return
        isLoading.value = true
        state.value = FetchState.Fetching
        viewModelScope.launch { edit(title.value, body.value, isDraft, id) }
    }

    override fun onFailed() {
        navMan.navigate(MediaCollectionFragment().also {
            it.selectionListener = MediaCollectionFragment.MediaSelectionListener { selected -> media.value = selected }
        }, true)
    }

    override fun onLoaded() {
        media.value = null
    }
}
