package androidx.lifecycle;

/**
 * Parent of m0_2, which declares nothing of its own.
 */
public interface j0_2 extends u {
    k0_2 C0();

    boolean F0();
}
