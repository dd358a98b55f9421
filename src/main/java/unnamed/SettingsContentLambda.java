/*
 * Packs several composable bodies into one function object, with the constructor choosing the body
 * through kind. Each constructor stores its arguments into the same untyped fields, so a field's
 * role depends on which constructor built the instance. d() receives a RowScope, a Composer and a
 * changed-flags int. Only kind 2 has a body: it remembers the last non-null panel, builds a
 * content lambda for it, and then lays out the panel and that content in one of two ways depending
 * on enabled. Every other kind throws, and checked exceptions leave d() unchanged through
 * sneakyThrow.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import art.capycanvas.CanvasHost;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class SettingsContentLambda implements ContentFunction {
    // Selects which composable body d() runs; the captured fields below change meaning with it.
    public final int kind;
    /**
     * Holds the panel JSONObject for kinds 0 to 3 and an ArrayList for kind 4; d() casts it back
     * to the type its kind's constructor took.
     */
    public final Object json;
    public final boolean enabled;
    public final Object payload;
    public final CanvasHost navigator;
    public final Object context;
    public final Object callbackState;
    public final Object key;

    /**
     * Kind 0 stores a FocusManager in payload, and MutableState values in context and
     * callbackState.
     */
    public SettingsContentLambda(JSONObject json, boolean enabled, FocusManager payload, CanvasHost navigator, MutableState context, String key, MutableState callbackState) {
        kind = 0;
        this.json = json;
        this.enabled = enabled;
        this.payload = payload;
        this.navigator = navigator;
        this.context = context;
        this.key = key;
        this.callbackState = callbackState;
    }
    /**
     * Kind 2 is the only kind d() renders: context becomes the workspace, callbackState the
     * details, key the Analytics and payload the FocusManager.
     */
    public SettingsContentLambda(JSONObject json, boolean enabled, CanvasHost navigator, JSONObject context, JSONObject callbackState, Analytics key, FocusManager payload) {
        kind = 2;
        this.json = json;
        this.enabled = enabled;
        this.navigator = navigator;
        this.context = context;
        this.callbackState = callbackState;
        this.key = key;
        this.payload = payload;
    }

    public SettingsContentLambda(JSONObject json, String key, CanvasHost navigator, JSONObject payload, boolean enabled, Context context, ThemeColors callbackState) {
        kind = 3;
        this.json = json;
        this.key = key;
        this.navigator = navigator;
        this.payload = payload;
        this.enabled = enabled;
        this.context = context;
        this.callbackState = callbackState;
    }

    public SettingsContentLambda(ArrayList json, boolean enabled, SharedState payload, CanvasHost navigator, ThemeColors context, ArrayList callbackState, String key) {
        kind = 4;
        this.json = json;
        this.enabled = enabled;
        this.payload = payload;
        this.navigator = navigator;
        this.context = context;
        this.callbackState = callbackState;
        this.key = key;
    }

    /**
     * Kind 1 is numbered out of constructor order; only the kind value, not the constructor's
     * position, decides the branch.
     */
    public SettingsContentLambda(Modifier payload, CanvasHost navigator, ColorEditorSession context, JSONObject json, boolean enabled, ThemeColors callbackState, JSONObject key) {
        kind = 1;
        this.payload = payload;
        this.navigator = navigator;
        this.context = context;
        this.json = json;
        this.enabled = enabled;
        this.callbackState = callbackState;
        this.key = key;
    }

    @Override
    public final Object d(Object arg0, Object arg1, Object arg2) {
        try {
            tx nodeFactory = hy0.W;
            Unit unit = uo2.a;
            Object empty = Composer.Companion.getEmpty();
            h61 base = h61.a;
            switch (this.kind) {
                case 2: {
                    JSONObject panel = (JSONObject) this.json;
                    JSONObject workspace = (JSONObject) this.context;
                    JSONObject details = (JSONObject) this.callbackState;
                    Analytics analytics = (Analytics) this.key;
                    FocusManager cleaner = (FocusManager) this.payload;
                    RowScope rowScope = (RowScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // The 6 bits carry the row scope's state; if the caller gave none, 4 marks it
                    // changed and 2 marks it unchanged.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(rowScope) ? 4 : 2;
                    }
                    // With 0x13 masking, a value of exactly 18 means unchanged arguments and
                    // allowed skipping. For example, 18 & 0x13 = 18 skips unless bit 1 forces
                    // execution, while 2 & 0x13 = 2 always runs.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        Object remembered = composer.rememberedValue();
                        // The state is created only on first composition; later passes reuse it
                        // and update it through setValue below.
                        if (remembered == empty) {
                            remembered = SnapshotHolder.u(panel);
                            composer.updateRememberedValue(remembered);
                        }
                        // Keeps the last non-null panel so it stays visible while the content changes.
                        MutableState lastPanel = (MutableState) remembered;
                        if (panel != null) {
                            lastPanel.setValue(panel);
                        }
                        // Remembering the lambda keeps one instance across recompositions so both
                        // layout branches can reuse it.
                        ComposableLambda panelContent = ComposableLambdaKt.rememberComposableLambda(-1375760053, true, new PreferencePanelLambda(panel, details, analytics, workspace, cleaner, lastPanel), composer, 54);
                        CanvasHost host = this.navigator;
                        // The two branches use different replace-group keys, so toggling enabled
                        // discards the other branch's slots instead of mixing them.
                        if (this.enabled) {
                            composer.startReplaceGroup(-1768844408);
                            // When enabled, the panel takes a weight of 1 with fill in the row and
                            // the content is invoked straight into the same row.
                            NewDrawingUi.renderPanel(host, workspace, rowScope.weight(base, 1.0F, true), composer, 0);
                            panelContent.invoke(composer, 6);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1026887352);
                            Modifier weighted = rowScope.weight(base, 1.0F, true);
                            ju columnPolicy = SpecHolder.rememberSpec(new pc(10.0F, new EasingAndChecks(0)), ComposeConstants.r, composer, 6);
                            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                            Modifier columnMaterialized = ModifierLayout.materialize(composer, weighted);
                            // Emits one layout node. A fresh node is created while inserting, and
                            // the existing node is reused on recomposition.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            // These property writes must come after the node is created or reused
                            // and before its children, so the policy, locals, key hash and
                            // modifier apply to this node.
                            ComposeHelpers.updateRememberedValue(ComposeConstants.B, composer, columnPolicy);
                            ComposeHelpers.updateRememberedValue(ComposeConstants.A, composer, columnLocals);
                            ComposeHelpers.updateRememberedValue(ComposeConstants.C, composer, columnHash);
                            ComposeHelpers.registerEffect(composer);
                            ComposeHelpers.updateRememberedValue(ComposeConstants.z, composer, columnMaterialized);
                            // Here the panel is drawn inside the node at full width instead of
                            // sharing the row by weight.
                            NewDrawingUi.renderPanel(host, workspace, Sizes.e(base, 1.0F), composer, 384);
                            Modifier fullWidth = Sizes.e(base, 1.0F);
                            androidx.compose.ui.Alignment.Horizontal endAlignment = ComposeConstants.t;
                            // The content lambda is wrapped in LambdaHolder and passed as the
                            // trailing composable, so it renders inside this container below the
                            // panel.
                            DrawingUriHelper.f(fullWidth, new pc(8.0F, new BorderShape(endAlignment)), new pc(8.0F, new EasingAndChecks(0)), null, 0, 0,
                                    ComposableLambdaKt.rememberComposableLambda(1859763729, true, new LambdaHolder(panelContent, 0), composer, 54), composer, 1573302, 56);
                            // Closes the node opened by startReusableNode; it must be balanced
                            // before its replace group ends.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                    } else {
                        // Skipping keeps the slot table in step when nothing changed.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 0: case 1: case 3:
                default:
                    // Built by nothing: their bodies stand in SettingsContentLambdaUncalled.
                    throw new IllegalStateException("SettingsContentLambda kind " + this.kind + " is built by nothing");
            }
        } catch (Throwable thrown) {
            // Any Throwable, including JSONException from the panel bodies, propagates as-is
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (JSONException) from d(), whose signature declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is not checked at runtime, so the original throwable is
        // thrown; the RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
