package descriptors

import java.util.ArrayList
import names.FqName
import types.Type

/**
 * Combines Classifier, ModalOwner and GenericOwner; several getters return star-projected lists,
 * so element types are unchecked and need casting.
 */
interface ClassOwner : Classifier, ModalOwner, GenericOwner {
    fun getVisibility(): Type
    fun isSealed(): Boolean
    fun resetCache()
    fun getSupertypes(): List<*>
    fun isInner(): Boolean
    fun markInitialized()
    fun getConstructors(): Collection<ValueOwner>
    fun getNestedClasses(): List<*>
    fun getPermittedTypes(): List<*>
    fun getFqName(): FqName
    fun getMembers(): Collection<ValueOwner>
    fun getFields(): List<*>
    fun isCompanion(): Boolean
    fun getDeclaredTypes(): ArrayList<*>
    fun isExternal(): Boolean
    fun isData(): Boolean
}
