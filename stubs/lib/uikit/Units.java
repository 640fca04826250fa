// Stand-in: Compose's TextUnit packing (type Sp in the high word, float bits in the low word).
package uikit;

public final class Units {
    public static long sp(float v) { return (1L << 32) | (Float.floatToRawIntBits(v) & 0xFFFFFFFFL); }

    public static float value(long unit) { return Float.intBitsToFloat((int) unit); }
}
