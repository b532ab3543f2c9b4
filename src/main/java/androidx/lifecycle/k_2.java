package androidx.lifecycle;

/**
 * Only restates c_4 from j_2, keeping j_2 as its return type.
 */
public interface k_2 extends m_2 {
    @Override
    j_2 c_4();
}
