/*
 * Supplies the composable body for two kinds of prompt content, selected by kind. Kind 8 lays out
 * one node holding two scaffold actions. Kind 11 lays out a node whose children are spaced 12
 * units apart, holding an optional message, an optional name text field and an optional error
 * line. Both branches follow the same sequence: check the changed mask, open a reusable layout
 * node, store measure policy, locals, key hash and modifier in it, emit the children, then close
 * the node. The JSON object supplies the texts, and the host decides when remembered callbacks are
 * rebuilt.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Serves several composable bodies from one class; invoke receives the Composer and the changed
 * bit mask as its two untyped arguments.
 */
public final class MenuItemContent implements ComposableContent2Arg {
    /**
     * Selects the branch in invoke; only 8 and 11 produce content, and any other value throws when
     * invoked.
     */
    public final int kind;
    /**
     * Source of the "message", "name" and "error" values read in kind 11, and the data handed to
     * the item lambdas in kind 8.
     */
    public final JSONObject json;
    /**
     * Change key for each remembered callback: when composer.changed(host) reports a different
     * host, the callback is rebuilt so it follows the current host.
     */
    public final CanvasHost host;

    public MenuItemContent(CanvasHost canvasHost, JSONObject jSON, int i) {
        this.kind = i;
        this.host = canvasHost;
        this.json = jSON;
    }

    public MenuItemContent(CanvasHost canvasHost, JSONObject jSON, int i, int i1) {
        this.kind = i1;
        this.host = canvasHost;
        this.json = jSON;
    }

    /**
     * Defaults to kind 11, the body with message, name field and error line.
     */
    public MenuItemContent(CanvasHost canvasHost, JSONObject jSON) {
        this.kind = 11;
        this.json = jSON;
        this.host = canvasHost;
    }

