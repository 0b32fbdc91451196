// Stand-in for a library internal used by DispatchLambda (through Resolver); no job runs through it.
package unnamed;

public class ResolverLoader {
    public Object typefaces = new TypefaceFactory(0);
}
