/*
 * Binds the comment editor in both directions: the view model's commentText fills the edit text
 * and remainingChars fills the counter, while an inverse listener sends each edit back to
 * commentText. Setters and o() set bits in dirtyFlags under the lock. f() takes the bits, re-reads
 * only the values whose bits are set, and installs the text watcher on a full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.comments.fragments.edit_post_comment_fragment.EditPostCommentFragmentViewModel;

public final class EditPostCommentFragmentBindingImpl extends EditPostCommentFragmentBinding {

    // Writes the edited text back into viewModel.commentText.
    public androidx.databinding.InverseBindingListener commentEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String textAttrGet = TextViewBindingAdapter.getTextString(commentEditText);
            EditPostCommentFragmentViewModel viewModel = mViewModel;
            // Edits made before a view model is set, or while commentText is null, are not written
            // anywhere.
            if (viewModel != null) {
                androidx.lifecycle.u<String> viewModelCommentText = viewModel.commentText;
                if (viewModelCommentText != null) {
                    viewModelCommentText.j(textAttrGet);
                }
            }
        }
    };

    /**
     * Bit 0x1 means commentText changed (slot 0), 0x2 that remainingChars changed (slot 1), 0x4
     * that a view model was set, and 0x8 a full rebind. Mask 0xd selects commentText work, 0xe
     * remainingChars work, and 0xf either.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView mboundView2;

    public EditPostCommentFragmentBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.n(bindingComponent, root, 3, null, null));
    }

    private EditPostCommentFragmentBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatEditText) bindings[1], (ScrollView) bindings[0]);
        this.commentEditText.setTag(null);
        this.scrollView.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        mboundView2.setTag(null);
        // remainingChars is the same view as mboundView2. errorMessage and loadingSpinner are
        // looked up by id and are null if the layout lacks those ids.
        this.remainingChars = this.mboundView2;
        this.errorMessage = root.findViewById(R.id.error_message);
        this.loadingSpinner = root.findViewById(R.id.loading_spinner);

        root.setTag(R.id.dataBinding, this);
        l();
    }

    // Pushes the changed values to the views.
    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EditPostCommentFragmentViewModel viewModel = mViewModel;
        String viewModelCommentTextToData = null;
        String viewModelRemainingCharsToData;
        // Example: o(0, 0, …) sets 0x1. Here 0x1 & 0xd is nonzero and 0x1 & 0xe is zero, so only
        // the edit text is rewritten and the counter keeps its text.
        if ((dirtyFlags & 0xfL) != 0L) {
            String commentTextValue;
            if ((dirtyFlags & 0xdL) != 0L) {
                androidx.lifecycle.u<String> viewModelCommentText;
                if (viewModel != null) {
                    viewModelCommentText = viewModel.commentText;
                } else {
                    viewModelCommentText = null;
                }
                u(0, viewModelCommentText);
                if (viewModelCommentText != null) {
                    commentTextValue = viewModelCommentText.d();
                } else {
                    commentTextValue = null;
                }
            } else {
                commentTextValue = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                androidx.lifecycle.u<String> viewModelRemainingChars;
                if (viewModel != null) {
                    viewModelRemainingChars = viewModel.remainingChars;
                } else {
                    viewModelRemainingChars = null;
                }
                u(1, viewModelRemainingChars);
                if (viewModelRemainingChars != null) {
                    viewModelCommentTextToData = viewModelRemainingChars.d();
                }
            }
            // Up to here viewModelCommentTextToData held the counter text. These two lines move it
            // to viewModelRemainingCharsToData and put the comment text in its place.
            viewModelRemainingCharsToData = viewModelCommentTextToData;
            viewModelCommentTextToData = commentTextValue;
        } else {
            viewModelRemainingCharsToData = null;
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.commentEditText, viewModelCommentTextToData);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // The watcher is attached only on a full rebind, so a view model swap keeps the
            // existing watcher, which reads mViewModel at each change.
            TextViewBindingAdapter.setTextWatcher(this.commentEditText, null, null, null, commentEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelRemainingCharsToData);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // A full rebind sets only bit 0x8, which every mask in f() includes.
            dirtyFlags = 8L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Slot 1 with fieldId 0 sets 0x2, and slot 0 with fieldId 0 sets 0x1; any other slot or
        // field id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            androidx.lifecycle.u viewModelRemainingChars = (androidx.lifecycle.u) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        androidx.lifecycle.u viewModelCommentText = (androidx.lifecycle.u) object;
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
        // Setting a view model marks 0x4, which both 0xd and 0xe include, so both texts are
        // re-read.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        d(29);
        q();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false, so the caller can tell the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((EditPostCommentFragmentViewModel) variable);
            return true;
        }
        return false;
    }
}
