// Stand-in for a library internal used by LayoutPassAction; no job runs through it.
package unnamed;

public enum UsageKind {
    InMeasureBlock, InLayoutBlock, NotUsed
}
