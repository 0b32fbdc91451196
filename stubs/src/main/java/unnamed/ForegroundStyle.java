// Stand-in for a library internal used by PolicyAndToneGenerator (a text foreground style); no job runs through it.
package unnamed;

public interface ForegroundStyle extends ColorSource, AlphaSource, BrushSource {
}
