package y3;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.SystemClock;
import android.view.Surface;

import java.io.IOException;
import java.util.function.LongSupplier;

import androidx.media3.common.Player;
import metadata.MetadataRenderer;
import q3.k0_2;
import source.StreamSource;

/**
 * Stand-in: Media3 ExoPlayerImpl (minified y3.a0_2), a plain engine: a playback thread loads the
 * source, discards the audio into a sink, moves BUFFERING/READY/ENDED/IDLE, feeds ICY blocks to the
 * MetadataRenderer and reports to the listeners on the application looper.
 */
public final class a0_2 implements Player {
    /** WakeLockManager / WifiLockManager: keep the flag */
    public static final class Lock {
        public boolean enabled;

        public void a(boolean on) {
            // Only stores the flag; Media3 acquires or releases a wake or Wi-Fi lock.
            enabled = on;
        }

        public void b(boolean on) {
            enabled = on;
        }
    }

    /** StuckPlayerDetector: the player, its logging listener and a handler */
    public static final class Detector {
        public final Object a, b;
        public final t3.b0_2 f;

        Detector(Object player, Object listener, t3.b0_2 handler) {
            a = player;
            b = listener;
            f = handler;
        }
    }

    /** DeviceIdChangeListener holder: context and listener (not used, so {@code D} stays null) */
    public static final class DeviceIds {
        public Object g, h;
    }

    public final t3.n_2 m;
    public final z3.AnalyticsCollector r;
    public final Internal l;
    /** playback-info updates on the application looper */
    public final t3.b0_2 k;
    public final i4.g_2 t = new i4.g_2();
    public final r3.c_2 x = new r3.c_2(this);
    public final Lock y = new Lock(), z = new Lock();
    public final Detector C;
    public DeviceIds D;
    public PlaybackInfo d0 = new PlaybackInfo();
    public Surface S;
    /** released */
    public boolean b0;
    public q3.b0_2 c0 = q3.b0_2.EMPTY, Q = q3.b0_2.EMPTY;
    private final Looper looper;
    private final g_2 loadControl;
    private StreamSource source;
    private int generation;

    public a0_2(l_2 builder) {
        looper = Looper.myLooper();
        builder.e.get(); // the track selector: one stream, nothing to select
        loadControl = (g_2) builder.f.get();
        m = new t3.n_2(looper, (x, flags) -> ((k0_2) x).onEvents(this, flags));
        r = new z3.AnalyticsCollector(this, looper);
        m.a(r);
        t.a(new Handler(looper), r);
        k = new t3.b0_2(new Handler(looper, this::onPlaybackInfo));
        l = new Internal(new MetadataRenderer(new w_2(this), looper));
        C = new Detector(this, new t3.t_2(), new t3.b0_2(new Handler(looper)));
        m.a(C.b);
    }

    /** verifyApplicationThread */
    public void checkState() {
        if (Looper.myLooper() != looper) throw new IllegalStateException("Player is accessed on the wrong thread");
    }

    public boolean isPlaying() {
        // No playback suppression reason is checked, unlike Media3's isPlaying.
        return d0.state == STATE_READY && d0.playWhenReady;
    }

    /** setMediaSource: replaces the source; a prepared player loads it at once */
    public void setMediaSource(StreamSource mediaSource) {
        checkState();
        source = mediaSource;
        if (d0.state != STATE_IDLE) load();
    }

    /** prepare: from IDLE only */
    public void prepare() {
        checkState();
        if (d0.state == STATE_IDLE) load();
    }

    private void load() {
        generation++;
        PlaybackInfo info = v(d0, STATE_BUFFERING);
        info.error = null;
        update(info);
        l.n.a.obtainMessage(0, generation, 0, source).sendToTarget();
    }

    public void stop() {
        checkState();
        generation++;
        l.n.a.sendEmptyMessage(6);
        update(v(d0, STATE_IDLE));
    }

    public void setPlayWhenReady(int reason, boolean playWhenReady) {
        checkState();
        PlaybackInfo info = d0.copy();
        info.playWhenReady = playWhenReady;
        l.n.a.obtainMessage(1, playWhenReady ? 1 : 0, 0).sendToTarget();
        update(info);
    }

    /** setVolume, clamped to 0..1, for the sink */
    public void setVolume(float volume) {
        checkState();
        // Clamped as in Media3, but no onVolumeChanged event reaches listeners here.
        l.n.a.obtainMessage(3, Math.max(0f, Math.min(1f, volume))).sendToTarget();
    }

    /** buildUpdatedMediaMetadata */
    public q3.b0_2 g() {
        // Returns c0 as is; Media3 merges in the current media item's metadata.
        return c0;
    }

    /** maskPlaybackState: IDLE clears the error */
    public static PlaybackInfo v(PlaybackInfo info, int state) {
        PlaybackInfo copy = info.copy();
        copy.state = state;
        if (state == STATE_IDLE) copy.error = null;
        return copy;
    }

