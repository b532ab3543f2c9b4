/*
 * Binds the appearance settings screen, which is a section title and three preference rows for
 * theme, app font size and ScpFontSize. Bit 2 is the full rebind from l() and writes the title
 * text and each row's PreferenceKey. Bit 1 comes from setViewModel, and either bit together with a
 * non-null view model makes f() take the preference store from the view model and point one shared
 * PreferenceClickHandler at it. All three rows get the same store and handler. Tapping a row calls
 * the handler with that row's key and view, which opens a popup menu of the key's options.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.ralvovia.scp_001.app.fragments.appearance_fragment.AppearanceFragmentViewModel;
import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;

import java.util.ArrayList;

import managers.PreferenceStore;
import kotlin.jvm.functions.Function2;
import options.PreferenceSelection;
import app.preferences.PreferenceKey;
import app.menus.PopupMenus;

public final class AppearanceFragmentBinding extends ScrollViewBinding {

    /**
     * Seven binding slots: the layout in slot 1 includes the section title into slot 3, and the
     * layout in slot 2 includes the same preference layout three times, into slots 4, 5 and 6.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Created once on the first pass with a view model and shared by all three preference rows;
     * later passes only swap its viewModel.
     */
    public PreferenceClickHandler preferenceHandler;

    /**
     * All bits start set so work is reported as pending until l() narrows the flags to 2.
     */
    public long dirtyFlags = -1L;

    public final BaseTextBinding sectionTitle;

    /**
     * The three preference fields differ only in the PreferenceKey that f() assigns on a full
     * bind.
     */
    public final PreferenceItemBindingBase themePreference;

    public final PreferenceItemBindingBase appFontPreference;

    public final PreferenceItemBindingBase scpFontPreference;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(
            1,
            new String[] {"component_list_option_section_title"},
            new int[] {3},
            new int[] {R.layout.component_list_option_section_title}
        );
        INCLUDES.setIncludes(
            2,
            new String[] {"component_preference", "component_preference", "component_preference"},
            new int[] {4, 5, 6},
            new int[] {R.layout.component_preference, R.layout.component_preference, R.layout.component_preference}
        );
    }

    public AppearanceFragmentBinding(View view, DataBindingComponent component) {
		// Slot 0 is the ScrollView root, slots 1 and 2 are the containers, and slots 3 to 6 are
		// the included bindings.
		this(view, component, ViewDataBinding.mapBindings(component, view, 7, INCLUDES, null));
    }

    private AppearanceFragmentBinding(View view, DataBindingComponent component, Object[] binding) {
		super(component, view, (ScrollView) binding[0]);

     	// Clearing the tags on the root and containers keeps them from being treated as views
     	// still waiting to be bound.
     	this.scrollView.setTag(null);

        ((LinearLayoutCompat) binding[1]).setTag(null);

        this.sectionTitle = (BaseTextBinding) binding[3];
        if (this.sectionTitle != null) {
            this.sectionTitle.k = this;
        }

        ((LinearLayoutCompat) binding[2]).setTag(null);

        this.themePreference = (PreferenceItemBindingBase) binding[4];
        if (this.themePreference != null) {
            this.themePreference.k = this;
        }

        this.appFontPreference = (PreferenceItemBindingBase) binding[5];
        if (this.appFontPreference != null) {
            this.appFontPreference.k = this;
        }

        this.scpFontPreference = (PreferenceItemBindingBase) binding[6];
        if (this.scpFontPreference != null) {
            this.scpFontPreference.k = this;
        }

        // Registers this binding on the root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        // Starts with the full-bind bit, so the keys and title are set on the first pass.
        l();
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock keeps bits set during the pass for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AppearanceFragmentViewModel viewModel = this.viewModel;

        PreferenceStore prefStore = null;
        PreferenceClickHandler clickHandler = null;

		boolean viewModelNotNull = false;
		boolean showSectionAndPreferences = false;
		boolean hasViewModel = false;
		
		// Bit 1 means a new view model and bit 2 a full bind; either one is enough to rebind the
		// store and handler.
		hasViewModel = (dirtyFlags & 3) != 0;
		viewModelNotNull = viewModel != null;
		
		// Example: after l() the flags are 2, so hasViewModel is true, but without a view model
		// prefStore and clickHandler stay null.
		if (hasViewModel && viewModelNotNull) {
			showSectionAndPreferences = true;
		}
		
		if (showSectionAndPreferences) {
            prefStore = viewModel.preferences;
            if (this.preferenceHandler == null) {
                clickHandler = new PreferenceClickHandler();
                this.preferenceHandler = clickHandler;
            } else {
                clickHandler = this.preferenceHandler;
            }
            clickHandler.viewModel = viewModel;
        }

        // The title and keys are fixed, so only the full-bind bit writes them.
        if ((dirtyFlags & 2) != 0) {
            this.sectionTitle.setText("USER INTERFACE");

            this.themePreference.setPrefKey(PreferenceKey.Theme);

            this.appFontPreference.setPrefKey(PreferenceKey.AppFontSize);

            this.scpFontPreference.setPrefKey(PreferenceKey.ScpFontSize);
        }
        // This runs whether or not a view model exists, so clearing the view model pushes null
        // store and handler into every row.
        if ((dirtyFlags & 3)  != 0) {
            this.themePreference.setPrefStore(prefStore);
            this.themePreference.setClickHandler(clickHandler);

            this.appFontPreference.setPrefStore(prefStore);
            this.appFontPreference.setClickHandler(clickHandler);

            this.scpFontPreference.setPrefStore(prefStore);
            this.scpFontPreference.setClickHandler(clickHandler);
        }

        // g() is called on every included binding on each pass, independent of the bits.
        this.sectionTitle.g();
        this.themePreference.g();
        this.appFontPreference.g();
        this.scpFontPreference.g();
    }

    /**
     * True if this binding has pending bits or any of the four included bindings reports work. It
     * checks in field order and stops at the first true.
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.sectionTitle.j()) {
            return true;
        }
        if (this.themePreference.j()) {
            return true;
        }
        if (this.appFontPreference.j()) {
            return true;
        }
        if (this.scpFontPreference.j()) {
            return true;
        }

        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Replaces the flags with the full-bind bit; because 2 & 3 is nonzero, a pending
            // view-model change is still covered.
            this.dirtyFlags = 2L;
        }

        this.sectionTitle.l();
        this.themePreference.l();
        this.appFontPreference.l();
        this.scpFontPreference.l();

        super.q();
    }

    /**
     * Each of the four included bindings receives the same lifecycle owner.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        this.sectionTitle.setLifecycleOwner(lifecycleOwner);
        this.themePreference.setLifecycleOwner(lifecycleOwner);
        this.appFontPreference.setLifecycleOwner(lifecycleOwner);
        this.scpFontPreference.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(AppearanceFragmentViewModel viewModel) {
        // Assigned before setting bit 1 so the scheduled pass reads the new model.
        this.viewModel = viewModel;

        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 1;
        }

        d(29);
        super.q();
    }

    /**
     * Nothing is observed, so no change event marks this binding dirty.
     */
    @Override
    public final boolean o(int id, int number, Object object) {return false;}

    /**
     * Shows a menu of the key's option titles anchored on the tapped row. The choice is handled by
     * PreferenceSelection with the same titles and values.
     */
    public static final class PreferenceClickHandler implements Function2 {

        /**
         * The view model in force when f() last ran with one; the handler reads it at tap time.
         */
        public AppearanceFragmentViewModel viewModel;

        /**
         * Expects the row's PreferenceKey first and the tapped view second; other argument types
         * fail the casts. Returns null after scheduling the menu.
         */
        @Override
        public final Object invoke(Object key, Object view) {
            final PreferenceKey prefKey = (PreferenceKey) key;
            final View anchorView = (View) view;

            AppearanceFragmentViewModel viewModel = this.viewModel;

            // The title list is both the menu content and the first list given to
            // PreferenceSelection; the value list is passed last.
            ArrayList prefValuesList = prefKey.getOptionTitles();
            ArrayList prefLabelResList = prefKey.getOptionValues();

            final ArrayList finalLabelResList = prefLabelResList;
            final ArrayList finalPrefValuesList = prefValuesList;

            PopupMenus.show(anchorView, prefValuesList, new PreferenceSelection(finalPrefValuesList, viewModel, prefKey, finalLabelResList));
            return null;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is handled; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((AppearanceFragmentViewModel) variable);
            return true;
        }
        return false;
    }
}
