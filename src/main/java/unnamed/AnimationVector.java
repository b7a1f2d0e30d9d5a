package unnamed;

/** The velocity of an animated float, per second. */
public final class AnimationVector {
    public final float value;

    public AnimationVector(float value) {
        this.value = value;
    }

    public AnimationVector copy() {
        return new AnimationVector(value);
    }
}
