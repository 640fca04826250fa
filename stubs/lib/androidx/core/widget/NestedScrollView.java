package androidx.core.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.scroll.ScrollHelper;

/** Stand-in: androidx NestedScrollView; vertical scroller whose child helper is {@code F}. */
public class NestedScrollView extends FrameLayout implements y2.e_2 {
    /** mChildHelper (NestedScrollingChildHelper), nested scrolling enabled */
    public final ScrollHelper F = new ScrollHelper();

    public NestedScrollView(Context context) {
        super(context);
        F.view = this;
        F.active = true;
    }

    /** onNestedScrollInternal: scroll by what the child left, pass the rest on up */
    public void g(int dyUnconsumed, int type, int[] consumed) {
        int oldScrollY = getScrollY();
        scrollBy(0, dyUnconsumed);
        int myConsumed = getScrollY() - oldScrollY;
        if (consumed != null) {
            consumed[1] += myConsumed;
        }
        F.dispatchNestedScroll(0, myConsumed, 0, dyUnconsumed - myConsumed, null, type, consumed);
    }

    /** a pre-fling from a nested child goes on up through the child helper */
    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return F.dispatchNestedPreFling(velocityX, velocityY);
    }

    /** scrollTo, clamped to the child's scroll range */
    @Override
    public void scrollTo(int x, int y) {
        View child = getChildAt(0);
        if (child != null) {
            int range = Math.max(0, child.getHeight() - (getHeight() - getPaddingTop() - getPaddingBottom()));
            super.scrollTo(x, Math.max(0, Math.min(y, range)));
        }
    }
}
