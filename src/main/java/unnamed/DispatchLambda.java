/*
 * Implements many unrelated one-argument callbacks in a single Function1 class. The constructor
 * fixes kind, owner and payload, and invoke switches on kind to cast owner, payload and the
 * incoming argument to the types that branch needs. The branches cover database inserts on an
 * SQLite connection, drawing and scrolling steps, cleanup of coroutines and callbacks, font
 * resolution with caching and a platform fallback, particle rendering, navigation options and
 * listener wiring. Branches share no state beyond the captured objects. Each kind must be paired
 * with objects of the matching types, or the casts throw ClassCastException.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Pair;
import android.view.MotionEvent;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.renvoto.brickblast.data.local.entity.GameSaveEntity;
import com.renvoto.brickblast.data.local.entity.HighScoreEntity;
import com.renvoto.brickblast.data.local.entity.PlayerStatsEntity;
import com.renvoto.brickblast.data.local.entity.PlayerUpgradesEntity;
import com.renvoto.brickblast.data.local.entity.PlayerWalletEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.sequences.SequencesKt;

public final class DispatchLambda implements Function1 {
    /**
     * Selects which branch of invoke runs. It is set once by the constructor, so one instance
     * always acts as the same callback.
     */
    public final int kind;
    /**
     * First captured object. Its expected type depends on kind: a DAO for the database kinds, a
     * renderer for kind 20, a notifier for the default branch.
     */
    public final Object owner;
    /**
     * Second captured object, cast per kind. Kind 17 uses it uncast as a key, and the default
     * branch allows it to be null.
     */
    public final Object payload;

    /**
     * Parameters come in the order owner, kind, payload, which differs from the order the fields
     * are declared in.
     */
    public DispatchLambda(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        int selector = this.kind;
        // Starts at 0 and serves only as the item cursor in kind 16.
        int offset = 0;
        switch (selector) {
            case 0:
                {
                    Sink sink = (Sink) owner;
                    Item item = (Item) payload;
                    Throwable error = (Throwable) value;
                    // The throwable is cast but not consulted, so the item is emitted whether the
                    // completion carried an error or not.
                    sink.emit(item);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AchievementDao_Impl database = (AchievementDao_Impl) owner;
                    ArrayList items = (ArrayList) payload;
                    SQLiteConnection source = (SQLiteConnection) value;
                    // Calling getClass() acts as a null check: a null connection throws
                    // NullPointerException here, before any statement is prepared.
                    source.getClass();
                    InsertAdapter adapter = database.insertAdapter;
                    // INSERT OR REPLACE makes a row with an existing key overwrite the old row
                    // instead of failing, so saving the same ids again updates them.
                    SQLiteStatement statement = source.prepare("INSERT OR REPLACE INTO `achievements` (`id`,`title`,`description`,`target`,`progress`,`unlocked`,`unlockedAt`) VALUES (?,?,?,?,?,?,?)");
                    try {
                        int size = items.size();
                        int index = 0;
                        // One prepared statement is reused for every item: bind, step to execute,
                        // then reset so the next bind starts clean. Null entries are skipped. An
                        // empty list prepares and closes the statement without writing anything.
                        while (index < size) {
                            Object item = items.get(index);
                            index++;
                            if (item != null) {
                                adapter.bind(statement, item);
                                statement.step();
                                statement.reset();
                            }
                        }
                    } catch (Throwable t) {
                        // On failure the statement is closed with the throwable passed along, so
                        // an error from close is attached as suppressed and the original exception
                        // still propagates.
                        try {
                            throw t;
                        } finally {
                            AutoCloseableKt.closeFinally(statement, t);
                        }
                    }
                    // Normal completion closes the statement with no cause. The catch path never
                    // gets here because it rethrows.
                    AutoCloseableKt.closeFinally(statement, null);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ScrollState scroll = (ScrollState) owner;
                    ScrollHolder holder = (ScrollHolder) payload;
                    // The velocity is a packed long holding two float bit patterns: x in the upper
                    // 32 bits and y in the lower 32, as the axis extraction below shows.
                    long packed = ((Velocity) value).packedValue;
                    long delta;
                    // A reversed layout negates both components. Otherwise the scale by 1 leaves
                    // them unchanged.
                    if (scroll.isReversed()) {
                        delta = VectorMath.scale(-1.0F, packed);
                    } else {
                        delta = VectorMath.scale(1.0F, packed);
                    }
                    // Only the component on the scroll axis is kept: the low 32 bits for Vertical
                    // and the high 32 bits otherwise, reinterpreted as a float. For example, a
                    // packed value whose low half holds the bits of 1200.0 yields 1200.0 on a
                    // vertical scroller.
                    float pixels = Float.intBitsToFloat((int) (scroll.orientation == Orientation.Vertical ? delta & 0xffffffffL
                            : delta >> 32));
                    // The axis value passes through the density's toPx before it is applied to the
                    // holder.
                    ScrollHolder.apply(holder, scroll.density.toPx(pixels));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    PopupHost host = (PopupHost) owner;
                    PositionProvider provider = (PositionProvider) payload;
                    Signal signal = (Signal) value;
                    // The provider is stored before update runs, so the update works with the new
                    // provider. Flag(0) is what this callback returns.
                    host.setPositionProvider(provider);
                    host.update();
                    return new Flag(0);
                }
            case 4:
                {
                    Sheet sheet = (Sheet) owner;
                    Layer layer = (Layer) payload;
                    // The incoming layer is combined with the captured layer through its apply,
                    // and the combined result goes to the sheet.
                    sheet.apply(((Layer) value).apply(layer));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Session session = (Session) owner;
                    Waiter waiter = (Waiter) payload;
                    Event event = (Event) value;
                    Unit unit = Unit.INSTANCE;
                    // Any pending cancellable is cancelled and cleared first. Then the waiting
                    // continuation is resumed with Unit and cleared. A repeated event therefore
                    // finds both fields null and does nothing.
                    Cancellable cancellable = session.cancellable;
                    if (cancellable != null) {
                        cancellable.cancel();
                    }
                    session.cancellable = null;
                    Continuation continuation = waiter.continuation;
                    if (continuation != null) {
                        continuation.resumeWith(unit);
                    }
                    waiter.continuation = null;
                    return unit;
                }
            case 6:
                {
                    Painter painter = (Painter) owner;
                    Brush brush = (Brush) payload;
                    // Draws the captured painter into the incoming draw scope at the brush's size.
                    DrawScope.drawPainter((DrawScope) value, painter, brush.size);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    PainterContent content = (PainterContent) owner;
                    Modifier modifier = (Modifier) payload;
                    ContentScope scope = (ContentScope) value;
                    // drawContent runs first so the painter is drawn on top of the node's own
                    // content. Swapping the two calls would let the content cover the painter.
                    scope.drawContent();
                    PainterUtils.paint(scope, content, modifier, 0.0F, null, 60);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    PainterHolder holder = (PainterHolder) owner;
                    Modifier modifier = (Modifier) payload;
                    ContentScope scope = (ContentScope) value;
                    // Works the same as kind 7, but reads the painter from the holder at call
                    // time, so a painter replaced on the holder is used on the next draw.
                    scope.drawContent();
                    PainterUtils.paint(scope, holder.painter, modifier, 0.0F, null, 60);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Subscription subscription = (Subscription) owner;
                    Deferred deferred = (Deferred) payload;
                    Throwable error = (Throwable) value;
                    // Cancels the deferred through the subscription's handle. The throwable is not
                    // inspected, so this runs the same way for normal completion and for failure.
                    subscription.handle.cancel(deferred);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Sink sink = (Sink) owner;
                    Lease lease = (Lease) payload;
                    Throwable error = (Throwable) value;
                    // Emits the lease regardless of the throwable, in the same way that kind 0
                    // emits its item.
                    sink.emit(lease);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Resolver resolver = (Resolver) owner;
                    Request request = (Request) payload;
                    // Resolves a font request into a Sync result, a Pending result, or a failure.
                    // Sources with a candidate list go through weight matching and the caches. Any
                    // other source falls through to the platform lookup further down.
                    Function1 callback = (Function1) value;
                    ResolverScope scope = resolver.scope;
                    Fetcher fetcher = resolver.fetcher;
                    Fallback fallback = resolver.fallback;
                    // Calling getClass() on the scope acts as a null check.
                    scope.getClass();
                    Source source = request.source;
                    Object result;
                    // Only sources with a candidate list take the matching path. Any other source
                    // leaves result null for the platform fallback.
                    if (!(source instanceof SourceWithCandidates)) {
                        result = null;
                    } else {
                        List candidates = ((SourceWithCandidates) source).candidates;
                        FontWeight weight = request.weight;
                        int style = request.style;
                        int size = candidates.size();
                        ArrayList list = new ArrayList<>(size);
                        int size1 = candidates.size();
                        for (int i1 = 0; i1 < size1; i1++) {
                            Object c3;
                            Object c4 = c3 = candidates.get(i1);
                            // The first pass keeps candidates whose weight equals the request
                            // exactly, but only when the requested style is 0. A non-zero style
                            // leaves this list empty.
                            if (ObjectsUtil.areEqual(((Candidate) c3).weight, weight) && style == 0) {
                                list.add(c4);
                            }
                        }
                        // With no exact match, candidates are narrowed by style. Style 0 keeps
                        // every candidate. Any other style empties the filtered list, and the full
                        // list is used instead.
                        if (list.isEmpty()) {
                            int size2 = candidates.size();
                            ArrayList list1 = new ArrayList<>(size2);
                            int size3 = candidates.size();
                            for (int i1 = 0; i1 < size3; i1++) {
                                Object c3;
                                Object c4 = c3 = candidates.get(i1);
                                ((Candidate) c3).getClass();
                                if (style == 0) {
                                    list1.add(c4);
                                }
                            }
                            if (!list1.isEmpty()) {
                                candidates = list1;
                            }
                            // Requests lighter than NORMAL prefer the closest lighter weight and
                            // fall back to the closest heavier one.
                            int cmp = weight.compareTo(FontWeight.NORMAL);
                            int weightValue = weight.weight;
                            if (cmp < 0) {
                                int size4 = candidates.size();
                                FontWeight nearLow = null;
                                FontWeight nearHigh = null;
                                // One scan finds the closest weight below the request and the
                                // closest weight at or above it. An exact match sets both and
                                // stops the scan. For example, request 300 with candidates 200,
                                // 400 and 500 gives nearLow 200 and nearHigh 400.
                                for (int i1 = 0; i1 < size4; i1++) {
                                    FontWeight w = ((Candidate) candidates.get(i1)).weight;
                                    int wv = w.weight;
                                    if (ObjectsUtil.compare(wv, weightValue) < 0) {
                                        if (nearLow == null || ObjectsUtil.compare(wv, nearLow.weight) > 0) {
                                            nearLow = w;
                                        }
                                    } else {
                                        if (ObjectsUtil.compare(wv, weightValue) <= 0) {
                                            nearLow = w;
                                            nearHigh = nearLow;
                                            break;
                                        }
                                        if (nearHigh == null || ObjectsUtil.compare(wv, nearHigh.weight) < 0) {
                                            nearHigh = w;
                                        }
                                    }
                                }
                                // nearHigh is used only when nothing lighter exists. For example,
                                // request 300 with candidates 400 and 500 picks 400.
                                if (nearLow == null) {
                                    nearLow = nearHigh;
                                }
                                int size5 = candidates.size();
                                list = new ArrayList<>(size5);
                                int size6 = candidates.size();
                                // Every candidate carrying the chosen weight is collected, so
                                // several entries at that weight can all match.
                                for (int i1 = 0; i1 < size6; i1++) {
                                    Object c3;
                                    Object c4 = c3 = candidates.get(i1);
                                    if (ObjectsUtil.areEqual(((Candidate) c3).weight, nearLow)) {
                                        list.add(c4);
                                    }
                                }
                            } else {
                                FontWeight medium = FontWeight.MEDIUM;
                                // A request heavier than MEDIUM reverses the preference. The closest
                                // heavier weight wins, and the closest lighter weight is used only
                                // when nothing is heavier. Example: for 800 with candidates 700
                                // and 900, the pick is 900.
                                if (weight.compareTo(medium) > 0) {
                                    // Uses the same scan as the light branch. Only the preference
                                    // applied after the scan differs.
                                    int size4 = candidates.size();
                                    FontWeight nearLow = null;
                                    FontWeight nearHigh = null;
                                    for (int i1 = 0; i1 < size4; i1++) {
                                        FontWeight w = ((Candidate) candidates.get(i1)).weight;
                                        int wv = w.weight;
                                        if (ObjectsUtil.compare(wv, weightValue) < 0) {
                                            if (nearLow == null || ObjectsUtil.compare(wv, nearLow.weight) > 0) {
                                                nearLow = w;
                                            }
                                        } else {
                                            if (ObjectsUtil.compare(wv, weightValue) <= 0) {
                                                nearLow = w;
                                                nearHigh = nearLow;
                                                break;
                                            }
                                            if (nearHigh == null || ObjectsUtil.compare(wv, nearHigh.weight) < 0) {
                                                nearHigh = w;
                                            }
                                        }
                                    }
                                    if (nearHigh != null) {
                                        nearLow = nearHigh;
                                    }
                                    int size5 = candidates.size();
                                    list = new ArrayList<>(size5);
                                    int size6 = candidates.size();
                                    for (int i1 = 0; i1 < size6; i1++) {
                                        Object c3;
                                        Object c4 = c3 = candidates.get(i1);
                                        if (ObjectsUtil.areEqual(((Candidate) c3).weight, nearLow)) {
                                            list.add(c4);
                                        }
                                    }
                                } else {
                                    // A request from NORMAL to MEDIUM considers only candidates at
                                    // or below MEDIUM. Among them it prefers the closest heavier
                                    // weight, then the closest lighter one.
                                    int size4 = candidates.size();
                                    FontWeight nearLow = null;
                                    FontWeight nearHigh = null;
                                    for (int i1 = 0; i1 < size4; i1++) {
                                        FontWeight w = ((Candidate) candidates.get(i1)).weight;
                                        // Candidates heavier than MEDIUM are skipped entirely in
                                        // this scan.
                                        if (ObjectsUtil.compare(w.weight, medium.weight) <= 0) {
                                            int wv = w.weight;
                                            if (ObjectsUtil.compare(wv, weightValue) < 0) {
                                                if (nearLow == null || ObjectsUtil.compare(wv, nearLow.weight) > 0) {
                                                    nearLow = w;
                                                }
                                            } else {
                                                if (ObjectsUtil.compare(wv, weightValue) <= 0) {
                                                    nearLow = w;
                                                    nearHigh = nearLow;
                                                    break;
                                                }
                                                if (nearHigh == null || ObjectsUtil.compare(wv, nearHigh.weight) < 0) {
                                                    nearHigh = w;
                                                }
                                            }
                                        }
                                    }
                                    // When both a heavier and a lighter candidate exist within the
                                    // range, the heavier one is chosen.
                                    if (nearHigh != null) {
                                        nearLow = nearHigh;
                                    }
                                    int size5 = candidates.size();
                                    list = new ArrayList<>(size5);
                                    int size6 = candidates.size();
                                    for (int i1 = 0; i1 < size6; i1++) {
                                        Object c3;
                                        Object c4 = c3 = candidates.get(i1);
                                        if (ObjectsUtil.areEqual(((Candidate) c3).weight, nearLow)) {
                                            list.add(c4);
                                        }
                                    }
                                    // If no candidate sits at or below MEDIUM, the search repeats
                                    // over candidates at or above MEDIUM with the same preference.
                                    if (list.isEmpty()) {
                                        FontWeight lowerBound = FontWeight.MEDIUM;
                                        int size7 = candidates.size();
                                        FontWeight lowest = null;
                                        FontWeight highest = null;
                                        for (int i1 = 0; i1 < size7; i1++) {
                                            FontWeight w = ((Candidate) candidates.get(i1)).weight;
                                            // Keeps only candidates whose weight is at least
                                            // MEDIUM.
                                            if (lowerBound == null || ObjectsUtil.compare(w.weight, lowerBound.weight) >= 0) {
                                                int wv = w.weight;
                                                if (ObjectsUtil.compare(wv, weightValue) < 0) {
                                                    if (lowest == null || ObjectsUtil.compare(wv, lowest.weight) > 0) {
                                                        lowest = w;
                                                    }
                                                } else {
                                                    if (ObjectsUtil.compare(wv, weightValue) <= 0) {
                                                        lowest = w;
                                                        highest = lowest;
                                                        break;
                                                    }
                                                    if (highest == null || ObjectsUtil.compare(wv, highest.weight) < 0) {
                                                        highest = w;
                                                    }
                                                }
                                            }
                                        }
                                        if (highest != null) {
                                            lowest = highest;
                                        }
                                        int size8 = candidates.size();
                                        list = new ArrayList<>(size8);
                                        int size9 = candidates.size();
                                        for (int i1 = 0; i1 < size9; i1++) {
                                            Object c3;
                                            Object c4 = c3 = candidates.get(i1);
                                            if (ObjectsUtil.areEqual(((Candidate) c3).weight, lowest)) {
                                                list.add(c4);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        FetchSource fetchSource = scope.fetchSource;
                        Pair pair;
                        // The first matched candidate is the one loaded. With no match, the
                        // fallback supplies the value directly.
                        if (list.size() > 0) {
                            Candidate candidate = (Candidate) list.get(0);
                            candidate.getClass();
                            TypefaceFactory lock = (TypefaceFactory) fetchSource.lock;
                            Object loaded;
                            l5: {
                                // Under the factory lock, the memory LRU is checked first and then
                                // the disk cache. A hit in either leaves the labelled block with
                                // that entry's value, which may itself be null.
                                synchronized (lock) {
                                    fetcher.getClass();
                                    CacheKey key = new CacheKey(candidate);
                                    CacheEntry entry = (CacheEntry) ((LruCache) fetchSource.lru).get(key);
                                    if (entry == null) {
                                        entry = (CacheEntry) ((DiskCache) fetchSource.disk).get(key);
                                    }
                                    if (entry != null) {
                                        loaded = entry.value;
                                        break l5;
                                    }
                                }
                                // The fetch runs outside the lock, so the lock is not held while
                                // loading. Any Exception from the fetcher is replaced by the
                                // fallback's result.
                                try {
                                    loaded = fetcher.load(candidate);
                                } catch (Exception e) {
                                    loaded = fallback.invoke(request);
                                }
                                fetchSource.getClass();
                                fetcher.getClass();
                                CacheKey key = new CacheKey(candidate);
                                // A null result is recorded in the disk cache as an empty entry,
                                // and a real value goes into the LRU. A later request for the same
                                // candidate then hits one of the two caches and skips the fetch.
                                synchronized ((TypefaceFactory) fetchSource.lock) {
                                    if (loaded == null) {
                                        ((DiskCache) fetchSource.disk).put(key, new CacheEntry(null));
                                    } else {
                                        ((LruCache) fetchSource.lru).put(key, new CacheEntry(loaded));
                                    }
                                }
                            }
                            // A null from the cache or the fetch is replaced by the fallback's
                            // value before synthesize is called.
                            Object fontValue = loaded == null ? fallback.invoke(request) : loaded;
                            // synthesize receives the request's scope, weight and style alongside
                            // the font value and the chosen candidate.
                            Object typeface = TextUtils.synthesize(request.scope, fontValue, candidate, request.weight, request.style);
                            pair = new Pair(null, typeface);
                        } else {
                            Object fallbackValue = fallback.invoke(request);
                            pair = new Pair(null, fallbackValue);
                        }
                        List resolved = (List) pair.first;
                        Object fontFamily = pair.second;
                        // A null list means the typeface is already in hand, and it is wrapped as
                        // a finished Sync result. Otherwise a LoadRequest is launched on the
                        // resolver's coroutine scope and returned inside a Pending result.
                        if (resolved == null) {
                            result = new Sync(fontFamily, true);
                        } else {
                            FetchSource loader = resolver.scope.fetchSource;
                            LoadRequest loadRequest = new LoadRequest(resolved, fontFamily, request, loader, callback, fetcher);
                            ColorUtils.launch(resolver.scope.scope, null, new Loader(loadRequest, null, 5), 1);
                            result = new Pending(loadRequest);
                        }
                    }
                    // Platform lookup for sources that had no candidate list.
                    if (result == null) {
                        TypefaceFactory platformTypefaces = (TypefaceFactory) resolver.loader.typefaces;
                        Source src = request.source;
                        int style = request.style;
                        FontWeight weight = request.weight;
                        l6: {
                            Typeface typeface;
                            // A null source or a resource font family maps to the default
                            // typeface. A sans-serif family gets a named family. Any other source
                            // yields null and ends in the failure below.
                            if (src != null && !(src instanceof ResourceFontFamily)) {
                                if (!(src instanceof SansSerifFontFamily)) {
                                    result = null;
                                    break l6;
                                }
                                SansSerifFontFamily sansSerif = (SansSerifFontFamily) src;
                                // Variant 0 builds sans-serif directly from weight and style.
                                // Other variants pick a named family by weight.
                                switch (platformTypefaces.variant) {
                                    case 0:
                                        {
                                            sansSerif.getClass();
                                            typeface = TypefaceFactory.create("sans-serif", weight, style);
                                            break;
                                        }
                                    default:
                                        {
                                            sansSerif.getClass();
                                            // weight / 100 picks the family: 0-1 thin, 2-3 light,
                                            // 4 plain, 5 medium, 8-10 black, and anything else
                                            // plain sans-serif. For example, weight 350 gives 3
                                            // and sans-serif-light, while weight 700 gives 7 and
                                            // plain sans-serif.
                                            int i1 = weight.weight / 100;
                                            String s;
                                            if (i1 >= 0 && i1 < 2) {
                                                s = "sans-serif-thin";
                                            } else if (2 <= i1 && i1 < 4) {
                                                s = "sans-serif-light";
                                            } else if (i1 != 4) {
                                                if (i1 == 5) {
                                                    s = "sans-serif-medium";
                                                } else if ((6 > i1 || i1 >= 8) && (8 <= i1 && i1 < 11)) {
                                                    s = "sans-serif-black";
                                                } else {
                                                    s = "sans-serif";
                                                }
                                            } else {
                                                s = "sans-serif";
                                            }
                                            // A named family that comes back equal to the default
                                            // typeface with synthesis, or to the unnamed platform
                                            // typeface, counts as unavailable. Plain sans-serif is
                                            // created in its place.
                                            if (s.length() == 0 || ObjectsUtil.areEqual(typeface = TypefaceFactory.createPlatform(s, weight, style),
                                                    Typeface.create(Typeface.DEFAULT, FontStyles.synthesis(style, weight)))
                                                    || ObjectsUtil.areEqual(typeface, TypefaceFactory.createPlatform(null, weight, style))) {
                                                typeface = null;
                                            }
                                            if (typeface == null) {
                                                typeface = TypefaceFactory.createPlatform("sans-serif", weight, style);
                                            }
                                            break;
                                        }
                                }
                            } else {
                                switch (platformTypefaces.variant) {
                                    case 0:
                                        typeface = TypefaceFactory.create(null, weight, style);
                                        break;
                                    default:
                                        typeface = TypefaceFactory.createPlatform(null, weight, style);
                                        break;
                                }
                            }
                            result = new Sync(typeface, true);
                        }
                        // For source types the platform path does not handle, Errors.fail reports
                        // that the font could not be loaded.
                        if (result == null) {
                            Errors.fail("Could not load font");
                            result = null;
                        }
                    }
                    return result;
                }
            case 12:
                {
                    GameSaveDao_Impl repo = (GameSaveDao_Impl) owner;
                    GameSaveEntity entity = (GameSaveEntity) payload;
                    SQLiteConnection source = (SQLiteConnection) value;
                    source.getClass();
                    // The entity goes to the DAO's adapter on the given connection. Kinds 14, 25,
                    // 26 and 27 do the same for their own entity types.
                    repo.adapter.insert(source, entity);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Ticker ticker = (Ticker) owner;
                    Task task = (Task) payload;
                    Throwable error = (Throwable) value;
                    // Removes the task from the ticker's handler on completion, with or without an
                    // error, so the task cannot run afterwards.
                    ticker.handler.removeCallbacks(task);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    HighScoreDao_Impl repo = (HighScoreDao_Impl) owner;
                    HighScoreEntity entity = (HighScoreEntity) payload;
                    SQLiteConnection source = (SQLiteConnection) value;
                    source.getClass();
                    repo.adapter.insert(source, entity);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Launcher launcher = (Launcher) owner;
                    LaunchRequest request = (LaunchRequest) payload;
                    Signal signal = (Signal) value;
                    // Registers the request and sets pending to true, then returns an ArgLambda of
                    // kind 1 bound to the same launcher and request.
                    launcher.registry.register(request);
                    launcher.pending.setValue(Boolean.TRUE);
                    return new ArgLambda(launcher, 1, request);
                }
            case 16:
                {
                    PageLoader loader = (PageLoader) owner;
                    Sizer sizer = (Sizer) payload;
                    // Loads the page for the given index and pairs each item's absolute index with
                    // a Dimension measured from its span.
                    PageResult page = loader.load((Integer) value);
                    int index = page.firstIndex;
                    List items = page.items;
                    int size = items.size();
                    ArrayList list = new ArrayList<>(size);
                    int size1 = items.size();
                    int i1 = 0;
                    for (; offset < size1; offset++) {
                        // The span is taken from the low 32 bits of the item's packed value.
                        int span = (int) ((GridItemSpan) items.get(offset)).packedValue;
                        Integer integer = index;
                        // sizeOf receives the running total of spans before this item. For
                        // example, firstIndex 10 with spans 1, 2 and 1 yields index 10 at offset
                        // 0, index 11 at offset 1 and index 12 at offset 3.
                        long measured = sizer.sizeOf(i1, span);
                        Dimension dimension = new Dimension(measured);
                        list.add(new Pair(integer, dimension));
                        index++;
                        i1 += span;
                    }
                    return list;
                }
            case 17:
                {
                    Observer observer = (Observer) owner;
                    Object key = payload;
                    Signal signal = (Signal) value;
                    // Adds the key to the store, then returns an ArgLambda of kind 2 bound to the
                    // same observer and key.
                    observer.store.add(key);
                    return new ArgLambda(observer, 2, key);
                }
            case 18:
                {
                    Mapper mapper = (Mapper) owner;
                    Keyed keyed = (Keyed) payload;
                    Map map = (Map) value;
                    // Builds a new Observer on each call from the mapper, the incoming map and the
                    // keyed payload.
                    return new Observer(mapper, map, keyed);
                }
            case 19:
                {
                    Listeners listeners = (Listeners) owner;
                    Listener listener = (Listener) payload;
                    // Each call appends a new entry, so the same value added twice appears twice.
                    listeners.entries.add(new ListenerEntry(value, listener));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    BrickRenderer renderer = (BrickRenderer) owner;
                    Canvas canvas = (Canvas) payload;
                    Particle particle = (Particle) value;
                    particle.getClass();
                    // Alpha fades linearly with age. At age 0 it is 255. At half the lifetime, (1
                    // - 0.5) * 255 = 127.5 truncates to 127. Clamping keeps ages past the lifetime
                    // at 0.
                    int alpha = IntMath.clamp((int) ((1.0F - particle.age / particle.lifetime) * 255.0F), 0, 255);
                    Paint paint = renderer.particlePaint;
                    long color = particle.color;
                    // The color's channels are scaled from 0-1 floats to 0-255 and clamped, then
                    // combined with the fade alpha.
                    paint.setColor(android.graphics.Color.argb(alpha, IntMath.clamp((int) (ColorOps.red(color) * 255.0F), 0, 255),
                            IntMath.clamp((int) (ColorOps.green(color) * 255.0F), 0, 255), IntMath.clamp((int) (ColorOps.blue(color) * 255.0F), 0, 255)));
                    // Shape ordinal 0 draws at (age + 1) * radius, ordinal 1 at radius and ordinal
                    // 2 at twice the radius. Any other ordinal reports an unmatched branch and
                    // returns null without drawing.
                    int ordinal = particle.shape.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Errors.noWhenBranchMatched();
                                return null;
                            }
                            canvas.drawCircle(particle.x, particle.y, particle.radius * 2.0F, paint);
                        } else {
                            canvas.drawCircle(particle.x, particle.y, particle.radius, paint);
                        }
                    } else {
                        float x = particle.x;
                        float y = particle.y;
                        float radius = particle.radius;
                        canvas.drawCircle(x, y, (particle.age + 1.0F) * radius, paint);
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    NavDestination destination = (NavDestination) owner;
                    NavState state = NavState.of((NavHostController) payload);
                    NavOptionsBuilder builder = (NavOptionsBuilder) value;
                    // Calling getClass() on the builder acts as a null check.
                    builder.getClass();
                    NavOptions options = new NavOptions(builder);
                    // Enter and exit animations are both set to 0 for every navigation built here.
                    options.enterAnim = 0;
                    options.exitAnim = 0;
                    // Only a NavGraph destination goes through the pop-up logic. Any other
                    // destination leaves the builder with just the animation settings.
                    if (destination instanceof NavGraph) {
                        int rootId = NavDestination.companionId;
                        // Walks the destination's hierarchy looking for the parent of the current
                        // destination. Finding it ends the loop with no pop-up configured.
                        Iterator iterator = IntMath.hierarchy(destination).iterator();
                        NavDestination current;
                        NavDestination target;
                        do {
                            // When the walk ends without a match, the pop-up target is the last
                            // element of the sequence generated from the state's graph. It is
                            // popped with saved state and the inclusive flag that PopUpToBuilder
                            // starts with.
                            if (!iterator.hasNext()) {
                                int graphId = NavGraph.companionId;
                                NavGraph startGraph = state.graph;
                                if (startGraph != null) {
                                    Iterator iterator1 = SequencesKt.generateSequence(startGraph, new Predicate(9)).iterator();
                                    // An empty sequence throws NoSuchElementException.
                                    if (!iterator1.hasNext()) {
                                        throw new NoSuchElementException("Sequence is empty.");
                                    }
                                    Object last = iterator1.next();
                                    while (iterator1.hasNext()) {
                                        last = iterator1.next();
                                    }
                                    int popUpToId = ((NavDestination) last).impl.id;
                                    PopUpToBuilder builder1 = new PopUpToBuilder();
                                    builder1.setSaveState(true);
                                    builder.popUpTo(popUpToId, popUp -> { popUp.setInclusive(builder1.getInclusive()); popUp.setSaveState(builder1.getSaveState()); return Unit.INSTANCE; });
                                    break;
                                }
                                // With no graph set, Errors.fail reports that setGraph was never
                                // called.
                                Errors.fail("You must call setGraph() before calling getGraph()");
                                return null;
                            }
                            current = (NavDestination) iterator.next();
                            target = state.currentDestination();
                        } while (!ObjectsUtil.areEqual(current, target != null ? target.parent : null));
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    State state = (State) owner;
                    Subject subject = (Subject) payload;
                    Signal signal = (Signal) value;
                    // Wraps the state and subject in an ArgLambda of kind 3. The signal argument
                    // is not used.
                    return new ArgLambda(state, 3, subject);
                }
            case 23:
                {
                    NavHostController host = (NavHostController) owner;
                    NavGraphRef graph = (NavGraphRef) payload;
                    Signal signal = (Signal) value;
                    graph.getClass();
                    NavState state = NavState.of(host);
                    NavListener listener = state.listener;
                    // The listener moves only when the graph reference changes. It is removed from
                    // the previous graph's links when both exist, then added to the new graph's
                    // links. Sending the same graph again therefore does not add the listener a
                    // second time.
                    if (!graph.equals(state.graphRef)) {
                        NavGraphRef previous = state.graphRef;
                        if (previous != null) {
                            LinkSet links = previous.getLinks();
                            if (links != null) {
                                links.removeListener(listener);
                            }
                        }
                        state.graphRef = graph;
                        graph.getLinks().addListener(listener);
                    }
                    return new Flag(1);
                }
            case 24:
                {
                    DrawParams params = (DrawParams) owner;
                    Painter painter = (Painter) payload;
                    DrawScope scope = (DrawScope) value;
                    boolean filled = params.filled;
                    float startRadius = params.startRadius;
                    // Filled drawing passes both radii converted to pixels. Outlined drawing
                    // passes the same radii plus a fourth argument of 0.0F.
                    if (filled) {
                        DrawScope.drawFilled(scope, painter, scope.toPx(startRadius), scope.toPx(params.endRadius));
                    } else {
                        scope.drawOutlined(painter, scope.toPx(startRadius), scope.toPx(params.endRadius), 0.0F);
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    StatsDao_Impl dao = (StatsDao_Impl) owner;
                    PlayerStatsEntity entity = (PlayerStatsEntity) payload;
                    SQLiteConnection source = (SQLiteConnection) value;
                    source.getClass();
                    dao.adapter.insert(source, entity);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    UpgradesDao_Impl dao = (UpgradesDao_Impl) owner;
                    PlayerUpgradesEntity entity = (PlayerUpgradesEntity) payload;
                    SQLiteConnection source = (SQLiteConnection) value;
                    source.getClass();
                    dao.adapter.insert(source, entity);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    WalletDao_Impl dao = (WalletDao_Impl) owner;
                    PlayerWalletEntity entity = (PlayerWalletEntity) payload;
                    SQLiteConnection source = (SQLiteConnection) value;
                    source.getClass();
                    dao.adapter.insert(source, entity);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    TouchState touch = (TouchState) owner;
                    Dispatcher dispatcher = (Dispatcher) payload;
                    MotionEvent event = (MotionEvent) value;
                    // On ACTION_DOWN (masked action 0), the handler's boolean answer sets the
                    // dispatch result. Later actions still go to the handler, but its answer is
                    // discarded, so the result stays as set at the down event.
                    if (event.getActionMasked() == 0) {
                        touch.result = ((Boolean) ((Handler) dispatcher.getCallback()).invoke(event)).booleanValue() ? DispatchResult.Dispatching
                                : DispatchResult.NotDispatching;
                    } else {
                        ((Handler) dispatcher.getCallback()).invoke(event);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Handles kind 29 and any value not matched above. It publishes to the
                    // notifier first, then passes the same value to the consumer when one was
                    // captured. With a null consumer it only publishes.
                    Notifier notifier = (Notifier) owner;
                    Consumer consumer = (Consumer) payload;
                    notifier.publish(value);
                    if (consumer != null) {
                        consumer.accept(value);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
