package descriptors

import types.TypeInfo

interface TypedOwner : BaseOwner {
    /**
     * Inherits annotation access from BaseOwner alongside the type info.
     */
    fun getTypeInfo(): TypeInfo
}
