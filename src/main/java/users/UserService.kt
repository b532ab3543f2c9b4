package users

/** Other names of the users service and of its Retrofit interface. */
typealias UserService = UsersService

typealias UsersApi = UsersServiceApi

/** The deletion as the delete screen calls it, on the service. */
internal suspend fun UsersService.deleteUserCoroutine(userId: String, deleteUserDto: users.dtos.DeleteUserDto) =
    deleteUserCoroutine(this, userId, deleteUserDto)
