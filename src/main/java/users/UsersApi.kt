/*
 * Retrofit calls for the current user's profile and for editing or deleting a user by id. Each
 * call sends the given token as the Authorization header.
 */
package users

import users.dtos.DeleteUserDto
import users.dtos.EditUserDto
import app.model.user.ProfileInfo

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface UsersServiceApi {

    @GET("users/me")
    suspend fun getCurrentUser (
        @Header("Authorization") accessToken: String
    ): ProfileInfo

    @PATCH("users/{id}")
    suspend fun editUser (
        @Header("Authorization") accessToken: String,
        @Path("id") id: String,
        @Body editUserDto: EditUserDto
    ): ProfileInfo

    /**
     * Deletion is a POST to a sub-path with a body.
     */
    @POST("users/{id}/delete")
    suspend fun deleteUser (
        @Header("Authorization") accessToken: String,
        @Path("id") id: String,
        @Body deleteUserDto: DeleteUserDto
    )

}
