/*
 * Declares the Retrofit endpoints for media upload, listing and deletion. Each endpoint sends
 * whatever string the caller passes as the raw Authorization header value, with no prefix added
 * here.
 */
package app.media

import media.Media
import okhttp3.MultipartBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface MediaServiceApi {
    /**
     * The multipart body holds the single part it is given; uploadMediaContinuation names that
     * part "file".
     */
    @POST("media")
    @Multipart
    suspend fun uploadMedia(
        @Header("Authorization") accessToken: String,
        @Part file: MultipartBody.Part
    ): Media

    /**
     * Each map entry becomes one query parameter.
     */
    @GET("media")
    suspend fun getMedia(
        @Header("Authorization") accessToken: String,
        @QueryMap filterDto: Map<String, String>
    ): List<Media>

    /**
     * Retrofit substitutes the id into the path, and any response body is ignored.
     */
    @DELETE("media/{id}")
    suspend fun deleteMedia(
        @Header("Authorization") accessToken: String,
        @Path("id") id: String
    )
}

/** The name the services use. */
typealias MediaApi = MediaServiceApi
