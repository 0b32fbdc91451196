// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

public class ScrollHolder {
    public float value;

    public static void apply(ScrollHolder holder, float delta) {
        holder.value += delta;
    }
}
