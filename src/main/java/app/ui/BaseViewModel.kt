package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.state.FetchState

abstract class BaseViewModel : ViewModel() {

    /**
     * Observers first receive Idle; errorMessage first holds null.
     */
    val state = MutableLiveData<FetchState>(FetchState.Idle)
    val errorMessage = MutableLiveData<String>(null)
}
