/*
 * Each Period starts loading on its own daemon thread from its constructor, unlike Media3, whose
 * progressive period starts its Loader from prepare.
 */
package source;

import java.io.IOException;
import java.util.function.LongSupplier;

import extractor.ExtractorSet;
import media.MediaEntry;
import policy.LoadPolicy;
import progressive.ExtractorFactory;
import upstream.OkHttpSource;
import upstream.SourceFactory;

/** Stand-in: Media3 ProgressiveMediaSource; its period loads the stream on a loader thread. */
public class StreamSource {
    public final MediaEntry entry;
    public final SourceFactory factory;
    public final ExtractorFactory extractors;
    public final LoadPolicy policy;

    /**
     * In this stub, continueLoadingCheckIntervalBytes is ignored; Media3 uses it to space its
     * continue-loading checks.
     */
    public StreamSource(MediaEntry entry, SourceFactory factory, ExtractorFactory extractors, LoadPolicy policy, int continueLoadingCheckIntervalBytes) {
        this.entry = entry;
        this.factory = factory;
        this.extractors = extractors;
        this.policy = policy;
    }

    /** ProgressiveMediaPeriod and its Loader: audio into {@code audio}, ICY blocks into {@code icy} */
    public final class Period implements Runnable {
        public final SampleQueue audio = new SampleQueue(new q3.p_2("audio/raw"));
        public volatile SampleQueue icy;
        public volatile boolean ended;
        public volatile IOException error;
        private volatile boolean canceled;
        private volatile OkHttpSource source;
        private final i4.g_2 meter;
        private final y3.g_2 loadControl;
        private final LongSupplier positionUs;
        /** tells the playback thread that loading moved on */
        private final Runnable progress;
        private final Thread thread = new Thread(this, "ExoPlayer:Loader:ProgressiveMediaPeriod");

        public Period(i4.g_2 meter, y3.g_2 loadControl, LongSupplier positionUs, Runnable progress) {
            this.meter = meter;
            this.progress = progress;
            this.loadControl = loadControl;
            this.positionUs = positionUs;
            thread.setDaemon(true);
            thread.start();
        }

        /** Loader.release: ends the load, closing the response */
        public void cancel() {
            canceled = true;
            OkHttpSource s = source;
            if (s != null) s.close();
            thread.interrupt();
        }

        @Override
        public void run() {
            try {
                loadWithRetries();
            } finally {
                progress.run();
            }
        }

        private void loadWithRetries() {
            for (int errors = 0; !canceled; ) {
                try {
                    // Each retry reopens the stream from its start with a new extractor, where
                    // Media3 resumes at the position already read.
                    load();
                    ended = true;
                    audio.end();
                    return;
                } catch (IOException e) {
                    if (canceled) return;
                    long delay = policy.retryDelayMs(e, ++errors);
                    if (delay == LoadPolicy.FATAL) {
                        error = e;
                        return;
                    }
                    try {
                        Thread.sleep(delay);
                    } catch (InterruptedException stop) {
                        return;
                    }
                }
            }
        }

        private void load() throws IOException {
            OkHttpSource s = source = factory.createDataSource();
            s.meter = meter;
            try {
                s.open(entry.uri);
                String header = s.header("icy-metaint");
                int metaInt = header == null ? 0 : Integer.parseInt(header.trim());
                if (metaInt > 0 && icy == null) icy = new SampleQueue(new q3.p_2(metadata.a_2.ICY));
                ExtractorSet.Extractor extractor = extractors.createExtractor();
                byte[] buf = new byte[4096];
                for (int left = metaInt; !canceled; ) {
                    int n = s.read(buf, 0, metaInt > 0 ? Math.min(left, buf.length) : buf.length);
                    if (n < 0) return;
                    extractor.read(buf, n, audio);
                    progress.run();
                    if (metaInt > 0 && (left -= n) == 0) {
                        readIcy(s);
                        left = metaInt;
                    }
                    while (!canceled && !loadControl.shouldContinueLoading(audio.bytes)) Thread.sleep(10);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                s.close();
            }
        }

        /** IcyDataSource: a length byte L, then L*16 bytes; non-empty blocks (trailing zeros cut) become samples */
        private void readIcy(OkHttpSource s) throws IOException {
            byte[] one = new byte[1];
            if (readFully(s, one) < 0) throw new IOException("ICY length missing");
            byte[] block = new byte[(one[0] & 0xff) * 16];
            if (readFully(s, block) < 0) throw new IOException("ICY block cut short");
            int len = block.length;
            while (len > 0 && block[len - 1] == 0) len--;
            if (len > 0) icy.add(java.util.Arrays.copyOf(block, len), positionUs.getAsLong());
        }

        private int readFully(OkHttpSource s, byte[] b) throws IOException {
            for (int at = 0; at < b.length; ) {
                int n = s.read(b, at, b.length - at);
                if (n < 0) return -1;
                at += n;
            }
            return b.length;
        }
    }
}
