package source;

import java.util.ArrayDeque;

/** Stand-in: Media3 SampleQueue and its SampleStream: samples written by the loader, read by a renderer. */
public final class SampleQueue {
    private static final class Sample {
        final byte[] data;
        final long timeUs;

        Sample(byte[] data, long timeUs) {
            this.data = data;
            this.timeUs = timeUs;
        }
    }

    public final q3.p_2 format;
    private final ArrayDeque<Sample> samples = new ArrayDeque<>();
    private boolean formatRead, ended;
    /** bytes queued */
    public long bytes;

    public SampleQueue(q3.p_2 format) {
        this.format = format;
    }

    public synchronized void add(byte[] data, long timeUs) {
        samples.add(new Sample(data, timeUs));
        bytes += data.length;
    }

    public synchronized void end() {
        ended = true;
    }

    public synchronized boolean isEmpty() {
        return samples.isEmpty();
    }

    /** readData: -5 format read, -4 buffer read (flag 4 at the end), -3 nothing read */
    public synchronized int read(s5.i holder, v4.a_2 buffer) {
        if (!formatRead) {
            formatRead = true;
            holder.i_2 = format;
            return -5;
        }
        Sample s = samples.poll();
        if (s == null) {
            if (!ended) return -3;
            buffer.flags = 4;
            return -4;
        }
        bytes -= s.data.length;
        buffer.h(s.data.length);
        buffer.k.put(s.data);
        buffer.m = s.timeUs;
        return -4;
    }

    /** discards every queued sample, giving their byte count */
    public synchronized long drain() {
        long n = bytes;
        samples.clear();
        bytes = 0;
        return n;
    }
}
