package unnamed;

public interface Vec3Target {
    /**
     * Sets all three components in a single call.
     */
    void set(float x, float y, float z);
}
