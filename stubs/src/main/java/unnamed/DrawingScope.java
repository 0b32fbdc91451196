// Stand-in for a library internal used by DrawScopeCallback; no job runs through it.
package unnamed;

public interface DrawingScope {
}
