package v9

/** hilt's ViewModelComponentBuilder under the name the DI's view-model builder implements. */
interface a_2 : dagger.hilt.android.internal.builders.ViewModelComponentBuilder
