// Library name used by the first commit for kotlin's coerceIn/roundToLong and a few library internals; hands on to kotlin where one exists.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class MathUtils {
    private MathUtils() {
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double coerceIn(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }

    public static boolean needsLookahead(LayoutTreeNode node) {
        return node.layoutDelegate.lookaheadDelegate != null;
    }

    /** Every row of a PRAGMA foreign_key_list result as (id, seq, from, to). */
    public static Iterable toIterable(RowCursor cursor) {
        int id = UiUtils.columnIndex(cursor, "id");
        int seq = UiUtils.columnIndex(cursor, "seq");
        int from = UiUtils.columnIndex(cursor, "from");
        int to = UiUtils.columnIndex(cursor, "to");
        java.util.ArrayList<ForeignKeyInfo> rows = new java.util.ArrayList<>();
        while (cursor.moveToNext()) {
            rows.add(new ForeignKeyInfo((int) cursor.getLong(id), (int) cursor.getLong(seq), cursor.getString(from), cursor.getString(to)));
        }
        return rows;
    }

    /** The columns of an index from PRAGMA index_xinfo, in key order; null when the index has no rows. */
    public static IndexInfo readIndexInfo(ValueSource values, String name, boolean unique) {
        RowCursor cursor = values.query("PRAGMA index_xinfo(`" + name + "`)");
        java.util.TreeMap<Integer, String> columns = new java.util.TreeMap<>();
        try {
            int seqno = UiUtils.columnIndex(cursor, "seqno");
            int cid = UiUtils.columnIndex(cursor, "cid");
            int column = UiUtils.columnIndex(cursor, "name");
            while (cursor.moveToNext()) {
                if (cursor.getLong(cid) >= 0) {
                    columns.put((int) cursor.getLong(seqno), cursor.getString(column));
                }
            }
        } finally {
            EffectHelpers.closeQuietly(cursor, null);
        }
        return columns.isEmpty() ? null : new IndexInfo(name, unique, new java.util.ArrayList<>(columns.values()));
    }

    public static Object runScoped(Function0 block) {
        return block.invoke();
    }
}
