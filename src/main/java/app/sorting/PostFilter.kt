package app.sorting

import posts.dtos.PostStatus

/**
 * The status filter the author has over their own posts; status null means every post.
 */
enum class PostFilter(val label: String, val status: PostStatus?) {
    All("All Posts", null),
    Drafts("Drafts", PostStatus.DRAFT),
    Pending("Pending", PostStatus.PENDING)
}
