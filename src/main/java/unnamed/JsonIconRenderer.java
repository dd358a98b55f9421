/*
 * Renders one of several small Compose pieces chosen by the kind byte, taking text, icon names and
 * sizes from the two JSONObjects it holds. apply2 receives a Composer and an int of change flags.
 * Each branch draws only when composer.shouldExecute agrees, otherwise skips to the group end, and
 * then returns Unit. Kind 0 lays out a 20-size box that holds a check icon when config equals
 * project, kind 1 draws a label, kinds 2, 3 and the default draw icons sized from project, and
 * kind 5 draws hide or show text. Any Throwable, including a JSONException from a missing key, is
 * rethrown unchanged.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class JsonIconRenderer implements BinaryFunction {
    /**
     * Chooses the branch in apply2; any value outside 0 to 5 falls to the default branch.
     */
    public final byte kind;
    /**
     * Read for label, form, icon, tooltip and visible, and compared whole with $project in kind 0.
     */
    public final JSONObject $config;
    /**
     * Supplies form, the hide and show texts, and the icon sizes under the capy_icon and icon
     * keys.
     */
    public final JSONObject $project;

    public JsonIconRenderer(JSONObject config, JSONObject project, byte b) {
        this.kind = b;
        this.$config = config;
        this.$project = project;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply2(Object first, Object second) {
        try {
            switch (this.kind) {
                case 0: {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    // The first argument is false only when the low two bits are binary 10, for
                    // example flags 2 or 6; bit 0 goes in as the second argument.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Modifier box = SizeModifiers.size(Modifier.Companion, 20.0f);
                        MeasurePolicy policy = BoxPolicies.remember(NodeKeys.START_ALIGNMENT, false);
                        // The long composite key hash is narrowed to an int with Long.hashCode
                        // before it is stored on the node.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, box);
                        // startNode must come before createNode, used while the composer is
                        // inserting, or useNode, used when an existing node is reused; endNode
                        // below closes it.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(NodeFactories.LAYOUT_NODE);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, locals and key hash are set before Updaters.commit, and
                        // the materialized modifier is set after it.
                        Updaters.set(NodeKeys.SET_MEASURE_POLICY, composer, policy);
                        Updaters.set(NodeKeys.SET_LOCALS, composer, locals);
                        Integer hash = keyHash;
                        Updaters.set(NodeKeys.SET_KEY_HASH, composer, hash);
                        Updaters.commit(composer);
                        Updaters.set(NodeKeys.SET_MODIFIER, composer, materialized);
                        // show a check mark only for the selected entry
                        if (this.$config.equals(this.$project)) {
                            // Each branch uses its own group key, so the composer can tell the
                            // check-mark content from the empty content when the selection
                            // changes.
                            composer.startReplaceGroup(818966901);
                            CanvasDialogs.renderTintedIcon("check", null, SizeModifiers.FULL, 0L, composer, 438, 24);
                        } else {
                            composer.startReplaceGroup(-417259650);
                        }
                        // Both branches open a replace group, so this single endReplaceGroup
                        // closes whichever one ran.
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    Composer composer2 = (Composer) first;
                    int flags = (Integer) second;
                    if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
                        JSONObject config = this.$config;
                        // getString throws JSONException when label is missing, and the catch
                        // below passes it on.
                        String it2 = config.getString("label");
                        // The label is bold only when both objects carry equal "form" strings.
                        ComposeWidgets.drawLabel(it2, null, 0L, 0L, Objects2.equal(config.getString("form"), this.$project.getString("form")) ? FontWeight.Bold : FontWeight.Normal, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262078);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    Composer composer3 = (Composer) first;
                    int flags = (Integer) second;
                    if (composer3.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The icon name comes from config and the size from the capy_icon number
                        // in project.
                        String it3 = this.$config.getString("icon");
                        CanvasDialogs.renderTintedIcon(it3, null, SizeModifiers.size(Modifier.Companion, JsonBuilder.getFloat("capy_icon", this.$project)), 0L, composer3, 48, 24);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    Composer composer4 = (Composer) first;
                    int flags = (Integer) second;
                    if (composer4.shouldExecute((flags & 3) != 2, flags & 1)) {
                        String it4 = this.$config.getString("icon");
                        // Same as kind 2, except that the size comes from project's icon key
                        // rather than capy_icon.
                        CanvasDialogs.renderTintedIcon(it4, null, SizeModifiers.size(Modifier.Companion, JsonBuilder.getFloat("icon", this.$project)), 0L, composer4, 48, 24);
                    } else {
                        composer4.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 4:
                    // Kind 4 (the menu row that MenuPlacementFunction measures, waiting) is built by
                    // nothing: it stands in JsonIconRendererUncalled.java.
                    throw new IllegalStateException("JsonIconRenderer kind 4 is built by nothing");
                case 5: {
                    Composer composer6 = (Composer) first;
                    int flags = (Integer) second;
                    if (composer6.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // visible is taken as true when absent, so such a config shows project's
                        // hide text; only an explicit false picks show.
                        boolean optBoolean2 = this.$config.optBoolean("visible", true);
                        String string2 = this.$project.getString(optBoolean2 ? "hide" : "show");
                        ComposeWidgets.drawLabel(string2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                    } else {
                        composer6.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    Composer composer7 = (Composer) first;
                    int flags = (Integer) second;
                    if (composer7.shouldExecute((flags & 3) != 2, flags & 1)) {
                        JSONObject config = this.$config;
                        String it = config.getString("icon");
                        // Unlike kinds 2 and 3, this icon also gets config's tooltip string as its
                        // second argument.
                        CanvasDialogs.renderTintedIcon(it, config.getString("tooltip"), SizeModifiers.size(Modifier.Companion, JsonBuilder.getFloat("capy_icon", this.$project)), 0L, composer7, 0, 24);
                    } else {
                        composer7.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrown without wrapping, so callers see the original exception type, checked
            // JSONException included.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause; the
        // RuntimeException return type is never produced and only lets callers write throw.
        throw (T) thrown;
    }
}
