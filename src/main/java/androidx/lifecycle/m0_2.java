package androidx.lifecycle;

/**
 * Adds no members and exists only as its own subtype of j0_2.
 */
public interface m0_2 extends j0_2 {}
