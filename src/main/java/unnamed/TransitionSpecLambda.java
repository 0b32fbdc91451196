/*
 * A Kotlin function object whose mode picks its behaviour: mode 0 maps a pair of transition keys
 * to an animation spec, and any other mode maps one key to its packed size. For the current key
 * the size is owner.lastSize, or initialValue when lastSize equals the constant passed to
 * sameSize. For any other key it is the value of the State stored in owner.transition.sizes, or 0
 * when no State exists.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransitionSpecLambda extends Lambda implements Function1 {
    public final int mode;
    public final ScrollOwner owner;
    public final long initialValue;

    public TransitionSpecLambda(ScrollOwner owner, long initialValue, int t) {
        super(1);
        this.mode = t;
        this.owner = owner;
        this.initialValue = initialValue;
    }

    @Override
    public final Object invoke(Object obj) {
        long fromSize;
        // Mode 0 passes the from and to sizes to the spec's factory. When no spec is set or the
        // factory returns null, a spring built from the fixed arguments below is returned.
        switch (this.mode) {
            case 0:
                AnimationKeys animationSpecs = (AnimationKeys) obj;
                if (ObjectsUtil.equal(animationSpecs.from(), this.owner.transition.getCurrentKey())) {
                    fromSize = PackedSize.sameSize(this.owner.lastSize, -9223372034707292160L) ? this.initialValue : this.owner.lastSize;
                } else {
                    State sizeAnimation = (State) this.owner.transition.sizes.get(animationSpecs.from());
                    fromSize = sizeAnimation != null ? ((PackedSize) sizeAnimation.getValue()).packedValue : 0;
                }
                State sizeAnimation2 = (State) this.owner.transition.sizes.get(animationSpecs.to());
                long toSize = sizeAnimation2 != null ? ((PackedSize) sizeAnimation2.getValue()).packedValue : 0;
                TransitionSpec spec = (TransitionSpec) this.owner.spec.getValue();
                ItemFactory invoke = spec != null ? (ItemFactory) spec.factory.invoke(new PackedSize(fromSize), new PackedSize(toSize)) : null;

                return (invoke == null) ? SpringSpecs.spring(0.0f, 400.0f, null, 5) : invoke;
            default:
                if (ObjectsUtil.equal(obj, this.owner.transition.getCurrentKey())) {
                    return new PackedSize(PackedSize.sameSize(this.owner.lastSize, -9223372034707292160L) ? this.initialValue : this.owner.lastSize);
                }
                State sizeAnimation3 = (State) this.owner.transition.sizes.get(obj);
                return new PackedSize(sizeAnimation3 != null ? ((PackedSize) sizeAnimation3.getValue()).packedValue : 0);
        }
    }
}
