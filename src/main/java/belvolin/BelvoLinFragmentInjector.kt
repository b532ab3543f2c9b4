package belvolin

import app.belvolin.BelvoLinFragment

/** The fragment component's entry point that injects the SCP actions screen. */
interface BelvoLinFragmentInjector {
    fun inject(belvoLinFragment: BelvoLinFragment)
}
