package n9;

import java.io.IOException;

/** Stand-in: OkHttp StreamResetException (minified n9.b0_2); {@code g} is ErrorCode ordinal+1 (8 refused, 9 cancel). */
public final class b0_2 extends IOException {
    public final int g;

    public b0_2(int errorCode) {
        super("stream was reset: " + errorCode);
        g = errorCode;
    }
}
