// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * The character-level part of a text style: font family (a), colour (b), weight (c), style (d),
 * synthesis (e), decoration (f), feature settings (g), letter spacing (h), baseline shift (i),
 * geometric transform (j), locales (k), background (l), shadow (m), draw style (n) and platform
 * span style (o). Unset fields are null, or 0 (16 for the background) for the packed values.
 */
public final class SpanStyle {
    public final FontFamily a;
    public final long b;
    public final FontWeight c;
    public final FontStyleValue d;
    public final SynthesisValue e;
    public final TextDecoration f;
    public final String g;
    public final long h;
    public final BaselineShift i;
    public final GeometricTransform j;
    public final LocaleListValue k;
    public final long l;
    public final Shadow m;
    public final DrawStyle n;
    public final AnimationHelper o;

    public SpanStyle(FontFamily a, long b, FontWeight c, FontStyleValue d, SynthesisValue e, TextDecoration f, String g, long h, BaselineShift i, GeometricTransform j, LocaleListValue k, long l, Shadow m, DrawStyle n, AnimationHelper o) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
