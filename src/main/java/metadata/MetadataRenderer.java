/*
 * Renders timed metadata. Each call to z fetches a sample into a reused buffer, decodes it with a
 * decoder made from the stream's first format and flattens nested encoded entries. It holds at
 * most one pending result until the playback position reaches that result's time. Due metadata is
 * posted through a Handler on the given looper, or rendered directly when there is none. Rendering
 * merges every entry into the output's media metadata, notifies listeners if the combined value
 * changed, and always notifies them of the raw metadata. Times are measured from
 * presentationStartTimeUs, which w sets from the stream offset.
 */
package metadata;

import a4.p0_2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import metadata.a_2;

import f4.q_2;

import java.util.ArrayList;

import q3.b0_2;
import q3.c0_2;
import q3.d0_2;
import q3.p_2;

import r3.f_2;

import s5.i;

import s6.v_2;

import t3.e0_2;
import t3.n_2;

import y3.a0_2;
import y3.w_2;

public final class MetadataRenderer extends y3.a_2 implements Handler.Callback {
    public final a_2 decoderFactory;
    public final v4.a_2 buffer;
    public long subsampleOffsetUs;
    public d0_2 pendingMetadata;
    public f_2 decoder;
    public boolean outputStreamEnded;
    public final w_2 output;
    public boolean inputStreamEnded;
    public long presentationStartTimeUs;
    public final Handler outputHandler;

    public MetadataRenderer(w_2 output, Looper looper) {
        super(5);
        this.output = output;
        // Without a looper, metadata is rendered synchronously on the calling thread instead of
        // being posted.
        this.outputHandler = looper == null ? null : new Handler(looper, this);
        this.decoderFactory = a_2.a;
        this.buffer = new v4.a_2(1);
        // This is the unset marker that toPresentationTime checks; w must replace it before any
        // time is converted.
        this.presentationStartTimeUs = -9223372036854775807L;
    }

    @Override
    public final int D(p_2 format) {
        // A decodable format scores 4 when its O field is 0 and 2 otherwise; a format the factory
        // cannot decode scores 0.
        return this.decoderFactory.b(format) ? y3.a_2.f((format.O == 0 ? 4 : 2), 0, 0, 0) : y3.a_2.f(0, 0, 0, 0);
    }

    // Entries that are themselves encoded metadata are decoded and flattened recursively.
    public final void addMetadataEntries(d0_2 metadata, ArrayList entries) {
        int i;
        for(i = 0; i < metadata.a.length; ++i) {
            c0_2 entry = metadata.a[i];
            p_2 format = entry.a();
            // Entries without a format, or whose format the factory cannot decode, are kept
            // unchanged.
            if(format != null && this.decoderFactory.b(format)) {
                f_2 entryDecoder = this.decoderFactory.a(format);
                byte[] data = entry.c();
                data.getClass();
                // Overwrites the shared input buffer with the entry's payload: it is cleared,
                // sized to the data, filled and finalised before decoding.
                this.buffer.d();
                this.buffer.h(data.length);
                this.buffer.k.put(data);
                this.buffer.i();
                d0_2 decoded = entryDecoder.s(this.buffer);
                if(decoded != null) {
                    // Decoded results are flattened recursively, and a null result drops the entry
                    // entirely.
                    this.addMetadataEntries(decoded, entries);
                }
            }
            else {
                entries.add(entry);
            }
        }
    }

    public final long toPresentationTime(long positionUs) {
        long timeUnset = -9223372036854775807L;
        v_2.z(positionUs != timeUnset);
        v_2.z(this.presentationStartTimeUs != timeUnset);
        // Example: a start offset of 1000000 us and a position of 1500000 us give 500000 us.
        return positionUs - this.presentationStartTimeUs;
    }

    public final void renderMetadata(d0_2 metadata) {
        w_2 output = this.output;
        a0_2 player = output.g;
        b0_2 mediaMetadata = player.c0;
        n_2 listeners = player.m;
        q3.a0_2 builder = mediaMetadata.a();
        // Each entry is applied in array order to a builder seeded from the current c0 value.
        for(int i = 0; i < metadata.a.length; ++i) {
            metadata.a[i].b(builder);
        }

        player.c0 = new b0_2(builder);
        mediaMetadata = player.g();
        // Event 14 is queued only when the recomputed metadata differs from the value stored in Q.
        // Event 28, carrying the raw metadata, is queued every time, and b is then called once.
        if(!mediaMetadata.equals(player.Q)) {
            player.Q = mediaMetadata;
            listeners.c(14, new p0_2(15, output));
        }

        listeners.c(28, new p0_2(16, metadata));
        listeners.b();
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Only z posts messages, always with what equal to 1; any other message throws
        // IllegalStateException.
        if(message.what == 1) {
            this.renderMetadata((d0_2)message.obj);
            return true;
        }

        throw new IllegalStateException();
    }

