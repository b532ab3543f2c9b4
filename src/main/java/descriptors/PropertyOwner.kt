package descriptors

import types.TypeInfo

/**
 * Through BaseOwner, property owners also expose annotation lookup.
 */
interface PropertyOwner : BaseOwner {
    fun isFlagged(): Boolean
    fun getTypeSource(): TypeInfo
}
