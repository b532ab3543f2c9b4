package descriptors

import names.FqName

interface MutableOwner : AnnotatedOwner, Owner {
    fun getFqNameMutable(): FqName
    fun makeFinal()
    /**
     * Accepts any one-argument function; its argument and result types are unchecked.
     */
    fun transform(transform: Function1<*, *>)
}
