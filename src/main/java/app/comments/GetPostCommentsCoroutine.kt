/*
 * Loads comments matching a filter: the filter DTO is encoded with the shared Json, flattened into
 * string query values and sent with an access token; failures are logged and reported.
 */
package app.comments

import app.comments2.PostComment
import app.logging.logError
import comments.dto.GetPostCommentsFilterDto
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

class GetPostCommentsCoroutine(
    dependencies: PostCommentsDependencies,
    private val filter: GetPostCommentsFilterDto,
) {

    private val service = dependencies

    suspend operator fun invoke(): List<PostComment> {
        return runCatching {
            val token = service.tokenProvider.getAccessToken()

            // Flatten the filter DTO into plain query values, dropping the fields that are null
            val jsonFilter = service.json
                .encodeToJsonElement(filter)
                .jsonObject
                .toMap()
            // JSON strings print with their quotes, so quotes are stripped: "abc" becomes abc, 10
            // stays 10.
            val filterMap =
                jsonFilter.mapValues { it.value.toString().replace("\"", "") }
            // Null fields print as null and are dropped here, as is any string field whose value
            // is the text null.
            val cleanFilterMap = filterMap.filter { it.value != "null" }

            service.api.getComments(
                accessToken = token,
                filterDto = cleanFilterMap,
            )
        }
            .getOrElse { error ->
                logError(error)
                service.errorReporter.report(error)
            }
    }
}
