// Stand-in for a library internal used by DispatchLambda (a numbered dispose lambda); no job runs through it.
package unnamed;

public final class ArgLambda {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public ArgLambda(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }
}
