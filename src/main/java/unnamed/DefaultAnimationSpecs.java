/*
 * Holds two shared SpringSpec constants, created once at class load, each from its own
 * SpecInitializer built with the same argument.
 */
package unnamed;

public abstract class DefaultAnimationSpecs {
    public static final SpringSpec intSpring;
    public static final SpringSpec floatSpring;

    static {
        SpecInitializer initializer = new SpecInitializer(24);
        intSpring = new SpringSpec(initializer);
        SpecInitializer initializer2 = new SpecInitializer(24);
        floatSpring = new SpringSpec(initializer2);
    }
}
