package descriptors

import types.TypeInfo

interface SpecialOwner : DeclarationOwner, GenericOwner {
    fun isOperator(): Boolean
    /**
     * Parameters are typed ParameterOwner, unlike the star-projected lists elsewhere.
     */
    fun getValueParameters(): List<ParameterOwner>
    fun getTypeInfoOf(): TypeInfo
}
