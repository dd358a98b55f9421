/*
 * Renders one of two Jetpack Compose panel bodies from values captured at construction, chosen by
 * the kind byte. Kind 2 draws a box that holds a cancel action when a JSON entry has a "start"
 * value. Kind 3 draws one clickable filter tile: a column holding a preview image and a row with
 * an icon, an optional animation marker and a weighted label. Both bodies follow the Compose
 * pattern of skipping when nothing changed, caching click actions in remembered slots, and opening
 * and closing layout nodes in matching pairs. Every other kind throws. Any throwable, including
 * org.json exceptions, leaves through a generic unchecked rethrow.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;

import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.ContentScale;

import art.capycanvas.CanvasHost;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;

public final class FilterPanelContent implements BinaryFunction {
    public final byte kind;
    public final CanvasHost host;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The five generic slots change meaning by kind. In kind 2, first and second are Actions,
     * third and fifth are tag strings, and fourth is the JSON entry. In kind 3, first is the
     * palette, second the filter id, third the thumbnail cache, fourth the selection and fifth the
     * filter JSON.
     */
    public FilterPanelContent(CanvasHost host, Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.kind = kind;
        this.host = host;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply2(Object composerObj, Object flagsObj) {
        // The try block lets checked JSONException from getBoolean and getString escape through
        // sneakyThrow without a throws clause.
        try {
            Float footerGripHeight;
            JSONObject savedState;
            Unit unit = rb2.a;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            Object fifth = this.fifth;
            Object fourth = this.fourth;
            boolean fallback = false;
            // Each variant renders a different composable body from the captured values.
            byte variant = this.kind;
            // Only kinds 2 and 3 render and return Unit. Kinds 0 and 1, and any kind above 3, end
            // in an IllegalStateException.
            if (variant != 0) {
                if (variant != 1) {
                    Function0 nodeFactory = ModifierDefaults.Y;
                    Modifier modifier = Modifier.Companion;
                    // Compose returns this sentinel from rememberedValue when the slot has never
                    // been written, which is how first composition is detected.
                    Object emptySlot = Composer.Companion.getEmpty();
                    if (variant == 2) {
                        JSONObject entry = (JSONObject) fourth;
                        Action firstAction = (Action) first;
                        Action secondAction = (Action) second;
                        String tag = (String) third;
                        String baseTag = (String) fifth;
                        Composer composer = (Composer) composerObj;
                        int flags = ((Integer) flagsObj).intValue();
                        // The low two bits of flags carry the change state. For example, with
                        // flags == 2, (2 & 3) != 2 is false, so the composer may skip. With flags
                        // == 3 the body always runs. When it skips, skipToGroupEnd keeps the slot
                        // table in step.
                        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                            Modifier boxModifier = SizeModifiers.q(modifier, 56.0f);
                            MeasurePolicy measure = AlignmentHelper.c(LayoutKeys.i, false);
                            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = DelayUtils.J(composer, boxModifier);
                            // When the composer is inserting, a new layout node is created with
                            // the factory. Otherwise the existing node is reused. Either way it
                            // must be closed by endNode.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            StateFactory.M(LayoutKeys.B, composer, measure);
                            StateFactory.M(LayoutKeys.A, composer, locals);
                            Function2 hashSlot = LayoutKeys.C;
                            Integer hashValue = hash;
                            StateFactory.M(hashSlot, composer, hashValue);
                            StateFactory.C(composer);
                            Function2 modifierSlot = LayoutKeys.z;
                            StateFactory.M(modifierSlot, composer, materialized);
                            // isNull is true both when "start" is missing and when it holds JSON
                            // null, and in either case no cancel control is composed.
                            if (!entry.isNull("start")) {
                                // The two branches use different replace-group keys, so Compose
                                // can tell which body was present last time and swap the slots
                                // cleanly.
                                composer.startReplaceGroup(-679819526);
                                // The non-short-circuit | makes sure all three change checks run,
                                // because each call reads a slot. With ||, later checks could be
                                // skipped and the slot positions would shift.
                                boolean changed = composer.changedInstance(entry) | composer.changed(firstAction) | composer.changed(secondAction);
                                Object cached = composer.rememberedValue();
                                // The cancel action is rebuilt only when the entry or either
                                // action changed, or on first composition, so recompositions
                                // otherwise reuse the same instance.
                                if (changed || cached == emptySlot) {
                                    Object cancelAction = new ActionTask3(entry, firstAction, secondAction, (byte) 10);
                                    composer.updateRememberedValue(cancelAction);
                                    cached = cancelAction;
                                }
                                // When tag is null, the tag is derived from baseTag. For example,
                                // "crop" becomes "crop-cancel".
                                DelayUtils.e((Action) cached, EmptyValueArray.d0(modifier, tag == null ? baseTag.concat("-cancel") : tag), false, null, null, CanvasHelpers.X(-1537835160, new ActionLambda((byte) 0, this.host, entry), composer), composer, 1572864, 60);
                            } else {
                                composer.startReplaceGroup(377716577);
                            }
                            // Closes whichever replace group was opened above, before the box node
                            // itself is closed.
                            composer.endReplaceGroup();
                            composer.endNode();
                        } else {
                            composer.skipToGroupEnd();
                        }
                    } else if (variant == 3) {
                        String filterId = (String) second;
                        JSONObject selection = (JSONObject) fourth;
                        ThemeColors palette = (ThemeColors) first;
                        JSONObject filter = (JSONObject) fifth;
                        FilterPreviewCache thumbnails = (FilterPreviewCache) third;
                        Composer composer = (Composer) composerObj;
                        int flags = ((Integer) flagsObj).intValue();
                        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                            Modifier clipped = DelayUtils.l(JsonHelper.d("adjustment-", filterId, SizeModifiers.e(modifier, 1.0f)), CornerShapes.b);
                            // The tile background is palette.selection or ColorValue.g, depending
                            // on how the selection's "selected" string compares with this
                            // filterId. optString gives "" when that key is missing.
                            Modifier tinted = ColorState.g(clipped, StringUtils.v(selection.optString("selected"), filterId) ? palette.selection : ColorValue.g, ClickableComposables.s);
                            CanvasHost canvasHost = this.host;
                            // The click action is cached per host and filter object, so a new
                            // filter JSON instance rebuilds it.
                            boolean changed = composer.changedInstance(canvasHost) | composer.changedInstance(filter);
                            Object cached = composer.rememberedValue();
                            if (changed || cached == emptySlot) {
                                cached = new ActionDispatcher2((byte) 6, canvasHost, filter);
                                composer.updateRememberedValue(cached);
                            }
                            Modifier padded = EmptyValueArray.L(ClickableComposables.l0(tinted, false, null, null, (Action) cached, 15), 6.0f, 3.0f);
                            MeasurePolicy columnPolicy = ColumnPolicies.a(ScopeUtils.d, LayoutKeys.r, composer, 0);
                            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = DelayUtils.J(composer, padded);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Function2 policySlot = LayoutKeys.B;
                            StateFactory.M(policySlot, composer, columnPolicy);
                            Function2 localsSlot = LayoutKeys.A;
                            StateFactory.M(localsSlot, composer, locals);
                            Integer hashValue = hash;
                            Function2 hashSlot = LayoutKeys.C;
                            StateFactory.M(hashSlot, composer, hashValue);
                            StateFactory.C(composer);
                            Function2 modifierSlot = LayoutKeys.z;
                            StateFactory.M(modifierSlot, composer, materialized);
                            // A missing cache entry leaves bitmap null, which sends rendering to
                            // the placeholder branch unless a bundled preview exists.
                            ThumbnailEntry thumbnail = (ThumbnailEntry) thumbnails.entries.get(filterId);
                            if (thumbnail != null) {
                                Checks.a(thumbnail.status, 12);
                            }
                            BitmapResult bitmap = thumbnail != null ? (BitmapResult) thumbnail.image : null;
                            Modifier previewModifier = EmptyValueArray.r(SizeModifiers.e(modifier, 1.0f), 6.0f);
                            // getBoolean throws JSONException if "bundled_preview" is absent or
                            // not a boolean. "animated", "tooltip" and "label" below behave the
                            // same way under getBoolean and getString.
                            boolean bundledPreview = filter.getBoolean("bundled_preview");
                            ContentScale scale = ContentScale.Companion.getCrop();
                            // The preview source is picked in priority order: a bundled asset,
                            // then a cached bitmap, then a fallback. For example, filterId "sepia"
                            // with bundled_preview true loads "sepia.webp" even when a bitmap is
                            // cached.
                            if (bundledPreview) {
                                composer.startReplaceGroup(-280284860);
                                ClickableComposables.i(canvasHost, filterId + ".webp", DataUtils.l("filter-preview-", filterId), scale, previewModifier, composer, 27648);
                                composer.endReplaceGroup();
                            } else if (bitmap != null) {
                                composer.startReplaceGroup(-280280659);
                                JsonBuilder.i(bitmap, null, EmptyValueArray.d0(previewModifier, "filter-preview-" + filterId), scale, null, composer, 24624, 232);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-280276830);
                                CanvasComposeKt.f(composer, previewModifier);
                                composer.endReplaceGroup();
                            }
                            Modifier rowModifier = EmptyValueArray.O(SizeModifiers.e(modifier, 1.0f), 0.0f, 4.0f, 0.0f, 0.0f, 13);
                            MeasurePolicy rowPolicy = RowPolicies.a(new ScrollParams(6.0f, new ExceptionThrower((byte) 0)), LayoutKeys.p, composer, 54);
                            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = DelayUtils.J(composer, rowModifier);
                            // The row is a second node opened inside the still-open column node,
                            // so it nests under the preview.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            StateFactory.M(policySlot, composer, rowPolicy);
                            StateFactory.M(localsSlot, composer, rowLocals);
                            JsonHelper.p(rowHash, composer, hashSlot, composer);
                            LoadingGuard.v(JsonHelper.h(composer, rowMaterialized, modifierSlot, filter, "icon"), null, EmptyValueArray.d0(modifier, "filter-icon-" + filterId), 0L, composer, 48, 24);
                            // The animation marker is drawn only for animated filters. The empty
                            // else group keeps the group structure balanced across recompositions.
                            if (filter.getBoolean("animated")) {
                                composer.startReplaceGroup(86962511);
                                LoadingGuard.v("animation", filter.getString("tooltip"), Composables.Q(SizeModifiers.m(modifier, 12.0f), 0.55f), 0L, composer, 390, 24);
                            } else {
                                composer.startReplaceGroup(-1607607767);
                            }
                            composer.endReplaceGroup();
                            // A LayoutWeightElement of weight 1 with fill true makes the label
                            // take whatever row width the icon and marker leave.
                            ComposeWidgets.drawLabel(filter.getString("label"), new LayoutWeightElement(1.0f, true), palette.text, 0L, FontWeight.MEDIUM, 0L, new FontWeightSpec(6, (byte) 17), 0L, 2, false, 1, 0, null, composer, 1572864, 24960, 240568);
                            // The first endNode closes the row and the second closes the column,
                            // in the reverse order of how they were opened.
                            composer.endNode();
                            composer.endNode();
                        } else {
                            composer.skipToGroupEnd();
                        }
                    } else if (variant == 4) {
                        // Built by nothing (0, 1, 4, 5 and the saved-layout default): their bodies stand in FilterPanelContentUncalled.
                        throw new IllegalStateException("FilterPanelContent kind " + variant + " is built by nothing");
                    } else {
                        throw new IllegalStateException("FilterPanelContent kind " + variant + " is built by nothing");
                    }
                } else {
                    throw new IllegalStateException("FilterPanelContent kind 1 is built by nothing");
                }
            } else {
                throw new IllegalStateException("FilterPanelContent kind 0 is built by nothing");
            }
            // Reached only after kind 2 or kind 3 has finished composing or skipping.
            return unit;
        } catch (Throwable thrown) {
            // IllegalStateException from unsupported kinds also passes through here unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased to Throwable at run time, so no ClassCastException occurs and
        // the original throwable propagates as is. The declared return type only lets callers
        // write throw sneakyThrow(...). The method never returns.
        throw (T) thrown;
    }
}
