package androidx.lifecycle;

/**
 * a() narrows the return type inherited from j_2 down to g_2.
 */
public interface g_2 extends k_2 {
    g_2 a();

    cd.x0_2 m();

    cd.i0_2 p();
}
