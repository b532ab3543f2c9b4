package androidx.lifecycle;

/**
 * Adds four members to y0_2, and k0_2 combines these with b_2.
 */
public interface a1_2 extends y0_2 {
    boolean I();

    qc.g_2<?> J0();

    boolean K();

    boolean c0();
}
