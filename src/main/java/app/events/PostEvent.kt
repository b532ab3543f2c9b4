package app.events

import app.postsignal.PostSignaler
import post.Post

/**
 * The PostSignaler's results under the names the post lists send them by.
 */
object PostEvent {
    object Changed {
        class UpdatedPostEvent(post: Post) : PostSignaler.Result.Updated(post)
        class DeletedPostEvent(post: Post) : PostSignaler.Result.Deleted(post)
    }

    object PostChanged {
        class Updated(post: Post) : PostSignaler.Result.Updated(post)
        class Deleted(post: Post) : PostSignaler.Result.Deleted(post)
    }
}
