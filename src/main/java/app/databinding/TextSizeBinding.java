package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import managers.PreferenceStore;

/**
 * Holds one text view whose size comes from a PreferenceStore. It has no observed fields.
 */
public abstract class TextSizeBinding extends ViewDataBinding {

    public PreferenceStore textModel;

    public final AppCompatTextView textView;

    public TextSizeBinding(Object bindingComponent, View root, AppCompatTextView textView) {
      super(bindingComponent, root, 0);
      this.textView = textView;
    }

    public abstract void setTextModel(PreferenceStore textModel);
}
