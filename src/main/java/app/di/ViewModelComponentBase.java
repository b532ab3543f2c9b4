package app.di;

/**
 * Abstract contract only; any subclass must implement what these two interfaces declare.
 */
public abstract class ViewModelComponentBase implements
        w9.b_2.b_3,
        dagger.hilt.android.components.ViewModelComponent,
        y9.a_2
    {
}
