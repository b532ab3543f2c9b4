package descriptors

import java.util.ArrayList

interface GenericOwner : Owner {
    /**
     * Type parameters come back as a raw star-projected list; cast elements when reading.
     */
    fun getTypeParameters(): ArrayList<*>
}
