/*
 * Gives view models a shared fetch state, starting Idle, and an error message, starting null.
 */
package app.ui

import androidx.lifecycle.u as MutableLiveData
import androidx.lifecycle.ViewModel
import app.state.FetchState

abstract class BaseViewModel : ViewModel() {

    @JvmField
    val state = MutableLiveData<FetchState>(FetchState.Idle)
    @JvmField
    val errorMessage = MutableLiveData<String>(null)
}
