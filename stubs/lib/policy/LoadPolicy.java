package policy;

import java.io.IOException;

/** Stand-in: Media3 DefaultLoadErrorHandlingPolicy. */
public class LoadPolicy {
    /** C.TIME_UNSET: do not retry */
    public static final long FATAL = -9223372036854775807L;

    public LoadPolicy(int classId) {
    }

    /** getRetryDelayMsFor: an HTTP status error is fatal; others retry up to 3 times */
    public long retryDelayMs(IOException error, int errorCount) {
        if (error instanceof upstream.OkHttpSource.InvalidResponseCodeException || errorCount > 3) return FATAL;
        return Math.min((errorCount - 1) * 1000L, 5000L);
    }
}
