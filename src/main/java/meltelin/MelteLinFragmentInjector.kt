package meltelin

/** The fragment component's entry point that injects the tip jar. */
interface MelteLinFragmentInjector {
    fun injectMelteLinFragment()
}
