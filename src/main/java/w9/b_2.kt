package w9

import androidx.lifecycle.ViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import javax.inject.Provider

/** hilt's view-model map entry point under the names the DI's view-model component uses. */
object b_2 {
    interface b_3 : HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        fun viewModelFactories(): Map<String, Provider<ViewModel>>

        override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> = viewModelFactories()
    }
}
