package unnamed;

/**
 * Two-argument function type; TextFieldContent receives the Composer and change flags through it.
 */
public interface BinaryLambda extends kotlin.Function<Object> {
    public Object invoke(Object obj1, Object obj2);
}
