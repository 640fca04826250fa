/*
 * Checks that NaturalOrderComparator's two shared instances sort integers up and down and that
 * reversing either one yields the other, and checks the declared order of ThreadState's constants.
 */
package app.util;

import static org.junit.Assert.*;

import app.state.ThreadState;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Natural and reverse ordering (J15) and the scheduler worker states' order (J13). */
public class NaturalOrderComparatorTest {
    @Test
    @SuppressWarnings("unchecked")
    public void j15SortsBothWaysAndReversedSwaps() {
        // The comparators are applied to a List<Object>, hence the unchecked suppression.
        List<Object> values = new ArrayList<>(List.of(3, 1, 2));
        values.sort(NaturalOrderComparator.NATURAL);
        assertEquals(List.of(1, 2, 3), values);
        values.sort(NaturalOrderComparator.REVERSE);
        assertEquals(List.of(3, 2, 1), values);
        assertSame(NaturalOrderComparator.REVERSE, NaturalOrderComparator.NATURAL.reversed());
        assertSame(NaturalOrderComparator.NATURAL, NaturalOrderComparator.REVERSE.reversed());
    }

    @Test
    public void j13WorkerStatesAreOrdered() {
        assertTrue(ThreadState.CPU_ACQUIRED.compareTo(ThreadState.BLOCKING) < 0);
        // TERMINATED is the fifth constant; enum compareTo follows declaration order.
        assertEquals(4, ThreadState.TERMINATED.ordinal());
        assertTrue(ThreadState.PARKING.compareTo(ThreadState.DORMANT) < 0);
    }
}
