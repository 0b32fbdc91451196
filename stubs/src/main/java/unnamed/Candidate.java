// Stand-in for a library internal used by DispatchLambda (a font in a font list); no job runs through it.
package unnamed;

public class Candidate {
    public FontWeight weight = FontWeight.NORMAL;
}
