package q3;

/** Stand-in: Media3 PlaybackException (minified q3.h0_2). */
public class h0_2 extends Exception {
    public h0_2(String message, Throwable cause) {
        super(message, cause);
    }
}
