/*
 * Declares the Retrofit calls for post actions: a POST to actions/posts/{id} with a
 * CreatePostActionsDto body, and a GET on actions/posts that returns a PostActions list.
 */
package app.actions

import solvoNex.CreatePostActionsDto
import post.actions.PostActions
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface PostActionsServiceApi {
    @POST("actions/posts/{id}")
    suspend fun sendPostAction(
        @Header("Authorization") accessToken: String,
        @Path("id") id: String,
        @Body createPostActionDto: CreatePostActionsDto,
    )

    /**
     * Each map entry is sent as one query parameter, so filter values must be flattened to strings
     * first.
     */
    @GET("actions/posts")
    suspend fun fetchPostActions(
        @Header("Authorization") accessToken: String,
        @QueryMap filterDto: Map<String, String>,
    ): List<PostActions>
}

/** The post actions API under the name PostActionsService uses. */
typealias PostActionsApi = PostActionsServiceApi
