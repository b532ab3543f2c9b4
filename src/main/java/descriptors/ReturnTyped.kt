package descriptors

import types.TypeInfo

interface ReturnTyped : Element {
    /**
     * Element-based, so return type info comes without annotation access.
     */
    fun getReturnTypeInfo(): TypeInfo
}
