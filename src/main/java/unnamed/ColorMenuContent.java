/*
 * Supplies composable content for a colour menu: either one section chosen from its JSON spec, or
 * all sections laid out inside one box node. Each instance carries a kind number, set at
 * construction, that invoke switches on. The three Object fields are cast to different types for
 * each kind, so the constructor used must match the body it will reach. Kind 2 draws a single
 * section, and kind 3 wraps ColorSections.sections in a top-start box. Checked JSON errors leave
 * invoke unchecked through rethrowUnchecked.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

public final class ColorMenuContent implements ContentFunction {
    /**
     * Holds a Section for kind 2, or a possibly null JSONObject for kind 3, where a non-null value
     * turns on cleared semantics.
     */
    public final Object label;
    public final Object data;
    public final Object enabled;
    public final boolean flag;
    public final CanvasHost host;
    /**
     * Only this constructor takes kind from the caller, and invoke accepts only 2 or 3. With
     * either value, jSONObject becomes the config and analytics the Analytics that the bodies cast
     * back.
     */
    public ColorMenuContent(Object obj, CanvasHost actionHost, JSONObject jSONObject, Analytics analytics, boolean z, int i) {
        this.kind = i;
        this.label = obj;
        this.host = actionHost;
        this.enabled = jSONObject;
        this.data = analytics;
        this.flag = z;
    }

    public final int kind;
    /**
     * Fixes kind at 0, which invoke rejects with IllegalStateException.
     */
    public ColorMenuContent(Function dispatch, String action, CanvasHost actionHost, boolean z, MutableState expanded) {
        this.kind = 0;
        this.label = dispatch;
        this.enabled = action;
        this.host = actionHost;
        this.flag = z;
        this.data = expanded;
    }

    /**
     * Fixes kind at 1, which invoke also rejects.
     */
    public ColorMenuContent(CanvasHost actionHost, ContentSpec spec, String strokeColor, JSONObject jSONObject, boolean z) {
        this.kind = 1;
        this.label = jSONObject;
        this.data = spec;
        this.enabled = strokeColor;
        this.flag = z;
        this.host = actionHost;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            switch (this.kind) {
                case 2:
                    return invoke((AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                case 3:
                    return invoke((ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                default:
                    // Kinds 0, 1 and 4 are built by nothing: their bodies stand in ColorMenuContentUncalled.
                    throw new IllegalStateException("ColorMenuContent kind " + this.kind + " is built by nothing");
            }
        } catch (Throwable throwable) {
            // Any failure, including a ClassCastException from arguments that don't fit the kind,
            // propagates as is, without wrapping.
            throw rethrowUnchecked(throwable);
        }
    }

    private Unit invoke(AnimatedVisibilityScope helpers, Composer composer, int i) throws JSONException {
        Section section = (Section) this.label;
        JSONObject config = (JSONObject) this.enabled;
        Analytics analytics = (Analytics) this.data;
        helpers.getClass();
        JSONObject jSONObject = section.spec;
        // A section without a spec emits nothing and opens no group.
        if (jSONObject != null) {
            // A movable group keyed by section.key lets Compose keep each section's slots attached
            // to its key when sections are reordered.
            composer.startMovableGroup(1282018815, section.key);
            // getString throws JSONException when kind is absent, and invoke rethrows it
            // unchecked.
            String string = jSONObject.getString("kind");
            boolean equals = Equality.areEqual(string, "presets");
            CanvasHost actionHost = this.host;
            // Each branch has its own replace-group key, so switching between presets, paper and
            // any other value replaces the previous section's slots instead of reusing them. Only
            // the presets section receives flag.
            if (equals) {
                composer.startReplaceGroup(1282021863);
                // Throws NullPointerException up front if the config is null.
                config.getClass();
                ColorSections.presetsSection(actionHost, config, jSONObject, analytics, this.flag, composer, 0);
                composer.endReplaceGroup();
            } else if (Equality.areEqual(string, "paper")) {
                composer.startReplaceGroup(1282024383);
                config.getClass();
                ColorSections.paperSection(actionHost, config, jSONObject, analytics, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1282026564);
                config.getClass();
                ColorSections.defaultSection(actionHost, config, jSONObject, analytics, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the movable group opened above.
            composer.endReplaceGroup();
        }

        return Unit.INSTANCE;
    }

    private Unit invoke(ColumnScope columnScope, Composer composer, int i) {
        JSONObject labelJson = (JSONObject) this.label;
        JSONObject config = (JSONObject) this.enabled;
        Analytics analytics = (Analytics) this.data;
        columnScope.getClass();
        // Recomposition is skipped through skipToGroupEnd when the change bits mark the arguments
        // unchanged and the composer allows it.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            Modifier modifier = Modifier.Companion;
            if (labelJson == null) {
                composer.startReplaceGroup(1934201111);
            } else {
                composer.startReplaceGroup(1934201862);
                // The semantics block is created once and then reused from the remembered slot.
                Object semanticsBlock = composer.rememberedValue();
                if (semanticsBlock == EmptyValue.EMPTY) {
                    semanticsBlock = new DispatchFunction((byte) 10);
                    composer.updateRememberedValue(semanticsBlock);
                }
                modifier = Semantics.clearAndSetSemantics(modifier, (Function) semanticsBlock);
            }

            // Closes whichever of the two groups was opened, so the group structure balances on
            // both branches.
            composer.endReplaceGroup();
            MeasurePolicy boxPolicy = TabRowInternal.boxMeasurePolicy(ComposeConstants.TOP_START, false);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composerInternal = composer.getCurrentCompositionLocalMap();
            Modifier modifier6 = FillKt.materializeModifier(composer, modifier);
            ComposerTag.INSTANCE.getClass();
            // Emits one layout node, created when inserting and reused otherwise. Its measure
            // policy, locals and key hash are set before initNode and its modifier after, then the
            // sections compose as its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerConstants.UpdateOperationPlaceholder);
            } else {
                composer.useNode();
            }
            ComposerHelper.set(ComposeConstants.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposerHelper.set(ComposeConstants.SET_COMPOSITION_LOCAL_MAP, composer, composerInternal);
            Integer hashValue = hash;
            ComposerHelper.set(ComposeConstants.SET_COMPOSITE_KEY_HASH, composer, hashValue);
            ComposerHelper.initNode(composer);
            ComposerHelper.set(ComposeConstants.SET_MODIFIER, composer, modifier6);
            ColorSections.sections(this.host, config, analytics, this.flag, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
