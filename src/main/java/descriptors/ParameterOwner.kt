package descriptors

import names.Name

interface ParameterOwner : AnnotatedOwner {
    /**
     * Owner reference is a BaseOwner, so annotation lookup works on it.
     */
    fun getOwnerInfo(): BaseOwner
    fun getName(): Name
    fun isCrossinline(): Boolean
}
