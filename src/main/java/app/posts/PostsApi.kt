package app.posts

import posts.dtos.CreatePostDto
import posts.dtos.EditPostDto
import post.Post
import retrofit2.http.Header as i_2
import retrofit2.http.PATCH as n_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2
import retrofit2.http.QueryMap as u

/**
 * Every call takes the access token under Authorization, passed exactly as given, with no prefix
 * added here.
 */
interface PostsServiceApi {
    @retrofit2.http.GET("posts")
    suspend fun getPosts(
        @i_2("Authorization") accessToken: String,
        @u filterDto: Map<String, String>
    ): List<Post>

    @n_2("posts/{id}")
    suspend fun editPost(
        @i_2("Authorization") accessToken: String,
        @s_2("id") id: String,
        @retrofit2.http.Body editPostDto: EditPostDto
    ): Post

    @retrofit2.http.DELETE("posts/{id}")
    suspend fun deletePost(@i_2("Authorization") accessToken: String, @s_2("id") id: String)

    @o_2("posts")
    suspend fun createPost(
        @i_2("Authorization") accessToken: String,
        @retrofit2.http.Body createPostDto: CreatePostDto
    ): Post
}

/** The posts API under the name the services use. */
typealias PostsApi = PostsServiceApi
