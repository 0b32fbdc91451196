/*
 * Loads a typeface by family name when called, with the stored style, using type to decide how
 * argument becomes the font list passed to TypefaceLoader.load.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class TypefaceLoadCallable implements Callable {
    public final int type;
    public final Context context;
    public final String familyName;
    public final Object argument;

    public TypefaceLoadCallable(String str, Context context, Object obj, int style, int type) {
        this.type = type;
        this.familyName = str;
        this.context = context;
        this.argument = obj;
        this.style = style;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            // Type 0 wraps a single FontInfo in an unmodifiable one-element list. A null argument
            // throws NullPointerException, and this branch does not catch it.
            case 0: {
                Object[] fonts = {(FontInfo) this.argument};
                ArrayList list = new ArrayList<>(1);
                Object font = fonts[0];
                Objects.requireNonNull(font);
                list.add(font);
                return TypefaceLoader.load(this.familyName, this.context, Collections.unmodifiableList(list), this.style);
            }
            default:
                // Other types cast argument to a List, and any Throwable, including a failed cast,
                // returns TypefaceResult(-3).
                try {
                    return TypefaceLoader.load(this.familyName, this.context, (List) this.argument, this.style);
                } catch (Throwable unused) {
                    return new TypefaceResult(-3);
                }
        }
    }

    public final int style;
}
