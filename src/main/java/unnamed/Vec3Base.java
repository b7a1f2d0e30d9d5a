package unnamed;

/** An operation on three-component values. */
public abstract class Vec3Base {
    public final int type;
    public final int flags;
    public final int components;

    /**
     * The three ints are fixed at construction; subclasses read them in apply.
     */
    public Vec3Base(int type, int flags, int components) {
        this.type = type;
        this.flags = flags;
        this.components = components;
    }

    public abstract void apply(Vec3Source source, Vec3Target target, Vec3Scope scope, Vec3Mode mode,
                               Vec3Options opts);
}
