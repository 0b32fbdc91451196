// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** A text style: its span part (a), paragraph part (b) and platform part (c); d is the default style. */
public final class TextStyle {
    public static final TextStyle d = new TextStyle(new SpanStyle(null, 0L, null, null, null, null, null, 0L, null, null, null, 16L, null, null, null), new ParagraphStyle(0, 0, 0L, null, null, null, 0, 0, null), null);

    public final SpanStyle a;
    public final ParagraphStyle b;
    public final PlatformStyle c;

    public TextStyle(SpanStyle spanStyle, ParagraphStyle paragraphStyle, PlatformStyle platformStyle) {
        this.a = spanStyle;
        this.b = paragraphStyle;
        this.c = platformStyle;
    }
}
