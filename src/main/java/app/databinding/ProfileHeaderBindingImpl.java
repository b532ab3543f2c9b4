/*
 * Binds a profile header card. A name, handle and account status come from the view model's
 * profileInfo, supporter and pro badges and a security card text come from its entitlement
 * manager, and a click target runs a retry action. Setters and o() set bits in dirtyFlags under
 * the lock. f() takes them, computes each group of values only when its bits are set, and shows
 * "Loading" in place of the text fields while profileInfo is null. Derived bits added to the local
 * copy of the flags choose which profile fields are read.
 */
package app.databinding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.ralvovia.scp_001.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ralvovia.scp_001.generated.callback.ClickListener;
import app.model.user.ProfileInfo;
import app.users.enums.UserEntitlement;
import app.users.enums.UserRole;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.users.fragments.profile_fragment.ProfileFragmentViewModel;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import purchase.EntitlementManager;
import app.strings.Strings;

public final class ProfileHeaderBindingImpl extends ProfileHeaderBindingBase implements ClickListener.ClickCallback {

    /**
     * Maps the avatar image's id to slot 8, which the constructor passes to the base as
     * bindings[8]; slots 0 to 7 are the card and its bound children.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.layout_header_fragment_profile_avatar, 8);
    }

    /**
     * Bit 0x1 means profileInfo changed (slot 0), 0x2 that a view model was set, 0x4 that a retry
     * action was set, and 0x8 a full rebind. Mask 0xa selects entitlement work and 0xb profile
     * text.
     */
    public long dirtyFlags = -1L;
    public final LinearLayoutCompat mboundView1;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;
    public final AppCompatImageView mboundView5;
    public final AppCompatImageView mboundView6;
    public final AppCompatTextView mboundView7;
    public final ClickListener mCallback1;

