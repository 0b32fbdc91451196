// Stand-in for a library internal used by LayoutPassAction; no job runs through it.
package unnamed;

public class AlignmentLinesState {
    public boolean usedDuringLayout;
    public boolean previouslyUsed;
}
