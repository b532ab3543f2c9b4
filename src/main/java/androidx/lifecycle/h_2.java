package androidx.lifecycle;

import java.util.List;

/**
 * Like a_2, h_2 passes itself as the type argument of s0_2.
 */
public interface h_2 extends g_2, n_2, y_2, s0_2<h_2> {
    boolean j0();

    List<v0_2> v();
}
