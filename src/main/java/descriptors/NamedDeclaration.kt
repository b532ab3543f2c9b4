package descriptors

import names.Name

interface NamedDeclaration : Owner {
    /**
     * Returns a Name, not a String; convert explicitly when text is needed.
     */
    fun getName(): Name
}
