// Stand-in for a library internal used by LazyMapper (kotlin's Lambda base); no job runs through it.
package unnamed;

public abstract class LambdaBase {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
