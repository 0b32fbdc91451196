// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** First-line and rest-line indents (packed text units); c is no indent. */
public final class TextIndent {
    public static final TextIndent c = new TextIndent(0L, 0L);

    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
