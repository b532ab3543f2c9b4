package productpreview

/** The fragment component's entry point that injects the product preview's navManager. */
interface ProductPreviewFragmentInjector {
    fun inject(fragment: ProductPreviewFragment)
}
