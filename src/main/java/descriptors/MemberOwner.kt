package descriptors

interface MemberOwner : DeclarationOwner {
    fun markDeprecated()
    /**
     * Container is a BaseOwner, so it also supports annotation lookup.
     */
    fun getContainerType(): BaseOwner
    fun isOverride(): Boolean
}
