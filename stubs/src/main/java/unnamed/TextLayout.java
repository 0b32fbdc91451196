// Stand-in for a library internal used by OffsetCalculator (a size transform); no job runs through it.
package unnamed;

public class TextLayout {
    public kd0 transform;
}
