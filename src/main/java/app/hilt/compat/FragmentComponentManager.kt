package app.hilt.compat

import androidx.fragment.app.Fragment

/** hilt's FragmentComponentManager with c() = generatedComponent(), the name the Hilt fragment bases call. */
class FragmentComponentManager(fragment: Fragment) :
    dagger.hilt.android.internal.managers.FragmentComponentManager(fragment) {
    fun c(): Any = generatedComponent()
}
