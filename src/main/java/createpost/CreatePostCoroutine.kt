package createpost

import app.posts.PostsService
import posts.dtos.CreatePostDto

/** Sends a new post (draft or upload) and gives back the post as the server stored it. */
suspend fun createPostCoroutine(postsService: PostsService, postDto: CreatePostDto) = postsService.createPost(postDto)
