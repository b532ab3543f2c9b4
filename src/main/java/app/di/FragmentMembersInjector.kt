package app.di

import androidx.fragment.app.Fragment

/** What the fragment component does for app.ui.BaseFragment: fills the fragment's injected fields. */
interface FragmentMembersInjector {
    fun injectAny(fragment: Fragment)
}
