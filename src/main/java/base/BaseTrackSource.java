/*
 * Abstract base type that implements both interfaces and defines nothing itself.
 */
package base;

import k6.d_2;

public abstract class BaseTrackSource implements d_2, z5.b_2 {
    public BaseTrackSource() {
        super();
    }
}
