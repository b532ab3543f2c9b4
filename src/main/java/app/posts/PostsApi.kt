/*
 * Declares the Retrofit calls that list, create, edit and delete posts. Each is a suspend function
 * that sends the access token unchanged as the Authorization header, and PostsApi names the
 * interface for the services.
 */
package app.posts

import posts.dtos.CreatePostDto
import posts.dtos.EditPostDto
import post.Post
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface PostsServiceApi {
    /**
     * Each map entry becomes one query parameter; PostsService drops unset filter fields before it
     * calls this.
     */
    @GET("posts")
    suspend fun getPosts(
        @Header("Authorization") accessToken: String,
        @QueryMap filterDto: Map<String, String>
    ): List<Post>

    /**
     * Sends only the fields in EditPostDto to the post with this id and returns the post the
     * server sends back.
     */
    @PATCH("posts/{id}")
    suspend fun editPost(
        @Header("Authorization") accessToken: String,
        @Path("id") id: String,
        @retrofit2.http.Body editPostDto: EditPostDto
    ): Post

    /**
     * Declared with no result, so the caller learns only whether the call succeeded or failed.
     */
    @DELETE("posts/{id}")
    suspend fun deletePost(@Header("Authorization") accessToken: String, @Path("id") id: String)

    @POST("posts")
    suspend fun createPost(
        @Header("Authorization") accessToken: String,
        @retrofit2.http.Body createPostDto: CreatePostDto
    ): Post
}

/** The posts API under the name the services use. */
typealias PostsApi = PostsServiceApi
