/*
 * A closed integer range with step 1 that is empty when first exceeds last. Equality, hashing and
 * containment are all decided by its two ends.
 */
package ranges;

import jvm.ConstructorMarker;

public final class IntRange extends IntProgression {

    public static final Companion Companion = new Companion(null);
    /**
     * EMPTY uses 1..0, which isEmpty reports as empty.
     */
    private static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int first, int last) {
        super(first, last, 1);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // All empty ranges are equal
            if (!isEmpty() || !((IntRange) obj).isEmpty()) {
                IntRange intRange = (IntRange) obj;
                if (getFirst() != intRange.getFirst() || getLast() != intRange.getLast()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            // Every empty range hashes to -1, which agrees with equals treating all empty ranges
            // as equal. A non-empty range such as 2..5 hashes to 2*31+5 = 67.
            return -1;
        }
        return (getFirst() * 31) + getLast();
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    public boolean contains(int value) {
        boolean result;
        // An empty range contains nothing, since no value is both at least first and at most last.
        if (getFirst() <= value && value <= getLast()) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public String toString() {
        // Empty ranges also print their ends, for example 1..0.
        return getFirst() + ".." + getLast();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
