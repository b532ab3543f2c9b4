/*
 * Pages through the signed-in user's post actions of actionType, sorted by likedAt in filterType's
 * order, and keeps their posts in items for postAdapter. load(true) starts from the first page,
 * and load(false), reached through loadItems, continues from cursor. A PostSignaler subscription,
 * made in init and dropped in onCleared, keeps rows in step when a post is edited or deleted
 * elsewhere. Row menus are built from action objects bound to this view model.
 */
package com.ralvovia.scp_001.posts.fragments.post_actions_fragment

import actions.PostActionsType
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.u as MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import app.actions.PostActionsService
import app.adapters.ContentAdapter
import app.menus.PopupMenus
import app.post.fragment.PostFragment
import app.postsignal.PostSignaler
import app.posts.PostListViewModel
import app.posts.PostsService
import app.posts.actions.DeletePostPrompt
import app.posts.actions.EditPostAction
import app.posts.actions.LikeAction
import app.posts.actions.NoOpAction
import app.posts.actions.OpenAuthorProfileAction
import app.posts.actions.PostActionSelector
import app.posts.actions.ReportPostAction
import app.reports.PostReportsRepository
import app.session.SessionManager
import app.sorting.PostSortOrder
import app.state.FetchState
import app.ui.post.PostAdapter
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import managers.Clock
import managers.Navigator
import post.Post
import solvoNex.GetPostActionsFilterDto

/**
 * The signed-in user's liked posts, newest or oldest like first, paged by the time of the like.
 */
class PostActionsFragmentViewModel(
    val actions: PostActionsService,
    val postReportsRepository: PostReportsRepository,
    val postsService: PostsService,
    val session: SessionManager,
    val fragmentStack: Navigator,
    val json: Json,
    val postSignaler: PostSignaler,
    val debouncer: Clock
) : PostListViewModel(), PostSignaler.Listener {
    /**
     * Both feed every request; null falls back to LIKED and Descending.
     */
    val actionType = MutableLiveData<PostActionsType?>(PostActionsType.LIKED)
    val filterType = MutableLiveData<PostSortOrder?>(PostSortOrder.Descending)

    @JvmField
    val isRefreshing = MutableLiveData(false)
    val uiState = MutableLiveData(false)
    val alertMessage = MutableLiveData<String?>(null)
    val alertAction = MutableLiveData<(() -> Unit)?>(null)
    val showAlert = MutableLiveData(false)

    var postAdapter: PostAdapter? = null
    @JvmField var adapter: ContentAdapter? = null
    var contentAdapter: ContentAdapter?
        get() = adapter
        set(value) { adapter = value }
    var concatAdapter: ConcatAdapter? = null

    /** The names the fragment and the actions use. */
    val fetchState get() = state
    val posts get() = items
    val errors get() = errorMessage
    @JvmField val message = errorMessage

    /** The likedAt of the last like held: where the next page starts. */
    private var cursor: String? = null

    /**
     * The first page is requested as soon as the view model exists.
     */
    init {
        postSignaler.subscribe(this)
        load(true)
    }

    fun refresh() = load(true)

    override fun loadItems() = load(false)

    fun load(refresh: Boolean) {
        state.value = FetchState.Fetching
        viewModelScope.launch {
            try {
                // A page shorter than limit ends paging: 20 rows leave state Idle so another page
                // can be asked for, and 7 rows set Bottom.
                val limit = 20
                val page = actions.getPostActions(
                    GetPostActionsFilterDto(
                        uid = session.user?.id,
                        type = actionType.value ?: PostActionsType.LIKED,
                        sort = "likedAt,${(filterType.value ?: PostSortOrder.Descending).value}",
                        cursor = if (refresh) null else cursor,
                        limit = limit
                    )
                )
                // Old rows are cleared only once the new page has arrived, so a failed refresh
                // leaves them in place.
                if (refresh) items.value?.clear()
                // Actions without a post are dropped, and each kept post takes its action's liked
                // flag.
                items.value?.addAll(page.mapNotNull { action -> action.post.post?.also { it.liked = action.liked } })
                // The cursor comes from the last action even when its post was dropped; an empty
                // page keeps the previous cursor.
                cursor = page.lastOrNull()?.likedAt ?: cursor
                loading.value = false
                state.value = if (page.size < limit) FetchState.Bottom else FetchState.Idle
            } catch (e: Throwable) {
                // On failure, state goes to Bottom and the message is published for the fragment.
                loading.value = true
                state.value = FetchState.Bottom
                errorMessage.value = e.message
            }
            // This runs after success and failure alike. The spinner stops, the list redraws, and
            // flipping uiState hands observers a new value.
            isRefreshing.value = false
            postAdapter?.notifyDataSetChanged()
            uiState.value = !(uiState.value ?: false)
        }
    }

    override fun onPostClick(post: Post?) {
        post ?: return
        fragmentStack.push(PostFragment().also { it.post = post }, true)
    }

    override fun bindComment(post: Post) = OpenAuthorProfileAction(this, post)()

    override fun bindCommentImage(post: Post, imageView: AppCompatImageView) {
        val items = mutableListOf<Pair<String, () -> Unit>>()
        // Each label pairs with an invokable action. The popup gets only the labels, and
        // PostActionSelector gets the pairs in the same order.
        items.add("Visit User Profile" to OpenAuthorProfileAction(this, post))
        items.add((if (post.liked) "Unlike Post" else "Like Post") to LikeAction(this, post))
        items.add("Report Post" to ReportPostAction(this, post))
        // Only the post's author gets an empty-labelled no-op entry followed by Edit and Delete.
        if (session.user?.id == post.user.id) {
            items.add("" to NoOpAction)
            items.add("Edit Post" to EditPostAction(this, post))
            items.add("Delete Post" to DeletePostPrompt(this, post))
        }
        PopupMenus.show(imageView, items.map { it.first }, PostActionSelector(items))
    }

    override fun onPostState(result: PostSignaler.Result) {
        val list = items.value ?: return
        // Posts are matched by id, not by instance; a post not in this list is ignored.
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
