/*
 * Wraps PostActionsApi so callers never pass a token: each method fetches the access token from
 * AuthRepository, calls the API on Dispatchers.IO, and on any Throwable logs it and returns
 * errorHandler.handle's result. getPostActions first flattens its filter DTO into a query map.
 */
package app.actions

import solvoNex.CreatePostActionsDto
import solvoNex.GetPostActionsFilterDto
import auth.AuthRepository
import errors.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import post.actions.PostActions
import timber.log.Timber

class PostActionsService(
    private val postApi: PostActionsApi,
    private val tokenStore: AuthRepository,
    private val serializer: Json,
    private val errorHandler: ErrorHandler
) {
    suspend fun createPostAction(id: String, dto: CreatePostActionsDto) = withContext(Dispatchers.IO) {
        try {
            val accessToken = tokenStore.getAccessToken()

            postApi.sendPostAction(accessToken, id, dto)
        } catch (ex: Throwable) {
            Timber.e(ex)

            errorHandler.handle(ex)
        }
    }

    suspend fun getPostActions(filter: GetPostActionsFilterDto): List<PostActions> = withContext(Dispatchers.IO) {
        try {
            val accessToken = tokenStore.getAccessToken()
            // Flatten the filter into string query parameters, dropping unset fields
            val query = serializer.encodeToJsonElement(filter)
                .jsonObject.mapValues { it.value.toString().replace("\"", "") }.filter { it.value != "null" }
            // For example, a filter encoding to {"a":"x","n":10,"c":null} yields {a=x, n=10},
            // because quotes are stripped from each value's raw JSON text and entries whose text
            // is null are dropped.
            postApi.fetchPostActions(accessToken, query)

        } catch (ex: Throwable) {
            Timber.e(ex)

            errorHandler.handle(ex)
        }
    }
}
