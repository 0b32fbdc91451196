/*
 * Maps an EnterExitState phase to a size or offset for an enter/exit animation. It reads the
 * owner's current enter and exit specs, its default geometry and its alignments. Mode 0 returns a
 * resized IntSize, mode 1 returns a slide offset, and any other mode returns an offset that
 * compensates for a change of alignment. The packed long given at construction is the starting
 * size that every transform receives.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OffsetCalculator extends Lambda implements Function1 {
    public final int mode;
    public final OffsetOwner owner;
    public final long offset;

    public OffsetCalculator(OffsetOwner owner, long offset, int mode) {
     super(1);
        this.mode = mode;
        this.owner = owner;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        long result = 0;
        int mode = this.mode;
        long value = this.offset;
        OffsetOwner owner = this.owner;
// Each mode branches on the EnterExitState ordinal. An ordinal above 2 calls Errors.noBranchMatched and
// returns null if that call returns.
switch (mode) {

            case 0: {
                int ordinal = ((EnterExitState) obj).ordinal();
                // PreEnter (ordinal 0) applies the enter resize. Visible (1) returns the size
                // unchanged. PostExit (2) applies the exit resize.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Errors.noBranchMatched();
                            return null;
                        }
                        TextLayout sizeChange = owner.exit.current().sizeChange;
                        // When the spec or its transform is missing, the size passes through
                        // unchanged.
                        if (sizeChange != null) {
                            Function1 transform = sizeChange.transform;
                            if (transform != null) {
                                value = ((IntSize) transform.invoke(new IntSize(value))).packedValue;
                            }
                        }
                    }
                } else {
                    TextLayout sizeChange = owner.enter.current().sizeChange;
                    if (sizeChange != null) {
                        Function1 transform = sizeChange.transform;
                        if (transform != null) {
                            value = ((IntSize) transform.invoke(new IntSize(value))).packedValue;
                        }
                    }
                }
                return new IntSize(value);
            }
            // Offset mode. The result is an IntOffset, whereas size mode returns an IntSize.
            case 1: {
                EnterExitState phase = (EnterExitState) obj;
                // PostExit without an exit offset provider falls back to the owner's default
                // offset.
                if (phase == EnterExitState.PostExit && owner.exit.current().offsetProvider == null) {
                    result = owner.geometry.defaultOffset;
                } else {
                    // Both the enter and exit transforms are invoked whatever the phase, and a
                    // missing one contributes 0.
                    OffsetProvider enterProvider = owner.enter.current().offsetProvider;
                    Function1 enterTransform;
                    long enterOffset;
                    if (enterProvider != null && (enterTransform = enterProvider.transform) != null) {
                        enterOffset = ((IntOffset) enterTransform.invoke(new IntSize(value))).packedValue;
                    } else {
                        enterOffset = 0L;
                    }
                    OffsetProvider exitProvider = owner.exit.current().offsetProvider;
                    Function1 exitTransform;
                    long exitOffset;
                    if (exitProvider != null && (exitTransform = exitProvider.transform) != null) {
                        exitOffset = ((IntOffset) exitTransform.invoke(new IntSize(value))).packedValue;
                    } else {
                        exitOffset = 0L;
                    }
                    int ordinal = phase.ordinal();
                    // PreEnter returns the enter offset and PostExit the exit offset. Visible
                    // keeps result at 0.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Errors.noBranchMatched();
                                return null;
                            }
                            result = exitOffset;
                        }
                    } else {
                        result = enterOffset;
                    }
                }
                return new IntOffset(result);
            }
            default: {
                EnterExitState phase2 = (EnterExitState) obj;
                // The shift is computed only when both alignments exist and differ. Otherwise
                // result stays 0.
                if (owner.previousAlignment != null && owner.currentAlignment() != null
                        && !ObjectsUtil.areEqual(owner.previousAlignment, owner.currentAlignment())) {
                    int ordinal = phase2.ordinal();
                    // PreEnter and Visible fall through with result 0. Only PostExit computes a
                    // shift.
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            Errors.noBranchMatched();
                            return null;
                        }
                        TextLayout sizeChange = owner.exit.current().sizeChange;
                        if (sizeChange != null) {
                            // This branch invokes the transform without first checking it for
                            // null.
                            long size = ((IntSize) sizeChange.transform.invoke(new IntSize(value))).packedValue;
                            Aligner currentAlignment = owner.currentAlignment();
                            LayoutDirection layoutDirection = LayoutDirection.Ltr;
                            // Both alignments are evaluated left-to-right against the same sizes.
                            // The result is the current placement minus the previous one.
                            long currentOffset = currentAlignment.align(value, size, layoutDirection);
                            Aligner previousAlignment = owner.previousAlignment;
                            result = IntOffset.minus(currentOffset, previousAlignment.align(value, size, layoutDirection));
                        }
                    }
                }
                return new IntOffset(result);
            }
        }
    }
}
