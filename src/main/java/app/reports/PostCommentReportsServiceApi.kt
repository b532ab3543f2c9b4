package app.reports

import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Reports a comment on a post to the moderators. The path holds the comment's id.
 */
interface PostCommentReportsServiceApi {
    @POST("reports/comments/posts/{id}")
    suspend fun reportComment(
        @Header("Authorization") accessToken: String,
        @Path("id") id: String,
    )
}
