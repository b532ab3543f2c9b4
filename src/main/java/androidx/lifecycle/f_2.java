package androidx.lifecycle;

/**
 * Marker type that declares nothing beyond what it inherits from k_2.
 */
public interface f_2 extends k_2 {}
