/*
 * Shows one post and its comments in a single list. Three adapters (details, comments and footer)
 * are joined by a ConcatAdapter and stored in the view model, so they are built once and reused
 * when the view is recreated. A scroll listener asks the view model for the next page when the
 * list reaches its end while idle. LiveData observers pass the fetch state, errors, the busy flag,
 * link events and loading to handler objects bound to this fragment.
 */
package app.post.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.extensions.screenWidth
import app.ui.BaseFragment
import com.ralvovia.scp_001.R
import app.callbacks.EventRouter
import app.callbacks.StateRouter
import app.databinding.ComponentRecyclerBinding
import app.dispatch.DispatchingCallback
import app.posts.adapter.PostCommentsAdapter
import app.posts.adapter.PostDetailsAdapter
import app.posts.adapter.PostFooterAdapter
import app.state.FetchState
import com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel
import post.Post

class PostFragment : BaseFragment<ComponentRecyclerBinding>(R.layout.fragment_post) {

    val viewModel: PostFragmentViewModel by viewModels()

    /**
     * Reads the view model's post, so the title follows the post being shown and falls back to
     * "Post" when none is set.
     */
    override fun getToolbarTitle(): String =
        this.viewModel.currentPost.value?.title ?: "Post"

    /**
     * Set by the caller before the fragment is shown. It is copied into the view model only while
     * the view model has no post, so after recreation the view model's post wins.
     */
    var post: Post? = null

    companion object {
        /**
         * Fallback size when the items list is null, so a missing list is treated as empty.
         */
        internal const val DEFAULT_INDEX = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.binding.lifecycleOwner = this.viewLifecycleOwner

        if (this.viewModel.currentPost.value == null) {
            this.viewModel.currentPost.value = this.post
        }

        // Adapters are built once and kept in the view model so they outlive view recreation;
        // concatAdapter serves as the built-once marker.
        if (this.viewModel.concatAdapter == null) {
            val details = PostDetailsAdapter(this.viewModel)
            val comment = PostCommentsAdapter(this.viewModel)
            val footer = PostFooterAdapter(viewModel)

            this.viewModel.postAdapter = details
            this.viewModel.commentAdapter = comment
            this.viewModel.commentsListAdapter = footer

            this.viewModel.concatAdapter = ConcatAdapter(
                details,
                comment,
                footer
            )
        }

        // Updated on every view creation, even when the adapters are reused; it is 0 when there is
        // no activity.
        this.viewModel.postAdapter?.width = this.activity?.screenWidth() ?: 0

        val layout = LinearLayoutManager(this.activity)

        // Non-null here, because the block above assigns it whenever it was missing.
        this.binding.recyclerView.adapter = this.viewModel.concatAdapter!!
        this.binding.recyclerView.layoutManager = layout

        this.binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the idle state pages, so scrolling during a fetch starts no further page.
                if (this@PostFragment.viewModel.state.value != FetchState.Idle) {
                    return
                }

                val lastVisible = layout.findLastVisibleItemPosition()

                // Example: with 10 items, a last visible position of 10 asks for a page and 9 does
                // not. With a null list, both sides fall back to 0.
                if (lastVisible != (this@PostFragment.viewModel.items.value?.size ?: PostFragment.DEFAULT_INDEX)) {
                    return
                }

                // An empty list passes the position check at 0, so this stops paging when there
                // are no items.
                if ((this@PostFragment.viewModel.items.value?.size ?: PostFragment.DEFAULT_INDEX) < 1) {
                    return
                }

                this@PostFragment.viewModel.paginate(false)
            }
        })

        // Both state and loading use PostObserver, and its second argument tells them apart.
        this.viewModel.state.observe(this.viewLifecycleOwner,
            PostObserver(this, 0)
        )

        this.viewModel.errorMessage.observe(this.viewLifecycleOwner,
            StateRouter(20, this)
        )

        this.viewModel.isBusy.observe(this.viewLifecycleOwner,
            EventRouter(16, this)
        )

        this.viewModel.openLinkEvent.observe(this.viewLifecycleOwner,
            DispatchingCallback(17, this)
        )

        this.viewModel.loading.observe(this.viewLifecycleOwner,
            PostObserver(this, 1)
        )
    }

    override fun onDestroyView() {
        // The view model keeps the adapter: the list lets go of it, so the destroyed view is not kept.
        this.binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
