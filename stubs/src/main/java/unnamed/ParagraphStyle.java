// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/**
 * The paragraph-level part of a text style: text align (a), text direction (b), line height (c),
 * indent (d), line break (e), hyphens (f), break strategy (g), line break word style (h) and
 * text motion (i). Unset values are 0 or null.
 */
public final class ParagraphStyle {
    public final int a;
    public final int b;
    public final long c;
    public final TextIndent d;
    public final LineBreakValue e;
    public final Hyphens f;
    public final int g;
    public final int h;
    public final TextMotion i;

    public ParagraphStyle(int a, int b, long c, TextIndent d, LineBreakValue e, Hyphens f, int g, int h, TextMotion i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
