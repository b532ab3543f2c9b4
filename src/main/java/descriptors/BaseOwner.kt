package descriptors

/**
 * Adds no members; every BaseOwner is simply an AnnotatedOwner.
 */
interface BaseOwner : AnnotatedOwner
