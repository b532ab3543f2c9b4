/*
 * Keeps the edit-post form and its view model in sync in both directions. executeBindings reads
 * the title, body and media LiveData, registers them for observation under local ids 0, 1 and 3,
 * and pushes their values into the inputs and the included media binding. The two
 * InverseBindingListeners push typed text back into the same LiveData. When an observed LiveData
 * changes, o routes its local id to a handler that sets a dirty bit, and the next executeBindings
 * redoes only the parts that bit selects. The included binding shares this binding's lifecycle
 * owner, invalidation and pending state, and it runs at the end of every pass.
 */
package app.databinding;

import com.ralvovia.scp_001.BR;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;
import app.config.AppConfig;
import com.ralvovia.scp_001.generated.callback.ClickListener;
import media.Media;
import managers.Navigator;
import app.textpage.TextPageFragment;
import app.utils.CoroutineUtils;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.posts.fragments.edit_post_fragment.EditPostFragmentViewModel;

public final class EditPostFragmentBindingImpl extends EditPostFragmentBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    /**
     * Reads the current title text and writes it to viewModel.title. With no view model, or a null
     * title LiveData, the text is dropped.
     */
    public InverseBindingListener titleWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String title = BindingAdapters.getTextString(EditPostFragmentBindingImpl.this.titleInput);
            EditPostFragmentViewModel viewModel = EditPostFragmentBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // read ViewModel.title
                MutableLiveData<String> viewModelTitle = viewModel.title;
                if (viewModelTitle != null) {
                    viewModelTitle.setValue(title);
                }
            }
        }
    };

    /**
     * Same as titleWatcher, for the body input and viewModel.body.
     */
    public InverseBindingListener bodyWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String body = BindingAdapters.getTextString(EditPostFragmentBindingImpl.this.bodyInput);
            EditPostFragmentViewModel viewModel = EditPostFragmentBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // read ViewModel.body
                MutableLiveData<String> viewModelBody = viewModel.body;
                if (viewModelBody != null) {
                    viewModelBody.setValue(body);
                }
            }
        }
    };

    public final ClickListener clickListener1;

    public final AppCompatEditText bodyInput;

    public final AppCompatTextView guidelinesLink;

    /**
     * Bits: 0x1 title LiveData, 0x2 body LiveData, 0x4 included binding, 0x8 media LiveData, 0x10
     * new view model, 0x20 full invalidate.
     */
    public long mDirtyFlags = -1L;

    static {
        // The inner LinearLayoutCompat at slot 3 includes component_attach_media. Its binding
        // lands in slot 5, which the constructor casts to MediaAttachBinding.
        sIncludes.setIncludes(3, new String[]{"component_attach_media"}, new int[]{5}, new int[]{R.layout.component_attach_media});
    }

    public EditPostFragmentBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, null));
    }

    private EditPostFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots: 0 scroll view, 1 title, 2 body, 3 inner layout, 4 guidelines link, 5 included
        // media binding.
        super(bindingComponent, view, (MediaAttachBinding) objects[5], (ScrollView) objects[0],
                (AppCompatEditText) objects[1]);
        if (this.attachMediaBinding != null) {
            this.attachMediaBinding.mContainingBinding = this;
        }
        scrollView.setTag(null);
        titleInput.setTag(null);
        bodyInput = (AppCompatEditText) objects[2];
        bodyInput.setTag(null);
        ((LinearLayoutCompat) objects[3]).setTag(null);
        guidelinesLink = (AppCompatTextView) objects[4];
        guidelinesLink.setTag(null);
        view.setTag(R.id.dataBinding, this);
        clickListener1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) { return true; }
        }
        // Pending work in the included binding counts too, since executeBindings runs it at the
        // end of each pass.
        if (attachMediaBinding.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so one full rebind also refreshes the media
        // view.
        attachMediaBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // The local ids here match the first argument of updateLiveDataRegistration in
        // executeBindings (0 title, 1 body, 3 media), and 2 is the included binding. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelBody((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeAttachMediaBinding((MediaAttachBinding) object, fieldId);
            case 3 :
                return onChangeViewModelMedia((MutableLiveData<Media>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        // Here and in the three handlers below, only fieldId 0 marks the binding dirty; any other
        // property id is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBody(MutableLiveData<String> ViewModelBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttachMediaBinding(MediaAttachBinding AttachMediaBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x4 makes hasPendingBindings true, but none of executeBindings' masks include
                // it, so it changes no view value here. The included binding still runs at the end
                // of the pass.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMedia(MutableLiveData<Media> ViewModelMedia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.attachMediaBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(EditPostFragmentViewModel ViewModel) {

        // The view model is stored before the dirty bit is set, so a pass started by requestRebind
        // already sees it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitle = null;
        String viewModelBody = null;
        Media viewModelMedia = null;
        MutableLiveData<String> viewModelTitleJavaLangObjectNull = null;
        EditPostFragmentViewModel viewModel = this.mViewModel;
        MutableLiveData<String> viewModelBodyJavaLangObjectNull = null;
        MutableLiveData<Media> viewModelMediaJavaLangObjectNull = null;

        // 0x3b is every bit except 0x4, so a change to the included binding alone skips all reads.
        if ((dirtyFlags & 0x3bL) != 0) {
            // 0x31 means title changed, new view model, or full invalidate. Example: a title
            // LiveData change sets 0x1; 0x1 & 0x31 is nonzero, but 0x1 & 0x32 and 0x1 & 0x38 are
            // zero, so only the title is read and set.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitleJavaLangObjectNull = viewModel.title;
                    }
                    // Registering under id 0 ties later changes of this LiveData to case 0 of o,
                    // which sets 0x1. Body and media use ids 1 and 3 the same way.
                    updateLiveDataRegistration(0, viewModelTitleJavaLangObjectNull);

                    if (viewModelTitleJavaLangObjectNull != null) {
                        // read ViewModel.title.getValue()
                        viewModelTitle = viewModelTitleJavaLangObjectNull.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.body
                        viewModelBodyJavaLangObjectNull = viewModel.body;
                    }
                    updateLiveDataRegistration(1, viewModelBodyJavaLangObjectNull);

                    if (viewModelBodyJavaLangObjectNull != null) {
                        // read ViewModel.body.getValue()
                        viewModelBody = viewModelBodyJavaLangObjectNull.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.media
                        viewModelMediaJavaLangObjectNull = viewModel.media;
                    }
                    updateLiveDataRegistration(3, viewModelMediaJavaLangObjectNull);

                    if (viewModelMediaJavaLangObjectNull != null) {
                        // read ViewModel.media.getValue()
                        viewModelMedia = viewModelMediaJavaLangObjectNull.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null view model or a null media LiveData gives null media to the included binding.
            this.attachMediaBinding.setMedia(viewModelMedia);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.attachMediaBinding.setHandler(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdapters.setText(this.titleInput, viewModelTitle);
        }
        // The text watchers and the link's click listener are attached only on a full invalidate.
        // They read the view model when they fire, so a new view model needs no re-attach.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingAdapters.setTextWatcher(this.titleInput, this.titleWatcher);
            BindingAdapters.setTextWatcher(this.bodyInput, this.bodyWatcher);
            this.guidelinesLink.setOnClickListener(this.clickListener1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            BindingAdapters.setText(this.bodyInput, viewModelBody);
        }
        // Runs the included binding's pending work in every pass, whatever bits were set.
        this.attachMediaBinding.executePendingBindings();
    }

    @Override
    public final void onClick(int callbackArg_0) {

        // The guidelines page opens only when a view model is set, because the navigator comes
        // from it. callbackArg_0 is not checked, since there is one listener.
        EditPostFragmentViewModel viewModel = this.mViewModel;

        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // open the guidelines page
            TextPageFragment fragment = new TextPageFragment();
            fragment.title = "Guidelines";
            fragment.content = CoroutineUtils.toContent(AppConfig.getGuidelines());
            Navigator.push(viewModel.navigator, fragment, true, 4);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false, so the caller knows
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((EditPostFragmentViewModel) variable);
            return true;
        }
        return false;
    }
}
