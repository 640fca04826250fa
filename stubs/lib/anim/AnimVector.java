package anim;

/** Stand-in: Compose AnimationVector, over a float array. */
public class AnimVector {
    private final float[] values;

    public AnimVector(float... values) {
        this.values = values;
    }

    public int size() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }

    public void set(int index, float value) {
        values[index] = value;
    }

    /** newVector: zeros, same size */
    public AnimVector newInstance() {
        return new AnimVector(new float[values.length]);
    }
}
