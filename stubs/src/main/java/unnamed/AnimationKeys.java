// Stand-in for a library internal used by TransitionSpecLambda (an initial/target state pair); no job runs through it.
package unnamed;

public interface AnimationKeys {
    Object from();

    Object to();
}
