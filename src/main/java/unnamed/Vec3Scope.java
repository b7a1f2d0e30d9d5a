package unnamed;

/** Passed to Vec3Base.apply. */
public interface Vec3Scope {
}