    /** a state report from the playback thread (arg1 generation, arg2 state, obj error) */
    private boolean onPlaybackInfo(Message msg) {
        if (msg.arg1 == generation) {
            PlaybackInfo info = v(d0, msg.arg2);
            info.s = l.positionUs;
            if (msg.obj != null) info.error = new q3.h0_2("Source error", (IOException) msg.obj);
            update(info);
        }
        return true;
    }

    /** updatePlaybackInfo: events for what changed, sent at once */
    private void update(PlaybackInfo info) {
        PlaybackInfo old = d0;
        boolean wasPlaying = isPlaying();
        d0 = info;
        q3.h0_2 error = info.error;
        if (error != old.error) {
            m.c(10, x -> ((k0_2) x).onPlayerErrorChanged(error));
            if (error != null) m.c(10, x -> ((k0_2) x).onPlayerError(error));
        }
        if (info.state != old.state) m.c(4, x -> ((k0_2) x).onPlaybackStateChanged(info.state));
        boolean playing = isPlaying();
        // Unlike Media3, no onPlayWhenReadyChanged event is queued when playWhenReady alone
        // changes.
        if (playing != wasPlaying) m.c(7, x -> ((k0_2) x).onIsPlayingChanged(playing));
        m.b();
    }

    /** ExoPlayerImplInternal: the playback thread */
    public final class Internal implements Handler.Callback {
        /** released */
        public boolean O;
        public final Looper p;
        /** clock */
        public final LongSupplier v = SystemClock::elapsedRealtime;
        public final t3.b0_2 n;
        /** releaseTimeoutMs */
        public final long A = 500;
        volatile long positionUs;
        private final MetadataRenderer metadataRenderer;
        private StreamSource.Period period;
        private boolean metadataEnabled, play;
        private int state = STATE_IDLE, reportGeneration;
        private long lastMs;
        /** the discarding AudioSink: its volume and the bytes written to it */
        private float volume = 1;
        private long sinkBytes;

        Internal(MetadataRenderer metadataRenderer) {
            HandlerThread thread = new HandlerThread("ExoPlayer:Playback", Process.THREAD_PRIORITY_AUDIO);
            thread.start();
            p = thread.getLooper();
            n = new t3.b0_2(new Handler(p, this));
            this.metadataRenderer = metadataRenderer;
        }

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    stopPeriod();
                    reportGeneration = msg.arg1;
                    positionUs = 0;
                    lastMs = v.getAsLong();
                    period = ((StreamSource) msg.obj).new Period(t, loadControl, () -> positionUs, () -> {
                        if (!n.a.hasMessages(4)) n.a.sendEmptyMessage(4);
                    });
                    state = STATE_BUFFERING;
                    doSomeWork();
                    break;
                case 1:
                    play = msg.arg1 == 1;
                    break;
                case 2:
                case 4:
                    if (period != null) doSomeWork();
                    break;
                case 3:
                    volume = (Float) msg.obj;
                    break;
                case 6:
                    stopPeriod();
                    break;
                case 7:
                    stopPeriod();
                    ((t3.e_2) msg.obj).open();
                    p.quit();
                    break;
            }
            return true;
        }

        private void stopPeriod() {
            n.a.removeMessages(2);
            if (period != null) period.cancel();
            period = null;
            if (metadataEnabled) metadataRenderer.disable();
            metadataEnabled = false;
            state = STATE_IDLE;
        }

        private void report(int newState, IOException error) {
            state = newState;
            k.a.obtainMessage(0, reportGeneration, newState, error).sendToTarget();
        }

        private void doSomeWork() {
            long now = v.getAsLong();
            boolean running = state == STATE_READY && play;
            // Position follows elapsed real time here, not the audio sink's playback position that
            // drives Media3's clock.
            if (running) positionUs += (now - lastMs) * 1000;
            lastMs = now;
            StreamSource.Period loading = period;
            if (loading.error != null) {
                report(STATE_IDLE, loading.error);
                stopPeriod();
                return;
            }
            if (running) sinkBytes += loading.audio.drain();
            if (state == STATE_BUFFERING && (!loading.audio.isEmpty() || loading.ended)) report(STATE_READY, null);
            else if (state == STATE_READY && loading.ended && loading.audio.isEmpty()) report(STATE_ENDED, null);
            source.SampleQueue icy = loading.icy;
            if (!metadataEnabled && icy != null && (metadataRenderer.D(icy.format) & 7) == 4) {
                metadataRenderer.enable(new q3.p_2[]{icy.format}, icy, positionUs, 0, new f4.q_2());
                metadataEnabled = true;
            }
            if (metadataEnabled) metadataRenderer.z(positionUs, now * 1000);
            n.a.removeMessages(2);
            if (state == STATE_BUFFERING || state == STATE_READY) n.a.sendEmptyMessageDelayed(2, 10);
        }
    }
}
