package androidx.lifecycle;

import java.util.Collection;

public interface b_2 extends nb.a_2, y_2 {
    b_2 A(j_2 p0, z_2 p1, o_2 p2);

    b_2 a();

    @Override
    Collection<? extends b_2> f();

    a_2 o();

    void u0(Collection<? extends b_2> p0);

    /**
     * Inside b_2, the name a_2 refers to this enum, so o() returns the enum.
     */
    enum a_2 {
        DECLARATION,
        FAKE_OVERRIDE,
        DELEGATION,
        SYNTHESIZED;

        a_2() {}
    }
}
