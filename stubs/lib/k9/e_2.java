/*
 * Only counts failures: each IOException raises exactly one of three counters, chosen by its type.
 */
package k9;

import java.io.IOException;

/** Stand-in: OkHttp ExchangeFinder (minified k9.e_2); its failure counters. */
public final class e_2 {
    public int refusedStreamCount;
    public int connectionShutdownCount;
    public int otherFailureCount;

    /** trackFailure */
    public void c(IOException e) {
        if (e instanceof n9.b0_2 && ((n9.b0_2) e).g == 8) {
            refusedStreamCount++;
        } else if (e instanceof n9.a_2) {
            connectionShutdownCount++;
        } else {
            otherFailureCount++;
        }
    }
}
