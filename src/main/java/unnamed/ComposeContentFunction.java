/*
 * Renders one of five Compose UI pieces, chosen by kind: a column icon button, a dialog footer
 * row, an option list, an option toggle icon or a pen tilt button. The nine stored values change
 * meaning with kind, and each case casts them to the types it needs. Each rendering case follows
 * the same Compose pattern. It first asks the composer whether the body must run, or skips to the
 * group end. It then remembers callbacks keyed on the inputs they capture and emits one layout
 * node: measure policy, composition locals, composite key hash, then modifier and children. Any
 * throwable, including JSONException from the JSON reads, leaves apply2 unchanged in type.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;

/**
 * A value paired with the wrong kind fails as a ClassCastException inside apply2, because nothing
 * checks the fields when they are stored.
 */
public final class ComposeContentFunction implements BinaryFunction {
    /**
     * Picks the branch in apply2: 0, 2, 3, 4 and 5 render, while 1 and any other value throw
     * IllegalStateException.
     */
    public final byte kind;
    public final Object firstText;
    public final Object json1;
    public final Object json2;
    public final Object json;
    public final Object secondText;
    public final Object host;
    public final Object text;
    /**
     * Each case reads this differently: a selection or default background in case 0, the button
     * state in case 2, passed on in case 3, captured into the click action in case 4, and both
     * background and clickability in case 5.
     */
    public final boolean enabled;

