package jvm;

/**
 * Marks the synthetic constructors of companion objects; it has no state.
 */
public final class ConstructorMarker {
}
