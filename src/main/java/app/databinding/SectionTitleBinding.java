package app.databinding;

import android.view.View;

/**
 * A section title of the profile screen's option lists (layout component_list_option_section_title):
 * one text, as BaseTextBinding holds it. The profile binding types its titles with this name.
 */
public abstract class SectionTitleBinding extends BaseTextBinding {
    public SectionTitleBinding(View root, Object bindingComponent) {
        super(root, bindingComponent);
    }
}