    @Override
    public final String k() {
        return "MetadataRenderer";
    }

    @Override
    public final boolean m() {
        return this.outputStreamEnded;
    }

    @Override
    public final boolean o() {
        return true;
    }

    @Override
    public final void p() {
        // Drops pending metadata and the decoder and unsets the start time, so w must run again
        // before times can be converted.
        this.pendingMetadata = null;
        this.decoder = null;
        this.presentationStartTimeUs = -9223372036854775807L;
    }

    @Override
    public final void r(long positionUs, boolean joining, boolean mayRenderStartOfStream) {
        // Clears the end flags and pending metadata so reading starts fresh after repositioning;
        // the decoder and start offset are kept.
        this.pendingMetadata = null;
        this.inputStreamEnded = false;
        this.outputStreamEnded = false;
    }

    @Override
    public final void w(p_2[] formats, long startPositionUs, long offsetUs, q_2 mediaPeriodId) {
        // Only the first format is used to create the decoder.
        this.decoder = this.decoderFactory.a(formats[0]);
        d0_2 metadata = this.pendingMetadata;
        if(metadata != null) {
            // Re-base pending metadata onto the new stream offset.
            long adjustedTimeUs = metadata.b + this.presentationStartTimeUs - offsetUs;
            // Example: a pending time of 200000 us, an old start of 1000000 and a new offset of
            // 3000000 give 200000 + 1000000 - 3000000 = -1800000 us.
            if(adjustedTimeUs != metadata.b) {
                metadata = new d0_2(adjustedTimeUs, metadata.a);
            }
        }

        this.pendingMetadata = metadata;
        this.presentationStartTimeUs = offsetUs;
    }

    @Override
    public final void z(long positionUs, long elapsedRealtimeUs) {
        boolean rendered = true;
        // Repeats while something was delivered, so several due samples can be rendered in a
        // single call.
        while(rendered) {
            // Only one result is held at a time; no input is read while a result waits for its
            // time.
            if(!this.inputStreamEnded && this.pendingMetadata == null) {
                this.buffer.d();
                i formatHolder = this.i_2;
                formatHolder.l();
                int result = this.y(formatHolder, this.buffer, 0);
                if(result == -4) {
                    // When c(4) holds, input is marked as ended and nothing is decoded.
                    if(this.buffer.c(4)) {
                        this.inputStreamEnded = true;
                    }
                    else if(this.buffer.m >= this.r) {
                        // The subsample offset comes from the last format read, when the result
                        // was -5, and is copied onto the buffer before decoding.
                        this.buffer.p = this.subsampleOffsetUs;
                        this.buffer.i();
                        f_2 decoder = this.decoder;
                        String ignored = e0_2.a_3;
                        d0_2 decoded = decoder.s(this.buffer);
                        if(decoded != null) {
                            ArrayList entries = new ArrayList(decoded.a.length);
                            this.addMetadataEntries(decoded, entries);
                            // A sample that flattens to no entries leaves nothing pending.
                            if(!entries.isEmpty()) {
                                long timeUs = this.buffer.m;
                                c0_2[] emptyEntries = new c0_2[0];
                                // Storing the time relative to presentationStartTimeUs lets it be
                                // compared with the converted position below.
                                this.pendingMetadata = new d0_2(this.toPresentationTime(timeUs), (c0_2[])entries.toArray(emptyEntries));
                            }
                        }
                    }
                }
                else if(result == -5) {
                    p_2 format = (p_2)formatHolder.i_2;
                    format.getClass();
                    this.subsampleOffsetUs = format.s;
                }
            }

            d0_2 metadata = this.pendingMetadata;
            // Example: with a start of 1000000 us, a pending time of 400000 and a position of
            // 1500000, 400000 <= 500000, so the metadata is delivered now.
            if(metadata != null && metadata.b <= this.toPresentationTime(positionUs)) {
                Handler handler = this.outputHandler;
                if(handler != null) {
                    handler.obtainMessage(1, metadata).sendToTarget();
                }
                else {
                    this.renderMetadata(metadata);
                }

                // Clearing after delivery lets the next pass read another sample.
                this.pendingMetadata = null;
                rendered = true;
            }
            else {
                rendered = false;
            }

            // Output ends only when input has ended and nothing is left pending.
            if(this.inputStreamEnded && this.pendingMetadata == null) {
                this.outputStreamEnded = true;
            }
        }
    }
}
