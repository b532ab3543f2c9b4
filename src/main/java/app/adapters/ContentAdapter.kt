/*
 * Feeds a RecyclerView from one of three view models, with the mode fixed at construction deciding
 * the layout, item count and binding for every row. onCreateViewHolder inflates the mode's layout
 * into a matching holder, and onBindViewHolder casts that holder and the view model back to the
 * same mode's types, sets them on the binding and, in modes 1 and 2, enqueues a circular avatar
 * load through Coil.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FormInputFlairBindingBase
import app.databinding.PostsBinding
import app.databinding.UserProfileHeaderBindingBase
import app.ui.holders.ItemViewHolder
import app.ui.holders.UserProfileViewHolder
import app.viewmodel.BaseListViewModel
import com.ralvovia.scp_001.R
import com.ralvovia.scp_001.posts.fragments.posts_fragment.PostsFragmentViewModel
import com.ralvovia.scp_001.users.fragments.user_profile_fragment.UserProfileFragmentViewModel
import coil.ImageLoader
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import util.d

// mode 0: fail-to-load page, 1: user list, 2: user profile header
class ContentAdapter private constructor(private val viewModel: BaseListViewModel<*>, private val mode: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Overloads are picked by the argument's static type, so a PostsFragmentViewModel held in a
     * BaseListViewModel variable lands here and gets mode 0.
     */
    constructor(viewModel: BaseListViewModel<*>) : this(viewModel, 0)
    constructor(viewModel: PostsFragmentViewModel) : this(viewModel, 1)
    constructor(viewModel: UserProfileFragmentViewModel) : this(viewModel, 2)

    /**
     * Reassigned on every onCreateViewHolder, so it refers only to the most recently inflated
     * binding; each holder keeps its own.
     */
    lateinit var binding: ViewDataBinding
    override fun getItemCount(): Int {
        return when(mode) {
            0 -> 1
            // Row count follows the users list; when users.d() yields null the list shows no rows.
            1 -> (viewModel as PostsFragmentViewModel).users.d()?.size ?: 0
            else -> 1
        }
    }

    /**
     * viewType is ignored because every row in one adapter uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(mode) {
            0 -> {
                binding = DataBindingUtil.inflate<FormInputFlairBindingBase>(LayoutInflater.from(parent.context), R.layout.component_fail_to_load_page, parent, false);
                BindingViewHolder<Any>(binding as FormInputFlairBindingBase)
            }
            1 -> {
                binding = DataBindingUtil.inflate<PostsBinding>(LayoutInflater.from(parent.context), R.layout.component_user_collection_user, parent, false);
                ItemViewHolder(binding as PostsBinding)
            }
            else -> {
                binding = DataBindingUtil.inflate<UserProfileHeaderBindingBase>(LayoutInflater.from(parent.context), R.layout.component_header_fragment_user_profile, parent, false);
                UserProfileViewHolder(binding as UserProfileHeaderBindingBase)
            }
        }
    }

    /**
     * Casts here must match the holder types created in onCreateViewHolder for the same mode, or a
     * ClassCastException is thrown.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(mode) {
            0 -> {
                val holder = holder as BindingViewHolder<*>
                holder.binding.setViewModel(viewModel)
            }
            1 -> {
                val holder = holder as ItemViewHolder
                val viewModel = (viewModel as PostsFragmentViewModel)
                // If users.d() is null, nothing is bound and a recycled holder keeps whatever it
                // showed before.
                viewModel.users.d()?.get(position)?.let {
                    holder.binding.setItem(it)
                    holder.binding.setViewModel(viewModel)

                    // Load the avatar into the image view
                    val avatarView = holder.binding.avatarView
                    val imageLoader: ImageLoader = avatarView.context.imageLoader
                    val requestBuilder = ImageRequest.Builder(avatarView.context)
                    requestBuilder.data(it.avatarUrl)
                    requestBuilder.target(avatarView)
                    // Requests a 140 pixel square image, smaller than the 240 used in the profile
                    // header.
                    requestBuilder.size(140)
                    requestBuilder.transformations(CircleCropTransformation())
                    requestBuilder.crossfade(true)
                    // The default avatar shows when the load fails (error) or when avatarUrl is
                    // null (fallback).
                    requestBuilder.error(R.drawable.default_avatar).fallback(R.drawable.default_avatar)
                    // enqueue runs asynchronously; the result is delivered straight to avatarView
                    // through the target set above.
                    imageLoader.enqueue(requestBuilder.build())
                }
            }
            else -> {
                val holder = holder as UserProfileViewHolder
                val viewModel = (viewModel as UserProfileFragmentViewModel)
                holder.binding.setViewModel(viewModel)

                // Load the avatar into the image view
                val avatarView = holder.binding.avatarView
                val imageLoader: ImageLoader = avatarView.context.imageLoader
                val requestBuilder = ImageRequest.Builder(avatarView.context)
                // When viewModel.user is null the data is null, so Coil makes no request and shows
                // the fallback drawable.
                requestBuilder.data(viewModel.user?.avatarUrl)
                requestBuilder.target(avatarView)
                requestBuilder.size(240)
                requestBuilder.transformations(CircleCropTransformation())
                requestBuilder.crossfade(true)
                requestBuilder.error(R.drawable.default_avatar).fallback(R.drawable.default_avatar)
                imageLoader.enqueue(requestBuilder.build())
            }
        }
    }
}
