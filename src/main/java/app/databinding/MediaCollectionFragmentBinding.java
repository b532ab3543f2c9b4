/*
 * Abstract binding that exposes one RecyclerView, assigned once in the constructor, and has no
 * variables to bind.
 */
package app.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding with only a RecyclerView and no variables.
 */
public abstract class MediaCollectionFragmentBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public MediaCollectionFragmentBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    // Zero is passed because this binding observes no local fields.
    super(0, _root, _bindingComponent);
    this.recyclerView = recyclerView;
  }
}
