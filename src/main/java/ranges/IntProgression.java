/*
 * Holds first, last and step exactly as given and passes the same three values to
 * IntProgressionIterator for iteration. Companion.fromClosedRange is a plain factory that forwards
 * its arguments with no step check and no adjustment of last.
 */
package ranges;

import collections.IntIterator;
import jvm.ConstructorMarker;

/**
 * The ints from first to last by step; last is taken as given, so it must be reachable from
 * first by whole steps.
 */
public class IntProgression implements Iterable<Integer> {

    public static final Companion Companion = new Companion(null);

    private final int first;
    private final int last;
    private final int step;

    public IntProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public final int getFirst() {
        return first;
    }

    public final int getLast() {
        return last;
    }

    public final int getStep() {
        return step;
    }

    public boolean isEmpty() {
        // The progression is empty when last lies beyond first against the step's direction. For
        // example, 1 to 0 with step 1 gives 1 > 0, so it is empty, and 0 to 5 with step -1 gives 0
        // < 5, so it is empty. A zero step takes the second branch.
        return step > 0 ? first > last : first < last;
    }

    @Override
    public IntIterator iterator() {
        return new IntProgressionIterator(first, last, step);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        public IntProgression fromClosedRange(int rangeStart, int rangeEnd, int step) {
            return new IntProgression(rangeStart, rangeEnd, step);
        }
    }
}
