package descriptors

import java.util.ArrayList

interface ListedOwner : Element {
    /**
     * Star-projected list, so elements are untyped and must be cast.
     */
    fun getList(): ArrayList<*>
}
