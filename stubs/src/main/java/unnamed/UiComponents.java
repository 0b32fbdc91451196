// Stand-in for a library internal used by PolicyAndToneGenerator (a brush) and ContentLambda; no job runs through it.
package unnamed;

public class UiComponents {
}
