package unnamed;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.ProvidedValue;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.Pair;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * CanvasComposeUtils members that no file calls, moved here unchanged: renderDockControls,
 * computeSnapOffset, updateDrawerPlacement, withElement, withDragHandler, pathNodeModifier and
 * withIntValue (pathNodeModifier and withIntValue are called only from ActionDispatchUncalled). They
 * name types and members no file defines.
 */
final class CanvasComposeUtilsUncalled {
    public static final Modifier withElement(Modifier modifier, ElementSource source) {
        return modifier.then(new SourceElement(source));
    }

    // Returns the position, in the session's coordinates, of the anchor's line centre
    // clamped to the selected range, or the unspecified offset.
    public static final long computeSnapOffset(EditorSession session, long size, AnchorInfo anchor) {
        TextFieldScroller selectable = session.selectableFor(anchor);
        if (selectable != null) {
            AnchorPath layoutSource = selectable.layout;
            BufferPayload container = session.layoutCoordinates;
            if (container != null) {
                BufferPayload coordinates = selectable.coordinates();
                if (coordinates != null) {
                    int anchorOffset = anchor.offset;
                    CachedPrefix cached = (CachedPrefix) layoutSource.get();
                    // Only anchors at or before the layout's last offset can snap, and with no
                    // layout the limit is 0.
                    if (anchorOffset <= (cached == null ? 0 : selectable.lastOffset(cached))) {
                        PackedOffset pointer = (PackedOffset) session.currentPosition.getValue();
                        // The pointer is mapped from the session's coordinates into the
                        // selectable's before x is taken.
                        float pointerX = Float.intBitsToFloat(
                                (int) (coordinates.localPositionOf(container, pointer.packedOffset) >> 32));
                        CachedPrefix rangeLayout = (CachedPrefix) layoutSource.get();
                        long textRange;
                        if (rangeLayout == null) {
                            textRange = TextRange2.ZERO;
                        } else {
                            ParagraphSet paragraphs = rangeLayout.paragraphs;
                            int lastOffset = selectable.lastOffset(rangeLayout);
                            if (lastOffset < 1) {
                                textRange = TextRange2.ZERO;
                            } else {
                                // The anchor may equal lastOffset, so it is clamped to lastOffset
                                // - 1 to land on the line of the last character.
                                int line = paragraphs.lineForOffset(StateFactory.clampInt(anchorOffset, 0, lastOffset - 1));
                                textRange = TextRangeUtils.rangeOf(rangeLayout.lineStart(line), paragraphs.lineEnd(line, true));
                            }
                        }
                        float dest;
                        // A collapsed range, including TextRange2.ZERO when there is no layout or
                        // no text, targets the left of the anchor's line.
                        if (TextRange2.isCollapsed(textRange)) {
                            CachedPrefix lineLayout = (CachedPrefix) layoutSource.get();
                            if (lineLayout != null) {
                                ParagraphSet paragraphs = lineLayout.paragraphs;
                                int line = paragraphs.lineForOffset(anchorOffset);
                                if (line < paragraphs.lineCount) {
                                    dest = lineLayout.lineLeft(line);
                                } else {
                                    // -1 means no layout or a line past the last one. A dest or
                                    // centre of -1 makes the method return the unspecified offset.
                                    dest = -1.0F;
                                }
                            } else {
                                dest = -1.0F;
                            }
                        } else {
                            int begin = (int) (textRange >> 32);
                            CachedPrefix startLayout = (CachedPrefix) layoutSource.get();
                            float leftEdge;
                            if (startLayout != null) {
                                ParagraphSet paragraphs = startLayout.paragraphs;
                                int line = paragraphs.lineForOffset(begin);
                                if (line < paragraphs.lineCount) {
                                    leftEdge = startLayout.lineLeft(line);
                                } else {
                                    leftEdge = -1.0F;
                                }
                            } else {
                                leftEdge = -1.0F;
                            }
                            // The range end is exclusive, so the last character sits at end - 1.
                            int last = (int) (textRange & 0xffffffffL) - 1;
                            CachedPrefix endLayout = (CachedPrefix) layoutSource.get();
                            float rightEdge;
                            if (endLayout != null) {
                                ParagraphSet paragraphs = endLayout.paragraphs;
                                int line = paragraphs.lineForOffset(last);
                                if (line < paragraphs.lineCount) {
                                    rightEdge = endLayout.lineRight(line);
                                } else {
                                    rightEdge = -1.0F;
                                }
                            } else {
                                rightEdge = -1.0F;
                            }
                            // The two edges may come in either order, so the pointer x is clamped
                            // between their minimum and maximum.
                            dest = StateFactory.clampFloat(pointerX, Math.min(leftEdge, rightEdge), Math.max(leftEdge, rightEdge));
                        }
                        // Only snap when the size is zero or the pointer is within half its width.
                        if (dest != -1.0F && (PackedSize.equalsPacked(size, 0L)
                                || !(Math.abs(pointerX - dest) > (int) (size >> 32) / 2))) {
                            // Reached only after the width test. Example: a width of 30 allows at
                            // most 15 between pointer x and dest, so a distance of 20 skips the
                            // snap.
                            CachedPrefix centerLayout = (CachedPrefix) layoutSource.get();
                            float midLine;
                            if (centerLayout != null) {
                                ParagraphSet paragraphs = centerLayout.paragraphs;
                                int line = paragraphs.lineForOffset(anchorOffset);
                                if (line < paragraphs.lineCount) {
                                    float top = paragraphs.lineTop(line);
                                    // Vertical centre of the line: a top of 40 and a bottom of 60
                                    // give 50.
                                    midLine = (paragraphs.lineBottom(line) - top) / 2.0F + top;
                                } else {
                                    midLine = -1.0F;
                                }
                            } else {
                                midLine = -1.0F;
                            }
                            if (midLine != -1.0F) {
                                // Packs dest as x in the high 32 bits and the centre as y in the
                                // low 32 bits, then maps from the selectable's coordinates back to
                                // the session's.
                                return container.localPositionOf(coordinates,
                                        (long) Float.floatToRawIntBits(dest) << 32
                                        | Float.floatToRawIntBits(midLine) & 0xffffffffL);
                            }
                        }
                    }
                }
            }
        }
        return 9205357640488583168L;
    }

