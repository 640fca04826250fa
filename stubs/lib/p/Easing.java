package p;

/** Stand-in: Compose animation Easing. */
public interface Easing {
    float transform(float fraction);
}
