/*
 * Binds the advanced-account screen, which is a scroll container holding a section title and a
 * single list option that opens account deletion. Two dirty bits drive f(): bit 2 asks for a full
 * rebind and is set by l(), and bit 1 marks a new view model from setAdvancedViewModel. On either
 * bit with a view model present, f() points one reused DeleteAccountAction at the current view
 * model and hands it to the option row. The title text, icon and option title are written only on
 * a full bind, and each pass ends by calling g() on both included bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.users.fragments.advanced_account_fragment.AdvancedAccountFragmentViewModel;

import app.deleteaccount.DeleteAccountFragment;
import managers.Navigator;
import functions.Action;

public final class AdvancedAccountFragmentBindingImpl extends AdvancedAccountFragmentBinding {

    /**
     * Five binding slots: the layout in slot 1 includes the section-title layout into slot 3, and
     * the layout in slot 2 includes the list-option layout into slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Created on the first pass that has a view model and then kept; later passes only replace its
     * viewModel, so the option row keeps the same action object.
     */
    public DeleteAccountAction deleteHandler;

    /**
     * Starts with every bit set, so j() reports pending work even before l() narrows the flags to
     * the full-bind bit 2.
     */
    public long dirtyFlags = -1;

    public final BaseTextBinding dangerZoneTitle;

    public final ComponentListOptionBinding deleteOption;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(
            1,
            new String[] {"component_list_option_section_title"},
            new int[] {3},
            new int[] {R.layout.component_list_option_section_title}
        );
        INCLUDES.setIncludes(
            2,
            new String[] {"component_list_option"},
            new int[] {4},
            new int[] {R.layout.component_list_option}
        );
    }

    public AdvancedAccountFragmentBindingImpl(View view, DataBindingComponent component) {
        // mapBindings puts the ScrollView in slot 0, the two LinearLayoutCompat containers in
        // slots 1 and 2, and the included bindings in slots 3 and 4, following INCLUDES.
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, INCLUDES, null));
    }

    private AdvancedAccountFragmentBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (ScrollView) bindings[0]);

        scrollContainer.setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);

        this.dangerZoneTitle = (BaseTextBinding) bindings[3];
        if (this.dangerZoneTitle != null) {
            this.dangerZoneTitle.k = this;
        }

        ((LinearLayoutCompat) bindings[2]).setTag(null);

        this.deleteOption = (ComponentListOptionBinding) bindings[4];

        if (this.deleteOption != null) {
            this.deleteOption.k = this;
        }

        // Stores this binding on the root view under R.id.dataBinding so the binding can be found
        // again from the view.
        view.setTag(R.id.dataBinding, this);

        // Sets the full-bind bit before any view model is given, so the static texts and icon are
        // written on the first pass.
        l();
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a bit set by another
            // thread during the pass stays set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        AdvancedAccountFragmentViewModel viewModel = this.viewModel;

        DeleteAccountAction viewModelDeleteAccount = null;

        // Example: right after l() the flags are 2, and 2 & 3 is nonzero, so the action is bound
        // as soon as a view model exists. When the view model is null, viewModelDeleteAccount
        // stays null and the option row receives a null action below.
        if (((dirtyFlags & 3) != 0) && (viewModel != null)) {
            if (this.deleteHandler == null) {
                viewModelDeleteAccount = new DeleteAccountAction();
                this.deleteHandler = viewModelDeleteAccount;
            } else {
                viewModelDeleteAccount = this.deleteHandler;
            }
            viewModelDeleteAccount.viewModel = viewModel;

        }

        // Only a full bind writes the fixed texts and icon; a new view model alone (flags 1) skips
        // this block.
        if (((dirtyFlags & 2) != 0)) {
            this.dangerZoneTitle.setText("DANGER ZONE");
            androidx.recyclerview.widget.b_2.f(this.e_4, R.drawable.ic_delete, this.deleteOption);
            this.deleteOption.setTitle("Delete Account");

        }

        if (((dirtyFlags & 3) != 0)) {
            this.deleteOption.setAction(viewModelDeleteAccount);
        }

        // The included bindings get g() on every pass, whatever bits were set here.
        this.dangerZoneTitle.g();
        this.deleteOption.g();
    }

    /**
     * Reports pending work if this binding's flags are nonzero, or else if either included
     * binding's j() is true. It checks in that order and stops at the first true.
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        if (this.dangerZoneTitle.j()) {
            return true;
        }
        if (this.deleteOption.j()) {
            return true;
        }

        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Overwrites the flags instead of OR-ing. Any pending bit 1 is dropped, but 2 & 3 is
            // nonzero, so the next f() still rebinds the action.
            this.dirtyFlags = 2;
        }

        this.dangerZoneTitle.l();
        this.deleteOption.l();

        super.q();
    }

    /**
     * This binding observes no fields, so no change notification ever marks it dirty.
     */
    @Override
    public final boolean o(int id, int number, Object object) {return false;}

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // The lifecycle owner is passed on to both included bindings as well as this one.
        this.dangerZoneTitle.setLifecycleOwner(lifecycleOwner);
        this.deleteOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setAdvancedViewModel(AdvancedAccountFragmentViewModel viewModel) {
        // The field is assigned before bit 1 is set, so the pass that bit 1 schedules reads the
        // new model.
        this.viewModel = viewModel;

        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 1;
        }
        d(29);
        super.q();
    }

    public static final class DeleteAccountAction implements Action {

        public AdvancedAccountFragmentViewModel viewModel;

        @Override
        public final Object invoke() {
            // Reads viewModel when tapped, not when created. f() sets it before the action reaches
            // the row, and each pass with a view model replaces it.
            Navigator.push(this.viewModel.navigator, new DeleteAccountFragment(), true, 4);
            return null;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other variable id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setAdvancedViewModel((AdvancedAccountFragmentViewModel) variable);
            return true;
        }
        return false;
    }
}
