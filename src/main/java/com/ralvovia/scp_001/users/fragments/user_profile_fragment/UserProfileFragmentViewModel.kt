/*
 * Loads and pages one user's posts for the profile screen and keeps them in step with changes made
 * anywhere. load builds a PostsQuery from the user id, sort LiveData and a cursor taken from the
 * last post, then replaces or appends items and notifies postAdapter. user must be set before
 * loading, since load does nothing without its id. The owner check compares user with the session
 * user and decides both the status filter and the extra menu entries. Subscribed to PostSignaler
 * until onCleared, onPostState removes or replaces rows when any screen emits a deletion or
 * update, including refreshPost here.
 */
package com.ralvovia.scp_001.users.fragments.user_profile_fragment

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.u as MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import app.actions.PostActionsService
import androidx.recyclerview.widget.RecyclerView
import app.editpost.EditPostFragment
import app.menus.PopupMenus
import app.model.user.ProfileInfo
import app.post.fragment.PostFragment
import app.posts.PostListViewModel
import app.posts.PostsService
import app.postsignal.PostSignaler
import app.reports.PostReportsRepository
import app.session.SessionManager
import app.sorting.PostFilter
import app.sorting.PostSortOrder
import app.sorting.PostSortType
import app.state.FetchState
import app.ui.post.PostAdapter
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import managers.Clock
import managers.Navigator
import post.Post
import profile.fragment.DeletePostAction
import profile.fragment.OpenUserProfileAction
import profile.fragment.RefreshPostAction
import profile.fragment.NoOpAction
import profile.fragment.ToggleLikeAction
import purchase.EntitlementManager
import dtos.PostFilter as PostsQuery

/**
 * One user's profile: their header and their posts, a page at a time, sorted by the chosen field
 * and order; the owner may also filter their posts by status. Each post row can be liked, and
 * the owner's posts edited or deleted (after a confirmation).
 */
