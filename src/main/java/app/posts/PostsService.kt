/*
 * Wraps the posts API for the rest of the app. Each method switches to the IO dispatcher, reads
 * the access token from the AuthRepository, makes one API call and returns its result. Any
 * failure, including one while reading the token, is logged with Timber and passed to the
 * ErrorReporter. Only getPosts reshapes its input, encoding the PostFilter as JSON to build query
 * parameters.
 */
package app.posts

import auth.AuthRepository
import posts.dtos.CreatePostDto
import posts.dtos.EditPostDto
import dtos.PostFilter
import errors.ErrorReporter
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonObject
import post.Post
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import timber.log.Timber

class PostsService(private val api: PostsApi,
                   private val tokenStore: AuthRepository,
                   private val json: Json,
                   private val errorReporter: ErrorReporter
) {
    suspend fun createPost(postDto: CreatePostDto): Post = withContext(Dispatchers.IO) {
        try {
            val token = tokenStore.getToken()
            api.createPost(token, postDto)
        } catch (t: Throwable) {
            Timber.e(t)
            errorReporter.report(t)
        }
    }

    suspend fun editPost(postId: String, editDto: EditPostDto): Post = withContext(Dispatchers.IO) {
        try {
            val token = tokenStore.getToken()
            api.editPost(token, postId, editDto)
        } catch (t: Throwable) {
            Timber.e(t)
            errorReporter.report(t)
        }
    }

    /**
     * Example: a string field holding abc encodes as the JSON text "abc", and removing the quotes
     * leaves abc. A null field, if this Json writes it, prints as null and is dropped, and so is a
     * string whose value is literally null.
     */
    suspend fun getPosts(filter: PostFilter): List<Post> = withContext(Dispatchers.IO) {
        try {
            val token = tokenStore.getToken()

            // Turns the filter into query parameters, leaving out unset fields
            val postMap = (
                json.encodeToJsonElement(
                    json.serializersModule.serializer(typeOf<PostFilter>()),
                    filter
                )
            ).jsonObject
                .toMap()
                .mapValues { it.value.toString().replace("\"", "") }
                .filter { it.value != "null" }

            api.getPosts(token, postMap)
        } catch (t: Throwable) {
            Timber.e(t)
            errorReporter.report(t)
        }
    }

    suspend fun deletePost(postId: String) = withContext(Dispatchers.IO) {
        try {
            val token = tokenStore.getToken()
            api.deletePost(token, postId)
        } catch (t: Throwable) {
            Timber.e(t)
            errorReporter.report(t)
        }
    }

}
