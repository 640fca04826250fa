package y3;

import q3.p_2;

/** Stand-in: Media3 BaseRenderer (minified y3.a_2). */
public abstract class a_2 {
    /** trackType */
    public final int trackType;
    /** formatHolder */
    public final s5.i i_2 = new s5.i();
    /** lastResetPositionUs */
    public long r;
    private source.SampleQueue stream;
    private long streamOffsetUs;

    protected a_2(int trackType) {
        this.trackType = trackType;
    }

    /** RendererCapabilities.create */
    public static int f(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAcceleration) {
        return formatSupport | adaptiveSupport | tunnelingSupport | hardwareAcceleration;
    }

    /** supportsFormat */
    public abstract int D(p_2 format);

    /** getName */
    public abstract String k();

    /** isEnded */
    public abstract boolean m();

    /** isReady */
    public abstract boolean o();

    /** onDisabled */
    public void p() {
    }

    /** onPositionReset */
    public void r(long positionUs, boolean joining, boolean mayRenderStartOfStream) {
    }

    /** onStreamChanged */
    public void w(p_2[] formats, long startPositionUs, long offsetUs, f4.q_2 mediaPeriodId) {
    }

    /** render */
    public abstract void z(long positionUs, long elapsedRealtimeUs);

    /** enable: take the stream, then reset to the position */
    public void enable(p_2[] formats, source.SampleQueue stream, long positionUs, long offsetUs, f4.q_2 mediaPeriodId) {
        // No renderer state or onEnabled call here; Media3's enable calls onEnabled before the
        // stream change and position reset.
        this.stream = stream;
        streamOffsetUs = offsetUs;
        w(formats, positionUs, offsetUs, mediaPeriodId);
        r = positionUs;
        r(positionUs, false, true);
    }

    public void disable() {
        stream = null;
        p();
    }

    /** readSource: sample times get the stream offset */
    protected final int y(s5.i formatHolder, v4.a_2 buffer, int readFlags) {
        int result = stream.read(formatHolder, buffer);
        // Media3 also tracks the reading position here and adjusts the subsample offset of read
        // formats.
        if (result == -4 && !buffer.c(4)) buffer.m += streamOffsetUs;
        return result;
    }
}
