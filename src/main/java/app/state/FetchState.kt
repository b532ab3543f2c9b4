package app.state

/**
 * Scrolling loads more only while Idle; a filter change starts no new load during Fetching.
 */
enum class FetchState {
    Idle,
    Fetching,
    Bottom
}
