package app.posts2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ContentAdapter
import app.callbacks.MultiCallback
import app.callbacks.StateRouter
import app.databinding.FragmentPostsBinding
import app.dispatch.DispatchingCallback
import app.extensions.screenWidth
import app.state.FetchState
import app.ui.post.PostAdapter
import app.viewmodel.BaseListViewModel
import com.ralvovia.scp_001.posts.fragments.posts_fragment.PostsFragmentViewModel
import purchase.EntitlementManager

/**
 * The posts tab: the signed-in user's row, then the feed, then a retry row. The feed is fetched
 * once the customer info shows a pro user (PostsObserver); pull to refresh reloads it.
 */
class PostsFragment : HiltPostsFragment<FragmentPostsBinding>() {

    lateinit var shopkeeper: EntitlementManager

    val viewModel: PostsFragmentViewModel by viewModels()

    override fun getTitle(): String = "Posts"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // The adapters live in the view model, so a recreated view keeps the loaded rows.
        if (viewModel.concatAdapter == null) {
            val postAdapter = PostAdapter(viewModel)
            val contentAdapter = ContentAdapter(viewModel as BaseListViewModel<*>)
            viewModel.postAdapter = postAdapter
            viewModel.contentAdapter = contentAdapter
            viewModel.concatAdapter = ConcatAdapter(ContentAdapter(viewModel), postAdapter, contentAdapter)
        }
        viewModel.postAdapter?.itemWidth = activity?.screenWidth() ?: 0

        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = viewModel.concatAdapter
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (viewModel.state.value != FetchState.Idle) return
                // The next page loads once the retry row, after the user row and the posts, shows.
                val footer = (viewModel.users.value?.size ?: 0) + (viewModel.items.value?.size ?: 0)
                if (layoutManager.findLastVisibleItemPosition() != footer) return
                viewModel.load(false)
            }
        })

        viewModel.state.observe(viewLifecycleOwner, PostsObserver(this, 0))
        shopkeeper.customerInfo.observe(viewLifecycleOwner, PostsObserver(this, 1))
        viewModel.shouldConfirm.observe(viewLifecycleOwner, MultiCallback(20, this))
        viewModel.uiState.observe(viewLifecycleOwner, StateRouter(21, this))
        viewModel.errorMessage.observe(viewLifecycleOwner, DispatchingCallback(18, this))
    }

    override fun onDestroyView() {
        // The view model keeps the adapter: the list lets go of it, so the destroyed view is not kept.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    companion object {
        const val CLASS_INIT = 0
        const val DEFAULT_INDEX = 0
    }
}
