/*
 * Binds a single text view with no variables. setVariable and o() always return false, l() sets
 * one bit, and f() only clears the flags, so each pass writes nothing to the view.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.ralvovia.scp_001.R;

public final class SimpleTextBinding extends TextViewBinding {

    public long dirtyFlags = -1;

    public SimpleTextBinding(View view, DataBindingComponent component) {
        // mapBindings yields one slot, the root text view, which is passed straight to the base
        // class.
        super(component, view, (AppCompatTextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);

        this.textView.setTag(null);

        view.setTag(R.id.dataBinding, this);

        l();
    }

    /**
     * No view is updated; the pass only clears the pending bit.
     */
    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = (long) 1;
        }

        super.q();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean o(int id, int number, Object object) {
        return false;
    }
}
