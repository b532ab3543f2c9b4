package app.reports

import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Reports a post to the moderators. The token is sent as given under Authorization.
 */
interface PostReportsServiceApi {
    @POST("reports/posts/{id}")
    suspend fun reportPost(
        @Header("Authorization") accessToken: String,
        @Path("id") id: String,
    )
}
