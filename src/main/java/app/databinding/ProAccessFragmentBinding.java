/*
 * Binds the Pro Access screen to a ProAccessFragmentViewModel. The constructor fills ten view
 * slots, with five included feature rows in slots 5 to 9, creates click callbacks 1 for the
 * restore text and 2 for the purchase button, and then calls l(). f() shows either the feature
 * list or the purchase footer, depending on the view model's proAccess value, and labels the
 * purchase button from billing. On bit-4 passes it also fills fixed titles and subtitles into the
 * rows. A click hands true to loading and FetchState.Fetching to state, then launches RestoreTask
 * or PurchaseTask through CoroutineLauncher.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import android.view.View;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwner;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.app.activities.MainActivity;
import com.ralvovia.scp_001.app.fragments.pro_access_fragment.ProAccessFragmentViewModel;
import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.generated.callback.ClickListener;
import coroutines.CoroutineLauncher;
import utils.CoroutineUtils;
import app.model.LabeledOption;
import app.proaccess.PurchaseTask;
import app.proaccess.RestoreTask;
import app.state.FetchState;
import java.lang.ref.Reference;
import adapters.BindingAdapters;

public final class ProAccessFragmentBinding extends ProAccessBinding implements ClickListener.ClickCallback {

    /**
     * Sized 10 to match the slot count passed to n.
     */
    public static final ViewDataBinding.d_2 includes = new ViewDataBinding.d_2(10);

    /**
     * Bit 1 comes from o() on a proAccess change, bit 2 from setViewModel and bit 4 from l(); the
     * -1 start is replaced by the constructor's l() call.
     */
    public long dirtyFlags = -1L;
    public final LinearLayoutCompat contentLayout;
    public final LinearLayoutCompat footerLayout;
    public final TextPairBinding themesFeature;
    public final TextPairBinding communityFeature;
    public final TextPairBinding upcomingFeature;
    public final TextPairBinding goodiesFeature;
    public final TextPairBinding supporterFeature;
    public final AppCompatTextView restoreText;
    public final AppCompatButton purchaseButton;

    public final ClickListener firstClickListener;
    public final ClickListener secondClickListener;

    static {
        // Five copies of the same feature layout go into slots 5 to 9, which the constructor reads
        // in order as the themes, community, upcoming, goodies and supporter rows.
        includes.a(2, new String[]{"component_pro_access_feature", "component_pro_access_feature", "component_pro_access_feature", "component_pro_access_feature", "component_pro_access_feature"},
                new int[]{5, 6, 7, 8, 9}, new int[]{R.layout.component_pro_access_feature, R.layout.component_pro_access_feature,
                R.layout.component_pro_access_feature, R.layout.component_pro_access_feature, R.layout.component_pro_access_feature});
    }

    public ProAccessFragmentBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, bindings(root, bindingComponent));
    }

    /** Maps the layout's views into their slots, which the constructor needs before it calls super. */
    private static Object[] bindings(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        Object[] bindings = ViewDataBinding.n(bindingComponent, root, 10, includes, null);
        return bindings;
    }

    private ProAccessFragmentBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 is the root ScrollView, which the base stores as scrollView.
        super(bindingComponent, root, (ScrollView) bindings[0]);

        scrollView.setTag(null);

        contentLayout = (LinearLayoutCompat) bindings[1];
        contentLayout.setTag(null);

        footerLayout = (LinearLayoutCompat) bindings[2];
        footerLayout.setTag(null);

        themesFeature = (TextPairBinding) bindings[5];
        // The null checks guard only the k assignment; f(), j(), l() and t() use all five rows
        // without a check.
        if (themesFeature != null) {
            themesFeature.k = this;
        }

        communityFeature = (TextPairBinding) bindings[6];
        if (communityFeature != null) {
            communityFeature.k = this;
        }

        upcomingFeature = (TextPairBinding) bindings[7];
        if (upcomingFeature != null) {
            upcomingFeature.k = this;
        }

        goodiesFeature = (TextPairBinding) bindings[8];
        if (goodiesFeature != null) {
            goodiesFeature.k = this;
        }

        supporterFeature = (TextPairBinding) bindings[9];
        if (supporterFeature != null) {
            supporterFeature.k = this;
        }

        // Slots 3 and 4 are the restore text and the purchase button, whose visibility f() sets to
        // match the footer's.
        restoreText = (AppCompatTextView) bindings[3];
        restoreText.setTag(null);

        purchaseButton = (AppCompatButton) bindings[4];
        purchaseButton.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Id 1 belongs to the restore text and id 2 to the purchase button, matching the listeners
        // f() installs.
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);

        // Called last, because l() calls l() on all five rows.
        l();
    }

    @Override
    public final void handleClick(int id) {
        final FetchState loadingState = FetchState.Fetching;
        switch (id) {
            case 1: {
                ProAccessFragmentViewModel viewModel = this.viewModel;
                boolean _one = (viewModel != null);
                // Restore needs only a view model; without one the click does nothing.
                if (_one) {
                    viewModel.loading.j(true);
                    viewModel.state.j(loadingState);
                    // The task is launched in the scope from
                    // CoroutineUtils.getViewModelScope(viewModel), with null and 3 passed as the
                    // other arguments.
                    CoroutineLauncher.launch(CoroutineUtils.getViewModelScope(viewModel), null, new RestoreTask(viewModel, null), 3);
                }
                break;
            }
            case 2: {
                ProAccessFragmentViewModel viewModel = this.viewModel;
                boolean _one = (viewModel != null);
                if (_one) {
                    // Purchase needs a MainActivity, so the reference, the provider it holds and
                    // the provider's activity are each checked. If any of them is missing, nothing
                    // happens, including no loading or state change.
                    Reference<ProAccessFragmentViewModel.ProAccessActivityProvider> activityRef = viewModel.activityRef;
                    if (activityRef != null) {
                        ProAccessFragmentViewModel.ProAccessActivityProvider activityProvider = activityRef.get();
                        if (activityProvider != null) {
                            MainActivity activity = activityProvider.getActivity();
                            if (activity != null) {
                                viewModel.loading.j(true);
                                viewModel.state.j(loadingState);
                                // PurchaseTask receives the activity found above along with the
                                // view model.
                                CoroutineLauncher.launch(CoroutineUtils.getViewModelScope(viewModel), null, new PurchaseTask(viewModel, activity, null), 3);
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void f() {
        long dirtyFlags;
        // The flags are taken and zeroed under the lock, so bits set during the pass stay for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelBillingLabel = null;
        ProAccessFragmentViewModel viewModel = this.viewModel;
        int contentLayoutVisibility = 0;
        int footerVisibility = 0;
        if ((dirtyFlags & 7L) != 0) {
            // billing is read only on bit 2 or 4; a proAccess change alone (flags 1, 1&6=0) leaves
            // the button label as it is.
            if ((dirtyFlags & 6L) != 0) {
                LabeledOption viewModelBilling = null;
                if (viewModel != null) {
                    viewModelBilling = viewModel.billing;
                }
                if (viewModelBilling != null) {
                    viewModelBillingLabel = viewModelBilling.label;
                }
            }

            androidx.lifecycle.u<Boolean> viewModelProAccess = null;
            if (viewModel != null) {
                viewModelProAccess = viewModel.proAccess;
            }

            // u is called with local id 0 on every such pass, even when proAccess is null; id 0 is
            // the only one o() handles.
            this.u(0, viewModelProAccess);

            // r receives proAccess's value, or null when there is no view model or no proAccess
            // field, and its result picks which group is shown.
            boolean hasAccess = ViewDataBinding.r(viewModelProAccess != null ? viewModelProAccess.d() : null);
            if (hasAccess) {
                dirtyFlags = dirtyFlags | 16L | 64L;
            } else {
                dirtyFlags = dirtyFlags | 8L | 32L;
            }

            // Features are listed only once Pro Access is owned; the purchase controls only before
            contentLayoutVisibility = hasAccess ? View.VISIBLE : View.GONE;
            footerVisibility = hasAccess ? View.GONE : View.VISIBLE;
        }
        // Example: with hasAccess true, contentLayout is VISIBLE, and the footer, restore text and
        // purchase button are all GONE; with hasAccess false it is the reverse.
        if ((dirtyFlags & 7L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
            this.footerLayout.setVisibility(footerVisibility);
            this.restoreText.setVisibility(footerVisibility);
            this.purchaseButton.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 4L) != 0) {
            // These fixed texts are set only on bit-4 passes, so only l() causes them to be
            // rewritten.
            this.themesFeature.setTitle("All Themes");
            this.themesFeature.setSubtitle("Including future themes as they become available");
            this.communityFeature.setTitle("Upload community posts");
            this.communityFeature.setSubtitle("Make your own stories about anomalies");
            this.upcomingFeature.setTitle("Upcoming Pro-only features");
            this.upcomingFeature.setSubtitle("Any new features requiring Pro Access will be available to you");
            this.goodiesFeature.setTitle("Extra Goodies");
            this.goodiesFeature.setSubtitle("Customize profile picture, Pro badge");
            this.supporterFeature.setTitle("A place in our hearts");
            this.supporterFeature.setSubtitle("Your contribution to the development of this app is greatly appreciated");
            // Click listeners are likewise installed only on bit-4 passes.
            this.restoreText.setOnClickListener(firstClickListener);
            this.purchaseButton.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 6L) != 0) {
            // Runs on bit 2 or 4; the label is null when there is no view model or no billing.
            BindingAdapters.setText(this.purchaseButton, viewModelBillingLabel);
        }
        // Each feature row gets its own g() call on every pass, whatever the flags.
        this.themesFeature.g();
        this.communityFeature.g();
        this.upcomingFeature.g();
        this.goodiesFeature.g();
        this.supporterFeature.g();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (this.themesFeature.j()) {
            return true;
        }
        if (this.communityFeature.j()) {
            return true;
        }
        if (this.upcomingFeature.j()) {
            return true;
        }
        if (this.goodiesFeature.j()) {
            return true;
        }
        if (this.supporterFeature.j()) {
            return true;
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        this.themesFeature.l();
        this.communityFeature.l();
        this.upcomingFeature.l();
        this.goodiesFeature.l();
        this.supporterFeature.l();
        this.q();
    }

    @Override
    public final boolean o(int localFieldId, int type, Object object) {
        androidx.lifecycle.u _one;
        switch (localFieldId) {
            case 0: {
                _one = (androidx.lifecycle.u) object;
                if (type == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }

    @Override
    public final void t(LifecycleOwner lifecycleOwner) {
        super.t(lifecycleOwner);
        this.themesFeature.t(lifecycleOwner);
        this.communityFeature.t(lifecycleOwner);
        this.upcomingFeature.t(lifecycleOwner);
        this.goodiesFeature.t(lifecycleOwner);
        this.supporterFeature.t(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) setViewModel((ProAccessFragmentViewModel) variable);
        else return false;
        return true;
    }

    @Override
    public final void setViewModel(ProAccessFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        d(29);
        this.q();
    }
}
