package androidx.lifecycle

/**
 * MutableLiveData under the shrunk name the code uses, with its getter and setter under the names
 * it calls: d = getValue, j = setValue.
 */
open class u<T> : MutableLiveData<T> {
    constructor() : super()

    constructor(value: T?) : super(value)

    fun d(): T? = value

    fun j(value: T) {
        this.value = value
    }
}
