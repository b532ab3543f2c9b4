/*
 * Binds a user profile header. setViewModel stores the view model, raises bit 0x1 and requests a
 * rebind. executeBindings then copies and clears the flags under the lock and writes the user's
 * name and handle into the two tagged texts. The constructor maps the views, clears their layout
 * tags and calls invalidateAll, so the first pass fills both texts even before a view model is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.user.ProfileInfo;
import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.users.fragments.user_profile_fragment.UserProfileFragmentViewModel;

/**
 * Header of a user's profile: the avatar (loaded by the adapter), the name and the "@" handle of
 * the view model's user. Bits: 0x1 view model, 0x2 full rebind.
 */
public final class ComponentHeaderFragmentUserProfileBinding extends UserProfileHeaderBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 1 and 2 are the tagged texts; the avatar is found by id into slot 3.
        VIEW_IDS.put(R.id.component_header_fragment_user_profile_image_view, 3);
    }

    public final AppCompatTextView nameText;

    public final AppCompatTextView handleText;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports pending work until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public ComponentHeaderFragmentUserProfileBinding(View root, DataBindingComponent bindingComponent) {
        // No included layouts are passed; the array has four slots, and the avatar lands in slot 3
        // through its id in VIEW_IDS.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private ComponentHeaderFragmentUserProfileBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[3]);
        ((CardView) bindings[0]).setTag(null);
        this.nameText = (AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        this.handleText = (AppCompatTextView) bindings[2];
        this.handleText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public final void setViewModel(UserProfileFragmentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) setViewModel((UserProfileFragmentViewModel) variable);
        else return false;
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 0x3 covers both bits. For example, setViewModel after the first pass leaves flags
        // at 1, 1 & 3 is non-zero, and both texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0L) {
            // With no view model or no user, both texts are set to null. The "@" prefix is added
            // only when a user exists.
            ProfileInfo user = mViewModel != null ? mViewModel.getUser() : null;
            TextViewBindingAdapter.setText(this.nameText, user != null ? user.name : null);
            TextViewBindingAdapter.setText(this.handleText, user != null ? "@" + user.handle : null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }
}
