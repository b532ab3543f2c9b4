package descriptors

import types.Type

/**
 * Joins annotations, modality and naming; visibility is reported as a Type.
 */
interface DeclarationOwner : AnnotatedOwner, ModalOwner, NamedDeclaration {
    fun getVisibilityInfo(): Type
}
