/*
 * Binds the account screen: a nickname editor, three section titles and seven option rows, each an
 * included layout, plus a clickable image. Setting the view model marks bit 2 and requests a
 * rebind. executeBindings then takes and clears dirtyFlags under the lock, points one reusable
 * action object per option row at the model, and observes the model's nickname LiveData. It pushes
 * the values into the included bindings and then runs their pending bindings. Nickname edits flow
 * back through nicknameListener, and nickname changes flow in through onFieldChange, which sets
 * bit 1. The option actions and the image click open screens through Navigator or raise the
 * model's confirmation alert.
 */
package app.databinding;

import com.ralvovia.scp_001.BR;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.users.fragments.account_fragment.AccountFragmentViewModel;

import advancedsettings.AdvancedSettingsFragment;
import login.LoginFragment;
import com.ralvovia.scp_001.generated.callback.ClickListener;
import app.mediacollection.ui.MediaCollectionFragment;
import app.model.user.ProfileInfo;
import managers.Navigator;
import app.passupdate.PassUpdateFragment;
import app.posts.actions.PostActionsFragment;
import emailupdate.EmailUpdateFragment;
import kotlin.jvm.functions.Function0;
import profile.fragment.UserProfileFragment;

public final class AccountFragmentBindingImpl extends AccountFragmentBinding implements ClickListener.ClickCallback {

    /**
     * Describes the 18 binding slots: which slots are container layouts and which child slots and
     * layout resources they include, so mapBindings can create the child bindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(18);

    /**
     * Holds the inverse listener currently attached to nicknameInput. It is null until the first
     * full binding stores nicknameListener here, so the next swap can name the old listener.
     */
    public ViewDataBinding.PropertyChangedInverseListener mboundListener;

    /**
     * One holder per option row, created on the first binding that has a model and then reused.
     * Each rebind only repoints its viewModel field, so the rows keep the same handler instances.
     */
    public LikedPostsAction likedPostsAction;
    public MediaCollectionAction mediaCollectionAction;
    public ChangePasswordAction changePasswordAction;
    public RestorePurchasesAction restorePurchasesAction;
    public AdvancedSettingsAction advancedSettingsAction;
    public MyProfileAction myProfileAction;
    public ChangeEmailAction changeEmailAction;

    // Writes the edited nickname back to the view model.
    public ViewDataBinding.PropertyChangedInverseListener nicknameListener = new ViewDataBinding.PropertyChangedInverseListener(16) {
        @Override
        public final void onChange() {
            final String newNickname = nicknameInput.text;
            final AccountFragmentViewModel model = viewModel;
            final boolean active = model != null;

            if (active) {
                // update nickname.
                final MutableLiveData<String> nickname = model.nickname;
                final boolean enabled = nickname != null;

                if (enabled) {
                    nickname.setValue(newNickname);
                }
            }
        }
    };

    // Bit 1: nickname changed, bit 2: view model changed, bit 4: initial binding.
    public long dirtyFlags = -1L;

    /**
     * Child bindings of the included layouts, taken from slots 7 to 17 of the mapped array. Each
     * one is registered as contained, so invalidation, lifecycle and pending-binding calls below
     * must visit all eleven.
     */
    public final BaseTextBinding sectionProfile;
    public final BaseTextBinding sectionMedia;
    public final BaseTextBinding sectionAccount;
    public final ComponentEditTextBinding nicknameInput;
    public final ComponentListOptionBinding myProfile;
    public final ComponentListOptionBinding likedPosts;
    public final ComponentListOptionBinding mediaCollection;
    public final ComponentListOptionBinding changeEmail;
    public final ComponentListOptionBinding changePassword;
    public final ComponentListOptionBinding restorePurchases;
    public final ComponentListOptionBinding advancedSettings;
    /**
     * Click handler for the image view, built with this binding as its callback and id 1. It is
     * attached on the first full binding.
     */
    public final ClickListener mcallback21;

