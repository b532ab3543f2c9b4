package fonts

/** Text scale options; scale multiplies the base text sizes. */
enum class FontSize(val title: String, val scale: Float) {
    Small("Small", 0.85f),
    Default("Default", 1f),
    Large("Large", 1.15f),
    Huge("Huge", 1.3f)
}
