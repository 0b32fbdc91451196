// Stand-in for a library internal used by OffsetCalculator; no job runs through it.
package unnamed;

public class OffsetOwner {
    public final TransitionHolder enter = new TransitionHolder();
    public final TransitionHolder exit = new TransitionHolder();
    public final OffsetGeometry geometry = new OffsetGeometry();
    public Aligner previousAlignment;
    public Aligner alignment;

    public Aligner currentAlignment() {
        return alignment;
    }
}
