/*
 * Backs a post detail screen by keeping the post, its comment list and the screen's event flags in
 * MutableLiveData holders, and updating the RecyclerView adapters directly with range
 * notifications. It registers with both signalers when built and removes itself in onCleared, so
 * changes to posts and comments made elsewhere reach this screen while it is alive. Comments load
 * through paginate, which builds a cursor from the last loaded comment and shares state, items,
 * loading and errorMessage with BaseListViewModel. The post and comment menus are built as label
 * and action pairs and shown through PopupMenus.
 */
package com.ralvovia.scp_001.posts.fragments.post_fragment

import app.actions.PostActionsService
import app.posts.adapter.PostCommentsAdapter
import app.posts.adapter.PostDetailsAdapter
import app.posts.adapter.PostFooterAdapter
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.u as MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import app.session.SessionManager
import app.comments.PostCommentsDependencies
import app.comments2.PostComment
import app.comment.CommentState
import app.comments.create.CreatePostCommentFragment
import app.state.FetchState
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import logging.ErrorReporter
import managers.Navigator
import managers.Clock as RequestQueue
import app.menus.PopupMenus
import app.post.fragment.CommentMenuItemClickHandler
import app.post.fragment.ConfirmDeleteCommentAction
import app.post.fragment.DeletePostConfirmAction
import app.post.fragment.EditCommentAction
import app.post.fragment.EditPostAction
import app.post.fragment.NoOpAction
import app.post.fragment.OpenAuthorProfileAction
import app.post.fragment.PostMenuItemClickHandler
import app.post.fragment.ReportCommentConfirmAction
import app.post.fragment.ReportPostConfirmAction
import app.post.fragment.SeparatorAction
import app.post.fragment.ToggleLikeAction
import app.posts.PostsService
import post.Post
import app.postsignal.PostSignaler
import profile.fragment.UserProfileFragment
import app.reports.PostReportsRepository
import app.reports.PostCommentReportsService
import comments.dto.GetPostCommentsFilterDto
import sorting.SortDirection
import sorting.SortField
import app.comment.image.CommentImageBinder
import profile.viewholder.HeaderViewHolder
import profile.viewholder.PostDetailsViewHolder
import profile.viewholder.PostCommentViewHolder
import app.ui.post.PostViewHolder
import app.viewmodel.BaseListViewModel

