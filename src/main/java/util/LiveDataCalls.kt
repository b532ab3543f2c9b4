package util

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** The LiveData calls under the short names some Kotlin callers use: j = setValue, d = getValue, e = observe. */
fun <T> MutableLiveData<T>.j(value: T?) = setValue(value)

fun <T> LiveData<T>.d(): T? = value

fun <T> LiveData<T>.e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)
