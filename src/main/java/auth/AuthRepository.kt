package auth

/** The services name the auth layer's repository under this package. */
typealias AuthRepository = app.auth.AuthRepository
