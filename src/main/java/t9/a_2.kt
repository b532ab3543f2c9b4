package t9

/** hilt's ActivityRetainedComponent marker under the name the DI's retained component implements. */
interface a_2 : dagger.hilt.android.components.ActivityRetainedComponent
