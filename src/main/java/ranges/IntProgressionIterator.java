/*
 * Steps through an integer progression from first toward last by step, and yields last as the
 * final value.
 */
package ranges;

import collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {
    private final int step;
    private final int end;
    private boolean hasRemaining;
    private int nextValue;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean hasElements = true;
        // A progression that starts past its last element is empty
        if (step > 0 ? first > last : first < last) {
            hasElements = false;
        }
        this.hasRemaining = hasElements;
        // For an empty progression nextValue starts at end, so the first nextInt takes the end
        // branch with hasRemaining false and throws.
        this.nextValue = !hasElements ? last : first;
    }

    @Override
    public int nextInt() {
        int value = this.nextValue;
        // The walk stops on equality with end, so last must be reachable from first in whole
        // steps. For example, first 1, last 7 and step 3 give 1, 4, 7.
        if (value == this.end) {
            if (!this.hasRemaining) {
                throw new NoSuchElementException();
            }
            this.hasRemaining = false;
        } else {
            this.nextValue = this.step + value;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return this.hasRemaining;
    }
}
