package mediacollection

import app.mediacollection.ui.MediaCollectionFragment

/** The fragment component's entry point that injects the media collection screen. */
interface MediaCollectionFragmentInjector {
    fun inject(mediaCollectionFragment: MediaCollectionFragment)
}
