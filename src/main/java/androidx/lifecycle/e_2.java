package androidx.lifecycle;

import cd.d1_2;

import java.util.Collection;
import java.util.List;

/**
 * Combines f_2 and h_2. The overrides of c_4, g, p and v below repeat inherited signatures
 * unchanged.
 */
public interface e_2 extends f_2, h_2 {
    d_2 A0();

    vc.i_2 B0();

    e_2 E0();

    boolean H();

    vc.i_2 I0();

    Collection<d_2> J();

    List<n0_2> O0();

    boolean P();

    boolean R0();

    n0_2 S0();

    e_2 a();

    Collection<e_2> a0();

    @Override
    j_2 c_4();

    boolean e0();

    @Override
    q_2 g();

    vc.i_2 g0(d1_2 p0);

    boolean h();

    @Override
    z_2 n();

    @Override
    cd.i0_2 p();

    @Override
    List<v0_2> v();

    vc.i_2 x0();

    x0_2<cd.i0_2> y0();

    int z();
}
