package unnamed;

import androidx.compose.runtime.Composer;
import art.capycanvas.CanvasHost;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * ControlPanelContent variant 0 (a titled section list measured by a remembered ControlPanelMeasurePolicy),
 * moved here unchanged (first-commit text): no file builds a ControlPanelContent of variant 0, and its
 * measure policy is in no file. It stays out of the build; ControlPanelContent throws for variant 0.
 */
final class ControlPanelContentUncalled {
    // ControlPanelContent's fields that the moved text reads through this.
    JSONObject settings;
    float density;
    boolean scrollable;

    Object variant0(ControlPanelContent self, Object arg, Object composerArg, Unit unit, Object empty, NodeConstructor nodeConstructor, Object controlsOrDensity, Object sizeListenerOrSizes, Object contentListenerOrItems, Object hostOrTitle, Object toolStateOrId, Object colorStateOrAnimation, Object callback) {
            // Zero variant: controlsOrDensity holds a Density, and the other Object fields hold
            // the sizes, items, title, id, animation and content.
            Density density = (Density) controlsOrDensity;
            int[] sizes = (int[]) sizeListenerOrSizes;
            List items = (List) contentListenerOrItems;
            String title = (String) hostOrTitle;
            String id = (String) toolStateOrId;
            AnimationDriver animation = (AnimationDriver) colorStateOrAnimation;
            ComposableContent content = (ComposableContent) callback;
            ScopeHolder scope = (ScopeHolder) arg;
            // A null scope is accepted and skips the check.
            if (scope != null) {
                Checks.check(scope.value, 12);
            }
            Composer composer = (Composer) composerArg;
            JSONObject settings = this.settings;
            // Every constructor input of ControlPanelMeasurePolicy is compared here, and | keeps
            // all the slot reads running. A new constructor argument must be added to these
            // checks, or a stale policy will be reused.
            boolean policyChanged = composer.changedInstance(settings) | composer.changed(density)
                    | composer.changedInstance(sizes);
            float densityValue = this.density;
            boolean densityChanged = policyChanged | composer.changed(densityValue);
            boolean scrollable = this.scrollable;
            boolean changed = densityChanged | composer.changed(scrollable) | composer.changedInstance(items);
            Object rememberedPolicy = composer.rememberedValue();
            if (changed || rememberedPolicy == empty) {
                rememberedPolicy = new ControlPanelMeasurePolicy(settings, density, sizes, densityValue, scrollable, items);
                composer.updateRememberedValue(rememberedPolicy);
            }
            MeasurePolicy2 measurePolicy = (MeasurePolicy2) rememberedPolicy;
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier materialized = Modifiers.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            MathUtil.set(LayoutKeys.SET_MEASURE_POLICY, composer, measurePolicy);
            MathUtil.set(LayoutKeys.SET_LOCAL_MAP, composer, localMap);
            Integer hashKey = hash;
            MathUtil.set(LayoutKeys.SET_COMPOSITE_KEY_HASH, composer, hashKey);
            MathUtil.ensureNode(composer);
            MathUtil.set(LayoutKeys.SET_MODIFIER, composer, materialized);
            // The title is emitted first, then the styled content, then one row per item. A null
            // id throws a NullPointerException at concat.
            DialogScreens.title(title, id.concat("-title"), modifier, composer, 384, 0);
            TextKt.provideTextStyle(
                    TextStyle.copy((TextStyle) composer.consume(TextKt.LOCAL_TEXT_STYLE), 0L, 0L, null, null, null, 0L, 3,
                            0L, null, null, 0, 16744447),
                    CanvasHelpers.rememberKeyedContent(-258365788, new LazyListMeasureLambda(animation, content, (byte) 13),
                            composer),
                    composer, 48);
            composer.startReplaceGroup(1338303383);
            // Every element must be a SectionItem, or the loop throws a ClassCastException.
            for (SectionItem item : (List<SectionItem>) items) {
                DialogScreens.sectionRow(item.heading, item.icon, item.label, item.detail, null, true, item.trailing,
                        item.action, composer, 196608, 16);
            }
            composer.endReplaceGroup();
            // Closes the node opened before the title.
            composer.endNode();
            return unit;
    }
}
