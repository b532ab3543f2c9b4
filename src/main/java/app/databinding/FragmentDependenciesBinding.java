/*
 * Fills a scroll view with thirteen included component_dependency bindings. Each gets a fixed
 * title and link, and all are wired to one UrlClickHandler that pushes the clicked url into the
 * view model. executeBindings writes the fixed texts only on a full invalidation, re-points the
 * handler when the view model bit or the invalidation bit is set, and then runs every child's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all fan out to the
 * thirteen children. A child added here must therefore also be added to each of those methods and
 * to the constructor.
 */
package app.databinding;

import com.ralvovia.scp_001.BR;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.app.fragments.dependencies_fragment.DependenciesFragmentViewModel;

/**
 * Binding for the dependencies fragment, listing each dependency with its link.
 */
public final class FragmentDependenciesBinding extends DependenciesFragmentBinding {

    /**
     * Slots: 0 the scroll view, 1 the inner LinearLayoutCompat, 2 to 14 the thirteen included
     * children.
     */
    private static final int INCLUDES_LENGTH = 15;
    @NonNull
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Bits: 1 view model set, 2 full invalidation. Starting at -1 keeps all bits pending until the
     * constructor's invalidateAll sets 2.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final TextInputBinding compressorItem;
    @NonNull
    public final TextInputBinding coroutinesItem;
    @NonNull
    public final TextInputBinding revenueCatItem;
    @NonNull
    public final TextInputBinding timberItem;
    @NonNull
    public final TextInputBinding crashlyticsItem;
    @NonNull
    public final TextInputBinding coilItem;
    @NonNull
    public final TextInputBinding flaticonArtItem;
    @NonNull
    public final TextInputBinding flaticonFreepikItem;
    @NonNull
    public final TextInputBinding hiltItem;
    @NonNull
    public final TextInputBinding serializationItem;
    @NonNull
    public final TextInputBinding retrofitItem;
    @NonNull
    public final TextInputBinding markwonItem;
    @NonNull
    public final TextInputBinding scpWikiItem;
    /**
     * Created on the first bind that has a view model and kept afterwards, so every child holds
     * the same instance.
     */
    public UrlClickHandler dependencyHandler;

    /*
     * The thirteen dependency components are included into the view at index 1
     */
    static {
        includes = new ViewDataBinding.IncludedLayouts(INCLUDES_LENGTH);
        // Index 1 is the layout that holds the children. The int array gives each child's slot, 2
        // to 14, in the same order as the thirteen layout names.
        includes.setIncludes(
            1,
            new String[] {
                "component_dependency",
                "component_dependency",
                "component_dependency",
                "component_dependency",
                "component_dependency",
                "component_dependency",
                "component_dependency",
                "component_dependency",
                "component_dependency",
                "component_dependency",
                "component_dependency",
                "component_dependency",
                "component_dependency"
            },
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {
                R.layout.component_dependency,
                R.layout.component_dependency,
                R.layout.component_dependency,
                R.layout.component_dependency,
                R.layout.component_dependency,
                R.layout.component_dependency,
                R.layout.component_dependency,
                R.layout.component_dependency,
                R.layout.component_dependency,
                R.layout.component_dependency,
                R.layout.component_dependency,
                R.layout.component_dependency,
                R.layout.component_dependency
            }
        );
    }