    static {
        // Slot 1 includes the three section-title layouts at slots 8, 11 and 13. Slot 2 holds the
        // nickname editor at 7. Slots 4, 5 and 6 hold the option rows at 9–10, 12 and 14–17.
        INCLUDES.setIncludes(1, new String[]{"component_list_option_section_title", "component_list_option_section_title", "component_list_option_section_title"}, new int[]{8, 11, 13}, new int[]{R.layout.component_list_option_section_title, R.layout.component_list_option_section_title, R.layout.component_list_option_section_title});
        INCLUDES.setIncludes(2, new String[]{"component_edit_text_nickname"}, new int[]{7}, new int[]{R.layout.component_edit_text_nickname});
        INCLUDES.setIncludes(4, new String[]{"component_list_option", "component_list_option"}, new int[]{9, 10}, new int[]{R.layout.component_list_option, R.layout.component_list_option});
        INCLUDES.setIncludes(5, new String[]{"component_list_option"}, new int[]{12}, new int[]{R.layout.component_list_option});
        INCLUDES.setIncludes(6, new String[]{"component_list_option", "component_list_option", "component_list_option", "component_list_option"}, new int[]{14, 15, 16, 17}, new int[]{R.layout.component_list_option, R.layout.component_list_option, R.layout.component_list_option, R.layout.component_list_option});
    }

    public AccountFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {

        // Maps the root's views and includes into an 18-slot array, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, null));
    }

