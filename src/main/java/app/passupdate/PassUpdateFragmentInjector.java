package app.passupdate;

/** Component entry point called once to inject the pass update fragment. */
public interface PassUpdateFragmentInjector {
    /**
     * Takes no argument; callers cast the component to this type.
     */
    void injectPassUpdateFragment();
}
