// Stand-in for a library internal used by DispatchLambda (a font family); no job runs through it.
package unnamed;

public interface Source {
}
