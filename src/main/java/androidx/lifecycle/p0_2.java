package androidx.lifecycle;

/**
 * Overrides t() so that its type argument is bounded by p0_2.
 */
public interface p0_2 extends u {
    @Override
    u.a_2<? extends p0_2> t();
}
