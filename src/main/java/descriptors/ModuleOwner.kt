package descriptors

import names.Origin
import names.Name

/**
 * Extends Element only: name and origin, without annotation methods.
 */
interface ModuleOwner : Element {
    fun getName(): Name
    fun getOrigin(): Origin
}
