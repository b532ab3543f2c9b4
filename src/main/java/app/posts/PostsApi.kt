package app.posts

import posts.dtos.CreatePostDto
import posts.dtos.EditPostDto
import post.Post
import we.i_2
import we.n_2
import we.o_2
import we.s_2
import we.u

/**
 * Every call takes the access token under Authorization, passed exactly as given, with no prefix
 * added here.
 */
interface PostsApi {
    @we.f_2("posts")
    suspend fun getPosts(
        @i_2("Authorization") accessToken: String,
        @u filterDto: Map<String, String>
    ): List<Post>

    @n_2("posts/{id}")
    suspend fun editPost(
        @i_2("Authorization") accessToken: String,
        @s_2("id") id: String,
        @we.a_2 editPostDto: EditPostDto
    ): Post

    @we.b_2("posts/{id}")
    suspend fun deletePost(@i_2("Authorization") accessToken: String, @s_2("id") id: String)

    @o_2("posts")
    suspend fun createPost(
        @i_2("Authorization") accessToken: String,
        @we.a_2 createPostDto: CreatePostDto
    ): Post
}
