package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import managers.PreferenceStore;
import app.preferences.PreferenceKey;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Base binding class for preference card view
 *
 * <p>Allow binding of {@link PreferenceKey}</p>
 */
public abstract class PreferenceItemBindingBase extends ViewDataBinding {

    public PreferenceKey prefKey;

    /**
     * Invoked with the current prefKey and titleView when the row is clicked. It may stay null,
     * and then clicks do nothing.
     */
    public Function2<PreferenceKey, View, Unit> clickHandler;

    public PreferenceStore prefStore;

    public final AppCompatTextView titleView;

    /**
     * Constructor
     *
     * @param obj the binding component
     * @param view the root view of the layout
     * @param title the text view showing the preference value
     */
    public PreferenceItemBindingBase(Object obj, View view, AppCompatTextView title) {
        // The 0 means no observed local fields, so prefKey, prefStore and clickHandler are rebound
        // only through their setters.
        super(0, view, obj);
        this.titleView = title;
    }

    /** Set the {@link #prefKey} field */
    public abstract void setPrefKey(PreferenceKey value);

    /** Set the {@link #prefStore} field */
    public abstract void setPrefStore(PreferenceStore value);

    /** Set the {@link #clickHandler} field */
    public abstract void setClickHandler(Function2<PreferenceKey, View, Unit> value);
}
