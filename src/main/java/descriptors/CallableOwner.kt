package descriptors

import java.util.ArrayList
import names.Origin
import types.Type

interface CallableOwner : Owner {
    fun resetState()
    /**
     * Star-projected list: elements read as Any? and need casting by callers.
     */
    fun getValues(): ArrayList<*>
    fun getOrigin(): Origin
    fun markChanged()
    fun getReturnType(): Type
}
