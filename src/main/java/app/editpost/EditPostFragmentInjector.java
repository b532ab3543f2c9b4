package app.editpost;

/** Component entry point called once to inject the edit post fragment. */
public interface EditPostFragmentInjector {
    void injectFragment();
}
