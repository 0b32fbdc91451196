/*
 * Adapts the engine's brick destruction to a Kotlin function object for the physics step. Every
 * call returns Unit.
 */
package unnamed;

import com.renvoto.brickblast.domain.model.Brick;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The physics step's one-argument hooks into the engine: kinds 0 and 2 get a brick the last hit
 * broke, which is destroyed with its reward; kinds 1 and 3 get a ball after a bounce, which needs
 * nothing more.
 */
public final class EngineListener implements Function1 {
    public final BrickGameEngine engine;
    public final int kind;

    public EngineListener(BrickGameEngine engine, int kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object target) {
        // Kinds 1 and 3, and any other kinds, do nothing. For kinds 0 and 2, a target that is not
        // a Brick fails the cast.
        if (kind == 0 || kind == 2) {
            engine.destroyBrick((Brick) target, true);
        }
        return Unit.INSTANCE;
    }
}
