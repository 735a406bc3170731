/*
 * Static min and max helpers for int and long, plus downTo, which builds a descending progression
 * through IntProgression's fromClosedRange.
 */
package ranges;

abstract class RangesKt extends RangesBase {
    public static int maxOf(int a, int b) {
        return a < b ? b : a;
    }

    public static int minOf(int a, int b) {
        return a > b ? b : a;
    }

    public static long minOf(long a, long b) {
        return a > b ? b : a;
    }

    // Descending progression from 'from' to 'to' with step -1
    public static IntProgression downTo(int from, int to) {
        return IntProgression.Companion.fromClosedRange(from, to, -1);
    }
}
