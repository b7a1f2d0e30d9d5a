package unnamed;

/** The common base of the function objects the pieces pass around (kotlin's function marker). */
public interface FunctionBase extends kotlin.Function<Object> {
}
