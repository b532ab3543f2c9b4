package appearance

/** The fragment component's entry point that injects the appearance settings (no fields to inject). */
interface AppearanceFragmentInjector {
    fun inject(fragment: AppearanceFragment)
}