    public static final Modifier withDragHandler(Modifier modifier, Function3 handler) {
        return modifier.d(new qr0(handler));
    }

    /**
     * The palette effect object is rebuilt when the viewport size, canvas state or overlay change,
     * but only the overlay and viewport size are passed as keys.
     */
    public static final void renderDockControls(GlassOverlay overlay, CanvasState canvasState, Composer composer) {
        ViewportSize viewportSize = (ViewportSize) composer.consume(LayoutLocals.localViewportSize);
        boolean changed = composer.changed(viewportSize) | composer.changedInstance(canvasState)
                | composer.changedInstance(overlay);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || remembered == empty) {
            PaletteCoroutine paletteEffect = new PaletteCoroutine(canvasState, viewportSize, overlay, null, (byte) 29);
            composer.updateRememberedValue(paletteEffect);
            remembered = paletteEffect;
        }
        EffectsKt.LaunchedEffect(overlay, viewportSize, (Function2) remembered, composer, 0);
        boolean overlayChanged = composer.changedInstance(overlay);
        Object disposer = composer.rememberedValue();
        if (overlayChanged || disposer == empty) {
            disposer = new OverlayDisposer(overlay, (byte) 10);
            composer.updateRememberedValue(disposer);
        }
        // The disposer is keyed by the overlay alone.
        EffectsKt.DisposableEffect(overlay, (Function1) disposer, composer, 0);
    }

    public static final void updateDrawerPlacement(CoroutineScope scope, ColorState metrics, GlassOverlay overlay,
            Action onClosed, GestureStateHolder colorOffset, GestureStateHolder animation, MutableState currentDrawer,
            MutableState placementsState, MutableState measuredKey, MutableState paneKey,
            MutableState pendingPlacement, MutableState colorFit, MutableState lastAnchor, MutableState started,
            SnapshotStateList columnSizes, String hashSeed, String currentKey, String drawerKey,
            ArrayList columnGroups, JSONObject drawer, JSONObject layout, JSONObject colorSource, JSONObject measure,
            JSONObject extras, boolean expanded, boolean fromPlacements, boolean hdr, Job[] jobs,
            String[] appliedHash, String[] readyHash) {
        try {
            // Nothing is requested and nothing is shown, so report closed without touching any
            // state.
            if (drawer == null && currentDrawer.getValue() == null) {
                onClosed.invoke();
                return;
            }
            JSONObject placements = (JSONObject) placementsState.getValue();
            JSONObject placement;
            if (placements != null) {
                // Index 1 is read when expanded and 0 otherwise. A missing entry gives null.
                placement = JsonBuilder.child("placements", placements).optJSONObject(expanded ? 1 : 0);
            } else {
                placement = null;
            }
            String contentHash;
            if (drawer == null) {
                // Every close shares one hash, so a close already applied is not started again.
                contentHash = "closing";
            } else {
                // The hash covers every input that shapes the result: the seed, the keys, either
                // the placement text or the column size summary, the pane key, expanded, the color
                // offset and hdr. A change to any one of them forces a new placement.
                contentHash = CollectionUtils.placementKey(hashSeed, currentKey, (String) measuredKey.getValue(),
                        fromPlacements ? placement != null ? placement.toString() : null
                                : Composables.summarize(columnSizes).text,
                        (String) paneKey.getValue(), expanded, colorOffset.readFloat(), hdr).toString();
            }
            // The applied hash gates all work. A call whose inputs hash to the value already
            // applied returns without measuring, parking or launching anything.
            if (!Objects2.equal(appliedHash[0], contentHash)) {
                if (drawer == null) {
                    // Closing: reuse the pending placement, else the one of the drawer shown now
                    JsonPair pending = (JsonPair) pendingPlacement.getValue();
                    // Closing prefers the parked placement and falls back to the placement of the
                    // drawer shown now only when there is none.
                    if (pending == null || (placement = (JSONObject) pending.second) == null) {
                        JSONObject current = (JSONObject) currentDrawer.getValue();
                        if (current != null) {
                            placement = current.optJSONObject("placement");
                        } else {
                            placement = null;
                        }
                    }
                } else {
                    JsonPair pending = (JsonPair) pendingPlacement.getValue();
                    // A parked placement with the same hash is reused, so the native measurement
                    // runs once per hash.
                    if (Objects2.equal(pending != null ? (String) pending.first : null, contentHash)) {
                        JsonPair ready = (JsonPair) pendingPlacement.getValue();
                        placement = (JSONObject) ready.second;
                    } else if (!fromPlacements) {
                        // Measuring needs sizes taken for the current key and a layout to check
                        // them against.
                        if (!Objects2.equal((String) measuredKey.getValue(), currentKey) || layout == null) {
                            return;
                        }
                        // Every measured column width must match the layout before measuring natively
                        IntRange2 indices = CollectionUtils.indicesOf(columnSizes);
                        Iterator iterator = indices.iterator();
                        while (true) {
                            IntIterator it = (IntIterator) iterator;
                            if (!it.hasNext) {
                                break;
                            }
                            int index = it.nextInt();
                            JsonPair size = (JsonPair) columnSizes.get(index);
                            // A null entry means that column has no size yet, so nothing can be
                            // measured.
                            if (size == null) {
                                return;
                            }
                            int width = ((Number) size.first).intValue();
                            JSONObject column = JsonBuilder.child("columns", layout).getJSONObject(index);
                            // A measured width is stale unless it equals the rounded layout width
                            // times metrics.y. For example, a width of 120 at a scale of 2.5 must
                            // read 300. Any stale column makes the call return and wait for
                            // another pass.
                            if (width != ScopeProvider.roundToInt(JsonBuilder.number("width", column) * metrics.y)) {
                                return;
                            }
                        }
                        // The color column is the first group whose list contains "color". A value
                        // of -1 leaves the color request out.
                        int colorIndex = -1;
                        for (int index = 0; index < columnGroups.size(); index++) {
                            if (JsonBuilder.toList((JSONArray) columnGroups.get(index)).contains("color")) {
                                colorIndex = index;
                                break;
                            }
                        }
                        JSONObject color;
                        // Color fitting is requested only with a color source, a color column and
                        // a positive offset; otherwise "color" is sent as null.
                        if (colorSource != null && colorIndex >= 0 && colorOffset.readFloat() > 0.0F) {
                            JsonPair columnPair = new JsonPair("column", colorIndex);
                            JsonPair size = (JsonPair) columnSizes.get(colorIndex);
                            // The fixed height is the column height less the color offset, clamped
                            // at zero: 300 - 40 gives 260, and 30 - 40 gives 0.
                            float height = ((Number) size.second).floatValue() - colorOffset.readFloat();
                            color = JsonBuilder.toJsonObject(new JsonPair[]{
                                    columnPair,
                                    new JsonPair("fixed_height", height < 0.0F ? 0.0F : height),
                                    new JsonPair("hdr", hdr)});
                        } else {
                            color = null;
                        }
                        JsonPair measurePair = new JsonPair("measure", measure);
                        ArrayList heights = new ArrayList<>(Iterables.collectionSize(columnSizes));
                        for (ListIterator sizes = columnSizes.listIterator(); sizes.hasNext();) {
                            JsonPair size = (JsonPair) sizes.next();
                            heights.add(Float.valueOf(((Number) size.second).floatValue()));
                        }
                        String request = JsonBuilder.toJsonObject(new JsonPair[]{
                                measurePair,
                                new JsonPair("heights", new JSONArray(heights)),
                                new JsonPair("color", color),
                                new JsonPair("progress", 1.0F),
                                new JsonPair("pixel_scale", metrics.y)}).toString();
                        JSONObject result = new JSONObject(Native.drawerFrame(request));
                        // color_fit is stored before the placement is checked, so it is updated
                        // even when the result carries no placement.
                        colorFit.setValue(result.optJSONObject("color_fit"));
                        placement = result.optJSONObject("placement");
                    } else if (!Objects2.equal((String) paneKey.getValue(), currentKey)) {
                        return;
                    }
                }
                // With a drawer but no placement, nothing is applied and the hash stays unapplied,
                // so the next call tries again. With no drawer and no placement to animate, the
                // close finishes at once.
                if (placement == null) {
                    if (drawer == null) {
                        onClosed.invoke();
                        return;
                    }
                } else {
                    if (drawer != null) {
                        JsonPair pending = (JsonPair) pendingPlacement.getValue();
                        // A placement seen for the first time is only parked with its hash, and
                        // any running job is cancelled. It is applied on a later call, once
                        // readyHash has caught up with this hash.
                        if (!Objects2.equal(pending != null ? (String) pending.first : null, contentHash)) {
                            // New placement: park it until it is ready to be shown
                            Job job = jobs[0];
                            if (job != null) {
                                job.cancel(null);
                            }
                            pendingPlacement.setValue(new JsonPair(contentHash, placement));
                            return;
                        }
                    }
                    // Closing applies at once. Opening waits until readyHash equals the content
                    // hash; until then the parked placement stays pending.
                    if (drawer == null || Objects2.equal(readyHash[0], contentHash)) {
                        // The hash is recorded before launching, so a repeat call with the same
                        // hash returns at the gate above instead of starting a second job.
                        appliedHash[0] = contentHash;
                        Job job = jobs[0];
                        if (job != null) {
                            job.cancel(null);
                        }
                        JSONObject current = (JSONObject) currentDrawer.getValue();
                        JSONObject previousPlacement;
                        if (current != null) {
                            previousPlacement = current.optJSONObject("placement");
                        } else {
                            previousPlacement = null;
                        }
                        String anchorKey;
                        if (drawer != null) {
                            anchorKey = drawer.getJSONObject("anchor").toString();
                        } else {
                            anchorKey = null;
                        }
                        boolean snap = true;
                        // This counts as a change only when both the remembered and the new anchor
                        // exist and their JSON text differs. The first anchor seen never counts.
                        boolean anchorChanged = anchorKey != null && (String) lastAnchor.getValue() != null
                                && !Objects2.equal((String) lastAnchor.getValue(), anchorKey);
                        float target = expanded ? 1.0F : 0.0F;
                        float animationValue = animation.readFloat();
                        // A retarget happens only for placements taken from placementsState while
                        // the animation is not yet at 1 (expanded) or 0 (collapsed).
                        boolean retarget = fromPlacements && drawer != null && animationValue != target;
                        // Snapping is turned off only for an open request without a retarget where
                        // either the anchor moved or the placement text equals the one shown now.
                        if (drawer != null && !retarget && (anchorChanged || Objects2.equal(
                                previousPlacement != null ? previousPlacement.toString() : null,
                                placement.toString()))) {
                            snap = false;
                        }
                        if (anchorKey != null) {
                            // Closing leaves the last anchor in place.
                            lastAnchor.setValue(anchorKey);
                        }
                        started.setValue(Boolean.TRUE);
                        // The job is kept in jobs[0] so the next parked or applied placement can
                        // cancel it first.
                        jobs[0] = MeshDocument2Surface2LocalSelectionSelectionAwareResidencyView2.launch(scope, null,
                                new OperationYieldPlusRetry(overlay, snap, drawer, onClosed, currentDrawer, retarget,
                                        animationValue, target, previousPlacement, placement, metrics, drawerKey,
                                        animation, extras, null),
                                1);
                    }
                }
            }
        } catch (Throwable throwable) {
            // Every failure, including a JSONException from a missing key or from parsing the
            // native result, leaves through rethrow.
            throw rethrow(throwable);
        }
    }

    public static final Modifier pathNodeModifier(Modifier modifier, ToolbarRequester requester, Callback onStart,
            MenuCoroutine coroutine, Callback onEnd) {
        return modifier.then(new PathNodeElement(requester, onStart, coroutine, onEnd));
    }

    public static final ModifierChain withIntValue(ModifierChain now, final int n) {
        return now.then(new IntValueElement(n));
    }

}
