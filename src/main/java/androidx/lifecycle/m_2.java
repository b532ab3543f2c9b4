package androidx.lifecycle;

/**
 * Adds i() to j_2, and k_2 inherits it through this interface.
 */
public interface m_2 extends j_2 {
    q0_2 i();
}
