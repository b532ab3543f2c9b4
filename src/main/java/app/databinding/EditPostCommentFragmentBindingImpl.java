package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.comments.fragments.edit_post_comment_fragment.EditPostCommentFragmentViewModel;

/**
 * Two-way binding of the comment text, plus a remaining-characters label.
 */
public final class EditPostCommentFragmentBindingImpl extends EditPostCommentFragmentBinding {

    // Writes the edited text back into viewModel.commentText.
    public InverseBindingListener commentEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textAttrGet = TextViewBindingAdapter.getTextString(commentEditText);
            EditPostCommentFragmentViewModel viewModel = mViewModel;
            // With no view model or no commentText, the typed text is not stored anywhere.
            if (viewModel != null) {
                MutableLiveData<String> viewModelCommentText = viewModel.commentText;
                if (viewModelCommentText != null) {
                    viewModelCommentText.setValue(textAttrGet);
                }
            }
        }
    };

    /**
     * Bits: 0x1 commentText changed, 0x2 remainingChars changed, 0x4 view model set, 0x8 set by
     * l().
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView mboundView2;

    /** The error text (slot 3) and the saving spinner (slot 4) are found by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.error_message, 3);
        viewsWithIds.put(R.id.loading_spinner, 4);
    }

    public EditPostCommentFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private EditPostCommentFragmentBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatEditText) bindings[1], (ScrollView) bindings[0]);
        this.commentEditText.setTag(null);
        this.scrollView.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        mboundView2.setTag(null);
        this.remainingChars = this.mboundView2;
        this.errorMessage = (AppCompatTextView) bindings[3];
        this.loadingSpinner = (ContentLoadingProgressBar) bindings[4];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Pushes the changed values to the views.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EditPostCommentFragmentViewModel viewModel = mViewModel;
        String viewModelCommentTextToData = null;
        String viewModelRemainingCharsToData;
        // Mask 0xd (0x1, 0x4, 0x8) drives the edit text, and mask 0xe (0x2, 0x4, 0x8) drives the
        // label. Example: if only remainingChars changed, the flags are 0x2 and only the label is
        // rewritten.
        if ((dirtyFlags & 0xfL) != 0L) {
            String commentTextValue;
            if ((dirtyFlags & 0xdL) != 0L) {
                MutableLiveData<String> viewModelCommentText;
                if (viewModel != null) {
                    viewModelCommentText = viewModel.commentText;
                } else {
                    viewModelCommentText = null;
                }
                updateLiveDataRegistration(0, viewModelCommentText);
                if (viewModelCommentText != null) {
                    commentTextValue = viewModelCommentText.getValue();
                } else {
                    commentTextValue = null;
                }
            } else {
                commentTextValue = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                MutableLiveData<String> viewModelRemainingChars;
                if (viewModel != null) {
                    viewModelRemainingChars = viewModel.remainingChars;
                } else {
                    viewModelRemainingChars = null;
                }
                updateLiveDataRegistration(1, viewModelRemainingChars);
                if (viewModelRemainingChars != null) {
                    viewModelCommentTextToData = viewModelRemainingChars.getValue();
                }
            }
            // Until here, viewModelCommentTextToData holds the remainingChars value. These two
            // lines move it to its named variable and put the comment text in its place.
            viewModelRemainingCharsToData = viewModelCommentTextToData;
            viewModelCommentTextToData = commentTextValue;
        } else {
            viewModelRemainingCharsToData = null;
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.commentEditText, viewModelCommentTextToData);
        }
        // This is attached only on l()'s bit, so the text listener is added once per full rebind.
        if ((dirtyFlags & 0x8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.commentEditText, null, null, null, commentEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelRemainingCharsToData);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            // Local field 1 sets bit 0x2 and local field 0 sets 0x1. Any other id reports no
            // change.
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData viewModelRemainingChars = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        MutableLiveData viewModelCommentText = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(EditPostCommentFragmentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model rewrites the edit text and the
            // label but does not reattach the listener.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((EditPostCommentFragmentViewModel) variable);
            return true;
        }
        return false;
    }
}
