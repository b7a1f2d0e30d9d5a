/*
 * Copies the first three components of the source into the target, ignoring scope, mode and
 * options; DEFAULT is a shared instance.
 */
package unnamed;

public final class Vec3Op extends Vec3Base {

    public static final Vec3Op DEFAULT = new Vec3Op(3, 0, 2);

    public Vec3Op(int type, int flags, int components) {
        super(type, flags, components);
    }

    @Override
    public final void apply(Vec3Source source, Vec3Target target, Vec3Scope scope,
                            Vec3Mode mode, Vec3Options opts) {
        target.set(source.component(0), source.component(1), source.component(2));
    }
}
