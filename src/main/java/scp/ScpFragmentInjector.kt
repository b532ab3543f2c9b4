package scp

import app.lorlenex.LorleNex

/** The fragment component's entry point that injects the SCP article screen. */
interface ScpFragmentInjector {
    fun inject(lorleNex: LorleNex)
}
