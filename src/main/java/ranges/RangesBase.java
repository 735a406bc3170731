package ranges;

/**
 * Base of RangesKt; it holds nothing.
 */
abstract class RangesBase {
}
