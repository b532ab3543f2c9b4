package requests

/** The account screens name the users DTOs under these names. */
typealias Auth = users.dtos.DeleteUserDto

typealias UserRequest = users.dtos.EditUserDto
