/*
 * Checks IntRange, downTo and the min/max helpers by what they yield: the values iteration
 * produces, emptiness, contains at the bounds, equality, hashCode and toString. The values helper
 * turns a progression into a list so each test can compare a whole sequence at once.
 */
package ranges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public class RangesTest {
    /**
     * Collects values in iteration order, so a reversed progression gives a reversed list and an
     * empty one gives an empty list.
     */
    private static List<Integer> values(IntProgression progression) {
        List<Integer> values = new ArrayList<>();
        for (int value : progression) {
            values.add(value);
        }
        return values;
    }

    @Test
    public void rangesAndDownToIterateTheirValues() {
        assertEquals(List.of(2, 3, 4, 5), values(new IntRange(2, 5)));
        assertEquals(List.of(5, 4, 3, 2), values(RangesKt.downTo(5, 2)));
        assertEquals(List.of(3), values(new IntRange(3, 3)));
        assertEquals(5, RangesKt.maxOf(2, 5));
        assertEquals(2, RangesKt.minOf(2, 5));
        assertEquals(2L, RangesKt.minOf(7L, 2L));
    }

    @Test
    public void emptyRangesIterateNothingAndAreAllEqual() {
        assertTrue(new IntRange(5, 2).isEmpty());
        assertTrue(RangesKt.downTo(2, 5).isEmpty());
        assertEquals(List.of(), values(new IntRange(5, 2)));
        assertEquals(List.of(), values(RangesKt.downTo(2, 5)));
        // Both ranges are empty because their start is above their end, so they must be equal even
        // though their bounds differ; every empty range is also expected to hash to -1.
        assertEquals(new IntRange(5, 2), new IntRange(9, 0));
        assertEquals(-1, new IntRange(5, 2).hashCode());
        assertEquals("5..2", new IntRange(5, 2).toString());
        assertFalse(new IntRange(5, 2).contains(3));
        // next() on an empty range's iterator must throw NoSuchElementException; reaching the
        // AssertionError means it returned a value.
        try {
            new IntRange(1, 0).iterator().next();
            throw new AssertionError("an empty range has no next value");
        } catch (NoSuchElementException expected) {
            // as the iterator says
        }
    }

    @Test
    public void containsEqualsAndHashCodeFollowTheBounds() {
        IntRange range = new IntRange(2, 5);
        assertTrue(range.contains(2));
        assertTrue(range.contains(5));
        assertFalse(range.contains(6));
        assertFalse(range.contains(1));
        assertEquals(new IntRange(2, 5), range);
        assertNotEquals(new IntRange(2, 6), range);
        assertNotEquals(new IntRange(5, 2), range);
        // 67 is 31 * first + last: 31 * 2 + 5 = 62 + 5.
        assertEquals(67, range.hashCode());
        assertEquals("2..5", range.toString());
    }
}
