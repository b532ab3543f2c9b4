/*
 * Declares the Retrofit endpoints for post comments, each a suspend call that takes the access
 * token and sends it unchanged as the Authorization header.
 */
package app.comments

import app.comments2.PostComment
import comments.dto.CreatePostCommentDto
import comments.dto.EditPostCommentDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface PostCommentsServiceApi {

    /**
     * Each map entry becomes one query parameter.
     */
    @GET("comments/posts")
    suspend fun getComments(
        @Header("Authorization") accessToken: String,
        @QueryMap filterDto: Map<String, String>,
    ): List<PostComment>

    /**
     * The path holds the post id here but the comment id in the edit and delete routes; only the
     * HTTP method tells them apart.
     */
    @POST("comments/posts/{postId}")
    suspend fun createComment(
        @Header("Authorization") accessToken: String,
        @Path("postId") postId: String,
        @Body createPostCommentDto: CreatePostCommentDto
    ): PostComment

    @PATCH("comments/posts/{id}")
    suspend fun editComment(
        @Header("Authorization") accessToken: String,
        @Path("id") id: String,
        @Body editPostCommentDto: EditPostCommentDto,
    ): PostComment


    /**
     * With no return type, the response body is not read.
     */
    @DELETE("comments/posts/{id}")
    suspend fun deleteComment(
        @Header("Authorization") accessToken: String,
        @Path("id") id: String,
    )
}

/** The comments API under the name the comment coroutines use. */
typealias PostCommentsApi = PostCommentsServiceApi
