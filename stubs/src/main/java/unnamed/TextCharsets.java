// Library name used by PolicyAndToneGenerator for kotlin's Charsets.UTF_8; hands on to it.
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class TextCharsets {
    public static final Charset DEFAULT = Charsets.UTF_8;

    private TextCharsets() {
    }
}
