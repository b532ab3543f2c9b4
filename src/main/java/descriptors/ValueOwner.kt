package descriptors

import java.util.ArrayList

interface ValueOwner : BaseOwner {
    fun isLateInit(): Boolean
    fun getDisplayName(): String
    /**
     * Container and label are nullable; callers must handle their absence.
     */
    fun getContainer(): Classifier?
    fun getParameters(): ArrayList<*>
    fun getLabel(): String?
}