class UserProfileFragmentViewModel(
    val postsService: PostsService,
    val postActionsService: PostActionsService,
    val postReportsRepository: PostReportsRepository,
    val session: SessionManager,
    val navigator: Navigator,
    val json: Json,
    val dispatcher: PostSignaler,
    val debouncer: Clock,
    val entitlementManager: EntitlementManager
) : PostListViewModel(), PostSignaler.Listener {
    companion object {
        /**
         * A page with fewer than 20 posts sets state to Bottom; a full page leaves it Idle.
         */
        const val PAGE_SIZE = 20
    }

    /** Who may write a post: a signed-in user. */
    inner class Permissions {
        /**
         * Reads the session on each call, so it follows sign-in and sign-out without rebuilding
         * this object.
         */
        fun canCreate(): Boolean = session.user != null
    }

    val permissions = Permissions()

    var user: ProfileInfo? = null

    val sortField = MutableLiveData(PostSortType.CreatedAt)
    val sortOrder = MutableLiveData(PostSortOrder.Descending)
    val filterOption = MutableLiveData(PostFilter.All)

    val posts get() = items

    @JvmField val isRefreshing = MutableLiveData(false)

    /** The delete confirmation: promptRequested asks for it, dismissAction runs on OK. */
    @JvmField val promptRequested = MutableLiveData(false)
    val dismissAction = MutableLiveData<(() -> Unit)?>(null)
    @JvmField val navigateAction = MutableLiveData<String?>(null)

    @JvmField var adapter: ConcatAdapter? = null
    var postAdapter: PostAdapter? = null
    var failToLoadAdapter: RecyclerView.Adapter<*>? = null

    init {
        dispatcher.subscribe(this)
    }

    override fun onCleared() {
        dispatcher.unsubscribe(this)
    }

    /**
     * Owner only when both ids exist and are equal; with no user or no signed-in session the
     * result is false.
     */
    private fun isOwner() = user?.id != null && user?.id == session.user?.id

    override fun loadItems() = load(items.value.isNullOrEmpty())

    fun refresh() {
        isRefreshing.value = true
        load(true)
    }

    fun load(reset: Boolean = true) {
        // While a fetch is running, further calls are dropped and isRefreshing is cleared so the
        // indicator stops.
        if (state.value == FetchState.Fetching) {
            isRefreshing.value = false
            return
        }
        // Without a user id, nothing loads and state is left untouched.
        val uid = user?.id ?: return
        state.value = FetchState.Fetching
        val field = sortField.value ?: PostSortType.CreatedAt
        val cursor = if (reset) null else items.value?.lastOrNull()?.let { last ->
            json.encodeToJsonElement(last).jsonObject[field.value]?.toString()?.replace("\"", "")
        }
        // Only the owner's query carries the status filter; for anyone else status is null, so the
        // field is left out of the query.
        val filter = PostsQuery(
            uid = uid,
            status = if (isOwner()) filterOption.value?.status else null,
            sort = "${field.value},${(sortOrder.value ?: PostSortOrder.Descending).value}",
            cursor = cursor,
            limit = PAGE_SIZE
        )
        viewModelScope.launch {
            try {
                val result = postsService.getPosts(filter)
                val list = if (reset) arrayListOf() else items.value.orEmpty().toMutableList()
                val start = list.size
                list.addAll(result)
                items.value = list
                // A reset redraws everything; an append notifies only the range from the old size
                // onward.
                if (reset) postAdapter?.notifyDataSetChanged()
                else postAdapter?.notifyItemRangeInserted(start, result.size)
                loading.value = false
                state.value = if (result.size < PAGE_SIZE) FetchState.Bottom else FetchState.Idle
            } catch (e: Throwable) {
                loading.value = true
                errorMessage.value = e.message
                state.value = FetchState.Idle
            }
            isRefreshing.value = false
        }
    }

    /** Fetches [post] again and tells every list about it. */
    suspend fun refreshPost(post: Post) {
        try {
            // The query asks for this post's id with limit 1. An empty result emits nothing, while
            // a found post goes to every subscriber as Updated, this one included.
            postsService.getPosts(PostsQuery(id = post.id, limit = 1)).firstOrNull()?.let {
                dispatcher.emit(PostSignaler.Result.Updated(it))
            }
        } catch (e: Throwable) {
            errorMessage.value = e.message
        }
    }

    override fun onPostClick(post: Post?) {
        post ?: return
        navigator.navigate(PostFragment().apply { this.post = post }, true)
    }

    override fun bindComment(post: Post) = OpenUserProfileAction(this, post)()

    /** The post's menu: its author, like or unlike, refresh; for the owner also edit and delete. */
    override fun bindCommentImage(post: Post, imageView: AppCompatImageView) {
        // Labels and actions stay paired, so the index the menu returns selects the action to run.
        val items = arrayListOf<Pair<String, () -> Unit>>(
            "Visit User Profile" to OpenUserProfileAction(this, post),
            (if (post.liked) "Unlike Post" else "Like Post") to ToggleLikeAction(this, post),
            "Refresh Post" to RefreshPostAction(this, post)
        )
        if (post.user.id == session.user?.id) {
            // An entry with an empty label that does nothing, placed before the owner's entries.
            items.add("" to NoOpAction())
            items.add("Edit Post" to {
                navigator.navigate(EditPostFragment().apply { draft = post }, true)
            })
            items.add("Delete Post" to {
                // The action is set before the flag so that the observer of promptRequested
                // already finds it.
                dismissAction.value = DeletePostAction(this, post)
                promptRequested.value = true
            })
        }
        PopupMenus.show(imageView as View, items.map { it.first }) { items[it].second() }
    }

    override fun onPostState(result: PostSignaler.Result) {
        val list = items.value ?: return
        // Posts are matched by id, so a refreshed copy replaces the row of the older instance.
        val index = list.indexOfFirst { it.id == result.post.id }
        if (index < 0) return
        when (result) {
            is PostSignaler.Result.Deleted -> {
                // Changes a copy and assigns it, so observers get a new list and the index stays
                // right for notifyItemRemoved.
                items.value = list.toMutableList().apply { removeAt(index) }
                postAdapter?.notifyItemRemoved(index)
            }
            is PostSignaler.Result.Updated -> {
                items.value = list.toMutableList().apply { set(index, result.post) }
                postAdapter?.notifyItemChanged(index)
            }
            else -> {}
        }
    }
}
