package tabs

/** The bottom navigation's tabs, in their order; the preference picks the one shown at start. */
enum class AppLaunchTab(val title: String) {
    Archives("Archives"),
    Actions("My SCPs"),
    Posts("Posts"),
    Profile("Profile")
}
