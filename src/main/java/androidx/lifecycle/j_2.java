package androidx.lifecycle;

/**
 * l0 runs a visitor l with a data value and returns its result.
 */
public interface j_2 extends ob.a_2 {
    j_2 a();

    j_2 c_4();

    lc.e_2 getName();

    <R, D> R l0(l<R, D> p0, D p1);
}
