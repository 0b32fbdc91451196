// Stand-in for a library internal used by UnsignedLong; no job runs through it.
package unnamed;

public final class UnsignedLongCompanion {
}
