// Stand-in for a library internal used by DispatchLambda (a disposable-effect result); no job runs through it.
package unnamed;

public final class Flag {
    public final int kind;

    public Flag(int kind) {
        this.kind = kind;
    }
}
