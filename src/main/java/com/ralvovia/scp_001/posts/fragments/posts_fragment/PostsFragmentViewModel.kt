/*
 * Holds the community feed. fetch loads posts by createdAt, newest first, into items and, on
 * refresh, the signed-in user's profile into users. Row menus run likes, reports, edits and
 * deletes. Likes and deletes are broadcast through PostSignaler before the server answers, and
 * subscribed lists apply them in onPostState. Report and delete wait for the user through
 * pendingAction and shouldConfirm. The signaler subscription lasts from init to onCleared.
 */
package com.ralvovia.scp_001.posts.fragments.posts_fragment

import actions.PostActionsType
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.u as MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import app.actions.PostActionsService
import app.adapters.ContentAdapter
import app.editpost.EditPostFragment
import app.menus.PopupMenus
import app.model.user.ProfileInfo
import app.post.fragment.PostFragment
import app.postsignal.PostSignaler
import app.posts.PostListViewModel
import app.posts.PostsService
import app.reports.PostReportsRepository
import app.session.SessionManager
import app.state.FetchState
import app.ui.holders.ItemViewHolder
import app.ui.post.PostAdapter
import dtos.PostFilter
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import managers.Clock
import managers.Navigator
import post.Post
import profile.fragment.UserProfileFragment
import purchase.EntitlementManager
import solvoNex.CreatePostActionsDto
import users.UsersService
import users.getUserCoroutine

/**
 * The community feed: every post the user may see, newest first, with the signed-in user's own
 * row on top. PostsFragment starts the first fetch once the user is pro.
 */
