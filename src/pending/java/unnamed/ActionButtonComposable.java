/*
 * Composes one action button as a row layout node. It builds a modifier chain of test tag, shape,
 * background, alpha, an optional extra transform, click handling, semantics and padding, then
 * emits the node and fills it with an optional tinted icon and an optional text label. Colours and
 * alpha follow the enabled, selected and highlighted flags and the JSON's selected, label and icon
 * keys. Click, long-click and semantics objects are kept in composer slots and rebuilt only when
 * their inputs change. Any Throwable, JSON errors included, is rethrown unchecked through
 * sneakyThrow.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class ActionButtonComposable implements BinaryFunction {
    public final String tag;
    public final String actionId;
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final ThemeColors style;
    public final boolean highlighted;
    public final JSONObject json;
    public final boolean loading;
    public final boolean showIcon;
    public final Transformer onClick;
    public final gd1 iconSpec;
    public final int iconSize;

    public ActionButtonComposable(String tag, String actionId, String label, boolean enabled, boolean selected, ThemeColors style, boolean highlighted, JSONObject json, boolean loading, boolean showIcon, Transformer onClick, gd1 iconSpec, int iconSize) {
        this.tag = tag;
        this.actionId = actionId;
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.style = style;
        this.highlighted = highlighted;
        this.json = json;
        this.loading = loading;
        this.showIcon = showIcon;
        this.onClick = onClick;
        this.iconSpec = iconSpec;
        this.iconSize = iconSize;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        try {
            Composer composer = (Composer) obj;
            int intValue = (Integer) obj2;
            // When the low two bits of the changed mask are 2, the composer may skip the whole
            // body and jump to the group end.
            if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                SizeTag sizeTag = SizeModifiers.DEFAULT_TAG;
                StringBuilder builder = new StringBuilder(this.tag).append("-action-");
                String actionId = this.actionId;
                // The test tag is tag + "-action-" + actionId, so "toolbar" and "undo" give
                // "toolbar-action-undo".
                Modifier elevationWithTag = EmptyValueArray.withTag(sizeTag, builder.append(actionId).toString());
                String str2 = this.label;
                // A null or empty label selects the icon-only shape; any other label selects the
                // labeled shape.
                Modifier elevationWithShape = Modifiers.withShape(elevationWithTag, str2 != null && str2.length() != 0 ? RoundRectPaths.labeledShape : RoundRectPaths.iconShape);
                boolean z = this.enabled;
                boolean z2 = this.selected;
                ThemeColors themeColors = this.style;
                boolean highlighted = this.highlighted;
                JSONObject json = this.json;
                // The background is the accent colour when enabled and selected, else the
                // selection colour when highlighted and the JSON's selected flag is true, else the
                // default. getBoolean runs only in that middle case and throws if the key is
                // missing. Alpha drops to 0.4 only for an unselected button with a non-null label.
                Modifier elevationFaded = AppDispatchers.withAlpha(BackgroundModifier.background(elevationWithShape, z && z2 ? themeColors.accent : highlighted && json.getBoolean("selected") ? themeColors.selection : ColorValue.DEFAULT, AnimationMath.defaultShape),
                        !z2 && str2 != null ? 0.4F : 1.0F);
                boolean loading = this.loading;
                Object emptyMarker = Composer.Companion.getEmpty();
                Modifier identity = Modifier.Companion;
                Modifier elevationGuard;
                // Both branches open and close a replace group with its own key, so the remembered
                // ThemeColor slot stays aligned when loading toggles; while loading, no extra
                // transform is applied.
                if (loading) {
                    composer.startReplaceGroup(512595422);
                    composer.endReplaceGroup();
                    elevationGuard = identity;
                } else {
                    composer.startReplaceGroup(512596186);
                    Object objRememberedValue = composer.rememberedValue();
                    if (objRememberedValue == emptyMarker) {
                        objRememberedValue = new ThemeColor((byte) 1);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    elevationGuard = AppDispatchers.transformed(identity, (Transformer) objRememberedValue);
                    composer.endReplaceGroup();
                }
                Modifier elevationThen = elevationFaded.then(elevationGuard);
                boolean showIcon = this.showIcon;
                // createButton's first flag is true when the button is selected or the icon is
                // shown.
                boolean z3 = z2 || showIcon;
                // This label comes from the JSON, not from the label field, and getString throws
                // if the key is missing.
                String string = json.getString("label");
                gd1 iconSpec = this.iconSpec;
                String icon = null;
                Action longClickAction;
                // With the icon shown, a ClickableParams is built once on first composition and
                // reused as longClickAction; otherwise null is passed.
                if (showIcon) {
                    composer.startReplaceGroup(-1289180770);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (objRememberedValue2 == emptyMarker) {
                        objRememberedValue2 = new ClickableParams(iconSpec, (byte) 2);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    longClickAction = (Action) objRememberedValue2;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1289161241);
                    composer.endReplaceGroup();
                    longClickAction = null;
                }
                ComponentType componentType = new ComponentType(0);
                boolean selectedChanged = composer.changed(z2);
                Transformer onClick = this.onClick;
                // The changed calls are joined with | rather than || so each one always runs and
                // consumes its slot. The ClickDispatch is rebuilt when selected, onClick or
                // actionId changes.
                boolean clickChanged = selectedChanged | composer.changed(onClick) | composer.changed(actionId);
                Object clickHandler = composer.rememberedValue();
                if (clickChanged || clickHandler == emptyMarker) {
                    clickHandler = new ClickDispatch((byte) 3, actionId, iconSpec, onClick, z2);
                    composer.updateRememberedValue(clickHandler);
                }
                Modifier elevationCreateButton = AnimationMath.createButton(elevationThen, z3, string, componentType, longClickAction, null, (Action) clickHandler, 232);
                // The semantics action is rebuilt when selected or highlighted changes, or when a
                // different JSON instance is passed.
                boolean semanticsChanged = composer.changed(z2) | composer.changed(highlighted) | composer.changedInstance(json);
                Object semanticsAction = composer.rememberedValue();
                if (semanticsChanged || semanticsAction == emptyMarker) {
                    semanticsAction = new SelectionAction(json, z2, highlighted, (byte) 1);
                    composer.updateRememberedValue(semanticsAction);
                }
                // Padding of 10 applies only when the label is non-empty; otherwise it is 0.
                Modifier elevationPadded = EmptyValueArray.padding(ModifierUtils.withSemantics(elevationCreateButton, false, (Transformer) semanticsAction), str2 != null && str2.length() != 0 ? 10.0F : 0.0F, 0.0F, 2);
                Alignment spacingAlignment = LayoutKeys.spacingAlignment;
                AlignedMeasurePolicy composableNodeRememberCache = DerivedValueCache.rememberCache(new ScrollParams(6.0F, new ActivityCallbackWrapper(spacingAlignment, (byte) 1)), LayoutKeys.rowAlignment, composer, 54);
                int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                Modifier elevationMaterialize = DelayUtils.materialize(composer, elevationPadded);
                // Emits the layout node: a new node is created while inserting, otherwise the
                // existing one is reused. Only after that are the measure policy, composition
                // locals, composite key hash and materialized modifier written into it.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ModifierDefaults.nodeFactory);
                } else {
                    composer.useNode();
                }
                StateFactory.update(LayoutKeys.measureSetter, composer, composableNodeRememberCache);
                StateFactory.update(LayoutKeys.localsSetter, composer, compositionLocals);
                Integer numValueOf = iHashCode;
                StateFactory.update(LayoutKeys.keyHashSetter, composer, numValueOf);
                StateFactory.applyKeyHash(composer);
                StateFactory.update(LayoutKeys.modifierSetter, composer, elevationMaterialize);
                long accentForeground;
                // The icon and the label use the accent foreground when the button is enabled and
                // selected, and the regular text colour otherwise.
                if (z && z2) {
                    accentForeground = themeColors.accentForeground;
                } else {
                    accentForeground = themeColors.text;
                }
                // optString yields an empty string for a missing key, and the literal "null" also
                // counts as no icon, so icon stays null in both cases.
                String optString = json.optString("icon");
                if (optString.length() > 0 && !optString.equals("null")) {
                    icon = optString;
                }
                if (icon == null) {
                    composer.startReplaceGroup(-1878629544);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1878629543);
                    // The icon uses the iconSize field only when the label is null; any label,
                    // even an empty one, forces a size of 16.
                    CanvasDialogs.renderTintedIcon(icon, json.getString("label"), SizeModifiers.size(identity, str2 == null ? this.iconSize : 16.0F), accentForeground, composer, 0, 16);
                    composer.endReplaceGroup();
                }
                // Each branch opens its own replace group, and the single endReplaceGroup after
                // the if closes whichever one was opened.
                if (str2 != null && str2.length() != 0) {
                    composer.startReplaceGroup(-2138804819);
                    LabelRenderer.drawLabel(str2, null, accentForeground, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 27648, 237562);
                } else {
                    composer.startReplaceGroup(-1905467824);
                }
                composer.endReplaceGroup();
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return rb2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
