// Stand-in for a library internal used by OffsetCalculator (a slide offset transform); no job runs through it.
package unnamed;

public class OffsetProvider {
    public kd0 transform;
}
