package l6;

import app.playback.LazyDependencyProvider;

/** Stand-in: androidx.sqlite FrameworkSQLiteDatabase (minified l6.c_2): its lazy getThreadSession lookup. */
public final class c_2 {
    public static final kotlin.Lazy j = kotlin.LazyKt.lazy(new LazyDependencyProvider(4));

    private c_2() {
    }
}
