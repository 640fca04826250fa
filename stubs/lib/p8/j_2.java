package p8;

/** Stand-in: kotlin's Lambda under its minified name. */
public abstract class j_2 extends kotlin.jvm.internal.Lambda<Object> {
    public j_2(int arity) {
        super(arity);
    }
}
