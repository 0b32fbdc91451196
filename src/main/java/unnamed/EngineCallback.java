/*
 * Adapts the engine's hit and pickup handling to Kotlin function objects that the physics step
 * calls. The ball argument is ignored.
 */
package unnamed;

import com.renvoto.brickblast.domain.model.Brick;
import com.renvoto.brickblast.domain.model.Collectable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The physics step's two-argument hooks into the engine: kinds 0 and 2 get (brick, ball) when a
 * ball hits a brick, which takes damage; kinds 1 and 3 get (collectable, ball) when a ball takes a
 * pickup, which is collected.
 */
public final class EngineCallback implements Function2 {
    public final BrickGameEngine engine;
    public final int kind;

    public EngineCallback(BrickGameEngine engine, int kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object target, Object ball) {
        // Any kind other than 1 or 3 is treated as a brick hit. A target of the wrong type fails
        // its cast with ClassCastException.
        if (kind == 1 || kind == 3) {
            engine.collect((Collectable) target);
        } else {
            engine.damageBrick((Brick) target);
        }
        return Unit.INSTANCE;
    }
}
