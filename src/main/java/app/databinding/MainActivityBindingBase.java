/*
 * Holds the bottom navigation bar and progress bar of the main activity layout, assigned once in
 * the constructor; it declares no bindable variables and passes 0 as the first argument to its
 * parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Base binding class for the main activity layout
 *
 */
public abstract class MainActivityBindingBase extends ViewDataBinding {

    public static final int bindingVersion = 0;

    public final BottomNavigationView bottomNav;

    public final ProgressBar progressBar;

    public MainActivityBindingBase(Object component, View parent, BottomNavigationView bottomNav, ProgressBar progressBar) {
        super(0, parent, component);
        this.bottomNav = bottomNav;
        this.progressBar = progressBar;
    }
}
