/*
 * Gives list view models an item list and a loading flag, each wrapped in u, plus an abstract
 * loadItems.
 */
package app.viewmodel

import androidx.lifecycle.u
import app.ui.BaseViewModel

abstract class BaseListViewModel<T> : BaseViewModel() {
    @JvmField val items = u<MutableList<T>>(arrayListOf())
    @JvmField
    val loading = u(false)

    abstract fun loadItems()
}
