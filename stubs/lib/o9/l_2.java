package o9;

import x0.c_2;

/** Stand-in: Compose PointerEvent helpers (minified o9.l_2). */
public final class l_2 {
    private l_2() {
    }

    /** changedToDownIgnoreConsumed */
    public static boolean j(k1.m_2 change) {
        return !change.h && change.d;
    }

    /** positionChangeInternal: position minus previous position, zero when consumed unless ignored */
    public static long E(k1.m_2 change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.b()) {
            return 0L;
        }
        return c_2.a(c_2.d(change.c) - c_2.d(change.g), c_2.e(change.c) - c_2.e(change.g));
    }
}
