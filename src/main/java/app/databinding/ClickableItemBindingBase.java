package app.databinding;

import android.view.View;


import app.items.ScpItemData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base binding class for clickable card view
 *
 * <p>Allow binding of {@link ScpItemData}</p>
 */
public abstract class ClickableItemBindingBase extends ViewDataBinding {

    public ScpItemData item;

    /**
     * Read at click time, not at bind time, so replacing it takes effect without a rebind. Null
     * disables the click.
     */
    public Function1<ScpItemData, Unit> onClick;

    public ClickableItemBindingBase(View view, Object obj) {
        super(0, view, obj);

    }

    /** Set the {@link #item} field */
    public abstract void setItem(ScpItemData value);

    /** Set the {@link #onClick} field */
    public abstract void setOnClick(Function1<ScpItemData, Unit> value);

}
