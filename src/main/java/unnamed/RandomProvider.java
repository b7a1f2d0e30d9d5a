package unnamed;

/** A kotlin Random whose numbers come from the java.util.Random that getImpl gives. */
public abstract class RandomProvider extends kotlin.random.AbstractPlatformRandom {
}
