/*
 * Builds the footer of a colour picker inside a Compose function. A footer section shows and hides
 * with the expandedState flag. A 34-unit rounded swatch box toggles that flag when clicked and
 * holds a chevron icon. Cancel and use-colour buttons follow, and their actions carry the colour
 * session, colour key, canvas host, callback and animation seed. Lambdas and actions are
 * remembered in the composer and rebuilt only when the inputs they capture change. The use-colour
 * button is enabled only while the colour session is not empty.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ColorPickerContent implements ComposableContent {
    public final ThemeColors state;
    public final JSONObject colorsJson;
    public final JSONObject stringsJson;
    public final ColorUiSession colorRepo;
    public final String colorKey;
    public final CanvasHost canvasHost;
    public final CanvasNoticeAction colorCallback;
    public final MutableState expandedState;
    public final long animationSeed;

    public ColorPickerContent(ThemeColors state, JSONObject colorsJson, JSONObject stringsJson, ColorUiSession colorRepo, String colorKey, CanvasHost canvasHost, CanvasNoticeAction colorCallback, MutableState expandedState, long animationSeed) {
        this.state = state;
        this.colorsJson = colorsJson;
        this.stringsJson = stringsJson;
        this.colorRepo = colorRepo;
        this.colorKey = colorKey;
        this.canvasHost = canvasHost;
        this.colorCallback = colorCallback;
        this.expandedState = expandedState;
        this.animationSeed = animationSeed;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        try {
            ModifierApplier applier = (ModifierApplier) o;
            Composer composer = (Composer) o1;
            int intValue = (Integer) o2;
            applier.getClass();
            // When the caller gave no change bits for the applier (intValue & 6 == 0), they are
            // computed here. A changed applier gives 2 << 1 = 4, and an unchanged one gives 2.
            if ((intValue & 6) == 0) {
                intValue |= 2 << (composer.changed(applier) ? 1 : 0);
            }
            // With intValue 18, (18 & 0x13) == 18, so shouldExecute gets false and the composer
            // may skip the whole body.
            if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                MutableState expanded = this.expandedState;
                Boolean value = (Boolean) expanded.getValue();
                value.booleanValue();
                Modifier a = Modifier.Companion;
                CanvasHost host;
                ColorUiSession repo;
                // Binds host and repo for the later actions and passes the expanded flag, a
                // modifier from the applier, the "color-footer" tag and the remembered footer
                // content block to ey0.c.
                ey0.c(value, applier.apply(a, 1.0F, true), null, "color-footer", CanvasHelpers.rememberKeyedContent(1435228595, new ComposeBlock(host = this.canvasHost, repo = this.colorRepo, (byte) 1), composer), composer, 27648);
                // The swatch box is 34 units square, clipped to RoundRectPaths.rounded and filled
                // with the theme's panel colour.
                Modifier iz = ul2.g(DelayUtils.clipToShape(SizeModifiers.withSize(a, 34.0F), RoundRectPaths.rounded), state.panelColor, AnimationMath.rectangleShape);
                Object o3 = composer.rememberedValue();
                Object a1 = Composer.Companion.getEmpty();
                // The toggle action captures only the expanded state. It is created once, on the
                // first composition.
                if (o3 == a1) {
                    o3 = new BooleanStateAction(expanded, (byte) 3);
                    composer.updateRememberedValue(o3);
                }
                Modifier iz1 = AnimationMath.withClick(iz, false, null, null, (Action) o3, 15);
                JSONObject f = this.colorsJson;
                boolean j1 = composer.changedInstance(f);
                Object o4 = composer.rememberedValue();
                // The semantics transformer captures colorsJson, so it is rebuilt whenever another
                // JSON instance arrives.
                if (j1 || o4 == a1) {
                    o4 = new ActionHandler2(f, expanded, (byte) 14);
                    composer.updateRememberedValue(o4);
                }
                Modifier iz2 = EmptyValueArray.withTestTag(ModifierUtils.withSemantics(iz1, false, (Transformer) o4), "color-swatches");
                // Emit the layout node that holds the chevron icon.
                MeasurePolicy2 my = ContentColorsKt.boxMeasurePolicy(JobKey.defaultAlignment, false);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap ce = composer.getCurrentCompositionLocalMap();
                Modifier iz3 = DelayUtils.materializeModifier(composer, iz2);
                ComposeRuntime.companion.getClass();
                // The layout node needs this order. startReusableNode comes first, then a new node
                // on insert or the existing node otherwise. The four properties are set next, then
                // the child icon, and endNode closes the node.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ModifierDefaults.nodeFactory);
                } else {
                    composer.useNode();
                }
                StateFactory.update(JobKey.setMeasurePolicy, composer, my);
                StateFactory.update(JobKey.setLocalMap, composer, ce);
                StateFactory.update(JobKey.setKeyHash, composer, hashCode);
                StateFactory.applyKeyHash(composer);
                StateFactory.update(JobKey.setModifier, composer, iz3);
                // The chevron's modifier is given 0 while expanded and 180 while collapsed.
                CanvasDialogs.renderTintedIcon("chevron-down", null, CanvasComposeKt.withCornerRadius(SizeModifiers.withSize(a, 16.0F), ((Boolean) expanded.getValue()).booleanValue() ? 0.0F : 180.0F), 0L, composer, 54, 24);
                composer.endNode();
                // The cancel label comes from stringsJson and the use-colour label from
                // colorsJson. getString throws if either key is missing.
                String string = stringsJson.getString("cancel");
                string.getClass();
                boolean j2 = composer.changedInstance(repo);
                String i = this.colorKey;
                boolean z = j2 | composer.changed(i) | composer.changedInstance(host);
                CanvasNoticeAction k = this.colorCallback;
                boolean z1 = z | composer.changedInstance(k);
                Object o5 = composer.rememberedValue();
                long m = this.animationSeed;
                long l1;
                String s;
                CanvasHost host2;
                CanvasNoticeAction mk1;
                // The change checks cover repo, colorKey, host and callback but not animationSeed,
                // so a different seed alone keeps the stored cancel action.
                if (z1 || o5 == a1) {
                    ColorDialogAction mn1 = new ColorDialogAction(repo, s = i, host2 = host, l1 = m, mk1 = k, (byte) 2);
                    composer.updateRememberedValue(mn1);
                    o5 = mn1;
                } else {
                    s = i;
                    mk1 = k;
                    l1 = m;
                    host2 = host;
                }
                DialogScreens.renderButton(string, "color-cancel", false, false, null, false, false, (Action) o5, composer, 48, 124);
                String string1 = colorsJson.getString("use_color");
                string1.getClass();
                // The use-colour button is enabled only while the colour session reports itself
                // not empty.
                boolean z2 = !repo.isEmpty();
                boolean z3 = composer.changedInstance(repo) | composer.changed(s) | composer.changedInstance(host2) | composer.changedInstance(mk1);
                Object o6 = composer.rememberedValue();
                if (z3 || o6 == a1) {
                    // Same inputs as the cancel action, told apart only by the byte tag 3 rather
                    // than 2.
                    ColorDialogAction mn1 = new ColorDialogAction(repo, s, host2, l1, mk1, (byte) 3);
                    composer.updateRememberedValue(mn1);
                    o6 = mn1;
                }
                DialogScreens.renderButton(string1, "color-use", true, z2, null, false, false, (Action) o6, composer, 432, 112);
            } else {
                composer.skipToGroupEnd();
            }
            return rb2.a;
        } catch (Throwable thrown) {
            // Any Throwable, checked exceptions included, is rethrown unchanged rather than
            // wrapped.
            throw rethrow$(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
