package v2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** lifecycle-viewmodel-ktx under the shrunk name the bindings call: u0 = a view model's scope. */
object a_2 {
    @JvmStatic
    fun u0(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
