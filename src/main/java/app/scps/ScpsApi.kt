/*
 * Declares the Retrofit endpoint that lists Scp entries, using a raw Authorization header and
 * query-map filter values.
 */
package app.scps

import app.scps.model.Scp
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

interface ScpsServiceApi {
    @GET("scps")
    suspend fun getScps(
        @Header("Authorization") accessToken: String,
        @QueryMap filterDto: Map<String, String>
    ): List<Scp>
}

/** The name the services use. */
typealias ScpsApi = ScpsServiceApi
