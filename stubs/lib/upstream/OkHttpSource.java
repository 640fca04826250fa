package upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Stand-in: Media3 OkHttpDataSource: one GET over real okhttp, asking for ICY metadata; counts bytes to the meter. */
public final class OkHttpSource {
    /** HttpDataSource.InvalidResponseCodeException */
    public static final class InvalidResponseCodeException extends IOException {
        public final int responseCode;

        public InvalidResponseCodeException(int code, String url) {
            super("Response code: " + code + " for " + url);
            responseCode = code;
        }
    }

    private final OkHttpClient client;
    /** bandwidth meter, set by the loader */
    public i4.g_2 meter;
    private volatile Call call;
    private volatile Response response;
    private InputStream in;

    public OkHttpSource(OkHttpClient client) {
        this.client = client;
    }

    /** open; a non-2xx answer throws InvalidResponseCodeException */
    public void open(Uri uri) throws IOException {
        HttpUrl url = HttpUrl.parse(uri.toString());
        if (url == null) throw new IOException("Malformed URL " + uri);
        call = client.newCall(new Request.Builder().url(url).header("Icy-MetaData", "1").header("Accept-Encoding", "identity").build());
        Response r = response = call.execute();
        if (!r.isSuccessful()) {
            r.close();
            throw new InvalidResponseCodeException(r.code(), uri.toString());
        }
        in = r.body().byteStream();
    }

    /** a response header, or null */
    public String header(String name) {
        return response.header(name);
    }

    /** read: bytes read, or -1 at the end */
    public int read(byte[] b, int off, int len) throws IOException {
        int n = in.read(b, off, len);
        if (n > 0 && meter != null) meter.b(n);
        return n;
    }

    /** close; also from another thread, to end a blocked read */
    public void close() {
        Call c = call;
        if (c != null) c.cancel();
        Response r = response;
        if (r != null) r.close();
    }
}
