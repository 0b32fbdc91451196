// Stand-in for a library internal used by ImmutableList; no job runs through it.
package unnamed;

public interface ElementCollection {
}
