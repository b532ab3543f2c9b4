package app.post

import app.postsignal.PostSignaler

/** A post whose state changed (e.g. its like), as the post page sends it. */
typealias PostUpdated = PostSignaler.Result.Updated
