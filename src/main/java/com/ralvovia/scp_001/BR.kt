package com.ralvovia.scp_001

/**
 * Ids of the layouts' variables, as the bindings pass them to notifyPropertyChanged and
 * setVariable (the data-binding compiler's BR class; 0 stands for every property).
 */
object BR {
    const val _all = 0
    const val appVersion = 1
    const val audioState = 2
    const val tintOne = 3
    const val tintFour = 4
    const val tintSix = 5
    const val secondaryTint = 6
    const val primaryTextColor = 7
    const val cardColor = 8
    const val secondaryCardColor = 9
    const val comment = 10
    const val email = 11
    const val feature = 12
    const val icon = 13
    const val handler = 14
    const val item = 15
    const val nickname = 16
    const val onClick = 17
    const val password = 18
    const val post = 19
    const val prefKey = 20
    const val prefStore = 21
    const val scp = 22
    const val subtitle = 23
    const val tipOption = 24
    const val title = 25
    const val url = 26
    const val user = 27
    const val username = 28
    const val viewModel = 29

    private val names = listOf(
        "_all", "appVersion", "audioState", "tintOne", "tintFour", "tintSix", "secondaryTint",
        "primaryTextColor", "cardColor", "secondaryCardColor", "comment", "email", "feature", "icon",
        "handler", "item", "nickname", "onClick", "password", "post", "prefKey", "prefStore", "scp",
        "subtitle", "tipOption", "title", "url", "user", "username", "viewModel",
    )

    /** The variable's name for an id, or null for an id no layout uses. */
    @JvmStatic
    fun nameOf(id: Int): String? = names.getOrNull(id)
}
