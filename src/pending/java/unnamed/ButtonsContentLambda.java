/*
 * Serves as one three-argument callback whose behaviour is picked by the kind given at
 * construction, so one class stands in for fifteen numbered bodies plus a default. Most kinds are
 * composable content: they take the composer and the changed mask as the second and third
 * arguments, and either emit an icon, an indicator or wrapped content or tell the composer to
 * skip. Kinds 1 and 2 are instead measure policies that measure one child with padding-adjusted
 * constraints, shrink one reported dimension by twice the padding and hand placement to a
 * PaddedPlacement. Every branch returns Unit except the two measure branches, which return the
 * layout result.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

public final class ButtonsContentLambda implements ContentFunction {
    /**
     * Selects the branch of invoke; values 0 to 14 have their own case and any other value falls
     * to the default branch.
     */
    public final int kind;

    public ButtonsContentLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        // Passed to layout in both measure branches as its map argument; no entries are added to
        // it here.
        EmptyMap map = EmptyMap.EMPTY;
        // 4 is the value OR-ed into the changed mask in kinds 3 and 6 when the composer reports
        // the argument changed; 2 is used when it reports no change.
        int i = 4;
        // The base modifier that kinds 6, 9, 12, 13 and 14 build their modifier chains on.
        Modifier spacing = Spacing.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                String str = (String) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                // getClass() is called only so a null string throws NullPointerException; the
                // string is not used further.
                str.getClass();
                // shouldExecute gets whether the mask bits selected by 17 differ from 16, plus the
                // mask's low bit; when it returns false, skipToGroupEnd keeps the group's previous
                // output. For example, a mask of 16 passes (false, 0), while 17 passes (true, 1).
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    // Draws the "back" icon rotated by 180 degrees at the shared icon size,
                    // passing the color read from LocalContentColor in the current composition.
                    SwitcherComposables.showIconText("back", null, ComposeUtils.rotatedBy(Sizes.iconSize, 180.0f), ((TextColor) composer.consume(LocalContentColor.INSTANCE)).color, composer, 438, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                MeasureScope measureScope = (MeasureScope) obj;
                SizeProvider sizeProvider = (SizeProvider) obj2;
                Constraints constraints = (Constraints) obj3;
                // padding is the whole-pixel value a30.roundToPx returns for 10.0f in this measure
                // scope.
                int padding = a30.roundToPx(measureScope, 10.0f);
                long packed = constraints.packed;
                int doublePadding = padding * 2;
                Item item = sizeProvider.measure(ConstraintUtils.offset(packed, doublePadding, 0));
                int height = item.height;
                // The reported width is the measured width less doublePadding, while the height
                // stays as measured; with padding 20, doublePadding is 40 and a child measured 300
                // wide is reported 260 wide. PaddedPlacement gets the padding, 1 and the measured
                // item.
                return measureScope.layout(item.width - doublePadding, height, map, new PaddedPlacement(padding, 1, item));
            case 2:
                MeasureScope measureScope2 = (MeasureScope) obj;
                SizeProvider sizeProvider2 = (SizeProvider) obj2;
                Constraints constraints2 = (Constraints) obj3;
                int padding2 = a30.roundToPx(measureScope2, 10.0f);
                long packed2 = constraints2.packed;
                int doublePadding2 = padding2 * 2;
                // Mirrors kind 1 on the other axis: doublePadding goes in the third offset
                // argument and is subtracted from the height. With padding 20, a child measured
                // 120 high is reported 80 high, its width is kept, and PaddedPlacement gets 0 in
                // place of 1.
                Item item2 = sizeProvider2.measure(ConstraintUtils.offset(packed2, 0, doublePadding2));
                int height2 = item2.height - doublePadding2;
                return measureScope2.layout(item2.width, height2, map, new PaddedPlacement(padding2, 0, item2));
            case 3:
                Function2 invocable2 = (Function2) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                // Bits 1 and 2 are zero when the caller left the argument's state undecided, so
                // the composer is asked directly and the mask records 4 for a changed lambda
                // instance or 2 for the same one.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= !composer2.changedInstance(invocable2) ? 2 : i;
                }
                // Mask 19 also covers bit 1. A mask holding 16 that gained 2 above becomes 18 and
                // passes false, so the group can be skipped. If it gained 4, it becomes 20, and 20
                // & 19 = 16, which is not 18, so it passes true.
                if (!composer2.shouldExecute((iIntValue2 & 19) != 18, iIntValue2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    // The lambda receives only bits 1 to 3 of the mask, the state recorded for it
                    // above, with the low bit cleared.
                    invocable2.invoke(composer2, iIntValue2 & 14);
                }
                return unit;
            case 4:
                RowScope modifier2 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                modifier2.getClass();
                // Kinds 4, 5, 7, 8, 10 and 11 only null-check their argument and skip when
                // shouldExecute returns false; when it returns true they emit nothing.
                if (!composer3.shouldExecute((iIntValue3 & 17) != 16, iIntValue3 & 1)) {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 5:
                ScaleSpecFactory scaleSpecFactory = (ScaleSpecFactory) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                scaleSpecFactory.getClass();
                if (!composer4.shouldExecute((iIntValue4 & 17) != 16, iIntValue4 & 1)) {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 6:
                ButtonSpec buttonSpec = (ButtonSpec) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                if ((iIntValue5 & 6) == 0) {
                    // As in kind 3, but the composer is asked with changed rather than
                    // changedInstance, so an equal ButtonSpec counts as unchanged even when it is
                    // a different object.
                    iIntValue5 |= !composer5.changed(buttonSpec) ? 2 : i;
                }
                if (!composer5.shouldExecute((iIntValue5 & 19) != 18, iIntValue5 & 1)) {
                    composer5.skipToGroupEnd();
                } else {
                    // The modifier chain applies applyWeight to the base modifier first, then
                    // insetBy, then offsetBy; the ButtonSpec contributes only its color.
                    IconComposables.show(DropdownComposables.createModifier(Sizes.offsetBy(Sizes.insetBy(CoroutineScopeFactory.applyWeight(spacing, 0.0f, Alignment.START, 1), 1.0f), Alignment.CENTER), buttonSpec.color, DropdownComposables.DEFAULT_COLOR), composer5, 0);
                }
                return unit;
            case 7:
                ActionItem actionItem = (ActionItem) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                actionItem.getClass();
                if (!composer6.shouldExecute((iIntValue6 & 17) != 16, iIntValue6 & 1)) {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 8:
                RowScope modifier22 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int iIntValue7 = ((Number) obj3).intValue();
                modifier22.getClass();
                if (!composer7.shouldExecute((iIntValue7 & 17) != 16, iIntValue7 & 1)) {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 9:
                RowScope modifier23 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int iIntValue8 = ((Number) obj3).intValue();
                modifier23.getClass();
                if (composer8.shouldExecute((iIntValue8 & 17) != 16, iIntValue8 & 1)) {
                    // Shows the loading indicator with the base modifier padded by 7.0f.
                    SwitcherComposables.showLoadingIndicator(composer8, EmptyValueArray.padded(spacing, 7.0f));
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 10:
                ActionItem actionItem2 = (ActionItem) obj;
                Composer composer9 = (Composer) obj2;
                int iIntValue9 = ((Number) obj3).intValue();
                actionItem2.getClass();
                if (!composer9.shouldExecute((iIntValue9 & 17) != 16, iIntValue9 & 1)) {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 11:
                RowScope modifier24 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int iIntValue10 = ((Number) obj3).intValue();
                modifier24.getClass();
                if (!composer10.shouldExecute((iIntValue10 & 17) != 16, iIntValue10 & 1)) {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 12:
                RowScope modifier25 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int iIntValue11 = ((Number) obj3).intValue();
                modifier25.getClass();
                if (composer11.shouldExecute((iIntValue11 & 17) != 16, iIntValue11 & 1)) {
                    // Kinds 12 and 14 emit the same "plus" icon at size 20 with 0L as the color
                    // argument and 24 as the last argument, where kinds 0 and 13 pass 16.
                    SwitcherComposables.showIconText("plus", null, Sizes.sized(spacing, 20.0f), 0L, composer11, 438, 24);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 13:
                RowScope modifier26 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int iIntValue12 = ((Number) obj3).intValue();
                modifier26.getClass();
                if (composer12.shouldExecute((iIntValue12 & 17) != 16, iIntValue12 & 1)) {
                    // Unlike the plus icons, the color argument here is the value read from
                    // ThemeTokens.spacingSmall in the current composition.
                    SwitcherComposables.showIconText("delete", null, Sizes.sized(spacing, 20.0f), ((SpacingToken) composer12.consume(ThemeTokens.spacingSmall)).value, composer12, 438, 16);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 14:
                RowScope modifier27 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int iIntValue13 = ((Number) obj3).intValue();
                modifier27.getClass();
                if (composer13.shouldExecute((iIntValue13 & 17) != 16, iIntValue13 & 1)) {
                    SwitcherComposables.showIconText("plus", null, Sizes.sized(spacing, 20.0f), 0L, composer13, 438, 24);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            default:
                // The default kind casts the offset, null-checks both Boolean arguments through
                // getClass and returns Unit; the offset is not used.
                Offset offset = (Offset) obj;
                ((Boolean) obj2).getClass();
                ((Boolean) obj3).getClass();
                return unit;
        }
    }
}
