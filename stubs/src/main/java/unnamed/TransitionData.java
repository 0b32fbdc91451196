// Stand-in for a library internal used by OffsetCalculator (through OffsetOwner); no job runs through it.
package unnamed;

public class TransitionData {
    public TextLayout sizeChange;
    public OffsetProvider offsetProvider;
}
