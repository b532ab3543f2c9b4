package androidx.lifecycle;

import cd.g1_2;

import java.util.ArrayList;
import java.util.Collection;

/**
 * a() and f() narrow the types inherited from b_2 to k0_2.
 */
public interface k0_2 extends b_2, a1_2 {
    m0_2 N0();

    s_2 Q();

    s_2 W();

    k0_2 a();

    k0_2 d(g1_2 p0);

    @Override
    Collection<? extends k0_2> f();

    qb.m0_2 q();

    boolean q0();

    ArrayList w();
}
