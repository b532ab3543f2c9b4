package descriptors

import types.Source

/**
 * Extends Element, not Owner, so no annotation methods come with it.
 */
interface NamedOwner : Element {
    fun getSource(): Source
}
