package a4;

/** Stand-in: an R8-merged Media3 lambda (minified a4.h0_2); kind 25: the analytics collector's release. */
public final class h0_2 implements Runnable {
    private final z3.AnalyticsCollector collector;

    public h0_2(int kind, Object collector) {
        this.collector = (z3.AnalyticsCollector) collector;
    }

    /** onPlayerReleased to every analytics listener, then release them */
    @Override
    public void run() {
        z3.a_2 time = collector.eventTime();
        collector.f.e(1028, l -> ((z3.b_2) l).e(time));
        collector.f.d();
    }
}
