/*
 * Checks a continuation wrapper that either hands its result straight back or reports suspension
 * and forwards a later result to its delegate. It also checks context elements that combine,
 * replace and drop entries by key. Recording keeps every result the wrapper forwards, so a test
 * can see which results bypassed the delegate. Element is the smallest concrete element over a
 * given key.
 */
package app.coroutines;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.junit.Test;

/** The app.coroutines mirror (J12): the resume-once handshake and single-element contexts. */
public class SafeContinuationTest {
    static final class Recording implements Continuation {
        final List<Object> resumed = new ArrayList<>();

        @Override
        public CoroutineContext getContext() {
            return EmptyContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            resumed.add(result);
        }
    }

    static final class Element extends AbstractElement {
        Element(Key key) {
            super(key);
        }
    }

    @Test
    public void j12ResumeOnceHandshake() {
        Recording delegate = new Recording();
        SafeContinuation sync = new SafeContinuation(delegate, CoroutineSingletons.UNDECIDED);
        sync.resumeWith("now");
        // A result given before anything is read is returned directly and is not forwarded.
        assertEquals("now", sync.getOrThrowResult());

        SafeContinuation later = new SafeContinuation(delegate, CoroutineSingletons.UNDECIDED);
        // Reading first returns the suspended marker, so the later resume goes to the delegate
        // instead.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, later.getOrThrowResult());
        later.resumeWith("later");
        // Only "later" is recorded; the earlier "now" never reached the delegate.
        assertEquals(List.of("later"), delegate.resumed);
        assertThrows("Already resumed", IllegalStateException.class, () -> later.resumeWith("twice"));

        SafeContinuation failed = new SafeContinuation(delegate, CoroutineSingletons.UNDECIDED);
        IllegalArgumentException boom = new IllegalArgumentException("boom");
        failed.resumeWith(kotlin.ResultKt.createFailure(boom));
        // A failure result is rethrown as the very exception object that was passed in.
        assertSame(boom, assertThrows(IllegalArgumentException.class, failed::getOrThrowResult));
    }

    @Test
    public void j12ElementsCombineReplaceAndRemoveByKey() {
        Key first = ContextKey.INSTANCE;
        Key second = new Key() {};
        Element a = new Element(first);
        Element b = new Element(second);
        Element a2 = new Element(first);
        CoroutineContext both = a.plus(b);
        assertSame(b, both.get(second));
        assertSame(a, both.get(first));
        // Removing one of two keys yields the remaining element itself, not a one-entry wrapper.
        assertSame(b, both.minusKey(first));
        assertSame(a2, both.plus(a2).get(first));
        assertSame(a, EmptyContext.INSTANCE.plus(a));
        List<Object> folded = new ArrayList<>();
        both.fold(folded, (acc, e) -> { folded.add(e); return acc; });
        // Fold visits elements in the order they were added, a before b.
        assertEquals(List.of(a, b), folded);
        assertSame(EmptyContext.INSTANCE, a.minusKey(first));
    }
}
