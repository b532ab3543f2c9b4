/*
 * Binds the behavior settings screen, which is made of two section titles and five preference
 * rows, each an included binding. setViewModel marks bit 1 and invalidateAll marks bit 2.
 * executeBindings writes the fixed titles and preference keys on bit 2. On either bit it gives
 * every row the view model's preference store and one shared click handler, and that handler opens
 * a popup of the clicked key's options. invalidateAll, hasPendingBindings and setLifecycleOwner
 * are each passed on to all seven included bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.app.fragments.behavior_fragment.BehaviorFragmentViewModel;

import java.util.ArrayList;

import app.behavior.ProductClickHandler;
import app.menus.PopupMenus;
import managers.PreferenceStore;
import app.preferences.PreferenceKey;

public final class FragmentBehaviorBindingImpl extends FragmentBehaviorBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Created on the first binding pass that has a view model and reused after that; only its
     * viewModel field is updated.
     */
    public PreferenceClickHandler clickHandler;
    public long dirtyFlags = -1L;
    public final BaseTextBinding appBehaviorTitle;
    public final BaseTextBinding scpsTitle;
    public final PreferenceItemBindingBase defaultLaunchTabPref;
    public final PreferenceItemBindingBase defaultScpSortFieldPref;
    public final PreferenceItemBindingBase defaultScpSortOrderPref;
    public final PreferenceItemBindingBase loadScpImagesPref;
    public final PreferenceItemBindingBase loadScpWikiPref;

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setViewModel(BehaviorFragmentViewModel viewModel) {
        super.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        BehaviorFragmentViewModel viewModel = super.viewModel;
        // Mask 3 means a new view model (bit 1) or a full invalidation (bit 2) hands the store and
        // handler to the rows again.
        long viewModelFlags = 3L & flags;
        PreferenceStore preferenceStore = null;
        PreferenceClickHandler handler;
        // With no view model, the store and handler stay null and every row receives null for
        // both. For example, setViewModel(null) sets flags to 1 and clears the rows.
        if (viewModelFlags != 0L && viewModel != null) {
            handler = clickHandler;
            if (handler == null) {
                handler = new PreferenceClickHandler();
                clickHandler = handler;
            }

            // Refreshed on every pass so that the shared handler always uses the current view
            // model.
            handler.viewModel = viewModel;
            preferenceStore = viewModel.preferences;
        } else {
            handler = null;
        }

        // The titles and keys never change, so they are written only on a full invalidation.
        if ((2L & flags) != 0L) {
            appBehaviorTitle.setText("APP BEHAVIOR");
            scpsTitle.setText("SCPS");
            defaultLaunchTabPref.setPrefKey(PreferenceKey.DefaultLaunchTab);
            defaultScpSortFieldPref.setPrefKey(PreferenceKey.DefaultScpSortField);
            defaultScpSortOrderPref.setPrefKey(PreferenceKey.DefaultScpSortOrder);
            loadScpImagesPref.setPrefKey(PreferenceKey.LoadScpImages);
            loadScpWikiPref.setPrefKey(PreferenceKey.LoadScpWiki);
        }

        if (viewModelFlags != 0L) {
            defaultLaunchTabPref.setPrefStore(preferenceStore);
            defaultLaunchTabPref.setClickHandler(handler);
            defaultScpSortFieldPref.setPrefStore(preferenceStore);
            defaultScpSortFieldPref.setClickHandler(handler);
            defaultScpSortOrderPref.setPrefStore(preferenceStore);
            defaultScpSortOrderPref.setClickHandler(handler);
            loadScpImagesPref.setPrefStore(preferenceStore);
            loadScpImagesPref.setClickHandler(handler);
            loadScpWikiPref.setPrefStore(preferenceStore);
            loadScpWikiPref.setClickHandler(handler);
        }

        appBehaviorTitle.g();
        defaultLaunchTabPref.g();
        scpsTitle.g();
        defaultScpSortFieldPref.g();
        defaultScpSortOrderPref.g();
        loadScpImagesPref.g();
        loadScpWikiPref.g();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // This binding's own bits are checked first, then each included binding in turn; the first
        // one with pending work returns true.
        if (appBehaviorTitle.hasPendingBindings()) {
           return true;
        } else if (defaultLaunchTabPref.hasPendingBindings()) {
           return true;
        } else if (scpsTitle.hasPendingBindings()) {
           return true;
        } else if (defaultScpSortFieldPref.hasPendingBindings()) {
           return true;
        } else if (defaultScpSortOrderPref.hasPendingBindings()) {
           return true;
        } else if (loadScpImagesPref.hasPendingBindings()) {
           return true;
        } else if (loadScpWikiPref.hasPendingBindings()) {
           return true;
        } else {
           return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2 and drops any pending bit 1. Bit 2 still passes the mask 3 check, so
            // the view model is re-applied anyway.
            dirtyFlags = 2L;
        }

        appBehaviorTitle.invalidateAll();
        defaultLaunchTabPref.invalidateAll();
        scpsTitle.invalidateAll();
        defaultScpSortFieldPref.invalidateAll();
        defaultScpSortOrderPref.invalidateAll();
        loadScpImagesPref.invalidateAll();
        loadScpWikiPref.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is then passed to all seven included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        appBehaviorTitle.setLifecycleOwner(lifecycleOwner);
        defaultLaunchTabPref.setLifecycleOwner(lifecycleOwner);
        scpsTitle.setLifecycleOwner(lifecycleOwner);
        defaultScpSortFieldPref.setLifecycleOwner(lifecycleOwner);
        defaultScpSortOrderPref.setLifecycleOwner(lifecycleOwner);
        loadScpImagesPref.setLifecycleOwner(lifecycleOwner);
        loadScpWikiPref.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // There are eleven slots: 0 is the scroll view and 1 to 3 are containers. Slots 4 and 6
        // are the titles in container 1, slot 5 is the launch tab row in container 2, and slots 7
        // to 10 are the other four rows in container 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(1, new String[]{"component_list_option_section_title", "component_list_option_section_title"}, new int[]{4, 6}, new int[]{R.layout.component_list_option_section_title, R.layout.component_list_option_section_title});
        includedLayouts.setIncludes(2, new String[]{"component_preference"}, new int[]{5}, new int[]{R.layout.component_preference});
        includedLayouts.setIncludes(3, new String[]{"component_preference", "component_preference", "component_preference", "component_preference"}, new int[]{7, 8, 9, 10}, new int[]{R.layout.component_preference, R.layout.component_preference, R.layout.component_preference, R.layout.component_preference});
    }

    // Shows the options of a clicked preference in a popup menu.
    public static final class PreferenceClickHandler implements kotlin.jvm.functions.Function2 {
        /**
         * Set by executeBindings before the handler is given to any row.
         */
        public BehaviorFragmentViewModel viewModel;

        @Override
        public final Object invoke(Object key, Object clickedView) {
            // Both arguments are cast without checks. A key that is not a PreferenceKey, or a
            // target that is not a View, throws ClassCastException.
            PreferenceKey prefKey = (PreferenceKey) key;
            View view = (View) clickedView;
            BehaviorFragmentViewModel viewModel = this.viewModel;
            // The option titles and values come from the key. The titles fill the popup anchored
            // on the clicked view, and ProductClickHandler receives the titles, view model, key
            // and values.
            ArrayList titles = prefKey.getOptionTitles();
            ArrayList productIds = prefKey.getOptionValues();
            PopupMenus.show(view, titles, new ProductClickHandler(titles, viewModel, prefKey, productIds));
            return null;
        }

        public PreferenceClickHandler() {
        }
    }

    public FragmentBehaviorBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, null));
    }

    // Takes the views and included bindings mapped once from the layout.
    private FragmentBehaviorBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0, the scroll view, is the root handed to the superclass.
        super(bindingComponent, root, (ScrollView) bindings[0]);
        scrollView.setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // Each included binding gets this binding as its mContainingBinding, and a null slot is
        // skipped.
        appBehaviorTitle = (BaseTextBinding) bindings[4];
        if (appBehaviorTitle != null) {
            appBehaviorTitle.mContainingBinding = this;
        }

        scpsTitle = (BaseTextBinding) bindings[6];
        if (scpsTitle != null) {
            scpsTitle.mContainingBinding = this;
        }

        ((LinearLayoutCompat) bindings[2]).setTag(null);
        defaultLaunchTabPref = (PreferenceItemBindingBase) bindings[5];
        if (defaultLaunchTabPref != null) {
            defaultLaunchTabPref.mContainingBinding = this;
        }

        ((LinearLayoutCompat) bindings[3]).setTag(null);
        defaultScpSortFieldPref = (PreferenceItemBindingBase) bindings[7];
        if (defaultScpSortFieldPref != null) {
            defaultScpSortFieldPref.mContainingBinding = this;
        }

        defaultScpSortOrderPref = (PreferenceItemBindingBase) bindings[8];
        if (defaultScpSortOrderPref != null) {
            defaultScpSortOrderPref.mContainingBinding = this;
        }

        loadScpImagesPref = (PreferenceItemBindingBase) bindings[9];
        if (loadScpImagesPref != null) {
            loadScpImagesPref.mContainingBinding = this;
        }

        loadScpWikiPref = (PreferenceItemBindingBase) bindings[10];
        if (loadScpWikiPref != null) {
            loadScpWikiPref.mContainingBinding = this;
        }

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((BehaviorFragmentViewModel) variable);
            return true;
        }
        return false;
    }
}