    private AccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the image view and slot 0 the scroll view. Both go to the base class, which
        // exposes them as imageView and scrollView.
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (ScrollView) bindings[0]);
        // The mapped views' tags are cleared once they have been located. The container layouts at
        // slots 1, 2, 4, 5 and 6 get the same treatment below.
        imageView.setTag(null);
        scrollView.setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);

        sectionProfile = (BaseTextBinding) bindings[8];
        setContainedBinding(sectionProfile);

        sectionMedia = (BaseTextBinding) bindings[11];
        setContainedBinding(sectionMedia);

        sectionAccount = (BaseTextBinding) bindings[13];
        setContainedBinding(sectionAccount);

        ((LinearLayoutCompat) bindings[2]).setTag(null);

        nicknameInput = (ComponentEditTextBinding) bindings[7];
        setContainedBinding(nicknameInput);

        ((LinearLayoutCompat) bindings[4]).setTag(null);

        myProfile = (ComponentListOptionBinding) bindings[9];
        setContainedBinding(myProfile);

        likedPosts = (ComponentListOptionBinding) bindings[10];
        setContainedBinding(likedPosts);

        ((LinearLayoutCompat) bindings[5]).setTag(null);

        mediaCollection = (ComponentListOptionBinding) bindings[12];
        setContainedBinding(mediaCollection);

        ((LinearLayoutCompat) bindings[6]).setTag(null);

        changeEmail = (ComponentListOptionBinding) bindings[14];
        setContainedBinding(changeEmail);

        changePassword = (ComponentListOptionBinding) bindings[15];
        setContainedBinding(changePassword);

        restorePurchases = (ComponentListOptionBinding) bindings[16];
        setContainedBinding(restorePurchases);

        advancedSettings = (ComponentListOptionBinding) bindings[17];
        setContainedBinding(advancedSettings);

        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);

        mcallback21 = new ClickListener(this, 1);

        // Sets the full-binding bit (4) and requests a rebind, so the first executeBindings
        // installs the titles, icons, click listener and inverse listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }

        nicknameInput.invalidateAll();
        sectionProfile.invalidateAll();
        myProfile.invalidateAll();
        likedPosts.invalidateAll();
        sectionMedia.invalidateAll();
        mediaCollection.invalidateAll();
        sectionAccount.invalidateAll();
        changeEmail.invalidateAll();
        changePassword.invalidateAll();
        restorePurchases.invalidateAll();
        advancedSettings.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }

        if (nicknameInput.hasPendingBindings()) return true;
        if (sectionProfile.hasPendingBindings()) return true;
        if (myProfile.hasPendingBindings()) return true;
        if (likedPosts.hasPendingBindings()) return true;
        if (sectionMedia.hasPendingBindings()) return true;
        if (mediaCollection.hasPendingBindings()) return true;
        if (sectionAccount.hasPendingBindings()) return true;
        if (changeEmail.hasPendingBindings()) return true;
        if (changePassword.hasPendingBindings()) return true;
        if (restorePurchases.hasPendingBindings()) return true;
        if (advancedSettings.hasPendingBindings()) return true;

        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return accountUsernameFieldChange((MutableLiveData<String>) object, fieldId);
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        nicknameInput.setLifecycleOwner(lifecycleOwner);
        sectionProfile.setLifecycleOwner(lifecycleOwner);
        myProfile.setLifecycleOwner(lifecycleOwner);
        likedPosts.setLifecycleOwner(lifecycleOwner);
        sectionMedia.setLifecycleOwner(lifecycleOwner);
        mediaCollection.setLifecycleOwner(lifecycleOwner);
        sectionAccount.setLifecycleOwner(lifecycleOwner);
        changeEmail.setLifecycleOwner(lifecycleOwner);
        changePassword.setLifecycleOwner(lifecycleOwner);
        restorePurchases.setLifecycleOwner(lifecycleOwner);
        advancedSettings.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Marks bit 1 (nickname changed) only for field id 0. Any other field id leaves the flags
     * untouched and returns false.
     */
    private boolean accountUsernameFieldChange(final MutableLiveData<String> accountUsername,
                                               final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }

        return false;
    }

    @Override
    public final void setViewModel(final AccountFragmentViewModel m) {
        this.viewModel = m;
        synchronized (this) {
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        final String nicknameName;
        LikedPostsAction onLikedPosts;
        MediaCollectionAction onMediaCollection;
        ChangePasswordAction onChangePassword;
        RestorePurchasesAction onRestorePurchases;
        AdvancedSettingsAction onAdvancedSettings;
        MyProfileAction onMyProfile;
        ChangeEmailAction onChangeEmail;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final AccountFragmentViewModel model = viewModel;

        if ((dirtyFlags & 7L) != 0L) {
            // Actions are only built when the model or a full binding is dirty and a model exists.
            // When bit 6 is set but the model is null, they stay null, and the setOnClick calls
            // below clear the rows' handlers.
            if ((dirtyFlags & 6L) != 0L && model != null) {
                onLikedPosts = likedPostsAction == null ? new LikedPostsAction() : this.likedPostsAction;
                this.likedPostsAction = onLikedPosts;
                onLikedPosts.viewModel = model;

                onMediaCollection = mediaCollectionAction == null ? new MediaCollectionAction() : this.mediaCollectionAction;
                this.mediaCollectionAction = onMediaCollection;
                onMediaCollection.viewModel = model;

                onChangePassword = changePasswordAction == null ? new ChangePasswordAction() : this.changePasswordAction;
                this.changePasswordAction = onChangePassword;
                onChangePassword.viewModel = model;

                onRestorePurchases = restorePurchasesAction == null ? new RestorePurchasesAction() : this.restorePurchasesAction;
                this.restorePurchasesAction = onRestorePurchases;
                onRestorePurchases.viewModel = model;

                onAdvancedSettings = advancedSettingsAction == null ? new AdvancedSettingsAction() : this.advancedSettingsAction;
                this.advancedSettingsAction = onAdvancedSettings;
                onAdvancedSettings.viewModel = model;

                onMyProfile = myProfileAction == null ? new MyProfileAction() : this.myProfileAction;
                this.myProfileAction = onMyProfile;
                onMyProfile.viewModel = model;

                onChangeEmail = changeEmailAction == null ? new ChangeEmailAction() : this.changeEmailAction;
                this.changeEmailAction = onChangeEmail;
                onChangeEmail.viewModel = model;
            } else {
                onChangeEmail = null;
                onLikedPosts = null;
                onMediaCollection = null;
                onChangePassword = null;
                onRestorePurchases = null;
                onAdvancedSettings = null;
                onMyProfile = null;
            }

            // Re-registers slot 0 against the current model's nickname LiveData, or against null
            // when there is no model. A model swap therefore moves the observation to the new
            // LiveData.
            final MutableLiveData<String> accountUsername = model != null ? model.nickname : null;
            updateLiveDataRegistration(0, accountUsername);

            nicknameName = accountUsername != null ? accountUsername.getValue() : null;
        } else {
            onChangeEmail = null;
            nicknameName = null;
            onLikedPosts = null;
            onMediaCollection = null;
            onChangePassword = null;
            onRestorePurchases = null;
            onAdvancedSettings = null;
            onMyProfile = null;
        }

        // Static setup done only on a full binding: the image click listener, the section titles,
        // the swap of the nickname inverse listener, and each option row's icon and title.
        if ((dirtyFlags & 4L) != 0L) {
            this.imageView.setOnClickListener(mcallback21);
            this.sectionProfile.setTitle("PROFILE");
            this.sectionMedia.setTitle("MEDIA");
            this.sectionAccount.setTitle("ACCOUNT SETTINGS");

            // Detaches the previously stored listener (null on the first pass) from nicknameInput
            // and attaches nicknameListener. mboundListener is updated to match further down.
            ViewDataBinding.setBindingInverseListener(nicknameInput, mboundListener, nicknameListener);

            androidx.recyclerview.widget.b_2.f(getRoot(), R.drawable.ic_face, this.myProfile);
            this.myProfile.setTitle("My Profile");

            androidx.recyclerview.widget.b_2.f(getRoot(), R.drawable.ic_items, this.likedPosts);
            this.likedPosts.setTitle("Liked Posts");

            androidx.recyclerview.widget.b_2.f(getRoot(), R.drawable.ic_media, this.mediaCollection);
            this.mediaCollection.setTitle("Media Collection");

            androidx.recyclerview.widget.b_2.f(getRoot(), R.drawable.ic_mail, this.changeEmail);
            this.changeEmail.setTitle("Change Email");

            androidx.recyclerview.widget.b_2.f(getRoot(), R.drawable.ic_lock, this.changePassword);
            this.changePassword.setTitle("Change Password");

            androidx.recyclerview.widget.b_2.f(getRoot(), R.drawable.ic_piggy_bank, this.restorePurchases);
            this.restorePurchases.setTitle("Restore Purchases");

            androidx.recyclerview.widget.b_2.f(getRoot(), R.drawable.ic_account, this.advancedSettings);
            this.advancedSettings.setTitle("Advanced Settings");
        }

        if ((dirtyFlags & 7L) != 0L) {
            // Runs whenever any of bits 1, 2 or 4 is set, so a new model, a nickname change or a
            // full rebind all refresh the field. A null model or LiveData writes null.
            nicknameInput.setValue(nicknameName);
        }

        // Bits 2 and 4 are the only ones that can change the handlers. A plain nickname update
        // (bit 1) leaves the rows untouched, even though the local action variables are null then.
        if ((dirtyFlags & 6L) != 0L) {
            this.myProfile.setOnClick(onMyProfile);
            this.likedPosts.setOnClick(onLikedPosts);
            this.mediaCollection.setOnClick(onMediaCollection);
            this.changeEmail.setOnClick(onChangeEmail);
            this.changePassword.setOnClick(onChangePassword);
            this.restorePurchases.setOnClick(onRestorePurchases);
            this.advancedSettings.setOnClick(onAdvancedSettings);
        }

        if ((dirtyFlags & 4L) != 0L) {
            mboundListener = nicknameListener;
        }

        // Flushes each child binding in this same pass, so the values just pushed into the
        // included layouts reach their views now and not on a later frame.
        nicknameInput.executePendingBindings();
        this.sectionProfile.executePendingBindings();
        this.myProfile.executePendingBindings();
        this.likedPosts.executePendingBindings();
        this.sectionMedia.executePendingBindings();
        this.mediaCollection.executePendingBindings();
        this.sectionAccount.executePendingBindings();
        this.changeEmail.executePendingBindings();
        this.changePassword.executePendingBindings();
        this.restorePurchases.executePendingBindings();
        this.advancedSettings.executePendingBindings();
    }

    @Override
    public final void onClick(final int viewId) {
        final AccountFragmentViewModel instance = viewModel;

        if (instance != null) {
            if (instance.session.isLoggedIn()) {
                final MediaCollectionFragment nextMedia = new MediaCollectionFragment();
                nextMedia.accountViewModel = instance;
                Navigator.navigate(instance.navigator, nextMedia, true, 4);
            } else {
                Navigator.navigate(instance.navigator, new LoginFragment(), true, 4);
            }
        }
    }

    /**
     * The options' handlers are no-argument functions. Each one reads the viewModel assigned in
     * executeBindings, navigates or raises an alert, and returns null.
     */
    public static final class ChangeEmailAction implements Function0<Object> {
        public AccountFragmentViewModel viewModel;

        @Override
        public final Object invoke() {
            Navigator.navigate(viewModel.navigator, new EmailUpdateFragment(), true, 4);
            return null;
        }
    }

    public static final class MyProfileAction implements Function0<Object> {
        public AccountFragmentViewModel viewModel;

        @Override
        public final Object invoke() {
            // Navigates only when the model's user LiveData exists and currently holds a profile.
            // Otherwise the click does nothing. The same profile value is handed to the new
            // fragment.
            final AccountFragmentViewModel model = viewModel;
            final LiveData<ProfileInfo> mLiveProfileInfo = model.user;
            final ProfileInfo currentInfo = mLiveProfileInfo != null ? mLiveProfileInfo.getValue() : null;

            if (currentInfo != null) {
                final UserProfileFragment nextUser = new UserProfileFragment();
                final LiveData<ProfileInfo> profileInfo = model.user;
                nextUser.user = profileInfo != null ? profileInfo.getValue() : null;
                Navigator.navigate(model.navigator, nextUser, true, 4);
            }
            return null;
        }
    }

    public static final class AdvancedSettingsAction implements Function0<Object> {
        public AccountFragmentViewModel viewModel;

        @Override
        public final Object invoke() {
            Navigator.navigate(viewModel.navigator, new AdvancedSettingsFragment(), true, 4);
            return null;
        }
    }

    public static final class RestorePurchasesAction implements Function0<Object> {
        public AccountFragmentViewModel viewModel;

        @Override
        public final Object invoke() {
            // Does not restore anything directly. It fills the model's alert message and pending
            // action, then sets showAlert last, so anything reacting to showAlert already finds
            // the message and action in place.
            final AccountFragmentViewModel model = viewModel;

            // Ask for confirmation before restoring purchases.
            model.alertMessage.setValue("Are you sure you want to do that?");
            model.alertAction.setValue(new account.RestorePurchasesAction(model));
            model.showAlert.setValue(Boolean.TRUE);
            return null;
        }
    }

    public static final class ChangePasswordAction implements Function0<Object> {
        public AccountFragmentViewModel viewModel;

        @Override
        public final Object invoke() {
            Navigator.navigate(viewModel.navigator, new PassUpdateFragment(), true, 4);
            return null;
        }
    }

    public static final class MediaCollectionAction implements Function0<Object> {
        public AccountFragmentViewModel viewModel;

        @Override
        public final Object invoke() {
            // Opens the media collection for a logged-in session, and the login screen otherwise.
            // Unlike the image click, no accountViewModel is set on the fragment.
            final AccountFragmentViewModel model = viewModel;

            if (model.session.isLoggedIn()) {
                Navigator.navigate(model.navigator, new MediaCollectionFragment(), true, 4);
            } else {
                Navigator.navigate(model.navigator, new LoginFragment(), true, 4);
            }
            return null;
        }
    }

    public static final class LikedPostsAction implements Function0<Object> {
        public AccountFragmentViewModel viewModel;

        @Override
        public final Object invoke() {
            Navigator.navigate(viewModel.navigator, new PostActionsFragment(), true, 4);
            return null;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AccountFragmentViewModel) variable);
            return true;
        }
        return false;
    }
}
