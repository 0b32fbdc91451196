// Stand-in for a library internal used by OffsetCalculator (an enter/exit state); no job runs through it.
package unnamed;

public enum Phase {
    PreEnter, Visible, PostExit
}
