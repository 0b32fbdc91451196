// Stand-in for a library internal used by SansSerifFontFamily and DispatchLambda; no job runs through it.
package unnamed;

public class BaseFontFamily implements Source {
}
