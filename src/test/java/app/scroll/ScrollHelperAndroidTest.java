/*
 * Exercises three of ScrollHelper's view-side jobs under Robolectric with native graphics, so the
 * bitmap really gets pixels drawn into it. The nested-scroll test links two NestedScrollViews and
 * checks how much of a scroll the outer one takes. The state-layer test runs each interaction
 * inside runBlocking through interact, then draws the layer onto a bitmap. The pointer test builds
 * a two-node hit tree around a recording Target and feeds it batches made by sample.
 */
package app.scroll;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.support.v4.media.session.q_2;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;
import androidx.core.widget.NestedScrollView;
import app.installer.DelegatingAdapter;
import app.installer.PointerSample;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** ScrollHelper's view jobs: nested scrolling (S1), the ripple state layer (S3), pointer input (S4). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScrollHelperAndroidTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** S1: the unconsumed scroll goes to the parent scroller, which takes what its range allows; a pre-fling passes through it. */
    @Test
    public void nestedScrollGoesToParentScroller() {
        NestedScrollView outer = new NestedScrollView(context);
        outer.addView(new View(context), new FrameLayout.LayoutParams(100, 300));
        // Measuring and laying out at 100 by 100 around a 300-tall child gives outer a scroll
        // range of 300 - 100 = 200; without this pass it would have no range to take from.
        outer.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
        outer.layout(0, 0, 100, 100);
        NestedScrollView inner = new NestedScrollView(context);
        inner.F.owner = outer;
        int[] consumed = new int[2];

        // Of the 250 pixels of unconsumed dy, outer can take only its 200 of range, so both the
        // scroll position and consumed[1] end at 200 rather than 250.
        assertTrue(inner.F.dispatchNestedScroll(0, 0, 0, 250, null, 0, consumed));
        assertEquals(200, outer.getScrollY());
        assertEquals(200, consumed[1]);

        // Accepts a pre-fling only above 1000 in y, so the 2000 sent from inner returns true only
        // if it passes through outer to this view.
        FrameLayout flingTaker = new FrameLayout(context) {
            @Override
            public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
                return velocityY > 1000;
            }
        };
        outer.F.owner = flingTaker;
        assertTrue(inner.F.dispatchNestedPreFling(0, 2000));
    }

    /**
     * Kotlin zero-arity function object; super(0) gives the Lambda base its arity. The hover check
     * below expects 0.08, one of the four values returned here.
     */
    private static final class Alpha extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
        Alpha() {
            super(0);
        }

        public Object invoke() {
            return new h_2(0.16f, 0.1f, 0.08f, 0.1f);
        }
    }

    /**
     * runBlocking returns only after the block and any coroutine started in its scope have ended,
     * so a fade launched from updateState has settled before the caller's assertions run.
     */
    private static void interact(ScrollHelper layer, s.h_2 interaction) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
            layer.updateState(interaction, scope::getCoroutineContext);
            return Unit.INSTANCE;
        });
    }

    /** S3: hovering fades the layer in to the hovered alpha and it draws clipped to its bounds; exit fades it out. */
    @Test
    public void stateLayerFadesAndDrawsClipped() throws InterruptedException {
        ScrollHelper layer = new ScrollHelper(true, new Alpha());
        s.f_2 enter = new s.f_2();
        interact(layer, enter);
        assertEquals(0.08f, (Float) ((p.c_2) layer.delegate).d(), 0f);

        // A fresh ARGB_8888 bitmap starts fully transparent, so any pixel the layer leaves alone
        // reads 0.
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        // Pixel (5, 5) lies within the first 10 pixels on each axis and (15, 15) beyond them, so
        // the two pixel checks below test the clip.
        a1.b_2 drawContext = new a1.b_2(new Canvas(bitmap), x0.c_2.a(10f, 10f));
        long red = 0xFFFF0000L << 32;
        layer.fling(new q1.f0_2(new a1.c_2(drawContext)), 100f, red);
        // With the layer at 0.08, 0.08 × 255 = 20.4, and the pixel's alpha comes out as 20.
        assertEquals(20, Color.alpha(bitmap.getPixel(5, 5)));
        assertEquals(0, bitmap.getPixel(15, 15));

        // The exit is built around the same enter object, pairing the two interactions.
        interact(layer, new s.g_2(enter));
        assertEquals(0f, (Float) ((p.c_2) layer.delegate).d(), 0f);
        assertNull(layer.cache);
    }

    private static final class Target implements k1.PointerTarget {
        final List<Long> moves = new ArrayList<>();
        int cancels;

        /**
         * Records one move for each change that is flagged on pass 1 and consumes it; the drag
         * assertion of 3 depends on this consumption.
         */
        public void onPointerEvent(List<k1.m_2> changes, int pass) {
            for (k1.m_2 change : changes) {
                if (pass == 1 && change.h) {
                    moves.add(o9.l_2.E(change, false));
                    change.consume();
                }
            }
        }

        /**
         * Counts cancel deliveries; reset must reach this exactly once.
         */
        public void onCancelPointerInput() {
            cancels++;
        }

        public boolean isAttached() {
            return true;
        }
    }

    /**
     * Wraps one PointerSample for (x, y) at the given uptime into a batch; the same position value
     * fills each of its three position arguments.
     */
    private static q_2 sample(long uptime, float x, float y, boolean down) {
        long at = x0.c_2.a(x, y);
        return new q_2(0, List.of(new PointerSample(1, uptime, at, at, down, 1f, 1, List.of(), 0, at)), null);
    }

    /** S4: a press dispatches to the target it hits, a consumed drag reports 3, a cancel reaches the target. */
    @Test
    public void pointerBatchReachesHitTarget() {
        Target target = new Target();
        // The root covers 100 by 100 with no target, and its only child covers the top-left 50 by
        // 50 and holds the target, so both samples below, at (10, 10) and (20, 25), land in the
        // child.
        q1.d0_2 root = new q1.d0_2(new RectF(0, 0, 100, 100), null);
        root.children.add(new q1.d0_2(new RectF(0, 0, 50, 50), target));
        ScrollHelper processor = new ScrollHelper();
        processor.view = new DelegatingAdapter(0, (byte) 0);
        processor.owner = root;
        processor.delegate = new a1.b_2(new k1.f_2());
        processor.cache = new q1.r_2();
        r1.t_2 view = new r1.t_2(context);

        // The first batch is the press at uptime 0; the second, 16 later, moves by (20 - 10, 25 -
        // 10) = (10, 15), the single move the target records.
        assertEquals(1, processor.syncLayout(sample(0, 10, 10, true), view, true));
        assertEquals(3, processor.syncLayout(sample(16, 20, 25, true), view, true));
        assertEquals(List.of(x0.c_2.a(10f, 15f)), target.moves);
        // reset must cancel the target exactly once and leave the value read back through the
        // delegate at 0.
        processor.reset();
        assertEquals(1, target.cancels);
        assertEquals(0, ((k1.f_2) ((a1.b_2) processor.delegate).h).a.i_2);
    }
}
