package unnamed;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base class (a function object of the given arity) under the name the pieces use. */
public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
