package androidx.lifecycle;

import java.util.Collection;
import java.util.List;

/**
 * a_2 passes itself as the type argument of s0_2.
 */
public interface a_2 extends k_2, n_2, s0_2<a_2> {
    <V> V B(a_3<V> p0);

    n0_2 E();

    n0_2 O();

    boolean V();

    List<n0_2> X();

    a_2 a();

    Collection<? extends a_2> f();

    List<v0_2> getTypeParameters();

    cd.a0_2 j();

    List<z0> k();

    interface a_3<V> {}
}
