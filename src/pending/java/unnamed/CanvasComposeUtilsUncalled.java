package unnamed;
import androidx.compose.foundation.text.contextmenu.modifier.ToolbarRequester;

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
 * CanvasComposeUtils members that no file calls, moved here unchanged: computeSnapOffset, withElement, withDragHandler, pathNodeModifier and
 * withIntValue (pathNodeModifier and withIntValue are called only from ActionDispatchUncalled),
 * renderContainer and observeHost (called only by their own restarts RenderFunction and
 * RestartBlock, which only they build, and by RecomposeAction, which no file builds), and
 * selectValue (no caller). colorPanel (the 8-parameter form) went back: the control panel builds it. They name types and members no file defines.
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
        return modifier.then(new qr0(handler));
    }

    public static final Modifier pathNodeModifier(Modifier modifier, ToolbarRequester requester, Callback onStart,
            MenuCoroutine coroutine, Callback onEnd) {
        return modifier.then(new PathNodeElement(requester, onStart, coroutine, onEnd));
    }

    public static final Modifier withIntValue(Modifier now, final int n) {
        return now.then(new IntValueElement(n));
    }

    public static final void renderContainer(
            final Action0 action, final ComposableBlock title,
            Modifier modifier, ComposableBlock icon,
            ComposableBlock text,
            ColorSpec colorSpec, long firstColor,
            long secondColor, long thirdColor,
            long fourthColor,
            Renderable renderable,
            Composer composer, final int compositionArg) {
        composer.startRestartGroup(94478519);
        // Merges the composer's change check for action with the caller's flags and fixed bits for
        // the other parameters.
        int flags = 2 << (composer.changedInstance(action) ? 1 : 0) | compositionArg | 0x12406d80;
        Modifier modifier2;
        Renderable renderer;
        ColorSpec colorSpec2;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.startDefaults();
            int childFlags;
            // The caller's values are kept only when compositionArg differs from 1769520 and the
            // defaults are still valid. Otherwise the modifier, color spec, four colors and
            // renderer are all replaced by theme defaults.
            if (compositionArg != 1769520 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                colorSpec2 = colorSpec;
                renderer = renderable;
                childFlags = flags & 0x1b6db7;
                modifier2 = modifier;
            } else {
                colorSpec2 = ColorSpecDefaults.forLevel(2, composer);
                firstColor = ThemeColors.colorFor(38, composer);
                secondColor = ThemeColors.colorFor(31, composer);
                thirdColor = ThemeColors.colorFor(18, composer);
                fourthColor = ThemeColors.colorFor(19, composer);
                renderer = new Renderable(7);
                Modifier empty = Modifier.Companion;
                childFlags = flags & 0x1b6db7;
                modifier2 = empty;
            }
            composer.endDefaults();
            ContainerLayout.render(action, title, modifier2, icon, text, colorSpec2, firstColor, secondColor,
                    thirdColor, fourthColor, renderer, composer, childFlags & 0x1b6db6, 3456);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            colorSpec2 = colorSpec;
            renderer = renderable;
        }
        // The restart block captures the resolved values, so recomposition reuses whatever this
        // pass chose, including replaced defaults.
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RenderFunction(action, title, modifier2, icon, text, colorSpec2,
                    firstColor, secondColor, thirdColor, fourthColor, renderer));
        }
    }

    public static final void observeHost(final CanvasHost canvasHost, final ColorState canvasRect, final boolean b, Composer composer, int n) {
        composer.startRestartGroup(1938276648);
        // Mark which arguments changed since the last composition.
        int dirty;
        // When bits 0x6 of n are zero the caller gave no change info for canvasHost, so it is
        // compared here: 4 means changed, 2 means unchanged.
        if ((n & 0x6) == 0x0) {
            dirty = (composer.changed(canvasHost) ? 4 : 2) | n;
        } else {
            dirty = n;
        }
        // Same scheme for canvasRect in bits 0x30: 32 changed, 16 unchanged.
        if ((n & 0x30) == 0x0) {
            dirty |= (composer.changed(canvasRect) ? 32 : 16);
        }
        dirty |= (composer.changed(b) ? 256 : 128);
        // The body is skipped only when bit 0 is clear and all three arguments report "unchanged"
        // (2, 16 and 128, together 0x92).
        if (composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 0x1)) {
            boolean invalid = composer.changed(canvasHost) | composer.changed(canvasRect);
            Object effect = composer.rememberedValue();
            // The effect is rebuilt when host or rect changes or nothing is remembered yet; b is
            // not part of this check.
            if (invalid || effect == Composer.Companion.getEmpty()) {
                effect = new HostRectEffect(canvasRect, canvasHost, null, (byte) 14);
                composer.updateRememberedValue(effect);
            }
            // Shifting by 6 moves b's change bits down to the lowest bits for the launch call.
            LaunchedEffects.launch(b, (SuspendLambda) effect, composer, dirty >> 6);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope y = composer.endRestartGroup();
        if (y != null) {
            y.updateScope(new RestartBlock((byte) 1, n, canvasHost, canvasRect, b));
        }
    }

    public static final long selectValue(ValueSet set, boolean useAlternate) {
        return useAlternate ? set.alternate().value : set.baseValue;
    }
}
