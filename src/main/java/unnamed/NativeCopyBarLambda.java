/*
 * Supplies the composable content bodies for a set of bars and dialogs, one body per kind value,
 * each reading its label through the host. Most kinds cast the first argument to a
 * ModifierApplier, the second to the Composer and the third to the int change flags, then either
 * emit one text widget or skip the group. Labels come from the host's config JSON, from copyText
 * or lookupText with a native_copy section, or from the host's current color entry. Kind 15
 * instead builds a column layout node and composes the control dialog body inside it.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;

public final class NativeCopyBarLambda implements ContentFunction {
    /**
     * Chooses the case in invoke; values 0 to 17 have their own case, and any other value falls to
     * the default, which shows the common cancel label.
     */
    public final byte kind;
    /**
     * Source of every label and of the color state and config JSON the cases read.
     */
    public final CanvasHost host;

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        // JSON lookups throw checked exceptions; they are passed on unchanged.
        try {
            switch (this.kind) {
                case 0: {
                    // The casts throw ClassCastException if the caller passes other types; the
                    // Integer in c is unboxed, so a null c throws NullPointerException.
                    ModifierApplier scope = (ModifierApplier) a;
                    Composer composer = (Composer) b;
                    int flags = (int) c;
                    // Fails fast on a null scope before anything is composed.
                    scope.getClass();
                    // 0x11 is 17, so the test is false only when bit 16 is set and bit 1 is clear:
                    // flags 16 gives 16 and passes false, while flags 0 or 17 pass true. The
                    // result picks between emitting the text and skipToGroupEnd.
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // copyText resolves the label from the native_copy section and header
                        // group by key; every other text argument is left at zero or null.
                        ComposeWidgets.text(CanvasHelpers2.copyText(this.host, "native_copy", "header", "undo_order"), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        // Skipping leaves the text this group emitted on an earlier pass in place.
                        composer.skipToGroupEnd();
                    }
                    // Every case returns rb2.a, the same Unit value, whichever branch ran.
                    return rb2.a;
                }
                // Cases 1, 2, 3, 5 and 17 differ from case 0 only in the header key passed to
                // copyText.
                case 1: {
                    ModifierApplier scope = (ModifierApplier) a;
                    Composer composer = (Composer) b;
                    int flags = (int) c;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        ComposeWidgets.text(CanvasHelpers2.copyText(this.host, "native_copy", "header", "choose_drawing"), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return rb2.a;
                }
                case 2: {
                    ModifierApplier scope = (ModifierApplier) a;
                    Composer composer = (Composer) b;
                    int flags = (int) c;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        ComposeWidgets.text(CanvasHelpers2.copyText(this.host, "native_copy", "header", "move_earlier"), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return rb2.a;
                }
                case 3: {
                    ModifierApplier scope = (ModifierApplier) a;
                    Composer composer = (Composer) b;
                    int flags = (int) c;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        ComposeWidgets.text(CanvasHelpers2.copyText(this.host, "native_copy", "header", "move_later"), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return rb2.a;
                }
                case 4: {
                    ModifierApplier scope = (ModifierApplier) a;
                    Composer composer = (Composer) b;
                    int flags = (int) c;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // getClass rejects a null config up front; getJSONObject and getString
                        // then throw if common or its key is missing.
                        JSONObject jsonObject = this.host.getConfig();
                        jsonObject.getClass();
                        String string = jsonObject.getJSONObject("common").getString("close");
                        string.getClass();
                        ComposeWidgets.text(string, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return rb2.a;
                }
                case 5: {
                    ModifierApplier scope = (ModifierApplier) a;
                    Composer composer = (Composer) b;
                    int flags = (int) c;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        ComposeWidgets.text(CanvasHelpers2.copyText(this.host, "native_copy", "header", "redo_order"), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return rb2.a;
                }
                // Cases 6 and 14 emit the same common done label with default styling; case 10
                // shows the same label with its own styling.
                case 6: {
                    ModifierApplier scope = (ModifierApplier) a;
                    Composer composer = (Composer) b;
                    int flags = (int) c;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        JSONObject jsonObject = this.host.getConfig();
                        jsonObject.getClass();
                        String string = jsonObject.getJSONObject("common").getString("done");
                        string.getClass();
                        ComposeWidgets.text(string, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return rb2.a;
                }
                // Cases 7, 11, 13 and the default all emit the common cancel label.
                case 7: {
                    ModifierApplier scope = (ModifierApplier) a;
                    Composer composer = (Composer) b;
                    int flags = (int) c;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        JSONObject jsonObject = this.host.getConfig();
                        jsonObject.getClass();
                        String string = jsonObject.getJSONObject("common").getString("cancel");
                        string.getClass();
                        ComposeWidgets.text(string, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return rb2.a;
                }
                case 8: {
                    ModifierApplier scope = (ModifierApplier) a;
                    Composer composer = (Composer) b;
                    int flags = (int) c;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // This label comes from the current color entry rather than from the
                        // config.
                        JSONObject jsonObject = this.host.colorState.current();
                        String label;
                        // optString with a null fallback returns null when "label" is missing.
                        // The lookup text is used when current() returns null or has no label.
                        if (jsonObject == null || (label = jsonObject.optString("label", null)) == null) {
                            // This fallback goes through lookupText, not copyText as the header
                            // cases do.
                            label = CanvasHelpers2.lookupText(this.host, "native_copy", "color", "record_tablet");
                        }
                        label.getClass();
                        // Only this case and case 10 pass a font weight, here BOLD, and each
                        // passes its own int arguments in place of 0, 0 and 262142.
                        ComposeWidgets.text(label, null, 0, 0, FontWeight.BOLD, 0, null, 0, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return rb2.a;
                }
                case 9: {
                    ModifierApplier scope = (ModifierApplier) a;
                    Composer composer = (Composer) b;
                    int flags = (int) c;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // Unlike the common cases, the config is not checked for null first, so a
                        // null config fails inside this chain; a missing profile_copy or
                        // saved_dialog throws.
                        String string = this.host.getConfig().getJSONObject("profile_copy").getString("saved_dialog");
                        string.getClass();
                        ComposeWidgets.text(string, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return rb2.a;
                }
                case 10: {
                    ModifierApplier scope = (ModifierApplier) a;
                    Composer composer = (Composer) b;
                    int flags = (int) c;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // Same done label as cases 6 and 14, but with packed values and a weight
                        // added.
                        JSONObject jsonObject = this.host.getConfig();
                        jsonObject.getClass();
                        String string = jsonObject.getJSONObject("common").getString("done");
                        string.getClass();
                        // The two packIntPair results go into slots the other cases fill with 0,
                        // alongside SEMI_BOLD.
                        long fontSize = CanvasDialogs.packIntPair(16);
                        long lineHeight = CanvasDialogs.packIntPair(20);
                        ComposeWidgets.text(string, null, 0, fontSize, FontWeight.SEMI_BOLD, 0, null, lineHeight, 0, false, 0, 0, null, composer, 1597440, 48, 260014);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return rb2.a;
                }
                case 11: {
                    ModifierApplier scope = (ModifierApplier) a;
                    Composer composer = (Composer) b;
                    int flags = (int) c;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        JSONObject jsonObject = this.host.getConfig();
                        jsonObject.getClass();
                        String string = jsonObject.getJSONObject("common").getString("cancel");
                        string.getClass();
                        ComposeWidgets.text(string, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return rb2.a;
                }
                case 12: {
                    ModifierApplier scope = (ModifierApplier) a;
                    Composer composer = (Composer) b;
                    int flags = (int) c;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        JSONObject jsonObject = this.host.getConfig();
                        jsonObject.getClass();
                        String string = jsonObject.getJSONObject("common").getString("reset");
                        string.getClass();
                        ComposeWidgets.text(string, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return rb2.a;
                }
                case 13: {
                    ModifierApplier scope = (ModifierApplier) a;
                    Composer composer = (Composer) b;
                    int flags = (int) c;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        JSONObject jsonObject = this.host.getConfig();
                        jsonObject.getClass();
                        String string = jsonObject.getJSONObject("common").getString("cancel");
                        string.getClass();
                        ComposeWidgets.text(string, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return rb2.a;
                }
                case 14: {
                    ModifierApplier scope = (ModifierApplier) a;
                    Composer composer = (Composer) b;
                    int flags = (int) c;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        JSONObject jsonObject = this.host.getConfig();
                        jsonObject.getClass();
                        String string = jsonObject.getJSONObject("common").getString("done");
                        string.getClass();
                        ComposeWidgets.text(string, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return rb2.a;
                }
                case 15: {
                    // Here the first argument is an ElementKey, not a scope.
                    ElementKey key = (ElementKey) a;
                    Composer composer = (Composer) b;
                    int flags = (int) c;
                    // A null key fails here, before the changed check.
                    key.getClass();
                    // If bits 2 and 4 are both clear, the composer is asked whether key changed
                    // and 4 or 2 is ORed in: flags 16 with an unchanged key becomes 18.
                    boolean unchecked = (flags & 6) == 0;
                    if (unchecked) {
                        flags |= composer.changed(key) ? 4 : 2;
                    }
                    // 19 masks bits 1, 2 and 16, so only exactly 18 passes false: 16 plus an
                    // unchanged 2 gives 18, while a changed key (4) or bit 1 gives true.
                    if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                        Modifier keyedModifier = ModifierExtensions.applyKey(Modifier.Companion, key);
                        // The column measure policy uses the shared column arrangement and the
                        // start alignment from JobKey.
                        MeasurePolicy measurePolicy = ColumnPolicies.create(ScopeUtils.columnArrangement, JobKey.startAlignment, composer, 0);
                        // The composer's long composite key hash is folded to an int by
                        // Long.hashCode, because the key hash setter below is given an Integer.
                        int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        // Read at this point and stored on the node by the setLocals setter below.
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        // The keyed modifier is materialized against this composer before the node
                        // starts.
                        Modifier materializedModifier = DelayUtils.materialize(composer, keyedModifier);
                        ComposeRuntime.companion.getClass();
                        // Opens the node group that endNode closes further down.
                        composer.startReusableNode();
                        // While inserting, a new node is built from the default constructor;
                        // otherwise the existing node at this position is reused.
                        if (composer.getInserting()) {
                            composer.createNode(ModifierDefaults.nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, locals and key hash are set before commit and the
                        // modifier only after it; all of them run between starting the node and
                        // endNode so they apply to this node.
                        StateFactory.set(JobKey.setMeasurePolicy, composer, measurePolicy);
                        StateFactory.set(JobKey.setLocals, composer, localMap);
                        StateFactory.set(JobKey.setKeyHash, composer, Integer.valueOf(currentCompositeKeyHash));
                        StateFactory.commit(composer);
                        StateFactory.set(JobKey.setModifier, composer, materializedModifier);
                        // Composed before endNode, so the dialog body's content becomes this
                        // node's children.
                        ControlDialogBody.controlDialogBody(this.host, composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return rb2.a;
                }
                case 16: {
                    ModifierApplier scope = (ModifierApplier) a;
                    Composer composer = (Composer) b;
                    int flags = (int) c;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        JSONObject jsonObject = this.host.getConfig();
                        jsonObject.getClass();
                        // restart_canvas is read from the config's top level, not from its common
                        // object.
                        String string = jsonObject.getString("restart_canvas");
                        string.getClass();
                        ComposeWidgets.text(string, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return rb2.a;
                }
                case 17: {
                    ModifierApplier scope = (ModifierApplier) a;
                    Composer composer = (Composer) b;
                    int flags = (int) c;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        ComposeWidgets.text(CanvasHelpers2.copyText(this.host, "native_copy", "header", "retry"), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return rb2.a;
                }
                default: {
                    ModifierApplier scope = (ModifierApplier) a;
                    Composer composer = (Composer) b;
                    int flags = (int) c;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        JSONObject jsonObject = this.host.getConfig();
                        jsonObject.getClass();
                        String string = jsonObject.getJSONObject("common").getString("cancel");
                        string.getClass();
                        ComposeWidgets.text(string, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return rb2.a;
                }
            }
        } catch (Throwable thrown) {
            // Catches everything, including errors and unchecked exceptions, and rethrows the same
            // object.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Sneaky rethrow: the cast to the erased type T is unchecked, so the original throwable leaves
     * without wrapping and without a throws clause at the caller. The RuntimeException return type
     * only lets callers write throw so the compiler sees the branch end; the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Argument order is host then kind, the reverse of the field declarations.
     */
    public NativeCopyBarLambda(CanvasHost host, byte kind) {
        this.kind = kind;
        this.host = host;
    }
}
