package unnamed;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import art.capycanvas.CanvasHost;
import java.util.List;
import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;

/**
 * MenuSettingsContent's modes that no file builds (1: a tool control with its item column; any other
 * value: a label that shortens to fit), moved here unchanged in their first-commit text. Only mode 0
 * (the settings screen) is built. This file stays out of the build; MenuSettingsContent throws for them.
 */
final class MenuSettingsContentUncalled {
    public byte mode;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public boolean flag;

    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
            Function0 nodeFactory = ComposerConstants.nodeFactory;
            Modifier modifierRoot = Modifier.Companion;
            Object emptyMarker = Composer.Companion.getEmpty();
            Unit unit = VoidResult.INSTANCE;
            float opaque = 1.0f;
            switch (mode) {
                case 1: {
                    JSONObject tool = (JSONObject) first;
                    CanvasHost host = (CanvasHost) second;
                    ToolbarMetrics metrics = (ToolbarMetrics) third;
                    Iterable<JSONObject> items = (List<JSONObject>) fourth;
                    ToolItemContent itemContent = (ToolItemContent) fifth;
                    WeightScope rowScope = (WeightScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if ((changed & 6) == 0) {
                        changed |= 2 << (composer.changed(rowScope) ? 1 : 0);
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        boolean hostChanged = composer.changedInstance(host);
                        Object dispatch = composer.rememberedValue();
                        if (hostChanged || dispatch == emptyMarker) {
                            // The adapter is bound to host.dispatch and rebuilt only when host
                            // changes, so the control otherwise keeps the same callback.
                            dispatch = new MethodReferenceAdapter(1, host, CanvasHost.class, "dispatch",
                                    "dispatch(Lorg/json/JSONObject;ZLkotlin/jvm/functions/Function0;)V", 0, (byte) 10);
                            composer.updateRememberedValue(dispatch);
                        }
                        SettingsComposables.jsonControl(tool, false, false, false, 20, (Action1) dispatch, "tool", metrics.toolSize, false, null, null, null, composer,
                                1600944, 0, 3840);
                        // With flag set, the column takes the remaining row width by weight;
                        // without it, the column fills the width.
                        Modifier contentModifier = flag ? rowScope.weight(modifierRoot, 1.0f, true) : SizeModifiers.fillMaxWidth(modifierRoot, 1.0f);
                        float spacing = metrics.spacing;
                        MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(spacing, new AlignmentLambda((byte) 0)), JobKey.start, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, contentModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        MathUtil.update(JobKey.setMeasurePolicy, composer, columnPolicy);
                        MathUtil.update(JobKey.setLocalMap, composer, locals);
                        Integer keyHashValue = keyHash;
                        MathUtil.update(JobKey.setKeyHash, composer, keyHashValue);
                        MathUtil.finishUpdate(composer);
                        MathUtil.update(JobKey.setModifier, composer, materialized);
                        composer.startReplaceGroup(1344857841);
                        // Items render in iteration order, and each receives the same flag.
                        for (JSONObject item : items) {
                            itemContent.render(item, flag, composer, 384);
                        }
                        composer.endReplaceGroup();
                        // endGroup(true) closes the column node opened above.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                default: {
                    Density density = (Density) first;
                    TextMeasurer measurer = (TextMeasurer) second;
                    String label = (String) fifth;
                    TextStyle style = (TextStyle) third;
                    String shortLabel = (String) fourth;
                    PanelState scope = (PanelState) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if ((changed & 6) == 0) {
                        changed |= 2 << (composer.changed(scope) ? 1 : 0);
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // The width available to the label is converted from dp to pixels before
                        // it is compared with the measured size.
                        float available = density.dpToPx(scope.maxWidth());
                        // Falls back to the short label when the full one does not fit
                        if (!((int) (TextMeasurer.measure(measurer, label, style, 1020).size >> 32) <= available)) {
                            label = shortLabel;
                        }
                        long color = style.spanStyle.color;
                        // This is checked after the fallback, so the length is that of the label
                        // actually drawn. Otherwise the text keeps full opacity.
                        float alpha = flag && label.length() >= 4 ? 0.9f : opaque;
                        ColorChecks.check(color);
                        TextComposables.text(label, null, 0L, ColorMath.withAlpha(alpha, color, 0xff00000000L & color), null, 0L, null, 0L, 0, false, 1, 0, null,
                                composer, 0, 27648, 237550);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            }
    }
}
