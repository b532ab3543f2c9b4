package profile_fragment

import app.model.user.ProfileInfo
import users.UsersService
import users.getUserCoroutine

/** The profile hub's view model, as the files of this package name it. */
typealias ProfileFragmentViewModel = com.ralvovia.scp_001.users.fragments.profile_fragment.ProfileFragmentViewModel

/** The signed-in user's profile (GET users/me); null when signed out. */
suspend fun UsersService.getPage(): ProfileInfo? = getUserCoroutine(this)
