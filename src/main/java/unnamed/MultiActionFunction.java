/*
 * Bundles unrelated single-argument functions behind one Function1, and the action given to the
 * constructor selects which one runs. The cases cover node checks, modifier and context filters,
 * property writers, brick and collectable predicates, saved-game and high-score reads, Json
 * builder setup, snapshot apply callbacks, layer updates and range formatting. Each case casts arg
 * to the type it expects, so a mismatched action and argument ends in a ClassCastException. The
 * database cases prepare a statement on the given SQLiteConnection and map rows to entities. They
 * close the statement in a finally block even when a read throws.
 */
package unnamed;

import android.content.Context;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.renvoto.brickblast.data.local.entity.GameSaveEntity;
import com.renvoto.brickblast.data.local.entity.HighScoreEntity;
import com.renvoto.brickblast.domain.model.Brick;
import com.renvoto.brickblast.domain.model.Collectable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.functions.Function1;

// Groups several unrelated one-argument callbacks; the action picks which one runs.
public final class MultiActionFunction implements Function1 {
    /**
     * Fixed at construction. Values 0 through 28 select a case, and any other value formats a
     * HalfOpenRange.
     */
    public final int action;

    public MultiActionFunction(int action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.action) {
            // Fails only when arg is a LayoutTreeNode with its deactivated flag set. Any other
            // UiNode, including one that is not a LayoutTreeNode, passes and yields Unit.
            case 0:
                UiNode node = (UiNode) arg;
                LayoutTreeNode layoutNode = node instanceof LayoutTreeNode ? (LayoutTreeNode) node : null;
                boolean deactivated = false;
                if (layoutNode != null && layoutNode.deactivated) {
                    deactivated = true;
                }
                if (deactivated) {
                    ErrorHelper.fail("Apply is called on deactivated node " + node);
                }
                return Unit.INSTANCE;
            // Yields true for every element except a SkippedElement, so it can serve as a filter
            // that drops skipped elements.
            case 1:
                ModifierElement element = (ModifierElement) arg;
                return Boolean.valueOf(!(element instanceof SkippedElement));
            // Narrows a context entry to TypedContextEntry and returns null for any other kind of
            // entry.
            case 2:
                ContextEntry entry = (ContextEntry) arg;
                return entry instanceof TypedContextEntry ? (TypedContextEntry) entry : null;
            case 3:
                Object value = arg;
                return ObjectsUtil.toValue(value);
            case 4:
                PropertyReceiver writeWith = (PropertyReceiver) arg;
                PropertyWriters.writeIndex(writeWith, 0);
                return Unit.INSTANCE;
            case 5:
                IntHolder holder = (IntHolder) arg;
                return Unit.INSTANCE;
            // Cases 6 and 7 do the same thing: each writes the default property through the
            // receiver.
            case 6:
                PropertyReceiver receiver = (PropertyReceiver) arg;
                PropertyWriters.writeDefault(receiver);
                return Unit.INSTANCE;
            case 7:
                PropertyReceiver receiver2 = (PropertyReceiver) arg;
                PropertyWriters.writeDefault(receiver2);
                return Unit.INSTANCE;
            // True once hp drops to zero or below; for example hp 0 or -2 gives true, and hp 1
            // gives false.
            case 8:
                Brick brick = (Brick) arg;
                return Boolean.valueOf(brick.getHp() <= 0);
            // True only when the brick is destroying and its destroy animation progress has
            // reached 1.0; a destroying brick at progress 0.6 gives false.
            case 9:
                Brick destroyingBrick = (Brick) arg;
                return Boolean.valueOf(destroyingBrick.isDestroying() && destroyingBrick.getDestroyAnimProgress() >= 1.0f);
            // True for any destroying brick, whatever its animation progress.
            case 10:
                Brick fadingBrick = (Brick) arg;
                return Boolean.valueOf(fadingBrick.isDestroying());
            case 11:
                Collectable collectable = (Collectable) arg;
                return Boolean.valueOf(collectable.getCollected());
            // Reads the newest active save. Rows with hasActiveSave = 1 are sorted by timestamp,
            // newest first, and only the first row is stepped, so null comes back when no active
            // save exists.
            case 12:
                final SQLiteConnection valueSource = (SQLiteConnection) arg;
                final String sql = "SELECT * FROM game_save WHERE hasActiveSave = 1 ORDER BY timestamp DESC";
                final SQLiteStatement _stmt = valueSource.prepare(sql);
                try {
                    // Columns are looked up by name, so the mapping holds whatever column order
                    // SELECT * returns.
                    int _columnIndexOfSaveKey = StatementUtils.columnIndex(_stmt, "saveKey");
                    int _columnIndexOfRound = StatementUtils.columnIndex(_stmt, "round");
                    int _columnIndexOfScore = StatementUtils.columnIndex(_stmt, "score");
                    int _columnIndexOfTotalBalls = StatementUtils.columnIndex(_stmt, "totalBalls");
                    int _columnIndexOfCoinsThisSession = StatementUtils.columnIndex(_stmt, "coinsThisSession");
                    int _columnIndexOfMode = StatementUtils.columnIndex(_stmt, "mode");
                    int _columnIndexOfChallengeLevel = StatementUtils.columnIndex(_stmt, "challengeLevel");
                    int _columnIndexOfTimeAttackRemaining = StatementUtils.columnIndex(_stmt, "timeAttackRemaining");
                    int _columnIndexOfLauncherX = StatementUtils.columnIndex(_stmt, "launcherX");
                    int _columnIndexOfNextLauncherX = StatementUtils.columnIndex(_stmt, "nextLauncherX");
                    int _columnIndexOfHasNextLauncher = StatementUtils.columnIndex(_stmt, "hasNextLauncher");
                    int _columnIndexOfBricksJson = StatementUtils.columnIndex(_stmt, "bricksJson");
                    int _columnIndexOfCollectablesJson = StatementUtils.columnIndex(_stmt, "collectablesJson");
                    int _columnIndexOfTimestamp = StatementUtils.columnIndex(_stmt, "timestamp");
                    int _columnIndexOfHasActiveSave = StatementUtils.columnIndex(_stmt, "hasActiveSave");
                    GameSaveEntity _result = null;
                    if (_stmt.step()) {
                        String saveKey = _stmt.getText(_columnIndexOfSaveKey);
                        // Integer columns come back as 64-bit values and are narrowed to int, and
                        // REAL columns are narrowed to float.
                        int round = (int) _stmt.getLong(_columnIndexOfRound);
                        int score = (int) _stmt.getLong(_columnIndexOfScore);
                        int totalBalls = (int) _stmt.getLong(_columnIndexOfTotalBalls);
                        int coinsThisSession = (int) _stmt.getLong(_columnIndexOfCoinsThisSession);
                        String mode = _stmt.getText(_columnIndexOfMode);
                        int challengeLevel = (int) _stmt.getLong(_columnIndexOfChallengeLevel);
                        float timeAttackRemaining = (float) _stmt.getDouble(_columnIndexOfTimeAttackRemaining);
                        float launcherX = (float) _stmt.getDouble(_columnIndexOfLauncherX);
                        float nextLauncherX = (float) _stmt.getDouble(_columnIndexOfNextLauncherX);
                        // Booleans are stored as integers, and any nonzero value reads as true.
                        boolean hasNextLauncher = ((int) _stmt.getLong(_columnIndexOfHasNextLauncher)) != 0;
                        String bricksJson = _stmt.getText(_columnIndexOfBricksJson);
                        String collectablesJson = _stmt.getText(_columnIndexOfCollectablesJson);
                        long timestamp = _stmt.getLong(_columnIndexOfTimestamp);
                        boolean hasActiveSave = ((int) _stmt.getLong(_columnIndexOfHasActiveSave)) != 0;
                        _result = new GameSaveEntity(saveKey, round, score, totalBalls, coinsThisSession, mode, challengeLevel, timeAttackRemaining, launcherX, nextLauncherX, hasNextLauncher, bricksJson, collectablesJson, timestamp, hasActiveSave);
                    }
                    return _result;
                } finally {
                    // The finally block closes the statement even if a column read throws.
                    _stmt.close();
                }
            // Same query as the previous case, but every matching row is collected, newest first.
            // An empty list, not null, comes back when nothing matches.
            case 13:
                final SQLiteConnection valueSource2 = (SQLiteConnection) arg;
                final String sql2 = "SELECT * FROM game_save WHERE hasActiveSave = 1 ORDER BY timestamp DESC";
                final SQLiteStatement _stmt2 = valueSource2.prepare(sql2);
                try {
                    int _columnIndexOfSaveKey2 = StatementUtils.columnIndex(_stmt2, "saveKey");
                    int _columnIndexOfRound2 = StatementUtils.columnIndex(_stmt2, "round");
                    int _columnIndexOfScore2 = StatementUtils.columnIndex(_stmt2, "score");
                    int _columnIndexOfTotalBalls2 = StatementUtils.columnIndex(_stmt2, "totalBalls");
                    int _columnIndexOfCoinsThisSession2 = StatementUtils.columnIndex(_stmt2, "coinsThisSession");
                    int _columnIndexOfMode2 = StatementUtils.columnIndex(_stmt2, "mode");
                    int _columnIndexOfChallengeLevel2 = StatementUtils.columnIndex(_stmt2, "challengeLevel");
                    int _columnIndexOfTimeAttackRemaining2 = StatementUtils.columnIndex(_stmt2, "timeAttackRemaining");
                    int _columnIndexOfLauncherX2 = StatementUtils.columnIndex(_stmt2, "launcherX");
                    int _columnIndexOfNextLauncherX2 = StatementUtils.columnIndex(_stmt2, "nextLauncherX");
                    int _columnIndexOfHasNextLauncher2 = StatementUtils.columnIndex(_stmt2, "hasNextLauncher");
                    int _columnIndexOfBricksJson2 = StatementUtils.columnIndex(_stmt2, "bricksJson");
                    int _columnIndexOfCollectablesJson2 = StatementUtils.columnIndex(_stmt2, "collectablesJson");
                    int _columnIndexOfTimestamp2 = StatementUtils.columnIndex(_stmt2, "timestamp");
                    int _columnIndexOfHasActiveSave2 = StatementUtils.columnIndex(_stmt2, "hasActiveSave");
                    List<GameSaveEntity> _result2 = new ArrayList<>();
                    while (_stmt2.step()) {
                        String saveKey = _stmt2.getText(_columnIndexOfSaveKey2);
                        int round = (int) _stmt2.getLong(_columnIndexOfRound2);
                        int score = (int) _stmt2.getLong(_columnIndexOfScore2);
                        int totalBalls = (int) _stmt2.getLong(_columnIndexOfTotalBalls2);
                        int coinsThisSession = (int) _stmt2.getLong(_columnIndexOfCoinsThisSession2);
                        String mode = _stmt2.getText(_columnIndexOfMode2);
                        int challengeLevel = (int) _stmt2.getLong(_columnIndexOfChallengeLevel2);
                        float timeAttackRemaining = (float) _stmt2.getDouble(_columnIndexOfTimeAttackRemaining2);
                        float launcherX = (float) _stmt2.getDouble(_columnIndexOfLauncherX2);
                        float nextLauncherX = (float) _stmt2.getDouble(_columnIndexOfNextLauncherX2);
                        boolean hasNextLauncher = ((int) _stmt2.getLong(_columnIndexOfHasNextLauncher2)) != 0;
                        String bricksJson = _stmt2.getText(_columnIndexOfBricksJson2);
                        String collectablesJson = _stmt2.getText(_columnIndexOfCollectablesJson2);
                        long timestamp = _stmt2.getLong(_columnIndexOfTimestamp2);
                        boolean hasActiveSave = ((int) _stmt2.getLong(_columnIndexOfHasActiveSave2)) != 0;
                        _result2.add(new GameSaveEntity(saveKey, round, score, totalBalls, coinsThisSession, mode, challengeLevel, timeAttackRemaining, launcherX, nextLauncherX, hasNextLauncher, bricksJson, collectablesJson, timestamp, hasActiveSave));
                    }
                    return _result2;
                } finally {
                    _stmt2.close();
                }
            case 14:
                Context context = (Context) arg;
                // Builds a new BoardView on the given Context.
                return new BoardView(context);
            // Configures the Json builder so that keys absent from the target class are skipped
            // instead of failing decoding.
            case 15:
                JsonBuilder json = (JsonBuilder) arg;
                json.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            // Passes arg to each registered apply callback in list order while holding
            // Snapshots.lock; the list size is read once, under that lock.
            case 16:
                synchronized (Snapshots.lock) {
                    List callbacks = Snapshots.applyCallbacks;
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((Function1) callbacks.get(i)).invoke(arg);
                    }
                }
                return Unit.INSTANCE;
            // Yields the highest score. COALESCE turns the NULL that MAX gives on an empty table
            // into 0, and 0 is also the result if no row is stepped.
            case 17:
                final SQLiteConnection valueSource3 = (SQLiteConnection) arg;
                final String sql3 = "SELECT COALESCE(MAX(score), 0) FROM high_scores";
                final SQLiteStatement _stmt3 = valueSource3.prepare(sql3);
                try {
                    int _result3 = 0;
                    if (_stmt3.step()) {
                        int maxScore = (int) _stmt3.getLong(0);
                        _result3 = maxScore;
                    }
                    return Integer.valueOf(_result3);
                } finally {
                    _stmt3.close();
                }
            case 18:
                final SQLiteConnection valueSource4 = (SQLiteConnection) arg;
                final String sql4 = "SELECT * FROM high_scores ORDER BY score DESC LIMIT ?";
                final SQLiteStatement _stmt4 = valueSource4.prepare(sql4);
                try {
                    // SQLite parameters are 1-based, so the single LIMIT placeholder is index 1.
                    // Binding 10 returns at most ten scores, highest first.
                    _stmt4.bindLong(1, 10L);
                    int _columnIndexOfId = StatementUtils.columnIndex(_stmt4, "id");
                    int _columnIndexOfScore3 = StatementUtils.columnIndex(_stmt4, "score");
                    int _columnIndexOfRound3 = StatementUtils.columnIndex(_stmt4, "round");
                    int _columnIndexOfMode3 = StatementUtils.columnIndex(_stmt4, "mode");
                    int _columnIndexOfTimestamp3 = StatementUtils.columnIndex(_stmt4, "timestamp");
                    List<HighScoreEntity> _result4 = new ArrayList<>();
                    while (_stmt4.step()) {
                        long id = _stmt4.getLong(_columnIndexOfId);
                        int score = (int) _stmt4.getLong(_columnIndexOfScore3);
                        int round = (int) _stmt4.getLong(_columnIndexOfRound3);
                        String mode = _stmt4.getText(_columnIndexOfMode3);
                        long timestamp = _stmt4.getLong(_columnIndexOfTimestamp3);
                        _result4.add(new HighScoreEntity(id, score, round, mode, timestamp));
                    }
                    return _result4;
                } finally {
                    _stmt4.close();
                }
            case 19:
                ClassSerialDescriptorBuilder descriptorBuilder = (ClassSerialDescriptorBuilder) arg;
                return JsonDescriptors.elementDescriptors(descriptorBuilder);
            // Formats a map entry as key:value with the key rendered as a JsonPrimitive, so it
            // appears quoted; for example key a with value 1 gives "a":1.
            case 20:
                Map.Entry mapEntry = (Map.Entry) arg;
                return JsonElementKt.JsonPrimitive((String) mapEntry.getKey()) + ":" + mapEntry.getValue();
            // Turns a list of numbers into an IntPair from its first two items. Fewer than two
            // items throws, extra items are ignored, and intValue() truncates fractions, so [3,
            // 4.7] gives (3, 4).
            case 21:
                List pair = (List) arg;
                return new IntPair(((Number) pair.get(0)).intValue(), ((Number) pair.get(1)).intValue());
            // Cases 22 and 23 return fixed results, Sentinel.EMPTY and -1 respectively.
            case 22:
                DefaultsHolder defaults = LazyDefaults.DEFAULTS;
                return Sentinel.EMPTY;
            case 23:
                DefaultsHolder defaults2 = LazyDefaults.DEFAULTS;
                return -1;
            // Acts only on an attached node whose coordinator isn't released. An explicit layer
            // just releases the current layer. With no layer block, the pending layer, its owner
            // and the block are cleared before the release. Otherwise the pending fields are
            // cleared, the layer is updated and the new block is stored.
            case 24:
                ModifierNodeEntry nodeEntry = (ModifierNodeEntry) arg;
                if (nodeEntry.isAttached()) {
                    Coordinator coordinator = nodeEntry.coordinator;
                    if (!coordinator.released) {
                        Function1 layerBlock = nodeEntry.spec.layerBlock();
                        if (nodeEntry.spec.explicitLayer() != null) {
                            coordinator.releaseLayer();
                        } else if (layerBlock == null) {
                            coordinator.pendingLayer = null;
                            coordinator.pendingLayerOwner = null;
                            coordinator.layerBlock = null;
                            coordinator.releaseLayer();
                        } else {
                            coordinator.pendingLayer = null;
                            coordinator.pendingLayerOwner = null;
                            coordinator.updateLayer(nodeEntry, 9223372034707292159L, 0L);
                            coordinator.layerBlock = layerBlock;
                        }
                    }
                }
                return Unit.INSTANCE;
            // For an attached node with a layer, removes that layer's entry from the coordinator's
            // map. If a set was stored, the registry releases the layer and the coordinator
            // invalidates the set's members. The set is emptied only after invalidateFor has used
            // it.
            case 25:
                ObjectSet removedSet = null;
                ModifierNodeEntry nodeEntry2 = (ModifierNodeEntry) arg;
                if (nodeEntry2.isAttached()) {
                    Ruler layer = nodeEntry2.layer;
                    if (layer != null) {
                        Coordinator coordinator2 = nodeEntry2.coordinator;
                        ObjectMap layerMap = coordinator2.layerMap;
                        if (layerMap != null) {
                            removedSet = (ObjectSet) layerMap.remove(layer);
                        }
                        if (removedSet != null) {
                            LayerRegistry registry = coordinator2.layerRegistry;
                            if (registry != null) {
                                registry.release(layer);
                            }
                            coordinator2.invalidateFor(removedSet);
                            removedSet.clear();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 26:
                MeasurableList childMeasurables = (MeasurableList) arg;
                return Boolean.TRUE;
            case 27:
                // Writes a flag property through the receiver.
                PropertyReceiver writeWith2 = (PropertyReceiver) arg;
                PropertyWriters.writeFlag(writeWith2);
                return Unit.INSTANCE;
            case 28:
                // Sets the marker key to Unit on the receiver.
                PropertyReceiver writeWith3 = (PropertyReceiver) arg;
                PropertyRef[] properties = PropertyWriters.properties;
                writeWith3.set(PropertyKeys.markerKey, Unit.INSTANCE);
                return Unit.INSTANCE;
            // Formats the range with an inclusive start and an exclusive end; for example start 2
            // and end 5 give [2, 5).
            default:
                HalfOpenRange range = (HalfOpenRange) arg;
                return "[" + range.start + ", " + range.end + ")";
        }
    }
}
