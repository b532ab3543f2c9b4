/*
 * Binds the profile settings screen to a ProfileFragmentViewModel. Every option row's tap action
 * is a small Action class that forwards to the view model's navigator or LiveData fields. The view
 * model arrives through setVariable or setViewModel, which marks it dirty and requests a rebind.
 * executeBindings then reads the dirty bits, builds or reuses the action objects and pushes them
 * into the included header and option bindings. The view model's isRefreshing LiveData is observed
 * as local field 0, so a change there reaches o() and updates only the swipe-refresh spinner. A
 * pull-to-refresh gesture comes back through onRefresh to the view model.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import appearance.AppearanceFragment;
import app.behavior.BehaviorFragment;
import com.ralvovia.scp_001.generated.callback.RefreshHandler;
import java.util.Arrays;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.users.fragments.profile_fragment.ProfileFragmentViewModel;
import dependencies.DependenciesFragment;
import managers.Navigator;
import app.localposts.LocalPostsFragment;
import post.Post;
import proaccess.ProAccessFragment;
import profile_fragment.ClearCacheAction;
import app.model.user.UserRef;
import app.meltelin.MelteLinFragment;
import account.AccountFragment;
import com.ralvovia.scp_001.BR;
import functions.Action;

/**
 * Acts both as the data binding for the profile layout and as the listener its own RefreshHandler
 * calls back into. The 13 action fields cache one instance per option row, so rebinding with a new
 * view model only retargets existing objects instead of allocating new ones.
 */
