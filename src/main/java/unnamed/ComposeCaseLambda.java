/*
 * A composable content function that picks its body by caseIndex and reads its four captured
 * objects according to that case. invoke takes a layout scope, the Composer and a change-flag int,
 * and casts its captures to the types its case expects. Case 3 emits one full-width row node
 * holding three labeled sections built from JSON labels. Case 4 emits one clickable item for each
 * entry of the "resolutions" array. Any other index throws IllegalStateException, and every
 * Throwable leaves invoke through sneakyThrow without being wrapped.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.os.Build;
import android.view.View;

import art.capycanvas.editor.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class ComposeCaseLambda implements ContentFunction {
    /**
     * Fixed at construction and switched on in invoke, so it decides how the four captures below
     * are cast.
     */
    public final int caseIndex;
    /**
     * Case 3 reads the captures as options, labels, selection and an Analytics handler; case 4
     * reads them as options, a ColorTheme, a handler and a MutableState.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;

    /**
     * This constructor always selects case 1, and its argument order matches the casts in that
     * case. (Case 1's body stands in ComposeCaseLambdaUncalled: ContentSlot.addEntry, which nothing
     * calls, is its only builder.)
     */
    public ComposeCaseLambda(Function2 labelProvider, Object menuScope, Function3 content, Function0 onClick) {
        caseIndex = 1;
        this.firstCapture = labelProvider;
        this.secondCapture = menuScope;
        this.thirdCapture = content;
        this.fourthCapture = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        try {
            int index = this.caseIndex;
            tx nodeFactory = hy0.W;
            h61 companion = h61.a;
            Object empty = Composer.Companion.getEmpty();
            Unit unit = uo2.a;
            Object fourth = this.fourthCapture;
            Object third = this.thirdCapture;
            Object second = this.secondCapture;
            Object first = this.firstCapture;
            boolean execute = true;
            switch (index) {
                case 3:
                    {
                        JSONObject options = (JSONObject) first;
                        JSONObject labels = (JSONObject) second;
                        JSONObject selection = (JSONObject) third;
                        Analytics handler = (Analytics) fourth;
                        ColumnScope columnScope = (ColumnScope) p1;
                        Composer composer = (Composer) p2;
                        int changed = (Integer) p3;
                        columnScope.getClass();
                        // The first argument is false only when bit 0x10 is set and bit 0x01 is
                        // clear: changed=16 gives 16 and may skip, while changed=17 gives 17 and
                        // executes.
                        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                            Modifier fillWidth = e92.e(companion, 1.0F);
                            lc horizontal = new lc(0);
                            my1 rowPolicy = ly1.a(new pc(6.0F, horizontal), x2.o, composer, 6);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = fg.P(composer, fillWidth);
                            ax.c.getClass();
                            // Opens a node that must be closed by endNode below: a new node is
                            // created while inserting, and the existing one is reused otherwise.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            // Sets the row policy, the composition locals, the key hash and the
                            // materialized modifier on the current node before any children are
                            // emitted.
                            cp1.G(x2.B, composer, rowPolicy);
                            cp1.G(x2.A, composer, locals);
                            Integer keyHashValue = keyHash;
                            cp1.G(x2.C, composer, keyHashValue);
                            cp1.B(composer);
                            cp1.G(x2.z, composer, materialized);
                            // The "color" object goes to the first two section callbacks, while
                            // the third section gets the whole options object.
                            JSONObject color = options.getJSONObject("color");
                            // A missing "space" key makes getString throw JSONException, which
                            // reaches the caller unchanged through sneakyThrow.
                            String spaceLabel = labels.getString("space");
                            spaceLabel.getClass();
                            oy1 rowScope = oy1.a;
                            // Each section passes its label, a row-scope modifier (4, 5 and 4 with
                            // the flag true) and a remembered lambda, with the ModelCallback
                            // trailing int set to 0, 1 and 2.
                            NewDrawingUi.a(spaceLabel, rowScope.a(companion, 4.0F, true),
                                    ComposableLambdaKt.rememberComposableLambda(594973419, true, new ModelCallback(selection, labels, handler, color, 0), composer, 54), composer, 384);
                            String depthLabel = labels.getString("depth");
                            depthLabel.getClass();
                            NewDrawingUi.a(depthLabel, rowScope.a(companion, 5.0F, true),
                                    ComposableLambdaKt.rememberComposableLambda(1936767252, true, new ModelCallback(selection, labels, handler, color, 1), composer, 54), composer, 384);
                            String blendingLabel = labels.getString("blending");
                            blendingLabel.getClass();
                            NewDrawingUi.a(blendingLabel, rowScope.a(companion, 4.0F, true),
                                    ComposableLambdaKt.rememberComposableLambda(-1019707789, true, new ModelCallback(selection, labels, handler, options, 2), composer, 54), composer, 384);
                            composer.endNode();
                        } else {
                            // Nothing changed, so the whole group is skipped and no row node is
                            // emitted.
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 4:
                    {
                        JSONObject options = (JSONObject) first;
                        ColorTheme theme = (ColorTheme) second;
                        Analytics handler = (Analytics) third;
                        MutableState expanded = (MutableState) fourth;
                        ColumnScope columnScope = (ColumnScope) p1;
                        Composer composer = (Composer) p2;
                        int changed = (Integer) p3;
                        columnScope.getClass();
                        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                            // getJSONArray throws if "resolutions" is absent, so an empty array is
                            // the only way to emit no items.
                            JSONArray resolutionArray = options.getJSONArray("resolutions");
                            resolutionArray.getClass();
                            ArrayList resolutions = JsonUtils.j0(resolutionArray);
                            int size = resolutions.size();
                            int position = 0;
                            int cursor = 0;
                            // cursor walks the list and position counts emitted items; the two
                            // stay equal because each pass increments both once.
                            while (cursor < size) {
                                Object item = resolutions.get(cursor);
                                cursor++;
                                int nextPosition = position + 1;
                                // position can become negative only after int overflow, and then
                                // yf.A0() runs and null is thrown.
                                if (position < 0) {
                                    yf.A0();
                                    throw null;
                                }
                                JSONObject resolution = (JSONObject) item;
                                boolean enabled = resolution.getBoolean("enabled");
                                // The prefix and the position go to ig0.d, so the third entry gets
                                // 2. Selected entries use xp.c(0.1F, theme.o) and the others use
                                // xp.g.
                                Modifier itemModifier = ig0.d("new-drawing-resolution-", position,
                                        dz2.A(companion, resolution.getBoolean("selected") ? xp.c(0.1F, theme.o) : xp.g, dz2.w));
                                ComposableLambda text = ComposableLambdaKt.rememberComposableLambda(-381992245, true, new OnSurfaceColor(0, theme, resolution), composer, 54);
                                // The click lambda is rebuilt only when the handler or this
                                // resolution instance changed, or when no value is stored yet, in
                                // which case rememberedValue returns the Composer empty sentinel.
                                boolean clickChanged = composer.changedInstance(handler) | composer.changedInstance(resolution);
                                Object onClick = composer.rememberedValue();
                                if (clickChanged || onClick == empty) {
                                    // Captures the handler, the resolution and the expanded state,
                                    // with variant 15 of qd.
                                    onClick = new qd(handler, resolution, expanded, 15);
                                    composer.updateRememberedValue(onClick);
                                }
                                // The item's enabled flag comes straight from the entry's
                                // "enabled" boolean.
                                r6.b(text, (Function0) onClick, itemModifier, null, null, enabled, null, null, composer, 6, 472);
                                position = nextPosition;
                            }
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                default:
                    // Built by nothing: these bodies stand in ComposeCaseLambdaUncalled.
                    throw new IllegalStateException("ComposeCaseLambda case " + index + " is built by nothing");
            }
        } catch (Throwable thrown) {
            // Covers JSONException and ClassCastException from the casts; the original throwable
            // is propagated rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The third parameter is stored as the fourth capture and the fourth as the third. Callers
     * therefore pass the MutableState before the third value, as cases 6 and 7 expect.
     */
    public ComposeCaseLambda(Object first, Object second, MutableState state, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        firstCapture = first;
        secondCapture = second;
        fourthCapture = state;
        thirdCapture = third;
    }

    /**
     * Stores the arguments in order, so a case 4 caller passes options, theme, handler and then
     * the MutableState last.
     */
    public ComposeCaseLambda(Object first, Object second, Object third, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        firstCapture = first;
        secondCapture = second;
        thirdCapture = third;
        fourthCapture = fourth;
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // declared RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
