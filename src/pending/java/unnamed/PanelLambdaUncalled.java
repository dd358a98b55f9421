package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

/**
 * The PanelLambda kind that no file builds, moved here unchanged (first-commit text): the default kind
 * (a panel's icon with its variant badge; the four-argument form is made only with kinds 0 and 1, the
 * bubble stamp's restarts). It names members no file defines and stays out of the build.
 */
final class PanelLambdaUncalled {
    public final byte kind;
    public final CanvasHost canvasHost;
    public final Object payload;
    public final float iconSize;

    PanelLambdaUncalled(CanvasHost canvasHost, Object payload, float iconSize, byte kind) {
        this.kind = kind;
        this.canvasHost = canvasHost;
        this.payload = payload;
        this.iconSize = iconSize;
    }

    public final Object invoke(Object p1, Object p2) throws Exception {
        float iconSize = this.iconSize;
        Object payload = this.payload;
        switch (this.kind) {
                default: {
                    JSONObject panelConfig = (JSONObject) payload;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;

                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // getString throws when "icon" is absent. The catch below rethrows that
                        // exception unchanged.
                        String icon = panelConfig.getString("icon");

                        LoadingGuard.hostIcon(this.canvasHost, icon, null, SizeModifiers.size(Modifier.Companion, iconSize), composer, 384, 0);

                        // optBoolean gives false when the key is missing, so configs without it
                        // show no badge.
                        if (panelConfig.optBoolean("has_variants")) {
                            // The two branches open replace groups with different keys, so badge
                            // and no-badge layouts never share slots. The endGroup after the
                            // if/else closes whichever one was opened.
                            composer.startReplaceGroup(-1590670683);

                            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
                            MeasurePolicy policy = BoxLayout.measurePolicy(LayoutKeys.variantBadgeAlignment, false);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = Modifiers.materialize(composer, fillMaxSize);
                            composer.startReusableNode();

                            // The first composition creates the node. Later passes reuse the
                            // existing node.
                            if (composer.getInserting()) {
                                composer.createNode(NodeFactories.DEFAULT);
                            } else {
                                composer.useNode();
                            }

                            MathUtil.update(LayoutKeys.setMeasurePolicy, composer, policy);
                            MathUtil.update(LayoutKeys.setLocalMap, composer, locals);
                            Integer keyHashValue = keyHash;
                            MathUtil.update(LayoutKeys.setCompositeKeyHash, composer, keyHashValue);
                            MathUtil.applyKeyHashChange(composer);
                            MathUtil.update(LayoutKeys.setModifier, composer, materialized);

                            MenuWidgets.variantBadge(null, composer, 0, 1);
                            // Closes the reusable node opened by startReusableNode.
                            composer.endNode();
                        } else {
                            composer.startReplaceGroup(-2084579175);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }

                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
