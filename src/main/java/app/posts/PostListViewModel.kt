package app.posts

import post.Post
import postlist.PostViewHolder
import app.viewmodel.BaseListViewModel

/**
 * Subclasses supply loadItems and any PostViewHolder.Listener members.
 */
abstract class PostListViewModel : BaseListViewModel<Post>(), PostViewHolder.Listener {



}
