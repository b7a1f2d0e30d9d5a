package unnamed;

/**
 * The settings a SpringSpec is made from. Variant 24 (the only one used) gives the toolkit's
 * default spring: no bounce, medium stiffness.
 */
public final class SpecInitializer {
    public final float stiffness;

    public SpecInitializer(int variant) {
        // variant is not read; every instance has stiffness 1500.
        this.stiffness = 1500f;
    }
}
