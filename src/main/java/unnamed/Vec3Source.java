package unnamed;

public interface Vec3Source {
    /**
     * Returns one float component for the given index.
     */
    float component(int index);
}
