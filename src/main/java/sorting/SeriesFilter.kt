package sorting

/** The archive's sort field; the same options as the default-sort-field setting. */
typealias SeriesFilter = scp.ScpSortField
