package collectionutil;

/** Stand-in: androidx.collection ContainerHelpers.binarySearch and RuntimeHelpers' index exception. */
public final class ArrayUtil {
    /** binarySearch: the index of key, or ~(insertion point) when missing */
    public static int binarySearch(long[] array, int size, long key) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            if (array[mid] < key) {
                lo = mid + 1;
            } else if (array[mid] > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    /** throwIndexOutOfBoundsException */
    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
