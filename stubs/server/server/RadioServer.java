package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the radio station server (radio.station.example:8135), which can't be had: an HTTPS server on this
 * machine's loopback that serves every station path as an endless byte stream (about 16 KB/s, no real audio), with
 * an {@code icy-metaint} header and ICY {@code StreamTitle} blocks when the client asks with {@code Icy-MetaData: 1},
 * and 404 for any other path. The test JVM's hosts file maps the station host to 127.0.0.1 and its trust store holds
 * this server's self-signed certificate (stubs/server/setup.sh makes both).
 */
public final class RadioServer {

    public static final int PORT = 8135;
    public static final int METAINT = 4096;
    static final List<String> PATHS = Arrays.asList(
            "/main", "/music", "/apollonovka", "/isilkul", "/mirolubowka", "/city64", "/puchkovo", "/solncevka");

    private static RadioServer running;

    private final HttpsServer server;
    private volatile String title = "Хор Благовест - Тропарь";

    private RadioServer(HttpsServer server) {
        this.server = server;
    }

    /** Starts the server once per JVM (later calls return the running one). */
    public static synchronized RadioServer start() throws Exception {
        if (running != null) {
            return running;
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("radio.keystore", "target/radio-server.jks"))) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 16);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "radio-server");
            t.setDaemon(true);
            return t;
        }));
        running = new RadioServer(server);
        server.createContext("/", running::serve);
        server.start();
        return running;
    }

    /** The StreamTitle sent from the next metadata block on. */
    public void setTitle(String title) {
        this.title = title;
    }

    public synchronized void stop() {
        server.stop(0);
        synchronized (RadioServer.class) {
            running = null;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!PATHS.contains(exchange.getRequestURI().getPath())) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            boolean icy = "1".equals(exchange.getRequestHeaders().getFirst("Icy-MetaData"));
            exchange.getResponseHeaders().set("Content-Type", "audio/mpeg");
            exchange.getResponseHeaders().set("icy-name", exchange.getRequestURI().getPath().substring(1));
            if (icy) {
                exchange.getResponseHeaders().set("icy-metaint", String.valueOf(METAINT));
            }
            exchange.sendResponseHeaders(200, 0);
            OutputStream out = exchange.getResponseBody();
            byte[] audio = new byte[METAINT];
            String sent = null;
            while (true) {
                Arrays.fill(audio, (byte) (audio[0] + 1));
                out.write(audio);
                if (icy) {
                    String now = title;
                    out.write(now.equals(sent) ? new byte[1] : metadataBlock(now));
                    sent = now;
                }
                out.flush();
                try {
                    Thread.sleep(250);
                } catch (InterruptedException e) {
                    return;
                }
            }
        } catch (IOException closedByClient) {
            // the player closed the stream
        }
    }

    /** One ICY block: a length byte L, then L*16 bytes holding StreamTitle='...' in windows-1251; padded with zeros. */
    static byte[] metadataBlock(String title) {
        byte[] text = ("StreamTitle='" + title + "';").getBytes(Charset.forName("windows-1251"));
        int blocks = (text.length + 15) / 16;
        byte[] block = new byte[1 + blocks * 16];
        block[0] = (byte) blocks;
        System.arraycopy(text, 0, block, 1, text.length);
        return block;
    }
}
