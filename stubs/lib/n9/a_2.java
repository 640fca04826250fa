package n9;

import java.io.IOException;

/** Stand-in: OkHttp ConnectionShutdownException (minified n9.a_2). */
public final class a_2 extends IOException {
}
