package app.actions

import solvoNex.CreateBelvoLinDto
import solvoNex.GetBelvoLinFilterDto
import auth.AuthRepository
import errors.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import post.actions.BelvoLin
import timber.log.Timber

class BelvoLinService(
    private val scpApi: BelvoLinApi,
    private val tokenStore: AuthRepository,
    private val serializer: Json,
    private val errorHandler: ErrorHandler
) {
    /**
     * Token lookup and request both run on the IO dispatcher; any failure is logged, then passed
     * to errorHandler.
     */
    suspend fun createScpAction(id: String, dto: CreateBelvoLinDto) = withContext(Dispatchers.IO) {
        try {
            val accessToken = tokenStore.getAccessToken()

            scpApi.sendScpAction(accessToken, id, dto)
        } catch (ex: Throwable) {
            Timber.e(ex)

            errorHandler.handle(ex)
        }
    }

    /**
     * The catch branch is also this function's value, so errorHandler.handle must yield something
     * assignable to List<BelvoLin>.
     */
    suspend fun getBelvoLin(filter: GetBelvoLinFilterDto): List<BelvoLin> = withContext(Dispatchers.IO) {
        try {
            val accessToken = tokenStore.getAccessToken()
            // Flatten the filter into string query parameters, dropping unset fields
            val query = serializer.encodeToJsonElement(filter)
                .jsonObject.filterValues { it !is JsonNull }.mapValues { it.value.jsonPrimitive.content }
            // For example, {"a":"x","n":10,"c":null} becomes {a=x, n=10}, each value its plain text and
            // JSON nulls dropped.
            scpApi.fetchBelvoLin(accessToken, query)

        } catch (ex: Throwable) {
            Timber.e(ex)

            errorHandler.handle(ex)
        }
    }
}
