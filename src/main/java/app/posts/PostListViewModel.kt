/*
 * Abstract post list view model that must also implement PostViewHolder.Listener.
 */
package app.posts

import post.Post
import app.ui.post.PostViewHolder
import app.viewmodel.BaseListViewModel

abstract class PostListViewModel : BaseListViewModel<Post>(), PostViewHolder.Listener {



}
