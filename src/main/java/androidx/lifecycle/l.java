package androidx.lifecycle;

/**
 * Visitor with one method per element type, each receiving data of type D and returning R.
 */
public interface l<R, D> {
    R a(h0_2 p0, D p1);

    R b(v0_2 p0, D p1);

    R c(i_2 p0, D p1);

    R d(n0_2 p0, D p1);

    R e(u0_2 p0, D p1);

    R f(l0_2 p0, D p1);

    R g(z0 p0, D p1);

    R h(k0_2 p0, D p1);

    R i(e_2 p0, D p1);

    R j(u p0, D p1);

    R k(m0_2 p0, D p1);

    R l(d0_2 p0, D p1);

    R m(a0_2 p0, D p1);
}
