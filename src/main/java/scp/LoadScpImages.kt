package scp

/** Whether SCP lists and articles load their images. */
enum class LoadScpImages(val title: String) {
    Always("Always"),
    Never("Never")
}