    public FragmentDependenciesBinding(@NonNull final View root, @NonNull final DataBindingComponent bindingComponent) {
        // No view is found by id alone, so viewIndexes is passed as null.
        this(
            root,
            bindingComponent,
            ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                INCLUDES_LENGTH,
                includes,
                null
            )
        );
    }

    private FragmentDependenciesBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(
            bindingComponent,
            root,
            (ScrollView) bindings[0]
        );
        scrollView.setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // Slots are not assigned in field order: crashlytics 2, coil 3, compressor 4, flaticon art
        // 5, freepik 6, hilt 7, coroutines 8, serialization 9, markwon 10, revenueCat 11, retrofit
        // 12, SCP wiki 13, timber 14.
        crashlyticsItem = (TextInputBinding) bindings[2];
        if (crashlyticsItem != null) {
            crashlyticsItem.k = this;
        }
        revenueCatItem = (TextInputBinding) bindings[11];
        if (revenueCatItem != null) {
            revenueCatItem.k = this;
        }
        retrofitItem = (TextInputBinding) bindings[12];
        if (retrofitItem != null) {
            retrofitItem.k = this;
        }
        scpWikiItem = (TextInputBinding) bindings[13];
        if (scpWikiItem != null) {
            scpWikiItem.k = this;
        }
        timberItem = (TextInputBinding) bindings[14];
        if (timberItem != null) {
            timberItem.k = this;
        }
        coilItem = (TextInputBinding) bindings[3];
        if (coilItem != null) {
            coilItem.k = this;
        }
        compressorItem = (TextInputBinding) bindings[4];
        if (compressorItem != null) {
            compressorItem.k = this;
        }
        flaticonArtItem = (TextInputBinding) bindings[5];
        if (flaticonArtItem != null) {
            flaticonArtItem.k = this;
        }
        flaticonFreepikItem = (TextInputBinding) bindings[6];
        if (flaticonFreepikItem != null) {
            flaticonFreepikItem.k = this;
        }
        hiltItem = (TextInputBinding) bindings[7];
        if (hiltItem != null) {
            hiltItem.k = this;
        }
        coroutinesItem = (TextInputBinding) bindings[8];
        if (coroutinesItem != null) {
            coroutinesItem.k = this;
        }
        serializationItem = (TextInputBinding) bindings[9];
        if (serializationItem != null) {
            serializationItem.k = this;
        }
        markwonItem = (TextInputBinding) bindings[10];
        if (markwonItem != null) {
            markwonItem.k = this;
        }
        root.setTag(R.id.dataBinding, this);
        // Runs only after every child field is assigned, because invalidateAll calls each child's
        // invalidateAll.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // the click handler is reused and pointed at the current view model
        UrlClickHandler p16 = null;
        // 3 masks bits 1 and 2, so the handler is refreshed both when the model is set and on a
        // full invalidation.
        final long p2 = (dirtyFlags & 0x3L);
        final DependenciesFragmentViewModel viewModel = this.viewModel;
        // With no view model the handler stays null, and the children below receive null.
        if (p2 != 0 && viewModel != null) {
            p16 = this.dependencyHandler;
            if (p16 == null) {
                p16 = new UrlClickHandler();
                this.dependencyHandler = p16;
            }
            // Re-pointing the shared instance updates every child at once, including children
            // whose setOnChange is not called again.
            p16.viewModel = viewModel;
        }
        // the fixed titles and links are only set when everything was invalidated
        if ((dirtyFlags & 0x2L) != 0) {
            this.crashlyticsItem.setTitle("Crashlytics");
            this.crashlyticsItem.setSubtitle("https://firebase.google.com/terms/crashlytics");
            this.revenueCatItem.setTitle("purchases-android");
            this.revenueCatItem.setSubtitle("https://github.com/RevenueCat/purchases-android");
            this.retrofitItem.setTitle("Retrofit");
            this.retrofitItem.setSubtitle("https://github.com/square/retrofit");
            this.scpWikiItem.setTitle("SCP Wiki");
            this.scpWikiItem.setSubtitle("https://scp-wiki.wikidot.com/");
            this.timberItem.setTitle("Timber");
            this.timberItem.setSubtitle("https://github.com/JakeWharton/timber");
            this.coilItem.setTitle("Coil");
            this.coilItem.setSubtitle("https://github.com/coil-kt/coil");
            this.compressorItem.setTitle("Compressor");
            this.compressorItem.setSubtitle("https://github.com/zetbaitsu/Compressor");
            this.flaticonArtItem.setTitle("Flaticon: flatart_icons");
            this.flaticonArtItem.setSubtitle("https://www.flaticon.com/authors/flatart-icons");
            this.flaticonFreepikItem.setTitle("Flaticon: Freepik");
            this.flaticonFreepikItem.setSubtitle("https://www.flaticon.com/authors/freepik");
            this.hiltItem.setTitle("Hilt");
            this.hiltItem.setSubtitle("https://dagger.dev/hilt");
            this.coroutinesItem.setTitle("Kotlin Coroutines");
            this.coroutinesItem.setSubtitle("https://github.com/Kotlin/kotlinx.coroutines");
            this.serializationItem.setTitle("Kotlin Serialization");
            this.serializationItem.setSubtitle("https://github.com/Kotlin/kotlinx.serialization");
            this.markwonItem.setTitle("Markwon");
            this.markwonItem.setSubtitle("https://github.com/noties/Markwon");
        }
        // Runs in the same pass as the titles. After a full invalidation, each child therefore
        // gets both its texts and the handler before its executePendingBindings call below.
        if (p2 != 0) {
            this.crashlyticsItem.setOnChange(p16);
            this.revenueCatItem.setOnChange(p16);
            this.retrofitItem.setOnChange(p16);
            this.scpWikiItem.setOnChange(p16);
            this.timberItem.setOnChange(p16);
            this.coilItem.setOnChange(p16);
            this.compressorItem.setOnChange(p16);
            this.flaticonArtItem.setOnChange(p16);
            this.flaticonFreepikItem.setOnChange(p16);
            this.hiltItem.setOnChange(p16);
            this.coroutinesItem.setOnChange(p16);
            this.serializationItem.setOnChange(p16);
            this.markwonItem.setOnChange(p16);
        }
        // run child bindings executions
        this.crashlyticsItem.executePendingBindings();
        this.coilItem.executePendingBindings();
        this.compressorItem.executePendingBindings();
        this.flaticonArtItem.executePendingBindings();
        this.flaticonFreepikItem.executePendingBindings();
        this.hiltItem.executePendingBindings();
        this.coroutinesItem.executePendingBindings();
        this.serializationItem.executePendingBindings();
        this.markwonItem.executePendingBindings();
        this.revenueCatItem.executePendingBindings();
        this.retrofitItem.executePendingBindings();
        this.scpWikiItem.executePendingBindings();
        this.timberItem.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits first, then each child in turn, and returns on the first with
        // pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // check all children
        if (this.crashlyticsItem.hasPendingBindings()) {
            return true;
        }
        if (this.coilItem.hasPendingBindings()) {
            return true;
        }
        if (this.compressorItem.hasPendingBindings()) {
            return true;
        }
        if (this.flaticonArtItem.hasPendingBindings()) {
            return true;
        }
        if (this.flaticonFreepikItem.hasPendingBindings()) {
            return true;
        }
        if (this.hiltItem.hasPendingBindings()) {
            return true;
        }
        if (this.coroutinesItem.hasPendingBindings()) {
            return true;
        }
        if (this.serializationItem.hasPendingBindings()) {
            return true;
        }
        if (this.markwonItem.hasPendingBindings()) {
            return true;
        }
        if (this.revenueCatItem.hasPendingBindings()) {
            return true;
        }
        if (this.retrofitItem.hasPendingBindings()) {
            return true;
        }
        if (this.scpWikiItem.hasPendingBindings()) {
            return true;
        }
        if (this.timberItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits, so a pending bit 1 is folded into bit 2, which
            // also refreshes the handler through the 0x3 mask.
            this.dirtyFlags = 0x2L;
        }
        // invalidate all children too
        this.crashlyticsItem.invalidateAll();
        this.coilItem.invalidateAll();
        this.compressorItem.invalidateAll();
        this.flaticonArtItem.invalidateAll();
        this.flaticonFreepikItem.invalidateAll();
        this.hiltItem.invalidateAll();
        this.coroutinesItem.invalidateAll();
        this.serializationItem.invalidateAll();
        this.markwonItem.invalidateAll();
        this.revenueCatItem.invalidateAll();
        this.retrofitItem.invalidateAll();
        this.scpWikiItem.invalidateAll();
        this.timberItem.invalidateAll();
        // The rebind is requested only after every child is invalidated, so one pass covers them
        // all.
        this.requestRebind();
    }

    /**
     * Sets the LifecycleOwner on this binding and on every child binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Sets its own owner first and then each child's, so the parent and all thirteen children
        // end with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.crashlyticsItem.setLifecycleOwner(lifecycleOwner);
        this.coilItem.setLifecycleOwner(lifecycleOwner);
        this.compressorItem.setLifecycleOwner(lifecycleOwner);
        this.flaticonArtItem.setLifecycleOwner(lifecycleOwner);
        this.flaticonFreepikItem.setLifecycleOwner(lifecycleOwner);
        this.hiltItem.setLifecycleOwner(lifecycleOwner);
        this.coroutinesItem.setLifecycleOwner(lifecycleOwner);
        this.serializationItem.setLifecycleOwner(lifecycleOwner);
        this.markwonItem.setLifecycleOwner(lifecycleOwner);
        this.revenueCatItem.setLifecycleOwner(lifecycleOwner);
        this.retrofitItem.setLifecycleOwner(lifecycleOwner);
        this.scpWikiItem.setLifecycleOwner(lifecycleOwner);
        this.timberItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean o(int value, int offset, Object dependency) {
        // No slot is registered, so no change ever arrives here.
        return false;
    }

    @Override
    public void setViewModel(@Nullable DependenciesFragmentViewModel model) {
        // Stores the model before marking bit 1, so the rebind hands it to the shared handler.
        this.viewModel = model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(29);
        this.requestRebind();
    }

    /**
     * Passes the url of a clicked dependency on to the view model.
     */
    public static final class UrlClickHandler implements kotlin.jvm.functions.Function1 {

        /**
         * Set in executeBindings before the handler is given to any child, and read each time a
         * child invokes the handler.
         */
        public DependenciesFragmentViewModel viewModel;

        @Override
        public Object invoke(Object p) {
            // The argument is cast to String, so children must pass the url as a String.
            // selectedUrl is given the url before shouldOpenUrl is given TRUE, and null is
            // returned as the Function1 result.
            final String url = (String) p;
            final DependenciesFragmentViewModel viewModel = this.viewModel;
            viewModel.selectedUrl.j(url);
            viewModel.shouldOpenUrl.j(Boolean.TRUE);
            return null;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((DependenciesFragmentViewModel) variable);
            return true;
        }
        return false;
    }
}