    @Override // unnamed.ComposableContent2Arg
    public final Object invoke(Object obj, Object obj2) {
        try {
            switch (this.kind) {
                case 8: {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Low two bits of the changed mask equal to 2 mean the inputs are unchanged,
                    // so the composer may skip the body; the else branch then calls skipToGroupEnd
                    // to keep the slot table aligned.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        MeasurePolicy measurePolicy = PainterFactory.rememberSpec(ModifierUtils.TOP_ARRANGEMENT, ComposeConstants.START, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ModifierLayout.materialize(composer, Modifier.Companion);
                        ComposerTag.DEFAULT.getClass();
                        composer.startReusableNode();
                        // A new node is created only while the composer is inserting, and on
                        // recomposition the existing node is reused; the value updates below must
                        // come after this choice.
                        if (composer.getInserting()) {
                            composer.createNode(LayoutNode.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, locals, key hash and modifier are written into the node
                        // in this order, the same order kind 11 uses.
                        PanelFlags.updateRememberedValue(ComposeConstants.MEASURE_POLICY, composer, measurePolicy);
                        PanelFlags.updateRememberedValue(ComposeConstants.LOCALS, composer, locals);
                        PanelFlags.updateRememberedValue(ComposeConstants.HASH, composer, Integer.valueOf(hashCode));
                        PanelFlags.registerEffect(composer);
                        PanelFlags.updateRememberedValue(ComposeConstants.MODIFIER, composer, modifier);
                        boolean hostChanged = composer.changed(this.host);
                        Object firstAction = composer.rememberedValue();
                        // The action is rebuilt on first composition (EmptyValue) or when the host
                        // changes; otherwise the remembered instance is reused, keeping the
                        // callback identity stable across recompositions.
                        if (hostChanged || firstAction == EmptyValue.INSTANCE) {
                            firstAction = new am(this.host, 18);
                            composer.updateRememberedValue(firstAction);
                        }
                        // Shows the first scaffold with its action and a remembered item lambda
                        // built over the JSON.
                        ScaffoldCallback.showScaffold((Action) firstAction, null, false, null, null, null,
                                ComposableLambdaKt.rememberComposableLambda(-473058859, true, new ItemLambda(22, this.json), composer, 54), composer, 805306368, 510);
                        // The second action repeats the same remember pattern in its own slot with
                        // a different action code, so the two actions are cached independently.
                        boolean hostChanged2 = composer.changed(this.host);
                        Object secondAction = composer.rememberedValue();
                        if (hostChanged2 || secondAction == EmptyValue.INSTANCE) {
                            secondAction = new am(this.host, 19);
                            composer.updateRememberedValue(secondAction);
                        }
                        ScaffoldCallback.showScaffold((Action) secondAction, null, false, null, null, null,
                                ComposableLambdaKt.rememberComposableLambda(-1446699060, true, new ItemLambda(23, this.json), composer, 54), composer, 805306368, 510);
                        // Closes the node opened by startReusableNode, after both scaffolds are
                        // emitted as its children.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Children of this node are spaced 12 units apart, unlike the arrangement
                        // used in kind 8.
                        MeasurePolicy measurePolicy = PainterFactory.rememberSpec(new SpacedArrangement(12.0f, new CoroutineErrors(0)),
                                ComposeConstants.START, composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ModifierLayout.materialize(composer, Modifier.Companion);
                        ComposerTag.DEFAULT.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(LayoutNode.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        PanelFlags.updateRememberedValue(ComposeConstants.MEASURE_POLICY, composer, measurePolicy);
                        PanelFlags.updateRememberedValue(ComposeConstants.LOCALS, composer, locals);
                        PanelFlags.updateRememberedValue(ComposeConstants.HASH, composer, Integer.valueOf(hashCode));
                        PanelFlags.registerEffect(composer);
                        // Reads "message"; the materialized modifier and the MODIFIER key are
                        // passed in with it, instead of through the separate updateRememberedValue
                        // call used in kind 8.
                        String message = ComposerHelper.getStringProperty(composer, modifier, ComposeConstants.MODIFIER, this.json, "message");
                        // An empty message becomes null, so no text is emitted for it.
                        if (message.length() <= 0) {
                            message = null;
                        }
                        if (message == null) {
                            // An empty group with its own key marks the no-message case, keeping
                            // the slot layout distinct from the with-message case.
                            composer.startReplaceableGroup(-1443542662);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-1443542661);
                            // Arrow characters become inline "menu-arrow" placeholders
                            AnnotatedStringBuilder annotatedStringBuilder = new AnnotatedStringBuilder();
                            // Example: "Next → Save" is copied unchanged, but the arrow at index 5
                            // gets a menu-arrow span opened at index 5, and pop is called right
                            // after that one character is appended.
                            for (int i = 0; i < message.length(); i++) {
                                char charAt = message.charAt(i);
                                StringBuilder sb = annotatedStringBuilder.text;
                                if (charAt == '\u2192') {
                                    MutableRange mutableRange = new MutableRange(new StringAnnotation("menu-arrow"), sb.length(), 0, 4);
                                    ArrayList openSpans = annotatedStringBuilder.openSpans;
                                    openSpans.add(mutableRange);
                                    annotatedStringBuilder.spans.add(mutableRange);
                                    openSpans.size();
                                    sb.append("\u2192");
                                    annotatedStringBuilder.pop();
                                } else {
                                    sb.append(charAt);
                                }
                            }
                            AnnotatedText annotatedString = annotatedStringBuilder.toAnnotatedString();
                            Modifier modifierTagged = ModifierUtils.tagged(Modifier.Companion, "toolbar-prompt-message");
                            // Supplies inline content under the menu-arrow key that the spans
                            // above carry, with width and height built from the same packed value.
                            Map inlineContent = Collections.singletonMap("menu-arrow",
                                    InlineContents.content(InlineContents.placeholder(SwitcherComposables.packFloat(1.0f, 8589934592L),
                                            SwitcherComposables.packFloat(1.0f, 8589934592L))));
                            BasicText.annotatedText(annotatedString, modifierTagged, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, inlineContent, null, null,
                                    composer, 48, 0, 458748);
                            composer.endReplaceGroup();
                        }
                        // The field is shown only when "name" is present and not JSON null; isNull
                        // is also true for a missing key.
                        if (!this.json.isNull("name")) {
                            String name = ComposerHelper.rememberedString(composer, -739278373, this.json, "name");
                            boolean hostChanged = composer.changed(this.host);
                            Object remembered = composer.rememberedValue();
                            // The setter is remembered with the host as key, like the actions in
                            // kind 8.
                            if (hostChanged || remembered == EmptyValue.INSTANCE) {
                                remembered = new PropertySetter(this.host, 7);
                                composer.updateRememberedValue(remembered);
                            }
                            ValueCallback valueCallback = (ValueCallback) remembered;
                            Modifier modifierTagged2 = ModifierUtils.tagged(Modifier.Companion, "toolbar-name");
                            ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(-1583007477, true, new LabelLambda(this.json, (byte) 3), composer, 54);
                            // The field colour comes from the current theme's textSubtle, read
                            // through the LOCAL_THEME composition local.
                            long textSubtle = ((ThemeColors) composer.consume(Flows.LOCAL_THEME)).textSubtle;
                            Flows.SettingsTextField(name, valueCallback, modifierTagged2, label, null, null, null, 0.0f, false, 0L, null, null, null, 0,
                                    false, new TextColor(textSubtle), null, composer, 3456, 0, 98288);
                        } else {
                            // Opens the group that the shared endReplaceGroup below closes when no
                            // name field is shown.
                            composer.startReplaceableGroup(-1458067246);
                        }
                        composer.endReplaceGroup();
                        // optString yields an empty string for a missing key and can yield the
                        // text "null", so both count as no error.
                        String error = this.json.optString("error");
                        if (error.length() <= 0 || error.equals("null")) {
                            error = null;
                        }
                        if (error == null) {
                            composer.startReplaceableGroup(-1442450408);
                        } else {
                            composer.startReplaceableGroup(-1442450407);
                            // The error text is drawn in the theme's primary colour.
                            BasicText.text(error, null, ((ThemeColors) composer.consume(Flows.LOCAL_THEME)).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, composer, 0, 0, 262138);
                        }
                        composer.endReplaceGroup();
                        // Ends the node opened by startReusableNode, after all the optional
                        // children.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                default:
                    // Built by nothing: kinds 0-7, 9, 10, 12 and the rest stand in MenuItemContentUncalled (kind 8, the
                    // toolbar prompt's confirm and cancel, and kind 11, its body, are built by Toolbars.toolbarPrompt).
                    throw new IllegalStateException("MenuItemContent kind " + this.kind + " is built by nothing");
            }
        } catch (Throwable thrown) {
            // Rethrows any failure, checked ones included, without wrapping it, so callers see the
            // original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail, and the original throwable is
        // thrown as is.
        throw (T) thrown;
    }
}
