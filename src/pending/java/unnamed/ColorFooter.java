/*
 * Composes the footer row of a color editor from its captured theme, strings, session and
 * callbacks. It first emits an expandable content area whose visibility follows the expanded
 * state, then a round toggle box with a rotating chevron, then two buttons, cancel and use color.
 * Each click handler is stored in the composer's remembered slots and rebuilt only when one of the
 * values it captures changes. The use-color button is disabled while the session holds a pending
 * error that matches its error source and has a message.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ColorFooter implements ContentFunction {
    public final ThemeColors theme;
    public final JSONObject strings;
    public final JSONObject labels;
    public final ColorEditorSession colorState;
    public final String selectedColor;
    public final CanvasHost host;
    public final ColorChangeHandler onColorChange;
    public final MutableState expanded;
    public final long colorValue;

    public ColorFooter(ThemeColors theme, JSONObject strings, JSONObject labels,
                       ColorEditorSession colorState, String selectedColor, CanvasHost host,
                       ColorChangeHandler onColorChange, MutableState expanded, long colorValue) {
        this.theme = theme; this.strings = strings; this.labels = labels;
        this.colorState = colorState; this.selectedColor = selectedColor;
        this.host = host; this.onColorChange = onColorChange;
        this.expanded = expanded; this.colorValue = colorValue;
    }

    @Override
    public final Object compose(Object scope, Object composer, Object flags) {
        try {
            RowScope receiver = (RowScope)scope;
            Composer comp = (Composer)composer;
            int changed = ((Integer)flags).intValue();
            // When neither bit of 0x6 is set, the receiver is compared: 0x4 marks it changed, 0x2
            // marks it unchanged.
            if ((changed & 0x6) == 0) {
                changed |= (comp.changed(receiver)) ? 0x4 : 0x2;
            }
            // (changed & 0x13) equals 18 only when bits 0x10 and 0x2 are set and bit 0x1 is clear;
            // passing false then lets the composer skip the group.
            if (comp.shouldExecute((changed & 0x13) != 18, changed & 0x1)) {
                var expandedState = this.expanded;
                // Reading the state during composition makes the footer recompose when expanded
                // flips.
                Boolean isExpanded = (Boolean)expandedState.getValue();

                // Weight 1.0 with fill set to true lets the content area take the space left in
                // the row.
                var expandedContentModifier = receiver.weight(Spacing.a, 1.0f, true);
                // The inner lambda is stored under a fixed key, so the same composable content is
                // reused across recompositions.
                var expandedLambda = ComposableLambdaKt.rememberComposableLambda(-1399700460, true, new ItemRowLambda(0, this.host, this.colorState), comp, 54);
                Bits.b(
                    isExpanded,
                    expandedContentModifier,
                    null,
                    "color-footer",
                    expandedLambda,
                    comp,
                    27648
                );

                var toggleSize = Sizes.m(Spacing.a, 34.0f);
                var roundedToggle = xe.F(toggleSize, RoundRectPaths.b);
                var toggleModifier = dz2.A(roundedToggle, this.theme.buttonShade, dz2.w);
                // ComposerDefaults.a marks an empty slot; the toggle handler has no keys, so it is
                // created on first composition only and kept afterwards.
                var toggleCallback = comp.rememberedValue();
                if (toggleCallback == ComposerDefaults.a) {
                    var action = new ToggleAction(expandedState, 6);
                    comp.updateRememberedValue(action);
                    toggleCallback = action;
                }
                var clickableToggle = ComposeUiUtils.onKeyEventDefault(toggleModifier, false, null, null, (Action)toggleCallback, 15);

                Modifier swatchCyclerModifier = clickableToggle;
                var strings = this.strings;
                // The swatch handler is rebuilt whenever the strings object is a different
                // instance, because it captures strings.
                boolean stringsKeyChanged = comp.changedInstance(strings);
                var swatchCyclerCallback = comp.rememberedValue();
                if (stringsKeyChanged || swatchCyclerCallback == ComposerDefaults.a) {
                    var function = new ActionHandler2(16, strings, expandedState);
                    comp.updateRememberedValue(function);
                    swatchCyclerCallback = function;
                }
                swatchCyclerModifier = ClickModifiers.b(swatchCyclerModifier, false, (Function)swatchCyclerCallback);
                // Tags the toggle box with the label color-swatches.
                swatchCyclerModifier = CoroutineScopeFactory.i0(swatchCyclerModifier, "color-swatches");

                // The next steps must run in this order: start the node, create it on insert or
                // reuse it otherwise, set its measure policy, locals, key hash and modifier, emit
                // its child, and end it.
                var swatchRowLambda = Layouts.c(ComposeConstants.j, false);
                // The 64-bit composite key hash is folded to an int for storage on the node.
                int swatchHash = Long.hashCode(comp.getCompositeKeyHashCode());
                var swatchComponents = comp.getCurrentCompositionLocalMap();
                var withSwatchRow = ModifierLayout.P(comp, swatchCyclerModifier);
                ComposerTag.c.getClass();
                comp.startReusableNode();
                if (comp.getInserting()) comp.createNode(LayoutNode.FACTORY);
                else comp.useNode();
                ComposeHelpers.updateRememberedValue(ComposeConstants.B, comp, swatchRowLambda);
                ComposeHelpers.updateRememberedValue(ComposeConstants.A, comp, swatchComponents);
                ComposeHelpers.updateRememberedValue(ComposeConstants.C, comp, (Object)swatchHash);
                ComposeHelpers.registerEffect(comp);
                ComposeHelpers.updateRememberedValue(ComposeConstants.z, comp, withSwatchRow);
                var chevronIconSize = Sizes.m(Spacing.a, 16.0f);
                // Expanded shows the chevron unrotated; collapsed turns it by 180 degrees.
                float chevronRotation = (Boolean)expandedState.getValue() ? 0.0f : 180.0f;
                chevronIconSize = ComposeUtils.rotate(chevronIconSize, chevronRotation);
                SwitcherComposables.showIconText("chevron-down", (String)null, chevronIconSize, 0L, comp, 54, 24);
                comp.endNode();

                // getString throws JSONException when the key is missing, and the following
                // getClass throws if the result is null.
                String cancelLabel = this.labels.getString("cancel");
                cancelLabel.getClass();
                var sessionState = this.colorState;
                // A change to any of the five captured values rebuilds the cancel command so it
                // does not keep old captures.
                boolean sessionChanged = comp.changedInstance(sessionState);
                // The change checks are combined with the non-short-circuit OR operator, so every
                // check runs on every pass and the slot order stays fixed.
                boolean idChanged = sessionChanged | comp.changed(this.selectedColor);
                boolean actionChanged = idChanged | comp.changedInstance(this.host);
                var onSelect = this.onColorChange;
                boolean callbackChanged = actionChanged | comp.changedInstance(onSelect) | comp.changed(this.colorValue);
                var cancelCallback = comp.rememberedValue();
                var callbackFlag = callbackChanged;
                long colorValue = this.colorValue;
                // The cancel command is built with 2 as its last argument, while the use command
                // below is built with 0.
                int targetIndex = 2;
                if (callbackFlag || cancelCallback == ComposerDefaults.a) {
                    var action = new ColorCommand(
                        sessionState, this.selectedColor, this.host, colorValue, onSelect, targetIndex
                    );
                    comp.updateRememberedValue(action);
                    cancelCallback = action;
                }
                Theme.button(cancelLabel, "color-cancel", false, false, (Action)cancelCallback, comp, 48, 12);

                // Unlike the cancel label, this label is read from the strings object rather than
                // from labels.
                String useColorLabel = strings.getString("use_color");
                useColorLabel.getClass();

                // All three conditions must hold: an error is set, it matches the session's error
                // source under Strings.x, and an error message exists.
                boolean isPending = (this.colorState.pendingError.getValue() != null) &&
                                    Strings.x(this.colorState.getErrorSource(), (String)this.colorState.pendingError.getValue()) &&
                                    (this.colorState.getErrorMessage() != null);
                var actionEnabled = !isPending;

                boolean useChanged = comp.changedInstance(this.colorState) | comp.changed(this.selectedColor);
                useChanged |= comp.changedInstance(this.host);
                // These are the same five keys as for the cancel command, checked again for this
                // second remembered slot.
                var useCallback = useChanged | comp.changedInstance(onSelect) | comp.changed(this.colorValue);
                var useAction = comp.rememberedValue();
                if (useCallback || useAction == ComposerDefaults.a) {
                    var action = new ColorCommand(
                        this.colorState, this.selectedColor, this.host, colorValue, onSelect, 0
                    );
                    comp.updateRememberedValue(action);
                    useAction = action;
                }
                Theme.button(useColorLabel, "color-use", true, actionEnabled, (Action)useAction, comp, 432, 0);
            } else {
                comp.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves the method unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
