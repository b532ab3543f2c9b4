package androidx.lifecycle;

import cd.g1_2;

/**
 * d takes a g1_2 argument like k0_2.d does, but returns qb.d_2.
 */
public interface n0_2 extends i0_2 {
    qb.d_2 d(g1_2 p0);

    wc.f_2 getValue();
}
