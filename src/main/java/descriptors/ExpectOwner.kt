package descriptors

interface ExpectOwner : DeclarationOwner {
    /**
     * Container is a BaseOwner, so it exposes annotations as well.
     */
    fun getContainerInfo(): BaseOwner
    fun isExpect(): Boolean
}
