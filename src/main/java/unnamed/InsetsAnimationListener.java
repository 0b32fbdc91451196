/*
 * Animates changes in a view's window insets when they arrive after layout. Each call compares the
 * incoming insets with lastInsets for each type bit, then builds an animation for the types whose
 * insets only grew or only shrank. The interpolator and duration are chosen from those bits, and
 * the insets are then passed on through InsetsUtils.dispatchApplyInsets. lastInsets is the shared
 * state: the constructor seeds it, and each call replaces it with the new insets except the early
 * return where the view's stored tag value already equals them.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;

public final class InsetsAnimationListener implements View.OnApplyWindowInsetsListener {
    public final InsetsTag originalListener;
    public WindowInsetsWrapper lastInsets;

    /**
     * Seeds lastInsets from the view's root insets, rebuilt through the implementation chosen by
     * SDK level (34 and up, 30 and up, 29, or older). It is left null when the root has no insets,
     * and the first laid-out call then tries again.
     */
    public InsetsAnimationListener(View v, InsetsTag originalListener) {
        this.originalListener = originalListener;

        WindowInsetsWrapper initialInsets = WindowInsetsHelper.getRootInsets(v);
        if (initialInsets != null) {
            InsetsTransition impl;
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 34) {
                impl = new Api34InsetsImpl(initialInsets);
            } else if (sdkInt >= 30) {
                impl = new Api30InsetsImpl(initialInsets);
            } else if (sdkInt >= 29) {
                impl = new Api29InsetsImpl(initialInsets);
            } else {
                impl = new BaseInsetsImpl(initialInsets);
            }
            initialInsets = impl.build();
        } else {
            initialInsets = null;
        }
        this.lastInsets = initialInsets;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        // Before layout there is nothing to animate, so the insets are recorded and passed on
        // unchanged.
        if (!v.isLaidOut()) {
            lastInsets = WindowInsetsWrapper.fromWindowInsets(v, insets);
            return InsetsUtils.dispatchApplyInsets(v, insets);
        } else {
            WindowInsetsWrapper current = WindowInsetsWrapper.fromWindowInsets(v, insets);
            InsetsValues currentValues = current.values;
            if (lastInsets == null) {
                lastInsets = WindowInsetsHelper.getRootInsets(v);
            }
            WindowInsetsWrapper previous = lastInsets;
            // With no earlier insets from either source there is no start state, so the current
            // insets become the baseline without animating.
            if (previous == null) {
                lastInsets = current;
                return InsetsUtils.dispatchApplyInsets(v, insets);
            } else {
                InsetsTag original = InsetsUtils.getOriginalListener(v);
                if (original != null) {
                    // When the tag's stored value equals the incoming insets, they are dispatched
                    // and lastInsets is left unchanged.
                    Boolean areEqual = Objects.equals((WindowInsetsWrapper) original.value, current);

                    if (areEqual) {
                        return InsetsUtils.dispatchApplyInsets(v, insets);
                    }
                }

                int appearingTypes = 0;
                int disappearingTypes = 0;

                previous = lastInsets;
                // Walks ten single-bit types, from 1 up to 512.
                for (int type = 1; type <= 512; type <<= 1) {

                    EdgeInsets newInsets = currentValues.getInsets(type);
                    EdgeInsets oldInsets = previous.values.getInsets(type);

                    int newLeft = newInsets.left;
                    int oldLeft = oldInsets.left;
                    int newTop = newInsets.top;
                    int oldTop = oldInsets.top;
                    int newRight = newInsets.right;
                    int oldRight = oldInsets.right;
                    int newBottom = newInsets.bottom;
                    int oldBottom = oldInsets.bottom;
                    // grew is set when any edge got larger, and shrank when any edge got smaller.
                    boolean grew = !(newLeft <= oldLeft && newTop <= oldTop && newRight <= oldRight && newBottom <= oldBottom);
                    boolean shrank = !(newLeft >= oldLeft && newTop >= oldTop && newRight >= oldRight && newBottom >= oldBottom);

                    // Only a type whose insets moved in a single direction is animated.
                    if (grew != shrank) {
                        // Example: a bottom inset going from 0 to 300 with the other edges
                        // unchanged sets only grew, so the type is appearing. A growing left with
                        // a shrinking right sets both, so the type is skipped, and no change sets
                        // neither.
                        if (grew) {
                            appearingTypes |= type;
                        } else {
                            disappearingTypes |= type;
                        }
                    }
                }

                int animatingTypes = appearingTypes | disappearingTypes;
                if (animatingTypes == 0) {
                    lastInsets = current;
                    return InsetsUtils.dispatchApplyInsets(v, insets);
                } else {
                    WindowInsetsWrapper startState = lastInsets;

                    Interpolator interpolator;
                    // Bit 8 is checked before mask 519, and appearing before disappearing. The
                    // interpolator stays null when neither mask matches.
                    if ((appearingTypes & 8) != 0) {
                        interpolator = InsetsUtils.IME_IN_INTERPOLATOR;
                    } else if ((disappearingTypes & 8) != 0) {
                        interpolator = InsetsUtils.IME_OUT_INTERPOLATOR;
                    } else if ((appearingTypes & 519) != 0) {
                        interpolator = InsetsUtils.SYSTEM_IN_INTERPOLATOR;
                    } else if ((disappearingTypes & 519) != 0) {
                        interpolator = InsetsUtils.SYSTEM_OUT_INTERPOLATOR;
                    } else {
                        interpolator = null;
                    }

                    // The duration is 160 ms when bit 8 is among the animating types and 250 ms
                    // otherwise.
                    InsetsAnimationParams params = new InsetsAnimationParams(animatingTypes, interpolator, (animatingTypes & 8) != 0 ? 160L : 250L);

                    params.controller.setFraction(0.0F);

                    ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                    animator.setDuration(params.controller.getDuration());

                    EdgeInsets newInsets = currentValues.getInsets(animatingTypes);
                    EdgeInsets oldInsets = startState.values.getInsets(animatingTypes);
                    // Per-edge min and max over all animating types bound the animation. Example:
                    // a bottom edge of 0 before and 300 after gives 0 in shownInsets and 300 in
                    // hiddenInsets.
                    EdgeInsets shownInsets = EdgeInsets.of(Math.min(newInsets.left, oldInsets.left), Math.min(newInsets.top, oldInsets.top), Math.min(newInsets.right, oldInsets.right), Math.min(newInsets.bottom, oldInsets.bottom));
                    EdgeInsets hiddenInsets = EdgeInsets.of(Math.max(newInsets.left, oldInsets.left), Math.max(newInsets.top, oldInsets.top), Math.max(newInsets.right, oldInsets.right), Math.max(newInsets.bottom, oldInsets.bottom));

                    ValueInterpolatorSpec spec = new ValueInterpolatorSpec(shownInsets, 6, hiddenInsets);

                    InsetsUtils.startAnimation(v, params, current, false);

                    animator.addUpdateListener(new InsetsUpdateListener(params, current, startState, animatingTypes, v));
                    animator.addListener(new InsetsAnimatorListener(params, v));

                    ViewInsetsAnimation animation = new ViewInsetsAnimation(v, params, spec, animator);

                    if (v != null) {
                        // The animator is not started here; the animation goes to a listener
                        // registered for the view's pre-draw and attach-state events.
                        final ViewAttachDrawListener listener = new ViewAttachDrawListener(v, animation);
                        v.getViewTreeObserver().addOnPreDrawListener(listener);
                        v.addOnAttachStateChangeListener(listener);

                        // lastInsets moves to the target now, so the next change is measured from
                        // where this animation ends.
                        lastInsets = current;
                        return InsetsUtils.dispatchApplyInsets(v, insets);
                    } else {
                        throw new NullPointerException("view == null");
                    }
                }
            }
        }
    }
}
