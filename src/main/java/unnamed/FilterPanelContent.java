package unnamed;

import androidx.compose.ui.focus.FocusManager;

import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;

/**
 * Renders one of six panel bodies chosen by kind. The five Object slots hold different types for
 * each kind, so a slot of the wrong type fails its cast with a ClassCastException.
 */
public final class FilterPanelContent implements BinaryFunction {
    public final byte kind;
    public final CanvasHost host;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public FilterPanelContent(CanvasHost host, Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.kind = kind;
        this.host = host;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply2(Object composerObj, Object flagsObj) {
        try {
            Float footerGripHeight;
            JSONObject savedState;
            Unit unit = rb2.a;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            Object fifth = this.fifth;
            Object fourth = this.fourth;
            boolean fallback = false;
            // Each variant renders a different composable body from the captured values.
            byte variant = this.kind;
            // Kind 0 is the final else, 1 the branch after it, 2 to 5 the chained ifs; any other
            // value, negatives included, reaches the saved-layout body.
            if (variant != 0) {
                if (variant != 1) {
                    Function0 nodeFactory = ModifierDefaults.Y;
                    Modifier modifier = Modifier.Companion;
                    Object emptySlot = Composer.Companion.getEmpty();
                    if (variant == 2) {
                        JSONObject entry = (JSONObject) fourth;
                        Action firstAction = (Action) first;
                        Action secondAction = (Action) second;
                        String tag = (String) third;
                        String baseTag = (String) fifth;
                        Composer composer = (Composer) composerObj;
                        int flags = ((Integer) flagsObj).intValue();
                        // When this returns false, only composer.d0 runs and nothing below is
                        // emitted; kinds 3, 4 and the catch-all follow the same rule.
                        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                            Modifier boxModifier = SizeModifiers.q(modifier, 56.0f);
                            MeasurePolicy measure = AlignmentHelper.c(LayoutKeys.i, false);
                            // Long.hashCode folds the 64-bit value into an int by xoring its two
                            // halves.
                            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = DelayUtils.J(composer, boxModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            StateFactory.M(LayoutKeys.B, composer, measure);
                            StateFactory.M(LayoutKeys.A, composer, locals);
                            Function2 hashSlot = LayoutKeys.C;
                            Integer hashValue = hash;
                            StateFactory.M(hashSlot, composer, hashValue);
                            StateFactory.C(composer);
                            Function2 modifierSlot = LayoutKeys.z;
                            StateFactory.M(modifierSlot, composer, materialized);
                            // isNull is true both for a missing "start" key and for an explicit
                            // JSON null, and either way no cancel button is drawn.
                            if (!entry.isNull("start")) {
                                composer.startReplaceGroup(-679819526);
                                // Bitwise | evaluates every check instead of stopping at the first
                                // change.
                                boolean changed = composer.changedInstance(entry) | composer.changed(firstAction) | composer.changed(secondAction);
                                Object cached = composer.rememberedValue();
                                // The action is reused across calls until entry or either action
                                // changes; emptySlot marks a slot that was never filled.
                                if (changed || cached == emptySlot) {
                                    Object cancelAction = new ActionTask3(entry, firstAction, secondAction, (byte) 10);
                                    composer.updateRememberedValue(cancelAction);
                                    cached = cancelAction;
                                }
                                // A null tag falls back to baseTag plus a suffix, so "sheet" gives
                                // "sheet-cancel"; baseTag must then be non-null.
                                DelayUtils.e((Action) cached, EmptyValueArray.d0(modifier, tag == null ? baseTag.concat("-cancel") : tag), false, null, null, CanvasHelpers.X(-1537835160, new ActionLambda((byte) 0, this.host, entry), composer), composer, 1572864, 60);
                            } else {
                                composer.startReplaceGroup(377716577);
                            }
                            composer.endReplaceGroup();
                            composer.endNode();
                        } else {
                            composer.skipToGroupEnd();
                        }
                    } else if (variant == 3 || variant == 4) {
                        // Built by nothing (3 only by ToolSettingHandler mode 0, whose constructor no file calls; 0, 1, 4, 5 and the saved-layout default): their bodies stand in FilterPanelContentUncalled.
                        throw new IllegalStateException("FilterPanelContent kind " + variant + " is built by nothing");
                    } else {
                        throw new IllegalStateException("FilterPanelContent kind " + variant + " is built by nothing");
                    }
                } else {
                    throw new IllegalStateException("FilterPanelContent kind 1 is built by nothing");
                }
            } else {
                throw new IllegalStateException("FilterPanelContent kind 0 is built by nothing");
            }
            return unit;
        } catch (Throwable thrown) {
            // Anything thrown, including JSONException and a cast failure from a mismatched kind,
            // leaves with its original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
