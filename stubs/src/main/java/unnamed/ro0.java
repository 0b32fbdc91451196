// Stand-in for a library internal used by OffsetCalculator (a layout direction); no job runs through it.
package unnamed;

public enum ro0 {
    Ltr, Rtl
}