class PostFragmentViewModel(
    val postRepository: PostsService,
    val commentRepository: PostCommentsDependencies,
    val postActionsService: PostActionsService,
    val postReportsRepository: PostReportsRepository,
    val postCommentReportsService: PostCommentReportsService,
    val authMan: SessionManager,
    val navMan: Navigator,
    val postSignaler: PostSignaler,
    val postCommentsSignaler: CommentState,
    val requestQueue: RequestQueue,
    val serializer: Json
) : BaseListViewModel<PostComment>(), PostSignaler.Listener, CommentState.Listener, PostViewHolder.BaseViewModelHandler,
PostDetailsViewHolder.PostActionHandler, PostCommentViewHolder.BindCallback,
CommentImageBinder.BindCallback, HeaderViewHolder.ClickCallback{
    /**
     * Stays null until set from outside; every id check against incoming signals and the post id
     * in the comment filter read it.
     */
    val currentPost = MutableLiveData<Post?>(null)
    /**
     * Set only by a Deleted signal for this post; once it is true, onClick and onRefresh stop and
     * only set an error message.
     */
    val postDeleted = MutableLiveData<Boolean>(false)
    /**
     * The default sort is newest first by creation time, and paginate reads the cursor field from
     * the sort field.
     */
    val sortField = MutableLiveData<SortField?>(SortField.CREATED_AT)
    val sortDirection = MutableLiveData<SortDirection?>(SortDirection.DESCENDING)
    val isEnabled = MutableLiveData<Boolean>(true)
    val isLoading = MutableLiveData<Boolean>(false)
    val hasPendingUpdates = MutableLiveData(false)
    val showEmptyState = MutableLiveData<Boolean>(false)
    val urlEvent = MutableLiveData<String?>(null)
    val openLinkEvent = MutableLiveData<Boolean>(false)
    val confirmMessage = MutableLiveData<String?>("")
    val pendingAction = MutableLiveData<() -> Unit>()
    val isBusy = MutableLiveData<Boolean>(false)
    var postAdapter: PostDetailsAdapter? = null
        var commentAdapter: PostCommentsAdapter? = null
    var commentsListAdapter: PostFooterAdapter? = null
    var concatAdapter: ConcatAdapter? = null

    /** The names the post actions and the comments adapter use. */
    val navigator get() = navMan
    val comments get() = items

    /** The names the routers read. */
    @JvmField val navigateAction = errorMessage
    @JvmField val promptRequested = isBusy
    @JvmField val openRequested = openLinkEvent
    @JvmField val textToOpen = urlEvent

    init {
        // Subscribing in init and unsubscribing in onCleared keeps the signalers from holding this
        // view model after it is cleared.
        postSignaler.subscribe(this)
        postCommentsSignaler.listeners.add(this)
    }

    override fun onText(url: String) {
        // The URL is set before the flag, so an observer reacting to openLinkEvent already finds
        // the new value in urlEvent.
        urlEvent.value = url
        openLinkEvent.value = true
    }

    override fun onClick() {
        if (postDeleted.value == true) {
            errorMessage.value = "This post has been deleted"
            return
        }

        // Skipping while a fetch runs keeps two requests from clearing or appending to the same
        // list at once.
        if (state.value == FetchState.Fetching) return

        hasPendingUpdates.value = true
        paginate(refresh = true)
    }

    override fun openProfile(post: Post) {
        // Posts whose author has no profile open nothing.
        val user = post.user.profile ?: return
        val f = UserProfileFragment()
        f.user = user
        navMan.push(f)
    }

    override fun onCommentState(handler: CommentState.CommentStateHandler) {
        when(handler){
            is CommentState.CommentStateHandler.Created -> {
                // Only comments on the post shown here are added. New comments go to index 0 to
                // match the default newest-first order.
                if (handler.comment.post.id == currentPost.value?.id) {
                    items.value?.add(0, handler.comment)
                    commentAdapter?.notifyItemRangeInserted(0, 1)
                    showEmptyState.value = false
                    hasPendingUpdates.value = true
                    commentsListAdapter?.notifyDataSetChanged()
                }
            }
            is CommentState.CommentStateHandler.CommentStateResult -> {
                // Replacing with set does not change the list's size, so the forEachIndexed walk
                // stays valid and each matching row is redrawn in place.
                items.value?.forEachIndexed { index, item ->
                    if (item.id == handler.comment.id) {
                        items.value?.set(index, handler.comment)
                                commentAdapter?.notifyItemChanged(index)
                    }
                }
            }
            is CommentState.CommentStateHandler.Deleted -> {
                val list = items.value ?: return
                // Walking from the end keeps indices that have not yet been checked from shifting
                // when a match is removed.
                for (i in list.indices.reversed()) {
                    if (list[i].id == handler.comment.id) {
                        items.value?.removeAt(i)
                        commentAdapter?.notifyItemRangeRemoved(i, 1)
                    }
                }
            }
            else->{}
        }
    }

    override fun onBind(comment: PostComment, view: FrameLayout) {
        val menuItems = mutableListOf<Pair<String, () -> Unit>>()
        val user = authMan.user

        // Edit and delete are only offered when the signed-in user wrote the comment; a null user
        // never matches.
        if (user?.id == comment.user.id) {
            menuItems.add(Pair("Edit Comment", EditCommentAction(this, comment)))

            menuItems.add(Pair("Delete Comment", ConfirmDeleteCommentAction(this, comment)))

            // Separator
            menuItems.add(Pair("", NoOpAction))
        }

        menuItems.add(Pair("Report Comment", ReportCommentConfirmAction(this, comment)))

        // The labels and the click handler come from the same list, so a clicked position maps to
        // the action paired with that label.
        PopupMenus.show(view, menuItems.map { it.first }, CommentMenuItemClickHandler(menuItems))
    }

    override fun showPostMenu(post: Post, view: AppCompatImageView) {
        val menuItems = mutableListOf<Pair<String, () -> Unit>>()

        menuItems.add(Pair("Visit User Profile", OpenAuthorProfileAction(this, post)))

        // The label follows the post's current liked flag, so the same entry either likes or
        // unlikes the post.
        val likeText = if (!post.liked) "Like Post" else "Unlike Post"
        menuItems.add(Pair(likeText, ToggleLikeAction(this, post)))

        menuItems.add(Pair("Report Post", ReportPostConfirmAction(this, post)))

        val user = authMan.user
        // Only the post's author gets the separator and the edit and delete entries, after the
        // shared entries.
        if (user?.id == post.user.id) {
            // Separator
            menuItems.add(Pair("", SeparatorAction))
            menuItems.add(Pair("Edit Post", EditPostAction(this, post)))
            menuItems.add(Pair("Delete Post", DeletePostConfirmAction(this, post)))
        }

        PopupMenus.show(view, menuItems.map { it.first }, PostMenuItemClickHandler(menuItems))
    }

    override fun onRefresh() {
        if (postDeleted.value == true) {
            errorMessage.value = "This post has been deleted"
            return
        }

        val f = CreatePostCommentFragment()
        // The comment editor receives the current post as its draft. This is blocked above once
        // the post is deleted.
        f.draft = currentPost.value
        navMan.push(f, true)
    }

    override fun onPostState(result: PostSignaler.Result) {
        when(result){
            is PostSignaler.Result.Deleted -> {
                if (currentPost.value?.id == result.post.id) {
                    postDeleted.value = true
                }
            }
            is PostSignaler.Result.Updated -> {
                if (currentPost.value?.id == result.post.id) {
                    // The updated post replaces the held copy, and row 0 of the post adapter is
                    // redrawn.
                    currentPost.value = result.post
                    postAdapter?.notifyItemChanged(0)
                }
            }
            else->{}
        }
    }

    override fun onCleared() {
        postSignaler.unsubscribe(this)
        postCommentsSignaler.listeners.remove(this)
    }

    override fun loadItems() {
        if (state.value == FetchState.Fetching) return
        paginate(false)
    }

    fun paginate(refresh: Boolean) {
        // Setting Fetching before the coroutine starts makes loadItems and onClick ignore calls
        // until this load ends.
        state.value = FetchState.Fetching

        viewModelScope.launch {
            try {
                var cursorValue: String? = null

                // The cursor is the last loaded comment's value for the current sort field
                items.value?.lastOrNull()?.let { lastItem ->
                    try {
                        // The last comment is serialized to a JSON object so its value can be
                        // looked up by the sort field's API name. A string value prints with
                        // quotes, for example "abc", which the replace strips to abc. If encoding
                        // fails, the error is reported and the cursor stays null.
                        val map = serializer.encodeToJsonElement(lastItem).jsonObject.toMap()
                        val sortFieldValue = sortField.value?.apiValue
                        cursorValue = map[sortFieldValue]?.toString()?.replace("\"", "")
                    } catch (e: Throwable) {
                        ErrorReporter.report(e)
                    }
                }

                val sort = "${sortField.value?.apiValue},${sortDirection.value?.apiValue}"
                // A refresh asks for the first 20 comments with no cursor. A later page sends the
                // cursor and asks for 50.
                val filter = GetPostCommentsFilterDto(
                    null,
                    null,
                    currentPost.value?.id,
                    sort,
                    if (refresh) null else cursorValue,
                    if (refresh) 20 else 50
                )

                val data = commentRepository.getPostComments(filter)

                // On refresh the old rows are removed before the new page is inserted, so the
                // adapter counts stay in step with the list.
                if (refresh) {
                    val size = items.value?.size ?: 0
                    items.value?.clear()
                    commentAdapter?.notifyItemRangeRemoved(0, size)

                    items.value?.addAll(data)
                    commentAdapter?.notifyItemRangeInserted(0, items.value?.size ?: 0)
                } else if (data.isNotEmpty()) {
                    val size = items.value?.size ?: 0
                    items.value?.addAll(data)
                    commentAdapter?.notifyItemRangeInserted(size, data.size)
                }

                // A short page means the end was reached. For example, 12 rows on a refresh with
                // limit 20 gives Bottom, while 50 of 50 gives Idle.
                val limit = filter.limit ?: 50
                state.value = if (data.size < limit) FetchState.Bottom else FetchState.Idle
                loading.value = false
                isLoading.value = false

                // The empty state shows only when no comments are loaded and no more can be
                // fetched.
                showEmptyState.value =
                    (items.value?.size ?: 0) == 0 && state.value == FetchState.Bottom
                commentsListAdapter?.notifyDataSetChanged()

            } catch (e: Throwable) {
                // Any failure, including one from the repository call, ends paging at Bottom and
                // passes the exception message to errorMessage.
                loading.value = true
                state.value = FetchState.Bottom
                errorMessage.value = e.message
                isLoading.value = false
            }
        }
    }

}
