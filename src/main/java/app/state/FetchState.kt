package app.state

/**
 * Scrolling loads more only while Idle; a filter change starts no new load during Fetching.
 */
enum class FetchState {
    /** The archive's first page, next page and failure (its fetchState only). */
    Loading, LoadingMore, Failed,
    Idle,
    Fetching,
    Bottom
}
