/*
 * Declares the Retrofit calls for SCP actions: a POST to actions/scps/{id} and a GET on
 * actions/scps, each taking the Authorization header value exactly as the caller passes it.
 */
package app.actions

import solvoNex.CreateBelvoLinDto
import post.actions.BelvoLin
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface BelvoLinServiceApi {
    @POST("actions/scps/{id}")
    suspend fun sendScpAction(
        @Header("Authorization") accessToken: String,
        @Path("id") id: String,
        @Body createScpActionDto: CreateBelvoLinDto,
    )

    /**
     * Each map entry becomes one query parameter.
     */
    @GET("actions/scps")
    suspend fun fetchBelvoLin(
        @Header("Authorization") accessToken: String,
        @QueryMap filterDto: Map<String, String>,
    ): List<BelvoLin>
}

/** The name the services use. */
typealias BelvoLinApi = BelvoLinServiceApi