    /**
     * The parameter order (text, enabled, firstText, secondText, json, host, json1, json2, kind)
     * differs from the field order, so callers must follow this signature and not the field list.
     */
    public ComposeContentFunction(Object text, boolean enabled, Object firstText, Object secondText, Object json, Object host, Object json1, Object json2, byte kind) {
        this.kind = kind;
        this.text = text;
        this.enabled = enabled;
        this.firstText = firstText;
        this.secondText = secondText;
        this.json = json;
        this.host = host;
        this.json1 = json1;
        this.json2 = json2;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply2(Object composerArg, Object changedArg) {
        try {
            boolean enabled = this.enabled;
            // Used by createNode only on the first composition of a node; on later passes useNode
            // reuses the existing one.
            Function0 nodeConstructor = ModifierDefaults.NODE_CONSTRUCTOR;
            // rememberedValue returns this sentinel when its slot holds nothing yet, so each
            // remember block below also builds its value on first composition.
            Object emptyMarker = Composer.Companion.getEmpty();
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    String column = (String) this.text;
                    RoundedRectOutlineShape shape = (RoundedRectOutlineShape) this.firstText;
                    CanvasState canvasState = (CanvasState) this.secondText;
                    JSONObject action = (JSONObject) this.json;
                    CanvasHost canvasHost = (CanvasHost) this.host;
                    JSONObject columns = (JSONObject) this.json1;
                    JSONObject icon = (JSONObject) this.json2;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Integer) changedArg).intValue();
                    // With the low two bits equal to 2, the first argument is false and the
                    // composer may skip the body; any other value of those bits forces it to run.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The test tag joins the column name, so column "size" yields
                        // "column-icon-size".
                        Modifier tagged = EmptyValueArray.withTag(SizeModifiers.EMPTY_MODIFIER, "column-icon-" + column);
                        boolean enabledChanged = composer.changed(enabled);
                        // rememberedValue reads the next slot in order, so the three remember
                        // blocks in this case must keep the same order on every composition or
                        // they would read each other's values.
                        Object semantics = composer.rememberedValue();
                        if (enabledChanged || semantics == emptyMarker) {
                            semantics = new EnabledHandler((byte) 9, enabled);
                            composer.updateRememberedValue(semantics);
                        }
                        // The semantics transformer is applied before clipping, and the clip uses
                        // the shape from firstText.
                        Modifier clipped = DelayUtils.clipToShape(ModifierUtils.applyInteractionOption(tagged, false, (Transformer) semantics), shape);
                        long color;
                        if (enabled) {
                            // The two branches open replace groups with different keys, even the
                            // empty else branch, so the slot table stays aligned when enabled
                            // flips between compositions.
                            composer.startReplaceGroup(-1376288265);
                            color = ((ThemeColors) composer.consume(PanelComposables.localMetrics)).selection;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1376287684);
                            composer.endReplaceGroup();
                            color = ColorValue.DEFAULT;
                        }
                        Modifier background = Ranges.background(clipped, color, AnimationMath.DEFAULT_SHAPE);
                        // The non-short-circuit | makes both changedInstance calls run, since each
                        // one records its value in its own slot; with || a true first check would
                        // skip the second.
                        boolean primaryChanged = composer.changedInstance(canvasState) | composer.changedInstance(action);
                        Object primaryAction = composer.rememberedValue();
                        if (primaryChanged || primaryAction == emptyMarker) {
                            primaryAction = new JsonCommandAction((byte) 4, canvasState, action);
                            composer.updateRememberedValue(primaryAction);
                        }
                        // The secondary action captures host, columns and column name, so a change
                        // to any of the three rebuilds it.
                        boolean secondaryChanged = composer.changedInstance(canvasHost) | composer.changedInstance(columns) | composer.changed(column);
                        Object secondaryAction = composer.rememberedValue();
                        if (secondaryChanged || secondaryAction == emptyMarker) {
                            secondaryAction = new ToggleColumnAction(canvasHost, columns, column, 0);
                            composer.updateRememberedValue(secondaryAction);
                        }
                        // primaryAction and secondaryAction are passed into separate action
                        // positions; the other arguments are passed as shown.
                        Modifier iconButton = AnimationMath.iconButton(background, false, null, null, (Action) primaryAction, null, (Action) secondaryAction, 239);
                        MeasurePolicy2 measurePolicy = ContentColorsKt.colorFor(LayoutKeys.ROOT_KEY, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap compositionRef = composer.getCurrentCompositionLocalMap();
                        // The modifier is resolved against the composer before the node starts,
                        // and after endNode it is handed to getJsonStringWithLayout with its
                        // setter key instead of being set directly as in cases 2, 4 and 5.
                        Modifier resolved = DelayUtils.resolveModifier(composer, iconButton);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        // These setters write the measure policy, locals and key hash into the
                        // node just started or reused. StateFactory.endNode then closes that
                        // setter block, not the node itself.
                        StateFactory.set(LayoutKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                        StateFactory.set(LayoutKeys.SET_CURRENT_COMPOSITION, composer, compositionRef);
                        Integer keyHash = Integer.valueOf(hashCode);
                        StateFactory.set(LayoutKeys.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                        StateFactory.endNode(composer);
                        // icon.getString("title") throws JSONException when the key is missing,
                        // which the catch below passes on.
                        CanvasDialogs.renderPairSection(canvasHost, CanvasHelpers2.getJsonStringWithLayout(composer, resolved, LayoutKeys.SET_MODIFIER, icon, "icon"), icon.getString("title"), null, composer, 0, 8);
                        // Closes the node opened by startReusableNode above, after its children
                        // were emitted.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 2: {
                    String label = (String) this.text;
                    String confirmTag = (String) this.firstText;
                    String tagPrefix = (String) this.secondText;
                    JSONObject footer = (JSONObject) this.json;
                    CanvasHost canvasHost = (CanvasHost) this.host;
                    Action confirmAction = (Action) this.json1;
                    Action doneAction = (Action) this.json2;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Integer) changedArg).intValue();
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // A row node sized with 56 as its first size argument.
                        Modifier sizeWithOffset = SizeModifiers.sizeWithOffset(Modifier.Companion, 56.0f, 0.0f, 2);
                        MeasurePolicy2 measurePolicy = ContentColorsKt.colorFor(LayoutKeys.ROW_KEY, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap compositionRef = composer.getCurrentCompositionLocalMap();
                        Modifier resolved = DelayUtils.resolveModifier(composer, sizeWithOffset);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        StateFactory.set(LayoutKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                        StateFactory.set(LayoutKeys.SET_CURRENT_COMPOSITION, composer, compositionRef);
                        Integer keyHash = Integer.valueOf(hashCode);
                        StateFactory.set(LayoutKeys.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                        StateFactory.endNode(composer);
                        StateFactory.set(LayoutKeys.SET_MODIFIER, composer, resolved);
                        // optString gives an empty string for a missing key, and that string
                        // matches neither branch, so the footer row stays empty.
                        String end = footer.optString("end");
                        if (StringUtils.matches(end, "primary")) {
                            composer.startReplaceGroup(-1510472335);
                            // With "primary", the confirm button uses confirmTag when set, else
                            // tagPrefix plus "-confirm"; for example, prefix "export" gives
                            // "export-confirm".
                            DialogScreens.showActionButton(label, confirmTag == null ? tagPrefix.concat("-confirm") : confirmTag, true, enabled, null, false, false, confirmAction, composer, 384, 112);
                            composer.endReplaceGroup();
                        } else {
                            if (StringUtils.matches(end, "close")) {
                                composer.startReplaceGroup(-1510467769);
                                JSONObject strings = canvasHost.getConfig();
                                // The "close" label comes from the host config at common.done; a
                                // missing key throws JSONException out of apply2.
                                String done = strings.getJSONObject("common").getString("done");
                                DialogScreens.showActionButton(done, tagPrefix.concat("-done"), true, enabled, null, false, false, doneAction, composer, 384, 112);
                            } else {
                                composer.startReplaceGroup(396546435);
                            }
                            // This single endReplaceGroup closes whichever of the two groups was
                            // opened above, either the close branch or the empty fallback.
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
                case 3: {
                    CanvasHost canvasHost = (CanvasHost) this.host;
                    String title = (String) this.text;
                    String tag = (String) this.firstText;
                    JSONObject options = (JSONObject) this.json;
                    List items = (List) this.secondText;
                    Modifier modifier = (Modifier) this.json1;
                    TernaryFunction itemContent = (TernaryFunction) this.json2;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int flags = ChangedFlags.update(12582913);
                    DialogScreens.showOptionList(canvasHost, title, tag, enabled, options, items, modifier, itemContent, composer, flags);
                    return unit;
                }
                case 4: {
                    ThemeColors themeColors = (ThemeColors) this.firstText;
                    String prefix = (String) this.text;
                    String option = (String) this.secondText;
                    JSONObject settings = (JSONObject) this.json;
                    CanvasHost canvasHost = (CanvasHost) this.host;
                    JSONObject toggleJson = (JSONObject) this.json1;
                    String iconName = (String) this.json2;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Integer) changedArg).intValue();
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The tag joins prefix and option with a dash, so prefix "brush" and
                        // option "soft" give "brush-soft", and the next line then reads
                        // "soft_enabled".
                        Modifier tagged = EmptyValueArray.withTag(Ranges.background(SizeModifiers.size(Modifier.Companion, 36.0f), themeColors.input, AnimationMath.DEFAULT_SHAPE),
                                new StringBuilder(prefix).append("-").append(option).toString());
                        // getBoolean throws JSONException when the key is absent or not
                        // boolean-like.
                        boolean optionEnabled = settings.getBoolean(option + "_enabled");
                        boolean clickChanged = composer.changedInstance(canvasHost) | composer.changedInstance(toggleJson) | composer.changed(enabled);
                        Object onClick = composer.rememberedValue();
                        if (clickChanged || onClick == emptyMarker) {
                            onClick = new ActionTask2((byte) 2, canvasHost, toggleJson, enabled);
                            composer.updateRememberedValue(onClick);
                        }
                        // Clickability follows the option's own flag from settings. The field
                        // enabled is only captured into the click action, which is why it is part
                        // of that action's change keys.
                        Modifier clickable = AnimationMath.clickable(tagged, optionEnabled, null, null, (Action) onClick, 14);
                        boolean semanticsChanged = composer.changedInstance(settings) | composer.changed(option);
                        Object semantics = composer.rememberedValue();
                        if (semanticsChanged || semantics == emptyMarker) {
                            semantics = new RecordDestinationAction(settings, option, (byte) 3);
                            composer.updateRememberedValue(semantics);
                        }
                        Modifier withSemantics = ModifierUtils.applyInteractionOption(clickable, false, (Transformer) semantics);
                        MeasurePolicy2 measurePolicy = ContentColorsKt.colorFor(LayoutKeys.ROOT_KEY, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap compositionRef = composer.getCurrentCompositionLocalMap();
                        Modifier resolved = DelayUtils.resolveModifier(composer, withSemantics);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        StateFactory.set(LayoutKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                        StateFactory.set(LayoutKeys.SET_CURRENT_COMPOSITION, composer, compositionRef);
                        Integer keyHash = Integer.valueOf(hashCode);
                        StateFactory.set(LayoutKeys.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                        StateFactory.endNode(composer);
                        StateFactory.set(LayoutKeys.SET_MODIFIER, composer, resolved);
                        // A 16-unit icon placed inside the 36-unit box built above.
                        CanvasDialogs.renderTintedIcon(iconName, null, SizeModifiers.size(Modifier.Companion, 16.0f), 0L, composer, 432, 24);
                        composer.endNode();
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
                case 5: {
                    ThemeColors themeColors = (ThemeColors) this.firstText;
                    String tilt = (String) this.text;
                    MutableState selection = (MutableState) this.secondText;
                    String value = (String) this.json;
                    CanvasHost canvasHost = (CanvasHost) this.host;
                    String description = (String) this.json1;
                    String iconName = (String) this.json2;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Integer) changedArg).intValue();
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier size = SizeModifiers.size(Modifier.Companion, 36.0f);
                        // Selected buttons take the selection color, others the input color. The
                        // tag is built from "pen-tilt-" and the tilt name.
                        Modifier tagged = CanvasHelpers2.appendString("pen-tilt-", tilt, Ranges.background(size, enabled ? themeColors.selection : themeColors.input, AnimationMath.DEFAULT_SHAPE));
                        // A fresh role object is built on every composition, not remembered.
                        ComponentType role = new ComponentType(1);
                        boolean clickChanged = composer.changed(selection) | composer.changed(value) | composer.changedInstance(canvasHost);
                        Object onClick = composer.rememberedValue();
                        if (clickChanged || onClick == emptyMarker) {
                            onClick = new TaskDispatcher2(value, canvasHost, selection, (byte) 3);
                            composer.updateRememberedValue(onClick);
                        }
                        // Here enabled both picks the color above and gates the click.
                        Modifier clickable = Ranges.clickable(tagged, enabled, false, role, (Transformer) onClick, 10);
                        boolean descriptionChanged = composer.changed(description);
                        Object semantics = composer.rememberedValue();
                        if (descriptionChanged || semantics == emptyMarker) {
                            // The semantics block is keyed on description alone, so a new
                            // description rebuilds it.
                            semantics = new ActionFunction(description, (byte) 17);
                            composer.updateRememberedValue(semantics);
                        }
                        Modifier withSemantics = ModifierUtils.applyInteractionOption(clickable, false, (Transformer) semantics);
                        MeasurePolicy2 measurePolicy = ContentColorsKt.colorFor(LayoutKeys.ROOT_KEY, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap compositionRef = composer.getCurrentCompositionLocalMap();
                        Modifier resolved = DelayUtils.resolveModifier(composer, withSemantics);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        StateFactory.set(LayoutKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                        StateFactory.set(LayoutKeys.SET_CURRENT_COMPOSITION, composer, compositionRef);
                        Integer keyHash = Integer.valueOf(hashCode);
                        StateFactory.set(LayoutKeys.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                        StateFactory.endNode(composer);
                        StateFactory.set(LayoutKeys.SET_MODIFIER, composer, resolved);
                        CanvasDialogs.renderTintedIcon(iconName, null, SizeModifiers.size(Modifier.Companion, 16.0f), 0L, composer, 432, 24);
                        composer.endNode();
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
                case 1: default:
                    // Built by nothing: their bodies stand in ComposeContentFunctionUncalled.
                    throw new IllegalStateException("ComposeContentFunction kind " + this.kind + " is built by nothing");
            }
        } catch (Throwable thrown) {
            // This also catches the IllegalStateException and any ClassCastException. It rethrows
            // the same object, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it, so JSONException passes through unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