public final class ProfileFragmentBinding extends ProfileFragmentBindingBase
        implements RefreshHandler.RefreshListener {
    /**
     * Describes the 25 binding slots: which container slots hold included layouts and which slot
     * each included binding lands in. The constructor casts slots by these same indices, so the
     * two must change together.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(25);
    /**
     * Maps the scroll view's resource id to slot 24, so mapBindings can find it even though it is
     * not an included layout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Each cached action is created lazily in executeBindings the first time a non-null view model
     * is bound. It is then kept and only has its viewModel field reassigned on later rebinds.
     */
    public OpenPrivacyUrlAction privacyPolicyAction;
    public OpenTermsUrlAction termsAction;
    public NavigateToBehaviorAction behaviorAction;
    public OpenFeedbackUrlAction feedbackAction;
    public ShareAppAction shareAction;
    public ShowUserAction userAction;
    public ShowMelteLinAction melteLinAction;
    public NavigateToLicensesAction licensesAction;
    public ShowAboutFoundationAction aboutAction;
    public NavigateToProAccessAction proAccessAction;
    public ConfirmResetAction confirmResetAction;
    public RateAppAction rateAppAction;
    public NavigateToAppearanceAction appearanceAction;
    // Bits: 1 = isRefreshing, 2 = header binding, 4 = view model, 8 = initial bind
    public long mDirtyFlags;
    /**
     * The four section headings occupy slots 8, 11, 14 and 19, one at the top of each of the four
     * option groups declared in the static block.
     */
    public final SectionTitleBinding sectionAppSettings;
    public final SectionTitleBinding sectionGeneral;
    public final SectionTitleBinding sectionSupport;
    public final SectionTitleBinding sectionMore;
    /**
     * The 12 option rows occupy slots 9–10, 12–13, 15–18 and 20–23. Each receives a fixed icon and
     * title on the first bind and an action whenever the view model bit or the initial-bind bit is
     * set.
     */
    public final ListOptionBinding optionAppearance;
    public final ListOptionBinding optionBehavior;
    public final ListOptionBinding optionProAccess;
    public final ListOptionBinding optionClearCache;
    public final ListOptionBinding optionMelteLin;
    public final ListOptionBinding optionRateApp;
    public final ListOptionBinding optionFeedback;
    public final ListOptionBinding optionShare;
    public final ListOptionBinding optionAbout;
    public final ListOptionBinding optionPrivacy;
    public final ListOptionBinding optionTerms;
    public final ListOptionBinding optionLicenses;
    /**
     * Created once in the constructor with this binding as its target. It is installed on
     * refreshLayout during the initial bind, so swipe gestures route to onRefresh.
     */
    public final RefreshHandler refreshListener;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts =
                INCLUDED_LAYOUTS;
        // Container slot 1 holds the profile header, which lands in slot 7 and is passed to the
        // superclass as headerBinding.
        includedLayouts.setIncludes(1, new String[]{"component_header_fragment_profile"}, new int[]{7}, new int[]{R.layout.component_header_fragment_profile});
        // Container slot 2 holds all four section-title includes, in order: app settings, general,
        // support and more.
        includedLayouts.setIncludes(2, new String[]{"component_list_option_section_title", "component_list_option_section_title", "component_list_option_section_title", "component_list_option_section_title"}, new int[]{8, 11, 14, 19}, new int[]{R.layout.component_list_option_section_title, R.layout.component_list_option_section_title, R.layout.component_list_option_section_title, R.layout.component_list_option_section_title});
        // Slots 3 to 6 are the four option groups. Their include counts of 2, 2, 4 and 4 add up to
        // the 12 option rows.
        includedLayouts.setIncludes(3, new String[]{"component_list_option", "component_list_option"}, new int[]{9, 10}, new int[]{R.layout.component_list_option, R.layout.component_list_option});
        includedLayouts.setIncludes(4, new String[]{"component_list_option", "component_list_option"}, new int[]{12, 13}, new int[]{R.layout.component_list_option, R.layout.component_list_option});
        includedLayouts.setIncludes(5, new String[]{"component_list_option", "component_list_option", "component_list_option", "component_list_option"}, new int[]{15, 16, 17, 18}, new int[]{R.layout.component_list_option, R.layout.component_list_option, R.layout.component_list_option, R.layout.component_list_option});
        includedLayouts.setIncludes(6, new String[]{"component_list_option", "component_list_option", "component_list_option", "component_list_option"}, new int[]{20, 21, 22, 23}, new int[]{R.layout.component_list_option, R.layout.component_list_option, R.layout.component_list_option, R.layout.component_list_option});
        VIEWS_WITH_IDS = new SparseIntArray();
        SparseIntArray sparseIntArray =
                VIEWS_WITH_IDS;
        // Slot 24 is the last of the 25 slots (0–24), matching the count passed to mapBindings.
        sparseIntArray.put(R.id.fragment_profile_scroll_view, 24);
    }

    /**
     * Public entry point: it resolves every view and included binding into a 25-element array in
     * one pass, then delegates to the private constructor that unpacks that array.
     */
    public ProfileFragmentBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 25, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    /**
     * Unpacks the slot array by the indices set up in the static block. Slot 0 is the
     * SwipeRefreshLayout root and slot 7 is the header; the rest are the containers, titles and
     * options.
     */
    private ProfileFragmentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass receives the refresh layout and header, so headerBinding is already set
        // when the null check below reads it.
        super(bindingComponent, root, (SwipeRefreshLayout) bindings[0], (ProfileHeaderBindingBase) bindings[7]);
        ScrollView scrollView = (ScrollView) bindings[24];
        LinearLayoutCompat linearLayoutCompat =
                (LinearLayoutCompat) bindings[1];
        LinearLayoutCompat linearLayoutCompat2 =
                (LinearLayoutCompat) bindings[2];
        LinearLayoutCompat linearLayoutCompat3 =
                (LinearLayoutCompat) bindings[3];
        LinearLayoutCompat linearLayoutCompat4 =
                (LinearLayoutCompat) bindings[4];
        LinearLayoutCompat linearLayoutCompat5 =
                (LinearLayoutCompat) bindings[5];
        LinearLayoutCompat linearLayoutCompat6 =
                (LinearLayoutCompat) bindings[6];
        // Every dirty bit is set here, but invalidateAll at the end of the constructor overwrites
        // the flags with just the initial-bind bit.
        this.mDirtyFlags = -1L;
        this.refreshLayout.setTag(null);
        // Each included child binding that resolved to non-null gets its k field pointed at this
        // binding. The same pattern repeats for every section and option below.
        ViewDataBinding viewDataBinding = this.headerBinding;
        if (viewDataBinding != null) {
            viewDataBinding.k = this;
        }
        linearLayoutCompat.setTag(null);
        linearLayoutCompat2.setTag(null);
        this.sectionAppSettings = (SectionTitleBinding) bindings[8];
        ViewDataBinding viewDataBinding2 = this.sectionAppSettings;
        if (viewDataBinding2 != null) {
            viewDataBinding2.k = this;
        }
        this.sectionGeneral = (SectionTitleBinding) bindings[11];
        ViewDataBinding viewDataBinding3 = this.sectionGeneral;
        if (viewDataBinding3 != null) {
            viewDataBinding3.k = this;
        }
        this.sectionSupport = (SectionTitleBinding) bindings[14];
        ViewDataBinding viewDataBinding4 = this.sectionSupport;
        if (viewDataBinding4 != null) {
            viewDataBinding4.k = this;
        }
        this.sectionMore = (SectionTitleBinding) bindings[19];
        ViewDataBinding viewDataBinding5 = this.sectionMore;
        if (viewDataBinding5 != null) {
            viewDataBinding5.k = this;
        }
        linearLayoutCompat3.setTag(null);
        this.optionAppearance = (ListOptionBinding) bindings[9];
        ViewDataBinding viewDataBinding6 = this.optionAppearance;
        if (viewDataBinding6 != null) {
            viewDataBinding6.k = this;
        }
        this.optionBehavior = (ListOptionBinding) bindings[10];
        ViewDataBinding viewDataBinding7 = this.optionBehavior;
        if (viewDataBinding7 != null) {
            viewDataBinding7.k = this;
        }
        linearLayoutCompat4.setTag(null);
        this.optionProAccess = (ListOptionBinding) bindings[12];
        ViewDataBinding viewDataBinding8 = this.optionProAccess;
        if (viewDataBinding8 != null) {
            viewDataBinding8.k = this;
        }
        this.optionClearCache = (ListOptionBinding) bindings[13];
        ViewDataBinding viewDataBinding9 = this.optionClearCache;
        if (viewDataBinding9 != null) {
            viewDataBinding9.k = this;
        }
        linearLayoutCompat5.setTag(null);
        this.optionMelteLin = (ListOptionBinding) bindings[15];
        ViewDataBinding viewDataBinding10 = this.optionMelteLin;
        if (viewDataBinding10 != null) {
            viewDataBinding10.k = this;
        }
        this.optionRateApp = (ListOptionBinding) bindings[16];
        ViewDataBinding viewDataBinding11 = this.optionRateApp;
        if (viewDataBinding11 != null) {
            viewDataBinding11.k = this;
        }
        this.optionFeedback = (ListOptionBinding) bindings[17];
        ViewDataBinding viewDataBinding12 = this.optionFeedback;
        if (viewDataBinding12 != null) {
            viewDataBinding12.k = this;
        }
        this.optionShare = (ListOptionBinding) bindings[18];
        ViewDataBinding viewDataBinding13 = this.optionShare;
        if (viewDataBinding13 != null) {
            viewDataBinding13.k = this;
        }
        linearLayoutCompat6.setTag(null);
        this.optionAbout = (ListOptionBinding) bindings[20];
        ViewDataBinding viewDataBinding14 = this.optionAbout;
        if (viewDataBinding14 != null) {
            viewDataBinding14.k = this;
        }
        this.optionPrivacy = (ListOptionBinding) bindings[21];
        ViewDataBinding viewDataBinding15 = this.optionPrivacy;
        if (viewDataBinding15 != null) {
            viewDataBinding15.k = this;
        }
        this.optionTerms = (ListOptionBinding) bindings[22];
        ViewDataBinding viewDataBinding16 = this.optionTerms;
        if (viewDataBinding16 != null) {
            viewDataBinding16.k = this;
        }
        this.optionLicenses = (ListOptionBinding) bindings[23];
        ViewDataBinding viewDataBinding17 = this.optionLicenses;
        if (viewDataBinding17 != null) {
            viewDataBinding17.k = this;
        }
        // Tags the root view with this binding so the binding can be looked up again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Must be assigned after all child bindings are set up and before invalidateAll, because
        // the initial bind installs this listener on refreshLayout.
        this.refreshListener = new RefreshHandler(this);
        // Sets only the initial-bind bit and requests a rebind, so the first executeBindings
        // applies titles, icons, the refresh listener and, if a view model is already present, the
        // actions.
        invalidateAll();
    }

    /**
     * Forwards a pull-to-refresh to the view model. If no view model is bound yet, the gesture is
     * ignored, and nothing here sets the spinner back, since that only follows isRefreshing.
     */
    @Override // callback.RefreshHandler.RefreshListener
    public final void onRefresh() {
        ProfileFragmentViewModel profileFragmentViewModel =
                this.viewModel;
        if (profileFragmentViewModel != null) {
            profileFragmentViewModel.refresh();
        }
    }

    /**
     * Applies whatever the dirty bits say has changed, then lets every included child binding run
     * its own step. Each group of work is gated by a mask over the bits documented on mDirtyFlags.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a change flagged while bindings run sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProfileFragmentViewModel profileFragmentViewModel2 = this.viewModel;
        // 0xd is isRefreshing, view model and initial bind, but not the header bit. Example: only
        // isRefreshing changed, so the flags are 1, 1 & 0xd = 1 and this block runs, while 1 & 0xc
        // = 0 leaves the actions null. Those nulls are never applied, because the setAction block
        // below is also gated on 0xc.
        long refreshFlags = 0xdL & dirtyFlags;
        NavigateToBehaviorAction navigateToBehaviorAction;
        ShowUserAction showUserAction;
        ShowMelteLinAction showMelteLinAction;
        boolean refreshing;
        NavigateToAppearanceAction navigateToAppearanceAction;
        OpenPrivacyUrlAction openPrivacyUrlAction;
        NavigateToLicensesAction navigateToLicensesAction;
        RateAppAction rateAppAction;
        OpenTermsUrlAction openTermsUrlAction;
        ConfirmResetAction confirmResetAction;
        NavigateToProAccessAction navigateToProAccessAction;
        ShowAboutFoundationAction showAboutFoundationAction;
        ShareAppAction shareAppAction;
        OpenFeedbackUrlAction openFeedbackUrlAction;
        if (refreshFlags != 0L) {
            // Actions are resolved only when the view model or initial-bind bit is set and a view
            // model exists. With a null view model every action stays null, so the option rows get
            // null actions instead of ones that would dereference a null viewModel.
            if ((0xcL & dirtyFlags) != 0L && profileFragmentViewModel2 != null) {
                // Each action follows the same sequence: reuse the cached instance or create and
                // cache one, then point it at the current view model.
                openPrivacyUrlAction = this.privacyPolicyAction;
                if (openPrivacyUrlAction == null) {
                    openPrivacyUrlAction = new OpenPrivacyUrlAction();
                    this.privacyPolicyAction = openPrivacyUrlAction;
                }
                openPrivacyUrlAction.viewModel = profileFragmentViewModel2;
                openTermsUrlAction = this.termsAction;
                if (openTermsUrlAction == null) {
                    openTermsUrlAction = new OpenTermsUrlAction();
                    this.termsAction = openTermsUrlAction;
                }
                openTermsUrlAction.viewModel = profileFragmentViewModel2;
                navigateToBehaviorAction = this.behaviorAction;
                if (navigateToBehaviorAction == null) {
                    navigateToBehaviorAction = new NavigateToBehaviorAction();
                    this.behaviorAction = navigateToBehaviorAction;
                }
                navigateToBehaviorAction.viewModel = profileFragmentViewModel2;
                openFeedbackUrlAction = this.feedbackAction;
                if (openFeedbackUrlAction == null) {
                    openFeedbackUrlAction = new OpenFeedbackUrlAction();
                    this.feedbackAction = openFeedbackUrlAction;
                }
                openFeedbackUrlAction.viewModel = profileFragmentViewModel2;
                shareAppAction = this.shareAction;
                if (shareAppAction == null) {
                    shareAppAction = new ShareAppAction();
                    this.shareAction = shareAppAction;
                }
                shareAppAction.viewModel = profileFragmentViewModel2;
                showUserAction = this.userAction;
                if (showUserAction == null) {
                    showUserAction = new ShowUserAction();
                    this.userAction = showUserAction;
                }
                showUserAction.viewModel = profileFragmentViewModel2;
                showMelteLinAction = this.melteLinAction;
                if (showMelteLinAction == null) {
                    showMelteLinAction = new ShowMelteLinAction();
                    this.melteLinAction = showMelteLinAction;
                }
                showMelteLinAction.viewModel = profileFragmentViewModel2;
                navigateToLicensesAction = this.licensesAction;
                if (navigateToLicensesAction == null) {
                    navigateToLicensesAction = new NavigateToLicensesAction();
                    this.licensesAction = navigateToLicensesAction;
                }
                navigateToLicensesAction.viewModel = profileFragmentViewModel2;
                showAboutFoundationAction = this.aboutAction;
                if (showAboutFoundationAction == null) {
                    showAboutFoundationAction = new ShowAboutFoundationAction();
                    this.aboutAction = showAboutFoundationAction;
                }
                showAboutFoundationAction.viewModel = profileFragmentViewModel2;
                navigateToProAccessAction = this.proAccessAction;
                if (navigateToProAccessAction == null) {
                    navigateToProAccessAction = new NavigateToProAccessAction();
                    this.proAccessAction = navigateToProAccessAction;
                }
                navigateToProAccessAction.viewModel = profileFragmentViewModel2;
                confirmResetAction = this.confirmResetAction;
                if (confirmResetAction == null) {
                    confirmResetAction = new ConfirmResetAction();
                    this.confirmResetAction = confirmResetAction;
                }
                confirmResetAction.viewModel = profileFragmentViewModel2;
                rateAppAction = this.rateAppAction;
                if (rateAppAction == null) {
                    rateAppAction = new RateAppAction();
                    this.rateAppAction = rateAppAction;
                }
                rateAppAction.viewModel = profileFragmentViewModel2;
                navigateToAppearanceAction = this.appearanceAction;
                if (navigateToAppearanceAction == null) {
                    navigateToAppearanceAction = new NavigateToAppearanceAction();
                    this.appearanceAction = navigateToAppearanceAction;
                }
                navigateToAppearanceAction.viewModel = profileFragmentViewModel2;
            } else {
                showAboutFoundationAction = null;
                navigateToAppearanceAction = null;
                navigateToProAccessAction = null;
                confirmResetAction = null;
                showMelteLinAction = null;
                navigateToLicensesAction = null;
                showUserAction = null;
                rateAppAction = null;
                openPrivacyUrlAction = null;
                openTermsUrlAction = null;
                navigateToBehaviorAction = null;
                openFeedbackUrlAction = null;
                shareAppAction = null;
            }
            // With no view model, null is registered, which drops any earlier observation of a
            // previous view model's LiveData.
            androidx.lifecycle.u<Boolean> isRefreshing;
            if (profileFragmentViewModel2 != null) {
                isRefreshing = profileFragmentViewModel2.isRefreshing;
            } else {
                isRefreshing = null;
            }
            // Registers the LiveData as local field 0. That is the id o() checks to set the
            // isRefreshing dirty bit when the value changes.
            updateLiveDataRegistration(0, isRefreshing);
            // safeUnbox turns a missing LiveData or a null value into false, so the spinner is
            // hidden rather than left in an undefined state.
            refreshing = ViewDataBinding.safeUnbox(isRefreshing != null ? isRefreshing.d() : null);
        } else {
            refreshing = false;
            navigateToAppearanceAction = null;
            shareAppAction = null;
            showUserAction = null;
            showMelteLinAction = null;
            navigateToBehaviorAction = null;
            openFeedbackUrlAction = null;
            openTermsUrlAction = null;
            rateAppAction = null;
            showAboutFoundationAction = null;
            confirmResetAction = null;
            navigateToProAccessAction = null;
            openPrivacyUrlAction = null;
            navigateToLicensesAction = null;
        }
        // Bit 8 is set only by invalidateAll, so these constant titles, icons and the refresh
        // listener are applied on the first bind and after each full invalidation, not on ordinary
        // view model updates.
        if ((dirtyFlags & 8L) != 0L) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
            this.sectionAppSettings.setTitle("APP SETTINGS");
            this.sectionGeneral.setTitle("GENERAL");
            this.sectionSupport.setTitle("SUPPORT");
            this.sectionMore.setTitle("MORE");
            // Each option passes its drawable resource to b_2.f together with this binding and the
            // option's binding, then gets a fixed title.
            androidx.recyclerview.widget.b_2.f(this, R.drawable.ic_palette, this.optionAppearance);
            this.optionAppearance.setTitle("Appearance");
            androidx.recyclerview.widget.b_2.f(this, R.drawable.ic_behavior, this.optionBehavior);
            this.optionBehavior.setTitle("Behavior");
            androidx.recyclerview.widget.b_2.f(this, R.drawable.ic_diamond, this.optionProAccess);
            this.optionProAccess.setTitle("Pro Access");
            androidx.recyclerview.widget.b_2.f(this, R.drawable.ic_cache, this.optionClearCache);
            this.optionClearCache.setTitle("Clear Cache");
            androidx.recyclerview.widget.b_2.f(this, R.drawable.ic_piggy_bank, this.optionMelteLin);
            this.optionMelteLin.setTitle("Tip Jar");
            androidx.recyclerview.widget.b_2.f(this, R.drawable.ic_rate_app, this.optionRateApp);
            this.optionRateApp.setTitle("Rate This App");
            androidx.recyclerview.widget.b_2.f(this, R.drawable.ic_feedback, this.optionFeedback);
            this.optionFeedback.setTitle("Send Feedback");
            androidx.recyclerview.widget.b_2.f(this, R.drawable.ic_share, this.optionShare);
            this.optionShare.setTitle("Share This App");
            androidx.recyclerview.widget.b_2.f(this, R.drawable.ic_items, this.optionAbout);
            this.optionAbout.setTitle("About The Foundation");
            androidx.recyclerview.widget.b_2.f(this, R.drawable.ic_policy, this.optionPrivacy);
            this.optionPrivacy.setTitle("Privacy Policy");
            androidx.recyclerview.widget.b_2.f(this, R.drawable.ic_terms_of_service, this.optionTerms);
            this.optionTerms.setTitle("Terms of Service");
            androidx.recyclerview.widget.b_2.f(this, R.drawable.ic_licenses, this.optionLicenses);
            this.optionLicenses.setTitle("Licenses");
        }
        // Runs on the same 0xd mask as the computation above, so refreshing always holds a
        // computed value when it is applied.
        if (refreshFlags != 0L) {
            this.refreshLayout.setRefreshing(refreshing);
        }
        // Applied whenever the view model or initial-bind bit is set, including with a null view
        // model. In that case the header and all 12 options receive null, which clears any actions
        // left from a previous view model.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.headerBinding.setViewModel(profileFragmentViewModel2);
            this.headerBinding.setUserAction(showUserAction);
            this.optionAppearance.setAction(navigateToAppearanceAction);
            this.optionBehavior.setAction(navigateToBehaviorAction);
            this.optionProAccess.setAction(navigateToProAccessAction);
            this.optionClearCache.setAction(confirmResetAction);
            this.optionMelteLin.setAction(showMelteLinAction);
            this.optionRateApp.setAction(rateAppAction);
            this.optionFeedback.setAction(openFeedbackUrlAction);
            this.optionShare.setAction(shareAppAction);
            this.optionAbout.setAction(showAboutFoundationAction);
            this.optionPrivacy.setAction(openPrivacyUrlAction);
            this.optionTerms.setAction(openTermsUrlAction);
            this.optionLicenses.setAction(navigateToLicensesAction);
        }
        // Every included child runs its g() on each pass, whatever this binding's own flags are,
        // so child changes flagged separately are also flushed.
        this.headerBinding.g();
        this.sectionAppSettings.g();
        this.optionAppearance.g();
        this.optionBehavior.g();
        this.sectionGeneral.g();
        this.optionProAccess.g();
        this.optionClearCache.g();
        this.sectionSupport.g();
        this.optionMelteLin.g();
        this.optionRateApp.g();
        this.optionFeedback.g();
        this.optionShare.g();
        this.sectionMore.g();
        this.optionAbout.g();
        this.optionPrivacy.g();
        this.optionTerms.g();
        this.optionLicenses.g();
    }

    /**
     * Reports pending work if this binding's own flags are non-zero or any of its 17 included
     * bindings reports pending work. The first match returns immediately.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Only the read of this binding's own flags is locked; the children are queried outside
        // the lock.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in layout order: header, then each section title followed by
        // its options.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.sectionAppSettings.hasPendingBindings()) {
            return true;
        }
        if (this.optionAppearance.hasPendingBindings()) {
            return true;
        }
        if (this.optionBehavior.hasPendingBindings()) {
            return true;
        }
        if (this.sectionGeneral.hasPendingBindings()) {
            return true;
        }
        if (this.optionProAccess.hasPendingBindings()) {
            return true;
        }
        if (this.optionClearCache.hasPendingBindings()) {
            return true;
        }
        if (this.sectionSupport.hasPendingBindings()) {
            return true;
        }
        if (this.optionMelteLin.hasPendingBindings()) {
            return true;
        }
        if (this.optionRateApp.hasPendingBindings()) {
            return true;
        }
        if (this.optionFeedback.hasPendingBindings()) {
            return true;
        }
        if (this.optionShare.hasPendingBindings()) {
            return true;
        }
        if (this.sectionMore.hasPendingBindings()) {
            return true;
        }
        if (this.optionAbout.hasPendingBindings()) {
            return true;
        }
        if (this.optionPrivacy.hasPendingBindings()) {
            return true;
        }
        if (this.optionTerms.hasPendingBindings()) {
            return true;
        }
        return this.optionLicenses.hasPendingBindings();
    }

    /**
     * Marks a full rebind for this binding and cascades invalidateAll to all 17 children before
     * scheduling the rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the value rather than OR-ing it, so earlier dirty bits are replaced. Bit 8
            // alone still satisfies the 0xd, 0xc and 8 masks in executeBindings, so everything is
            // recomputed anyway.
            this.mDirtyFlags = 8L;
        }
        // Children are invalidated before requestRebind, so they are already marked dirty when the
        // rebind runs their g() calls.
        this.headerBinding.invalidateAll();
        this.sectionAppSettings.invalidateAll();
        this.optionAppearance.invalidateAll();
        this.optionBehavior.invalidateAll();
        this.sectionGeneral.invalidateAll();
        this.optionProAccess.invalidateAll();
        this.optionClearCache.invalidateAll();
        this.sectionSupport.invalidateAll();
        this.optionMelteLin.invalidateAll();
        this.optionRateApp.invalidateAll();
        this.optionFeedback.invalidateAll();
        this.optionShare.invalidateAll();
        this.sectionMore.invalidateAll();
        this.optionAbout.invalidateAll();
        this.optionPrivacy.invalidateAll();
        this.optionTerms.invalidateAll();
        this.optionLicenses.invalidateAll();
        requestRebind();
    }

    /**
     * Receives change notifications for observed fields and turns them into dirty bits. Returning
     * true means a rebind is needed; false means the change is ignored.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean o(int localFieldId, int fieldId, Object value) {
        // Local field 0 is the isRefreshing LiveData registered in executeBindings. Only fieldId 0
        // on it sets bit 1; any other field id is ignored.
        if (localFieldId == 0) {
            androidx.lifecycle.u<?> isRefreshing = (androidx.lifecycle.u<?>) value;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            return false;
        } else if (localFieldId != 1) {
            return false;
        } else {
            ProfileHeaderBindingBase header = (ProfileHeaderBindingBase) value;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
    }

    /**
     * The lifecycle owner is passed to the superclass and to each of the 17 children, so LiveData
     * they observe follows the same lifecycle as this screen.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.sectionAppSettings.setLifecycleOwner(lifecycleOwner);
        this.optionAppearance.setLifecycleOwner(lifecycleOwner);
        this.optionBehavior.setLifecycleOwner(lifecycleOwner);
        this.sectionGeneral.setLifecycleOwner(lifecycleOwner);
        this.optionProAccess.setLifecycleOwner(lifecycleOwner);
        this.optionClearCache.setLifecycleOwner(lifecycleOwner);
        this.sectionSupport.setLifecycleOwner(lifecycleOwner);
        this.optionMelteLin.setLifecycleOwner(lifecycleOwner);
        this.optionRateApp.setLifecycleOwner(lifecycleOwner);
        this.optionFeedback.setLifecycleOwner(lifecycleOwner);
        this.optionShare.setLifecycleOwner(lifecycleOwner);
        this.sectionMore.setLifecycleOwner(lifecycleOwner);
        this.optionAbout.setLifecycleOwner(lifecycleOwner);
        this.optionPrivacy.setLifecycleOwner(lifecycleOwner);
        this.optionTerms.setLifecycleOwner(lifecycleOwner);
        this.optionLicenses.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the new view model, or null, sets the view-model bit, notifies property 29 and
     * schedules a rebind. The actions, header and spinner are then retargeted on the next
     * executeBindings.
     */
    @Override // databinding.ProfileFragmentBindingBase
    public final void setViewModel(ProfileFragmentViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            // Bit 4 is in both 0xd and 0xc, so a new view model causes the actions, header and
            // refresh registration to be recomputed.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    /**
     * Accepts only BR.viewModel and returns false for any other variable id, so callers can tell
     * the variable was not consumed. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) setViewModel((ProfileFragmentViewModel) variable);
        else return false;
        return true;
    }

    /**
     * Option action for Appearance. Its viewModel is set by executeBindings before the action is
     * handed to its row, and invoke dereferences it without a null check.
     */
    public static final class NavigateToAppearanceAction implements Action {
        public ProfileFragmentViewModel viewModel;

        @Override // functions.Action
        public final Object invoke() {
            // Pushes a new AppearanceFragment through the view model's navigator, passing false
            // and 6 as the other arguments. The same argument pair is used for Behavior, Licenses
            // and the tip jar.
            Navigator.push(this.viewModel.navigator, new AppearanceFragment(), false, 6);
            return null;
        }
    }

    /**
     * Rate-app action: it only hands Boolean.TRUE to the view model's showRateApp field and leaves
     * the rest to whatever observes that field.
     */
    public static final class RateAppAction implements Action {
        public ProfileFragmentViewModel viewModel;

        @Override // functions.Action
        public final Object invoke() {
            this.viewModel.showRateApp.j(Boolean.TRUE);
            return null;
        }
    }

    /**
     * Clear-cache action: instead of clearing anything directly, it stages a confirmation on the
     * view model with a message, an action to run and a show flag.
     */
    public static final class ConfirmResetAction implements Action {
        public ProfileFragmentViewModel viewModel;

        @Override // functions.Action
        public final Object invoke() {
            ProfileFragmentViewModel profileFragmentViewModel = this.viewModel;
            String message = "Are you sure you want to do that?";
            // The message and the ClearCacheAction are set before the show flag, so they are
            // already in place when showConfirmDialog changes.
            profileFragmentViewModel.confirmMessage.j(message);
            profileFragmentViewModel.confirmAction.j(new ClearCacheAction(profileFragmentViewModel));
            // The dialog flag comes last; the staged ClearCacheAction wraps the same view model it
            // was taken from.
            profileFragmentViewModel.showConfirmDialog.j(Boolean.TRUE);
            return null;
        }
    }

    /**
     * Pro Access navigation. It uses true and 4 as the extra push arguments, the same pair as the
     * user-profile navigation.
     */
    public static final class NavigateToProAccessAction implements Action {
        public ProfileFragmentViewModel viewModel;

        @Override // functions.Action
        public final Object invoke() {
            Navigator.push(this.viewModel.navigator, new ProAccessFragment(), true, 4);
            return null;
        }
    }

    /**
     * Builds a two-post list screen from fixed in-code text and pushes it. Nothing is loaded from
     * storage or the network.
     */
    public static final class ShowAboutFoundationAction implements Action {
        public ProfileFragmentViewModel viewModel;

        @Override // functions.Action
        public final Object invoke() {
            ProfileFragmentViewModel profileFragmentViewModel = this.viewModel;
            LocalPostsFragment postListFragment = new LocalPostsFragment();
            postListFragment.setPassedTitle("About The Foundation");
            // Exactly two posts, with ids "1" and "2", are placed in list order.
            Post[] posts = new Post[2];
            // Both posts get separate but identical author refs, built from false, "123" and null.
            UserRef orientationAuthor = new UserRef(false, "123", null);
            posts[0] = new Post("1", orientationAuthor, "Orientation",
                    "The SCP Foundation is a fictional secret organization documented by the collaborative writing wiki project of the same name. Within the website's shared universe, the Foundation is responsible for capturing and containing various paranormal, supernatural, and other mysterious phenomena unexplained by mainstream science (known as \"anomalies\" or \"SCPs\"), while also keeping their existence hidden from the rest of human society.\n\nThe real-world website is community-based and includes elements of many genres such as horror, science fiction, and urban fantasy. The majority of works consist of thousands of SCP files, confidential quasi-scientific reports that document an SCP object and the means of keeping it contained.");
            UserRef classificationsAuthor = new UserRef(false, "123", null);
            posts[1] = new Post("2", classificationsAuthor, "Classifications",
                    "All anomalous objects, entities, and phenomena requiring Special Containment Procedures are assigned an Object Class. An Object Class is a part of the standard SCP template and serves as a rough indicator for how difficult an object is to contain. In universe, Object Classes are for the purposes of identifying containment needs, research priority, budgeting, and other considerations. An SCP's Object Class is determined by a number of factors, but the most important factors are the difficulty and the purpose of its containment.\n\n## Safe\nSafe-class SCPs are anomalies that are easily and safely contained. This is often due to the fact that the Foundation has researched the SCP well enough that containment does not require significant resources or that the anomalies require a specific and conscious activation or trigger. Classifying an SCP as Safe, however, does not mean that handling or activating it does not pose a threat.\n\n## Euclid\nEuclid-class SCPs are anomalies that require more resources to contain completely or where containment isn't always reliable. Usually this is because the SCP is insufficiently understood or inherently unpredictable. Euclid is the Object Class with the greatest scope, and it's usually a safe bet that an SCP will be this class if it doesn't easily fall into any of the other standard Object Classes.\n\nAs a note, any SCP that's autonomous, sentient and/or sapient is generally classified as Euclid, due to the inherent unpredictability of an object that can act or think on its own.\n\n## Keter\nKeter-class SCPs are anomalies that are exceedingly difficult to contain consistently or reliably, with containment procedures often being extensive and complex. The Foundation often can't contain these SCPs well due to not having a solid understanding of the anomaly, or lacking the technology to properly contain or counter it. A Keter SCP does not mean the SCP is dangerous, just that it is simply very difficult or costly to contain.\n\n## Thaumiel\nThaumiel-class SCPs are anomalies that the Foundation specifically uses to contain other SCPs. Even the mere existence of Thaumiel-class objects is classified at the highest levels of the Foundation and their locations, functions, and current status are known to few Foundation personnel outside of the O5 Council.\n\n## Neutralized\nNeutralized SCPs are anomalies that are no longer anomalous, either through having been intentionally or accidentally destroyed, or disabled.\n\n## Apollyon\nApollyon-class SCPs are anomalies that cannot be contained, are expected to breach containment imminently, or some other similar scenario. Such anomalies are usually associated with world-ending threats or a K-Class Scenario of some kind and require a massive effort from the Foundation to deal with.\n\n## Archon\nArchon-class SCPs are anomalies that could theoretically be contained but are best left uncontained for some reason. Archon SCPs may be a part of consensus reality that is difficult to fully contain or may have adverse effects if put into containment. These SCPs are not uncontainable\u2014the defining feature of the class is that the Foundation chooses to not put the anomaly into containment.\n\n[https://scp-wiki.wikidot.com/object-classes](/object-classes)");
            // The array is wrapped as a fixed-size list, so the fragment receives the two posts in
            // order.
            postListFragment.setPosts(Arrays.asList(posts));
            // The title and posts are set on the fragment before it is pushed.
            Navigator.push(profileFragmentViewModel.navigator, postListFragment, false, 4);
            return null;
        }
    }

    public static final class NavigateToLicensesAction implements Action {
        public ProfileFragmentViewModel viewModel;

        @Override // functions.Action
        public final Object invoke() {
            Navigator.push(this.viewModel.navigator, new DependenciesFragment(), false, 6);
            return null;
        }
    }

    public static final class ShowMelteLinAction implements Action {
        public ProfileFragmentViewModel viewModel;

        @Override // functions.Action
        public final Object invoke() {
            Navigator.push(this.viewModel.navigator, new MelteLinFragment(), false, 6);
            return null;
        }
    }

    /**
     * Header tap action that opens the account screen for the current user.
     */
    public static final class ShowUserAction implements Action {
        public ProfileFragmentViewModel viewModel;

        @Override // functions.Action
        public final Object invoke() {
            ProfileFragmentViewModel profileFragmentViewModel = this.viewModel;
            // Does nothing unless user.d() returns non-null, so tapping the header before a user
            // is available has no effect.
            if (profileFragmentViewModel.user.d() != null) {
                AccountFragment userFragment = new AccountFragment();
                // Hands over the user holder itself rather than its current value, so the account
                // screen reads from the same field as the view model.
                userFragment.user = profileFragmentViewModel.user;
                Navigator.push(profileFragmentViewModel.navigator, userFragment, true, 4);
            }
            return null;
        }
    }

    /**
     * Share action: it only passes Boolean.TRUE to showShareSheet.
     */
    public static final class ShareAppAction implements Action {
        public ProfileFragmentViewModel viewModel;

        @Override // functions.Action
        public final Object invoke() {
            this.viewModel.showShareSheet.j(Boolean.TRUE);
            return null;
        }
    }

    /**
     * Feedback action: it first stores a fixed URL in the view model's url field, then sets
     * openUrl. The Terms and Privacy actions follow the same two steps with their own URLs.
     */
    public static final class OpenFeedbackUrlAction implements Action {
        public ProfileFragmentViewModel viewModel;

        @Override // functions.Action
        public final Object invoke() {
            ProfileFragmentViewModel profileFragmentViewModel = this.viewModel;
            // The URL is set before openUrl, so whatever reacts to openUrl finds the new address
            // already stored.
            profileFragmentViewModel.url.j("https://app.example/feedback");
            profileFragmentViewModel.openUrl.j(Boolean.TRUE);
            return null;
        }
    }

    public static final class NavigateToBehaviorAction implements Action {
        public ProfileFragmentViewModel viewModel;

        @Override // functions.Action
        public final Object invoke() {
            Navigator.push(this.viewModel.navigator, new BehaviorFragment(), false, 6);
            return null;
        }
    }

    /**
     * Terms action: it stores its fixed URL in url, then sets the openUrl flag in the same order
     * as the feedback action.
     */
    public static final class OpenTermsUrlAction implements Action {
        public ProfileFragmentViewModel viewModel;

        @Override // functions.Action
        public final Object invoke() {
            ProfileFragmentViewModel profileFragmentViewModel = this.viewModel;
            androidx.lifecycle.u<String> urlData = profileFragmentViewModel.url;
            urlData.j("https://app.example/terms-of-service");
            profileFragmentViewModel.openUrl.j(Boolean.TRUE);
            return null;
        }
    }

    /**
     * Privacy action: it stores its fixed URL in url, then sets the openUrl flag, following the
     * same order as the other URL actions.
     */
    public static final class OpenPrivacyUrlAction implements Action {
        public ProfileFragmentViewModel viewModel;

        @Override // functions.Action
        public final Object invoke() {
            ProfileFragmentViewModel profileFragmentViewModel = this.viewModel;
            androidx.lifecycle.u<String> urlData = profileFragmentViewModel.url;
            urlData.j("https://app.example/privacy-policy");
            profileFragmentViewModel.openUrl.j(Boolean.TRUE);
            return null;
        }
    }
}
