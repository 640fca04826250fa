package arrays;

/** Stand-in: kotlin ArraysKt.copyInto for long arrays. */
public final class ArrayCopy {
    /** copyInto(destination, destinationOffset, startIndex, endIndex) */
    public static void copyRange(long[] source, long[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
    }
}
