package app.databinding;

import android.view.View;

/**
 * A row of the profile screen's option lists (layout component_list_option): an icon, a title
 * and the action a tap runs, as ComponentListOptionBinding holds them. The profile binding types its
 * rows with this name.
 */
public abstract class ListOptionBinding extends ComponentListOptionBinding {
    public ListOptionBinding(View root, Object bindingComponent) {
        super(root, bindingComponent);
    }
}
