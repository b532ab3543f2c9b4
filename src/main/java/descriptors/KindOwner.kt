package descriptors

import kinds.Kind

interface KindOwner : BaseOwner {
    /**
     * Kinds come from the kinds package; annotations come through BaseOwner.
     */
    fun getKind(): Kind
}
