// Stand-in for a library internal used by DispatchLambda (a typeface request); no job runs through it.
package unnamed;

public class Request {
    public Source source;
    public FontWeight weight = FontWeight.NORMAL;
    public int style;
    public Object scope;
}
