/*
 * Loads while buffered bytes stay under one target; unlike Media3, buffer durations are ignored.
 */
package y3;

import java.util.Map;

/** Stand-in: Media3 DefaultLoadControl (minified y3.g_2): loading stops at the target buffer bytes. */
public final class g_2 {
    private final long targetBytes;

    public g_2(i4.e_2 allocator, int minBufferMs, int maxBufferMs, int minBufferMs2, int maxBufferMs2, int bufferForPlaybackMs,
               int bufferForPlaybackAfterRebufferMs, int bufferForPlaybackMs2, int bufferForPlaybackAfterRebufferMs2,
               boolean prioritizeTimeOverSizeThresholds, Map<String, Integer> targetBufferBytes) {
        Integer target = targetBufferBytes.get(z3.j_2.c.a);
        targetBytes = target == null ? 13107200 : target;
    }

    /** assertGreaterOrEqual */
    public static void a(int value1, int value2, String name1, String name2) {
        if (value1 < value2) throw new IllegalArgumentException(name1 + " cannot be less than " + name2);
    }

    /** shouldContinueLoading */
    public boolean shouldContinueLoading(long bufferedBytes) {
        return bufferedBytes < targetBytes;
    }
}
