package androidx.lifecycle

/**
 * MutableLiveData as the code uses it, with its getter and setter as the code calls them:
 * d = getValue, j = setValue.
 */
open class u<T> : MutableLiveData<T> {
    constructor() : super()

    constructor(value: T?) : super(value)

    fun d(): T? = value

    fun j(value: T) {
        this.value = value
    }
}
