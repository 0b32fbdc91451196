// Stand-in for a library internal used by FactoryKey, ZeroSpringProvider and TransitionSpecLambda; no job runs through it.
package unnamed;

public interface ItemFactory {
    Renderer create(RenderContext context);
}
