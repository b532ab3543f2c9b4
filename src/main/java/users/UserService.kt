package users

/** Other names of the users service and of its Retrofit interface. */
typealias UserService = UsersService

typealias UsersApi = UsersServiceApi
