package androidx.lifecycle;

/**
 * Adds g() to j_2, and e_2 later restates it with the same q_2 type.
 */
public interface n_2 extends j_2 {
    q_2 g();
}
