package viewmodel

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/** An activity's view-model factory: Hilt view models from their component, others from delegate. */
class InjectingViewModelFactory(
    activity: Activity,
    bundle: Bundle?,
    keySet: Set<String>,
    delegate: ViewModelProvider.Factory,
    componentBuilder: ViewModelComponentBuilder
) : ViewModelProvider.Factory by HiltViewModelFactory(keySet, delegate, componentBuilder)
