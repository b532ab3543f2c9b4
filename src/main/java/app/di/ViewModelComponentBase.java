/*
 * Abstract type joining the view-model map entry with Hilt's view-model component marker.
 */
package app.di;

public abstract class ViewModelComponentBase implements
        ViewModelMapEntry,
        dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.internal.GeneratedComponent
    {
}
