/*
 * Holds one user's like state for one post as a serializable value, encoding the user and post
 * references through their own serializers.
 */
package post.actions

import app.model.user.UserRef
import app.model.user.UserSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import post.PostRef
import post.PostRefSerializer

/**
 * liked and likedAt are mutable, so they can change in place, and likedAt is null when not
 * supplied.
 */
@Serializable
@SerialName("com.ralvovia.scp_001.actions.models.PostActions")
data class PostActions(
    val id: String,
    @Serializable(with = UserSerializer::class)
    val user: UserRef,
    @Serializable(with = PostRefSerializer::class)
    val post: PostRef,
    var liked: Boolean,
    var likedAt: String? = null,
)