class PostsFragmentViewModel(
    val postsService: PostsService,
    val postActionsService: PostActionsService,
    val postReportsRepository: PostReportsRepository,
    val usersService: UsersService,
    val session: SessionManager,
    val navigator: Navigator,
    val json: Json,
    val postSignaler: PostSignaler,
    val clock: Clock,
    val entitlementManager: EntitlementManager
) : PostListViewModel(), PostSignaler.Listener, ItemViewHolder.ClickListener {
    /** The signed-in user, shown above the posts (empty when signed out). */
    val users = MutableLiveData<List<ProfileInfo>>(emptyList())

    /**
     * Cleared after every fetch, and by refresh alone when the user is not pro.
     */
    @JvmField
    val refreshing = MutableLiveData(false)

    /** isFetching is true while PostsFragment's fetch runs; isFetchBlocked once it has loaded. */
    @JvmField val isFetching = MutableLiveData(false)
    @JvmField val isFetchBlocked = MutableLiveData(false)

    /** A confirmed action: shouldConfirm asks the user, then PendingActionRunner runs it. */
    @JvmField val shouldConfirm = MutableLiveData(false)
    val pendingAction = MutableLiveData<(() -> Unit)?>(null)

    /** The name the routers read. */
    @JvmField val message = errorMessage

    /** Flipped after each page so the footer row is redrawn. */
    val uiState = MutableLiveData(false)

    var postAdapter: PostAdapter? = null
    @JvmField var adapter: ContentAdapter? = null
    var contentAdapter: ContentAdapter?
        get() = adapter
        set(value) { adapter = value }
    var concatAdapter: ConcatAdapter? = null

    /** The footer row (retry after a failed page), which uiState redraws. */

    init {
        postSignaler.subscribe(this)
    }

    fun refresh() {
        // Without the pro entitlement nothing is fetched; only the pull-to-refresh spinner stops.
        if (entitlementManager.isPro()) load(true) else refreshing.value = false
    }

    override fun loadItems() = load(false)

    fun load(refresh: Boolean) {
        // Starts fetch for callers outside a coroutine; fetch stays suspend for callers already in
        // one.
        viewModelScope.launch { fetch(refresh) }
    }

    suspend fun fetch(refresh: Boolean) {
        state.value = FetchState.Fetching
        try {
            val limit = 20
            // The user row is reloaded only on refresh, and signing out gives an empty list. If
            // this call throws, the catch below treats it like a failed page.
            if (refresh) users.value = listOfNotNull(if (session.isLoggedIn()) getUserCoroutine(usersService) else null)
            val page = postsService.getPosts(
                PostFilter(sort = "createdAt,desc", cursor = if (refresh) null else items.value?.lastOrNull()?.createdAt, limit = limit)
            )
            // Old rows are cleared only after the page arrived, so a failed refresh keeps them.
            if (refresh) items.value?.clear()
            items.value?.addAll(page)
            loading.value = false
            // A page shorter than limit sets Bottom: 20 posts leave Idle, 12 end paging.
            state.value = if (page.size < limit) FetchState.Bottom else FetchState.Idle
        } catch (e: Throwable) {
            // On failure, state goes to Bottom and the message is published.
            loading.value = true
            state.value = FetchState.Bottom
            errorMessage.value = e.message
        }
        refreshing.value = false
        // Every child adapter is redrawn, not just postAdapter, since users may have changed too.
        concatAdapter?.adapters?.forEach { it.notifyDataSetChanged() }
        uiState.value = !(uiState.value ?: false)
    }

    override fun onUserSelected(user: ProfileInfo) {
        navigator.navigate(UserProfileFragment().also { it.user = user }, true)
    }

    override fun onPostClick(post: Post?) {
        post ?: return
        navigator.navigate(PostFragment().also { it.post = post }, true)
    }

    override fun bindComment(post: Post) {
        post.user.user?.let { onUserSelected(it) }
    }

    override fun bindCommentImage(post: Post, imageView: AppCompatImageView) {
        val menu = mutableListOf<Pair<String, () -> Unit>>()
        menu.add("Visit User Profile" to { bindComment(post) })
        // Labels and actions share indices, so the popup's index picks the action directly; the
        // empty-labelled entry does nothing.
        menu.add((if (post.liked) "Unlike Post" else "Like Post") to { toggleLike(post) })
        menu.add("Report Post" to { confirm { report(post) } })
        // Only the author of the post gets Edit and Delete.
        if (session.user?.id == post.user.id) {
            menu.add("" to {})
            menu.add("Edit Post" to { navigator.navigate(EditPostFragment().also { it.draft = post }, true) })
            menu.add("Delete Post" to { confirm { delete(post) } })
        }
        PopupMenus.show(imageView, menu.map { it.first }) { menu[it].second() }
    }

    private fun confirm(action: () -> Unit) {
        // The action waits here until the user answers the prompt raised by shouldConfirm.
        pendingAction.value = action
        shouldConfirm.value = true
    }

    private fun toggleLike(post: Post) {
        // The flag is flipped and broadcast at once, and liked keeps the state this tap chose.
        post.liked = !post.liked
        val liked = post.liked
        postSignaler.emit(PostSignaler.Result.Updated(post))
        // Quick taps on one post send only the last state.
        clock.debounce({
            viewModelScope.launch {
                try {
                    // Sends the state of the last tap; a failure only sets errorMessage.
                    postActionsService.createPostAction(post.id, CreatePostActionsDto(PostActionsType.LIKED, liked))
                } catch (e: Throwable) {
                    errorMessage.value = e.message
                }
            }
        }, post.id + "liked")
    }

    private fun report(post: Post) {
        viewModelScope.launch {
            try {
                postReportsRepository.reportPost(post.id)
            } catch (e: Throwable) {
                errorMessage.value = e.message
            }
        }
    }

    private fun delete(post: Post) {
        // The row leaves every subscribed list before the server call, which may still fail.
        postSignaler.emit(PostSignaler.Result.Deleted(post))
        viewModelScope.launch {
            try {
                postsService.deletePost(post.id)
            } catch (e: Throwable) {
                errorMessage.value = e.message
            }
        }
    }

    override fun onPostState(result: PostSignaler.Result) {
        // Matched by id; a post not held here is ignored.
        val list = items.value ?: return
        val index = list.indexOfFirst { it.id == result.post.id }
        if (index < 0) return
        when (result) {
            is PostSignaler.Result.Updated -> {
                list[index] = result.post
                postAdapter?.notifyItemChanged(index)
            }
            is PostSignaler.Result.Deleted -> {
                list.removeAt(index)
                postAdapter?.notifyItemRemoved(index)
            }
        }
    }

    override fun onCleared() {
        postSignaler.unsubscribe(this)
    }
}
