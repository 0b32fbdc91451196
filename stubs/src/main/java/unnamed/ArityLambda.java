// Stand-in for a library internal used by TransitionSpecLambda (kotlin's Lambda base); no job runs through it.
package unnamed;

public abstract class ArityLambda {
    public final int arity;

    public ArityLambda(int arity) {
        this.arity = arity;
    }
}
