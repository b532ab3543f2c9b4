package descriptors

import descriptors2.Modality

interface ModalOwner : Owner {
    /**
     * These checks overlap getModality; implementations should keep them in agreement.
     */
    fun isAbstract(): Boolean
    fun isFinal(): Boolean
    fun getModality(): Modality
    fun isOpen(): Boolean
}
