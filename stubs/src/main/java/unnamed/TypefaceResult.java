// Stand-in for a library internal used by TypefaceLoadCallable; no job runs through it.
package unnamed;

public final class TypefaceResult {
    public final int result;

    public TypefaceResult(int result) {
        this.result = result;
    }
}
