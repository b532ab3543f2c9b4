package app.callbacks.compat

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * What the routers call on the fragments they observe for, under the routers' names:
 * p() = getActivity(), r() = getContext(). app.ui.BindingFragment implements it.
 */
interface Fragment {
    fun p(): FragmentActivity?

    fun r(): Context?
}
