package sorting

/** The posts' name for [SortOrder]. */
typealias SortDirection = SortOrder

/** The media collection's name for [SortField]. */
typealias MediaSortField = SortField
