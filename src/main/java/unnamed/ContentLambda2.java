/*
 * Adapts a three-argument content callback into a call to content.render with the composer and the
 * constant 6, with behaviour chosen by kind. p1 is cast to a scope type only as a check, p2 is the
 * Composer and p3 holds boxed change flags. Kinds 0 and 3 always render. The other handled kinds
 * render only when shouldExecute allows it; otherwise they skip the composer to the end of the
 * current group. Every path that returns gives Unit.
 */
package unnamed;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class ContentLambda2 implements ContentFunction {
    public final ContentSlot content;
    public final byte kind;

    public ContentLambda2(ContentSlot content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        boolean changed;
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ContentSlot content = this.content;
        switch (kind) {
            // The cast and getClass throw on a null or wrong-typed scope, and p3 is unboxed only
            // as a type check; the flags play no part in whether rendering happens.
            case 0:
                ((AnimatedVisibilityScope) p1).getClass();
                ((Integer) p3).intValue();
                Composer composer = (Composer) p2;
                content.render(composer, 6);
                return unit;
            case 1:
                ((RowScope) p1).getClass();
                int iRow = ((Integer) p3).intValue();
                Composer composerRow = (Composer) p2;
                // changed is true unless bits 0 and 4 of the flags equal exactly 16: flags 16
                // gives false, while flags 17 or 0 gives true.
                changed = (iRow & 17) != 16;
                // shouldExecute receives the computed changed value and bit 0 of the flags; when
                // it returns false, nothing is rendered.
                if (composerRow.shouldExecute(changed, iRow & 1)) {
                    content.render(composerRow, 6);
                } else {
                    // Skipping to the group end keeps the composer positioned correctly when the
                    // body does not run.
                    composerRow.skipToGroupEnd();
                }
                return unit;
            case 3:
                ((AnimatedVisibilityScope) p1).getClass();
                ((Integer) p3).intValue();
                Composer composerMode = (Composer) p2;
                content.render(composerMode, 6);
                return unit;
            case 4:
                ((RowScope) p1).getClass();
                int iColumn = ((Integer) p3).intValue();
                Composer composerColumn = (Composer) p2;
                changed = (iColumn & 17) != 16;
                if (composerColumn.shouldExecute(changed, iColumn & 1)) {
                    content.render(composerColumn, 6);
                } else {
                    composerColumn.skipToGroupEnd();
                }
                return unit;
            case 6:
                ((ColumnScope) p1).getClass();
                int iVisibility = ((Integer) p3).intValue();
                Composer composerVisibility = (Composer) p2;
                changed = (iVisibility & 17) != 16;
                if (composerVisibility.shouldExecute(changed, iVisibility & 1)) {
                    content.render(composerVisibility, 6);
                } else {
                    composerVisibility.skipToGroupEnd();
                }
                return unit;
            case 8:
                ((RowScope) p1).getClass();
                int iColumn2 = ((Integer) p3).intValue();
                Composer composerColumn2 = (Composer) p2;
                changed = (iColumn2 & 17) != 16;
                if (composerColumn2.shouldExecute(changed, iColumn2 & 1)) {
                    content.render(composerColumn2, 6);
                } else {
                    composerColumn2.skipToGroupEnd();
                }
                return unit;
            case 11:
                ((ColumnScope) p1).getClass();
                int iColumn4 = ((Integer) p3).intValue();
                Composer composerColumn4 = (Composer) p2;
                changed = (iColumn4 & 17) != 16;
                if (composerColumn4.shouldExecute(changed, iColumn4 & 1)) {
                    content.render(composerColumn4, 6);
                } else {
                    composerColumn4.skipToGroupEnd();
                }
                return unit;
            case 2: case 5: case 7: case 9: case 10:
                // Built by nothing: their bodies stand in ContentLambda2Uncalled.
                throw new IllegalStateException("ContentLambda2 kind built by nothing");
            default:
                ((ColumnScope) p1).getClass();
                int iColumn5 = ((Integer) p3).intValue();
                Composer composerColumn5 = (Composer) p2;
                changed = (iColumn5 & 17) != 16;
                if (composerColumn5.shouldExecute(changed, iColumn5 & 1)) {
                    content.render(composerColumn5, 6);
                } else {
                    composerColumn5.skipToGroupEnd();
                }
                return unit;
        }
    }
}
