// Stand-in for a library internal used by RandomBase; no job runs through it.
package unnamed;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static void failWith(String prefix, int first, String middle, int second, String suffix) {
        throw new IllegalArgumentException(prefix + first + middle + second + suffix);
    }
}
