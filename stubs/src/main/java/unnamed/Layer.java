// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

public class Layer {
    public Layer applied;

    public Layer apply(Layer other) {
        this.applied = other;
        return this;
    }
}
