package l9;

import java.io.IOException;

/** Stand-in: OkHttp ExchangeCodec (minified l9.e_2). */
public interface e_2 {
    /** readResponseHeaders */
    g9.x_2 g(boolean expectContinue) throws IOException;

    /** connection */
    k9.l_2 h();
}
