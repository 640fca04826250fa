/*
 * Compares Comparable values ascending in mode 0 and descending in any other mode; the two shared
 * instances return each other from reversed().
 */
package app.util;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    /**
     * natural
     */
    public static final NaturalOrderComparator NATURAL = new NaturalOrderComparator(0);
    /**
     * reverse
     */
    public static final NaturalOrderComparator REVERSE = new NaturalOrderComparator(1);

    /**
     * mode
     */
    public final int mode;

    /**
     * mode
     *
     * @param value mode
     */
    public NaturalOrderComparator(int value) {
        mode = value;
    }

    /**
     * Compare
     *
     * @param a first
     * @param b second
     * @return compared
     */
    @Override
    public final int compare(Object a, Object b) {
        // Both branches cast to Comparable, so other values throw ClassCastException; descending
        // swaps the operands instead of negating, so a compareTo result of Integer.MIN_VALUE
        // cannot overflow.
        switch (mode) {
            case 0: {
                Comparable a0 = (Comparable) a;
                Comparable b0 = (Comparable) b;

                return a0.compareTo(b0);
            }
            default: {
                Comparable a0 = (Comparable) a;
                Comparable b0 = (Comparable) b;

                return b0.compareTo(a0);
            }
        }
    }

    /**
     * Reverse
     *
     * @return comparator with the opposite order
     */
    @Override
    public final Comparator reversed() {
        // Returns a shared instance instead of wrapping this one, so any mode other than 0
        // reverses to NATURAL.
        switch (mode) {
            case 0: {
                return REVERSE;
            }
            default: {
                return NATURAL;
            }
        }
    }
}