    public ProfileHeaderBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.n(bindingComponent, root, 9, null, viewIdMap));
    }

    private ProfileHeaderBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[8]);
        ((CardView) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        mboundView4.setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        mboundView5.setTag(null);
        this.mboundView6 = (AppCompatImageView) bindings[6];
        mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        mboundView7.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new ClickListener(this, 1);
        l();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // sourceId is not checked: any click callback runs the retry action, and does nothing
        // while none is set.
        Function0<Unit> retryAction = this.mRetryAction;
        if (retryAction != null) {
            retryAction.invoke();
        }
    }

    // Pushes the changed values to the views.
    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileFragmentViewModel viewModel = mViewModel;
        boolean hasProfileInfo = false;
        int proVisibility;
        int supporterVisibility;
        String securityCardText;
        ProfileInfo profileInfo;
        if ((dirtyFlags & 0xbL) != 0L) {
            long viewModelFlags = dirtyFlags & 0xaL;
            if (viewModelFlags != 0L) {
                boolean isSupporter;
                boolean isPro;
                String versionName;
                // Without a view model, both badges are GONE and versionName is null when the card
                // text is built.
                if (viewModel != null) {
                    EntitlementManager entitlementManager = viewModel.entitlementManager;
                    isSupporter = entitlementManager.hasEntitlement(UserEntitlement.Supporter);
                    isPro = viewModel.entitlementManager.isPro();
                    versionName = "1.0.1";
                } else {
                    versionName = null;
                    isSupporter = false;
                    isPro = false;
                }
                if (viewModelFlags != 0L) {
                    dirtyFlags |= isSupporter ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= isPro ? 0x2000L : 0x1000L;
                }
                // Example: a supporter without pro gives mboundView5 VISIBLE and mboundView6 GONE.
                proVisibility = android.view.View.GONE;
                supporterVisibility = isSupporter ? android.view.View.VISIBLE : android.view.View.GONE;
                if (isPro) {
                    proVisibility = android.view.View.VISIBLE;
                }
                securityCardText = Strings.concat("SECURITY CARD V", versionName);
            } else {
                securityCardText = null;
                proVisibility = 0;
                supporterVisibility = 0;
            }
            // profileInfo is re-read whenever any of 0x1, 0x2 or 0x8 is set, because the holder
            // itself is taken from the current view model.
            androidx.lifecycle.u<ProfileInfo> viewModelProfileInfo;
            if (viewModel != null) {
                viewModelProfileInfo = viewModel.profileInfo;
            } else {
                viewModelProfileInfo = null;
            }
            u(0, viewModelProfileInfo);
            if (viewModelProfileInfo != null) {
                profileInfo = viewModelProfileInfo.d();
            } else {
                profileInfo = null;
            }
            if (profileInfo != null) {
                hasProfileInfo = true;
            }
            // Bits 0x20, 0x200 and 0x800 gate reading the handle, name and role below, and are set
            // only when profileInfo is present. Otherwise 0x10, 0x100 and 0x400 are set instead
            // and those reads are skipped.
            if ((dirtyFlags & 0xbL) != 0L) {
                if (hasProfileInfo) {
                    dirtyFlags |= 0x20L | 0x200L | 0x800L;
                } else {
                    dirtyFlags |= 0x10L | 0x100L | 0x400L;
                }
            }
        } else {
            profileInfo = null;
            securityCardText = null;
            proVisibility = 0;
            supporterVisibility = 0;
        }
        String handle = (0x20L & dirtyFlags) != 0L && profileInfo != null ? profileInfo.handle : null;
        String name = (0x200L & dirtyFlags) != 0L && profileInfo != null ? profileInfo.name : null;
        String roleName;
        if ((0x800L & dirtyFlags) != 0L) {
            UserRole role;
            if (profileInfo != null) {
                role = profileInfo.role;
            } else {
                role = null;
            }
            if (role != null) {
                // The switch keys on the role's ordinal: ordinals 0 to 3 map to the four labels,
                // any other ordinal throws NoWhenBranchMatchedException, and a null role gives a
                // null label.
                switch (role.ordinal()) {
                    case 0:
                        roleName = "Unverified";
                        break;
                    case 1:
                        roleName = "Verified";
                        break;
                    case 2:
                        roleName = "Moderator";
                        break;
                    case 3:
                        roleName = "Admin";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                roleName = null;
            }
        } else {
            roleName = null;
        }
        long textFlags = 0xbL & dirtyFlags;
        String handleText;
        String statusText;
        if (textFlags != 0L) {
            // Example: while profileInfo is null, name, handle and status all become "Loading".
            // The name text is then "Loading", and the status is built from "Account Status: " and
            // "Loading".
            if (!hasProfileInfo) {
                handle = "Loading";
            }
            if (!hasProfileInfo) {
                name = "Loading";
            }
            // With profileInfo present but a null role, status is null when passed to
            // Strings.concat.
            String status = hasProfileInfo ? roleName : "Loading";
            handleText = Strings.concat("@", handle);
            statusText = Strings.concat("Account Status: ", status);
        } else {
            handleText = null;
            statusText = null;
            name = null;
        }
        // The click listener is installed only on a full rebind. It reads mRetryAction at click
        // time, so setRetryAction needs no reinstall.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, name);
            TextViewBindingAdapter.setText(this.mboundView3, handleText);
            TextViewBindingAdapter.setText(this.mboundView4, statusText);
        }
        // Badges and the security card text are written only for view model changes and full
        // rebinds, not when profileInfo alone changes.
        if ((dirtyFlags & 0xaL) != 0L) {
            this.mboundView5.setVisibility(supporterVisibility);
            this.mboundView6.setVisibility(proVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, securityCardText);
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

    // Marks every binding as dirty and schedules a rebind.
    @Override
    public final void l() {
        synchronized (this) {
            // Bit 0x8 alone is enough for a full pass, since masks 0xa and 0xb both include it.
            dirtyFlags = 8L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // Only slot 0 with fieldId 0 marks 0x1; any other ids return false.
        androidx.lifecycle.u viewModelProfileInfo = (androidx.lifecycle.u) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; recognised ids return true after their setter runs.
        if (BR.onClick == variableId) setUserAction((Function0<Unit>) variable);
        else if (BR.viewModel == variableId) setViewModel((ProfileFragmentViewModel) variable);
        else return false;
        return true;
    }

    @Override
    public final void setRetryAction(Function0<Unit> retryAction) {
        this.mRetryAction = retryAction;
        // Bit 0x4 is in no mask that f() applies to views, so a new retry action changes no view.
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        d(17);
        q();
    }

    @Override
    public final void setViewModel(ProfileFragmentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        d(29);
        q();
    }
}
