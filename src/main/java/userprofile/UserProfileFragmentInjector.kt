package userprofile

import profile.fragment.UserProfileFragment

/** The fragment component's entry point that injects a user's profile screen. */
interface UserProfileFragmentInjector {
    fun inject(userProfileFragment: UserProfileFragment)
}
