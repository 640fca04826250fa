package y3;

import java.util.function.IntConsumer;

/** Stand-in: Media3 device-id change listener (minified y3.z_2); virtual device ids are not followed. */
public final class z_2 implements IntConsumer {
    @Override
    public void accept(int deviceId) {
    }
}
