package descriptors

import names.FqName

interface AnnotatedOwner : Owner {
    fun getAnnotations(): Collection<CallableOwner>
    /**
     * Returns null when no annotation matches fqName; callers must handle absence.
     */
    fun findAnnotation(fqName: FqName): CallableOwner?
    fun clearAnnotations()
}
