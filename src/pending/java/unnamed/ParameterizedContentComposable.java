/*
 * Records the full argument list for the EntryRow composable at construction and replays it each
 * time apply2 is called with a composer. The constructor copies its twenty-eight parameters into
 * final fields. apply2 then turns three of the int fields into changed-flag words, picks a branch
 * by switchIndex, and hands every field plus the composer to EntryRow. Because every field is
 * final, repeated apply2 calls pass the same field values. The incoming changedArg is ignored and
 * the shared unit value is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Holds every EntryRow argument, and apply2 replays the call with the given composer. All three
 * switchIndex branches make the identical call, so switchIndex never changes what runs.
 */
public final class ParameterizedContentComposable implements BinaryFunction {
    /**
     * This is the constructor's last parameter. Any byte is accepted, and values other than 0 and
     * 1 take the first branch in apply2.
     */
    public final byte switchIndex;
    public final String label;
    public final double weight;
    /**
     * In the EntryRow call these three booleans come after activeFlag, so they follow the late
     * booleans rather than preceding them as in the constructor.
     */
    public final boolean enabledFlag;
    public final boolean checkedFlag;
    public final boolean selectedFlag;
    /**
     * colors through onValueChange keep their constructor order in the call, directly after
     * selectedFlag.
     */
    public final DoubleRange colors;
    public final Transformer leadingIcon;
    public final Transformer trailingIcon;
    public final BinaryFunction content;
    public final String placeholder;
    public final Transformer supportingText;
    public final Action onValueChange;
    public final JSONObject extras;
    /**
     * prefix, delay and suffix are the last three field arguments before the composer in the call.
     */
    public final Transformer prefix;
    /**
     * This is the only long field. It reaches EntryRow between prefix and suffix, matching its
     * constructor position relative to those two.
     */
    public final long delay;
    public final Transformer suffix;
    /**
     * These four consecutive ints are taken by the constructor just before modifier. None of them
     * is read as a dimension.
     */
    public final int minWidth;
    public final int maxWidth;
    public final int minHeight;
    public final int maxHeight;
    public final Modifier modifier;
    /**
     * readOnlyFlag, description, visibleFlag, hint, enabledState and activeFlag follow modifier in
     * the call in the same relative order as in the constructor.
     */
    public final boolean readOnlyFlag;
    public final String description;
    public final boolean visibleFlag;
    public final String hint;
    public final boolean enabledState;
    public final boolean activeFlag;

    /**
     * The constructor takes the arguments in a different order from EntryRow. For example, extras
     * and modifier come late here but third and fourth in the call.
     */
    public ParameterizedContentComposable(
            String label, double weight, boolean enabledFlag, boolean checkedFlag, boolean selectedFlag,
            DoubleRange colors, Transformer leadingIcon, Transformer trailingIcon,
            BinaryFunction content, String placeholder, Transformer supportingText,
            Action onValueChange, JSONObject extras, Transformer prefix,
            long delay, Transformer suffix, int minWidth, int maxWidth, int minHeight, int maxHeight,
            Modifier modifier, boolean readOnlyFlag, String description, boolean visibleFlag,
            String hint, boolean enabledState, boolean activeFlag, byte switchIndex) {
        // Each field is assigned exactly once. The object holds no other state.
        this.switchIndex = switchIndex;
        this.label = label;
        this.weight = weight;
        this.enabledFlag = enabledFlag;
        this.checkedFlag = checkedFlag;
        this.selectedFlag = selectedFlag;
        this.colors = colors;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.content = content;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.onValueChange = onValueChange;
        this.extras = extras;
        this.prefix = prefix;
        this.delay = delay;
        this.suffix = suffix;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.modifier = modifier;
        this.readOnlyFlag = readOnlyFlag;
        this.description = description;
        this.visibleFlag = visibleFlag;
        this.hint = hint;
        this.enabledState = enabledState;
        this.activeFlag = activeFlag;
    }

