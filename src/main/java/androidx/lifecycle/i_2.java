package androidx.lifecycle;

import cd.g1_2;

import java.util.List;

/**
 * getTypeParameters and j are redeclared here with these types.
 */
public interface i_2 extends u {
    boolean M();

    e_2 N();

    h_2 c();

    i_2 d(g1_2 p0);

    @Override
    List<v0_2> getTypeParameters();

    @Override
    cd.a0_2 j();
}
