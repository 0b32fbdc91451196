// Stand-in for a library internal used by OffsetCalculator (through OffsetOwner); no job runs through it.
package unnamed;

public class TransitionHolder {
    public TransitionData data = new TransitionData();

    public TransitionData current() {
        return data;
    }
}
