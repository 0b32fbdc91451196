package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OffsetCalculator extends Lambda implements Function1 {
    public final int mode;
    public final OffsetOwner owner;
    public final long offset;

    public OffsetCalculator(OffsetOwner paragraph, long offset, int i) {
     super(1);
        this.mode = i;
        this.owner = paragraph;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        long result = 0;
        int i = this.mode;
        long value = this.offset;
        OffsetOwner paragraph = this.owner;
// Each mode branches on the Phase ordinal. An ordinal above 2 calls Errors.noBranchMatched and
// returns null if that call returns.
switch (i) {

            // Size mode. Ordinal 0 applies the enter sizeChange transform and ordinal 2 the exit
            // one. Ordinal 1, or a missing transform, returns the input size unchanged.
            case 0: {
                int ordinal = ((Phase) obj).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Errors.noBranchMatched();
                            return null;
                        }
                        TextLayout textLayout2 = paragraph.exit.current().sizeChange;
                        if (textLayout2 != null) {
                            Function1 function1 = textLayout2.transform;
                            if (function1 != null) {
                                value = ((pl0) function1.invoke(new pl0(value))).a;
                            }
                        }
                    }
                } else {
                    TextLayout textLayout3 = paragraph.enter.current().sizeChange;
                    if (textLayout3 != null) {
                        Function1 function12 = textLayout3.transform;
                        if (function12 != null) {
                            value = ((pl0) function12.invoke(new pl0(value))).a;
                        }
                    }
                }
                return new pl0(value);
            }
            // Offset mode. The result is a jl0, whereas size mode returns a pl0.
            case 1: {
                Phase phase = (Phase) obj;
                // In PostExit with no exit offsetProvider, the geometry default is used instead of
                // zero.
                if (phase == Phase.PostExit && paragraph.exit.current().offsetProvider == null) {
                    result = paragraph.geometry.defaultOffset;
                } else {
                    // Both enter and exit offsets are computed before the ordinal is checked. A
                    // missing provider or transform gives 0.
                    OffsetProvider enterProvider = paragraph.enter.current().offsetProvider;
                    Function1 function13;
                    long enterOffset;
                    if (enterProvider != null && (function13 = enterProvider.transform) != null) {
                        enterOffset = ((jl0) function13.invoke(new pl0(value))).a;
                    } else {
                        enterOffset = 0L;
                    }
                    OffsetProvider exitProvider = paragraph.exit.current().offsetProvider;
                    Function1 function14;
                    long exitOffset;
                    if (exitProvider != null && (function14 = exitProvider.transform) != null) {
                        exitOffset = ((jl0) function14.invoke(new pl0(value))).a;
                    } else {
                        exitOffset = 0L;
                    }
                    // Ordinal 0 takes the enter offset, ordinal 1 keeps 0, and ordinal 2 takes the
                    // exit offset.
                    int ordinal = phase.ordinal();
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
                return new jl0(result);
            }
            // Alignment mode. The result is non-zero only when both alignments are set and differ,
            // the ordinal is 2, and an exit sizeChange exists. Otherwise it returns 0.
            default: {
                Phase phase2 = (Phase) obj;
                if (paragraph.previousAlignment != null && paragraph.currentAlignment() != null
                        && !ObjectsUtil.areEqual(paragraph.previousAlignment, paragraph.currentAlignment())) {
                    int ordinal = phase2.ordinal();
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            Errors.noBranchMatched();
                            return null;
                        }
                        TextLayout textLayout5 = paragraph.exit.current().sizeChange;
                        if (textLayout5 != null) {
                            long size = ((pl0) textLayout5.transform.invoke(new pl0(value))).a;
                            Aligner currentAlignment = paragraph.currentAlignment();
                            // Direction is fixed to Ltr for both alignments, so the two results
                            // are comparable.
                            ro0 layoutDirection = ro0.Ltr;
                            long logicalOffsetToVisual = currentAlignment.align(value, size, layoutDirection);
                            Aligner beforeAnimation = paragraph.previousAlignment;
                            // Combines the offset under the current alignment with the offset
                            // under the previous alignment, both computed for the same size.
                            result = jl0.b(logicalOffsetToVisual, beforeAnimation.align(value, size, layoutDirection));
                        }
                    }
                }
                return new jl0(result);
            }
        }
    }
}
