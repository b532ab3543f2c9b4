/*
 * Abstract base for a single text view whose size comes from a PreferenceStore; it holds the
 * textView and textModel, and subclasses store the model in setTextModel.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import managers.PreferenceStore;

public abstract class TextSizeBinding extends ViewDataBinding {

    public PreferenceStore textModel;

    public final AppCompatTextView textView;

    public TextSizeBinding(Object bindingComponent, View root, AppCompatTextView textView) {
      super(0, root, bindingComponent);
      this.textView = textView;
    }

    public abstract void setTextModel(PreferenceStore textModel);
}