    /**
     * changedArg is never read. The composer comes from a cast of composerArg, which throws
     * ClassCastException for any non-null object that is not a Composer.
     */
    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        // unit is returned by every branch.
        Unit unit = UnitValue.INSTANCE;
        // Bytes other than 0 and 1, including negatives such as -1, fail both tests and take the
        // first branch.
        byte index = this.switchIndex;
        if (index != 0) {
            if (index != 1) {
                Composer composer = (Composer) composerArg;
                // minWidth, maxWidth, minHeight and maxHeight are used as changed-flag words, not
                // sizes. The first three go through updateChangedFlags, and only the first gets
                // bit 0 forced. maxHeight is passed raw as the last argument. Example: minWidth 0
                // becomes updateChangedFlags(1).
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.minWidth | 1);
                // maxWidth and minHeight go to updateChangedFlags unchanged, so a stored 0 for
                // either becomes updateChangedFlags(0).
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.maxWidth);
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.minHeight);
                // Argument order must match EntryRow exactly. Adjacent booleans, Strings and
                // Transformers would still compile if swapped, so a swap passes silently.
                NodeComposables.EntryRow(
                        (String) this.label,
                        (double) this.weight,
                        (JSONObject) this.extras,
                        (Modifier) this.modifier,
                        (boolean) this.readOnlyFlag,
                        (String) this.description,
                        (boolean) this.visibleFlag,
                        (String) this.hint,
                        (boolean) this.enabledState,
                        (boolean) this.activeFlag,
                        (boolean) this.enabledFlag,
                        (boolean) this.checkedFlag,
                        (boolean) this.selectedFlag,
                        (DoubleRange) this.colors,
                        (Transformer) this.leadingIcon,
                        (Transformer) this.trailingIcon,
                        (BinaryFunction) this.content,
                        (String) this.placeholder,
                        (Transformer) this.supportingText,
                        (Action) this.onValueChange,
                        (Transformer) this.prefix,
                        (long) this.delay,
                        (Transformer) this.suffix,
                        (Composer) composer,
                        (int) changed,
                        (int) changed1,
                        (int) changed2,
                        (int) this.maxHeight);
                // This return keeps control from reaching the shared return below. The value is
                // the same unit either way.
                return unit;
            }

            // switchIndex 1. This is the same call as the other two branches.
            Composer composer = (Composer) composerArg;
            // As in the other branches, all three flag words are computed before EntryRow is
            // called.
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.minWidth | 1);
            int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.maxWidth);
            int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.minHeight);
            NodeComposables.EntryRow(
                    (String) this.label,
                    (double) this.weight,
                    (JSONObject) this.extras,
                    (Modifier) this.modifier,
                    (boolean) this.readOnlyFlag,
                    (String) this.description,
                    (boolean) this.visibleFlag,
                    (String) this.hint,
                    (boolean) this.enabledState,
                    (boolean) this.activeFlag,
                    (boolean) this.enabledFlag,
                    (boolean) this.checkedFlag,
                    (boolean) this.selectedFlag,
                    (DoubleRange) this.colors,
                    (Transformer) this.leadingIcon,
                    (Transformer) this.trailingIcon,
                    (BinaryFunction) this.content,
                    (String) this.placeholder,
                    (Transformer) this.supportingText,
                    (Action) this.onValueChange,
                    (Transformer) this.prefix,
                    (long) this.delay,
                    (Transformer) this.suffix,
                    (Composer) composer,
                    (int) changed,
                    (int) changed1,
                    (int) changed2,
                    (int) this.maxHeight);
        } else {
            // switchIndex 0. This is the same call as the other two branches.
            Composer composer = (Composer) composerArg;
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.minWidth | 1);
            int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.maxWidth);
            int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.minHeight);
            // Each branch repeats the full argument list, so any change to EntryRow's parameters
            // has to be mirrored in all three calls.
            NodeComposables.EntryRow(
                    (String) this.label,
                    (double) this.weight,
                    (JSONObject) this.extras,
                    (Modifier) this.modifier,
                    (boolean) this.readOnlyFlag,
                    (String) this.description,
                    (boolean) this.visibleFlag,
                    (String) this.hint,
                    (boolean) this.enabledState,
                    (boolean) this.activeFlag,
                    (boolean) this.enabledFlag,
                    (boolean) this.checkedFlag,
                    (boolean) this.selectedFlag,
                    (DoubleRange) this.colors,
                    (Transformer) this.leadingIcon,
                    (Transformer) this.trailingIcon,
                    (BinaryFunction) this.content,
                    (String) this.placeholder,
                    (Transformer) this.supportingText,
                    (Action) this.onValueChange,
                    (Transformer) this.prefix,
                    (long) this.delay,
                    (Transformer) this.suffix,
                    (Composer) composer,
                    (int) changed,
                    (int) changed1,
                    (int) changed2,
                    (int) this.maxHeight);
        }

        // Reached by the switchIndex 0 and 1 branches, because the other branch has already
        // returned.
        return unit;
    }
}
