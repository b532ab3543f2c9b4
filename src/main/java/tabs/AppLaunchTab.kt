package tabs

/**
 * The bottom navigation's tabs, in their order (menu_bottom_nav), each with the class of its root
 * screen; the preference picks the one shown at start.
 */
enum class AppLaunchTab(val title: String, val fragmentClassName: String) {
    Archives("Archives", "scps.archives.ui.ArchivesFragment"),
    Actions("My SCPs", "app.belvolin.BelvoLinFragment"),
    Posts("Posts", "app.posts2.PostsFragment"),
    Profile("Profile", "profile_fragment.ProfileFragment")
}
