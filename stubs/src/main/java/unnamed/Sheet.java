// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

public class Sheet {
    public Layer layer;

    public void apply(Layer layer) {
        this.layer = layer;
    }
}
