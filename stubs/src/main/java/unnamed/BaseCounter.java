// Stand-in for a library internal used by CounterBinding.java; no job runs through it.
package unnamed;

/** Receives score and round changes for an owner; kind tells the owner's kind of binding. */
public abstract class BaseCounter {
    public final int kind;
    public final Object owner;

    public BaseCounter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public abstract void onScoreChanged(int score);

    public abstract void onRoundChanged(int round);
}
