package unnamed;

import androidx.compose.ui.platform.ViewConfiguration;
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
 * The first commit's CanvasComposeUtils statics that nothing calls and that copy library internals (the
 * lifecycle's createSavedStateHandle with its creation-extras keys; Compose's identity text transformation,
 * BasicTextField overload and offset-mapping check; the synchronized compare-and-set helpers of a resolvable
 * future's waiter nodes; two layout-coordinates bounds helpers), moved here unchanged and kept out of the
 * build. The static fields at its top are CanvasComposeUtils' fields that nothing reads, whose initialisers
 * the first commit lacks; they are kept here unchanged too.
 */
public abstract class CanvasComposeUtilsUncalled extends CanvasComposeUtils {

    public static final float DEFAULT_SCALE;

    public static final float[] DefaultFloats;

    public static final ComposableBlock ContentLambda;

    public static final ComposableBlock ContainerLambda;

    public static final ComposableBlock StyleLambda;

    public static final Object lock;

    public static final OverlaySpec OverlayConfig;

    public static final float baseUnit;
    public static final float[] floatTable;
    public static final ComposableLambda primaryContent;
    public static final ComposableLambda secondaryContent;
    public static final fk0 sharedConfig;
    public static final qr1 firstKey;
    public static final qr1 secondKey;
    public static final qr1 thirdKey;
    public static final yl1 layoutSpec;
    public static final Object sentinel;
    public static final oy1 overlaySpec;
    public static final Entry[] ENTRIES;
    public static final Style PRIMARY_STYLE;
    public static final Style SECONDARY_STYLE;
    public static final Class[] CLASSES;
    public static final Settings SETTINGS;
    public static final Key FIRST_KEY;
    public static final Key SECOND_KEY;
    public static final Rect BOUNDS;
    public static final Token TOKEN;
    public static final Handle HANDLE;
    public static final float BASE_VALUE;
    public static final ValueEntry[] VALUE_ENTRIES;
    public static final SharedState SHARED_STATE;
    public static final Class[] EmptyClassArray;
    public static final Object MARKER;
    public static final Registry REGISTRY;
    public static final float defaultValue;
    public static final ValueEntry[] entries;
    public static final ValueSpec primarySpec;
    public static final ValueSpec secondarySpec;
    public static final Class[] classes;

    // Keys of the creation extras read by createSavedStateHandle.
    public static final ExtrasKey SAVED_STATE_REGISTRY_OWNER_KEY;

    public static final ExtrasKey VIEW_MODEL_STORE_OWNER_KEY;

    public static final ExtrasKey DEFAULT_ARGS_KEY;

    /**
     * Returns the handle stored under VIEW_MODEL_KEY in the owner's store, creating it on the
     * first request. The registry owner, store owner and view-model key are required, while
     * default args may be absent.
     */
    public static final StateHandle createSavedStateHandle(MutableExtras creationExtras) {
        LinkedHashMap map = (LinkedHashMap) creationExtras.entries;
        RegistryOwner provider = (RegistryOwner) map.get(SAVED_STATE_REGISTRY_OWNER_KEY);
        if (provider == null) {
            ExceptionThrower.throwIllegalArgumentMessage(
                    "CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
            return null;
        }
        StoreOwner owner = (StoreOwner) map.get(VIEW_MODEL_STORE_OWNER_KEY);
        if (owner == null) {
            ExceptionThrower.throwIllegalArgumentMessage(
                    "CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
        }
        Bundle defaultArgs = (Bundle) map.get(DEFAULT_ARGS_KEY);
        String viewModelKey = (String) map.get(ViewModelKeys.VIEW_MODEL_KEY);
        if (viewModelKey == null) {
            ExceptionThrower.throwIllegalArgumentMessage(
                    "CreationExtras must have a value by `VIEW_MODEL_KEY`");
            return null;
        }
        // The provider must already be registered under exactly this name, otherwise the call
        // fails with the enable-first message.
        StateProvider existing = provider.registry().getProvider("androidx.lifecycle.internal.SavedStateHandlesProvider");
        HandlesProvider handlesProvider =
                existing instanceof HandlesProvider ? (HandlesProvider) existing : null;
        if (handlesProvider == null) {
            ExceptionThrower.throwIllegalStateMessage(
                    "enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
            return null;
        }
        LinkedHashMap viewModels = viewModelStoreOf(owner).handles;
        // A handle already stored for the key is returned as is, and restored state is consumed
        // only when a handle is first created.
        StateHandle reuse = (StateHandle) viewModels.get(viewModelKey);
        if (reuse != null) {
            Checks.verify(reuse.source, 0);
        }
        if (reuse == null) {
            // Takes the restored state for this key out of the provider, if any.
            handlesProvider.performRestore();
            Bundle lwtStore = handlesProvider.restored;
            Bundle markedSaved = null;
            // Restored state is handed out once. The key is removed so a later handle for the same
            // key starts from default args only, and the provider drops the bundle once it is
            // empty.
            if (lwtStore != null && lwtStore.containsKey(viewModelKey)) {
                markedSaved = lwtStore.getBundle(viewModelKey);
                if (markedSaved == null) {
                    // A key that is present with a null bundle still yields an empty bundle rather
                    // than null.
                    markedSaved = BundleUtils.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                }
                lwtStore.remove(viewModelKey);
                if (lwtStore.isEmpty()) {
                    handlesProvider.restored = null;
                }
            }
            Bundle cleanedSaved = markedSaved;
            reuse = CanvasComposeKt.restoreFromBundles(cleanedSaved, defaultArgs);
            // Stored before returning so that the next call with this key reuses it.
            viewModels.put(viewModelKey, reuse);
        }
        return reuse;
    }

    // Identity transformation: checks the offsets in both directions (the first 100
    // and the end) before wrapping the text.
    public static final TransformedTextResult transformText(TextTransformation transformation, AnnotatedText annotatedText) {
        int length = annotatedText.text.length();
        String content = annotatedText.text;
        int length1 = content.length();
        // At most the first 100 offsets are checked in each direction, plus the end offset.
        // Example: 250 characters checks offsets 0 to 99 and 250.
        int min = Math.min(length, 100);
        int i = 0;
        for (int i1 = 0; i1 < min; i1++) {
            checkOriginalOffset(i1, length1, i1);
        }
        checkOriginalOffset(length, length1, length);
        int min1 = Math.min(length1, 100);
        for (; i < min1; i++) {
            checkTransformedOffset(i, length, i);
        }
        checkTransformedOffset(length1, length, length1);
        // Both sides of the map have the text's length, so offsets map one to one.
        return new TransformedTextResult(new OffsetMap(content.length(), content.length(), (byte) 4), annotatedText, (byte) 11);
    }

    public static final void textField(TextFieldValue value, Callback onValueChange, Modifier modifier, boolean enabled,
            TextStyle style, KeyboardSettings keyboard, KeyboardActionSet actions, boolean singleLine,
            int maxLines, int minLines, TextTransformation transformation, Callback onLayout, CursorBrush brush,
            ComposableBlock decoration, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-971111025);
        int flags;
        // Each parameter has its own bit group in changed. When the caller leaves a group at zero,
        // the composer is asked, and the group's base bit is shifted up by one if the value
        // changed.
        if ((changed & 6) == 0) {
            flags = changed | 2 << (composer.changed(value) ? 1 : 0);
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= 16 << (composer.changedInstance(onValueChange) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            flags |= 128 << (composer.changed(modifier) ? 1 : 0);
        }
        int flags2 = ((changed & 0xc00) == 0 ? flags | 1024 << (composer.changed(enabled) ? 1 : 0) : flags) | 0x6000;
        if ((changed & 0x30000) == 0) {
            flags2 |= 65536 << (composer.changed(style) ? 1 : 0);
        }
        if ((0x180000 & changed) == 0) {
            flags2 |= 524288 << (composer.changed(keyboard) ? 1 : 0);
        }
        if ((0xc00000 & changed) == 0) {
            flags2 |= 4194304 << (composer.changed(actions) ? 1 : 0);
        }
        if ((0x6000000 & changed) == 0) {
            flags2 |= 33554432 << (composer.changed(singleLine) ? 1 : 0);
        }
        if ((0x30000000 & changed) == 0) {
            flags2 |= 0x10000000;
        }
        int flags3 = changed1 | 0xdb6;
        if ((changed1 & 0x6000) == 0) {
            flags3 |= 8192 << (composer.changed(brush) ? 1 : 0);
        }
        int flags4 = (0x30000 & changed1) == 0 ? flags3 | 65536 << (composer.changedInstance(decoration) ? 1 : 0) : flags3;
        int zero = 0;
        TextTransformation transformation1;
        Callback onLayout1;
        if (composer.shouldExecute((0x12490493 & flags2) != 306775186 || (flags4 & 0x12001) != 73728, flags2 & 1)) {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            int defaultsFlags;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                defaultsFlags = flags2 & 0x8fffffff;
                transformation1 = transformation;
                onLayout1 = onLayout;
            } else {
                // Defaults are maxLines 1 for a single line or Integer.MAX_VALUE otherwise,
                // minLines 1, no transformation, and a layout callback created once and
                // remembered.
                maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                defaultsFlags = flags2 & 0x8fffffff;
                transformation1 = EmptyMarker.NO_TRANSFORMATION;
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultCallback((byte) 18);
                    composer.updateRememberedValue(remembered);
                }
                onLayout1 = (Callback) remembered;
                minLines = 1;
            }
            composer.endDefaults();
            Object defaultIme = ImeConfig.DEFAULT;
            int capitalization = keyboard.capitalization;
            TaggedInt capitalizationValue = new TaggedInt(capitalization, (byte) 9);
            // Unset keyboard fields fall back: capitalization -1 becomes 0, keyboardType 0 becomes
            // 1, imeAction -1 becomes 1, and a null autoCorrect becomes true.
            if (capitalization == -1) {
                capitalizationValue = null;
            }
            int capitalizationMode = capitalizationValue != null ? capitalizationValue.value : 0;
            Boolean autoCorrect = keyboard.autoCorrect;
            boolean autoCorrectEnabled = autoCorrect != null ? autoCorrect.booleanValue() : true;
            int keyboardType = keyboard.keyboardType;
            TaggedInt keyboardTypeValue = new TaggedInt(keyboardType, (byte) 10);
            if (keyboardType == 0) {
                keyboardTypeValue = null;
            }
            int keyboardTypeMode = keyboardTypeValue != null ? keyboardTypeValue.value : 1;
            int imeAction = keyboard.imeAction;
            ImeActionValue imeActionValue = new ImeActionValue(imeAction);
            if (imeAction == -1) {
                imeActionValue = null;
            }
            int imeActionMode = imeActionValue != null ? imeActionValue.value : 1;
            LocaleListSpec locales = LocaleListSpec.EMPTY;
            ImeConfig ime = new ImeConfig(singleLine, capitalizationMode, autoCorrectEnabled, keyboardTypeMode,
                    imeActionMode, locales);
            boolean multiLine = !singleLine;
            int lines;
            int minimumLines;
            // A single-line field always gets one line as both minimum and maximum, whatever
            // maxLines and minLines hold.
            if (singleLine) {
                lines = 1;
                minimumLines = 1;
            } else {
                lines = maxLines;
                minimumLines = minLines;
            }
            // The change handler is rebuilt when the bit group of the value or of the callback
            // reports a change, or when nothing is remembered yet.
            int invalid = ((defaultsFlags & 0xe) == 4 ? 1 : 0) | ((defaultsFlags & 0x70) == 32 ? 1 : zero);
            Object handler = composer.rememberedValue();
            if (invalid != 0 || handler == empty) {
                handler = new ValueChangeHandler(value, onValueChange, (byte) 6);
                composer.updateRememberedValue(handler);
            }
            Callback onChange = (Callback) handler;
            int shifted = flags4 << 9;
            CoreTextField.render(value, onChange, modifier, style, transformation1, onLayout1, brush, multiLine, lines,
                    minimumLines, ime, actions, enabled, decoration, composer,
                    defaultsFlags & 0x38e | defaultsFlags >> 6 & 0x1c00 | shifted & 0xe000 | shifted & 0x70000
                            | shifted & 0x380000 | shifted & 0x1c00000,
                    defaultsFlags >> 15 & 0x380 | defaultsFlags & 0x1c00 | defaultsFlags & 0xe000 | flags4 & 0x70000);
        } else {
            composer.skipToGroupEnd();
            transformation1 = transformation;
            onLayout1 = onLayout;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // maxLines and minLines may hold the defaults assigned above, and those are the values
            // a restart receives.
            scope.updateScope(new TextFieldRestart(value, onValueChange, modifier, enabled, style, keyboard, actions,
                    singleLine, maxLines, minLines, transformation1, onLayout1, brush, decoration, changed, changed1));
        }
    }

    /**
     * The accepted range includes transformedLength itself, e.g. a length of 5 accepts offsets 0
     * to 5.
     */
    public static final void checkOffsetMapping(int transformedOffset, int transformedLength, int originalOffset) {
        boolean valid = transformedOffset >= 0 && transformedOffset <= transformedLength;
        if (!valid) {
            Logger2.fail("OffsetMapping.originalToTransformed returned invalid mapping: " + originalOffset + " -> " + transformedOffset
                    + " is not in range of transformed text [0, " + transformedLength + ']');
        }
    }

    public boolean compareAndSetMarker(final StateHolder stateHolder, final Marker marker) {
        final Marker idle = Marker.IDLE;
        // Locking on stateHolder makes each check-and-set atomic against the other two compare
        // methods; matching uses ==, not equals.
        synchronized (stateHolder) {
            if (stateHolder.marker == marker) {
                stateHolder.marker = idle;
                return true;
            }
            return false;
        }
    }

    public boolean compareAndSetValue(final StateHolder stateHolder, final Object o, final Object value) {
        synchronized (stateHolder) {
            if (stateHolder.value == o) {
                stateHolder.value = value;
                return true;
            }
            return false;
        }
    }

    public boolean compareAndSetNode(final StateHolder stateHolder, final Node node, final Node node2) {
        synchronized (stateHolder) {
            if (stateHolder.node == node) {
                stateHolder.node = node2;
                return true;
            }
            return false;
        }
    }

    public void setNext(final Node node, final Node next) {
        node.next = next;
    }

    public void setThread(final Node node, final Thread thread) {
        node.thread = thread;
    }

    /**
     * If either scope is not ready, the result is Rect2.EMPTY and no transform is applied.
     */
    public static final Rect2 resolveClipBounds(Rect2 rect, DrawScope2 density, DrawScope2 layoutDirection) {
        if (!density.isReady() || !layoutDirection.isReady()) {
            return Rect2.EMPTY;
        }
        long tl = rect.topLeft();
        long sizeOf = Closeables.unwrap(density).offsetBy(tl);
        long offset = layoutDirection.transform(sizeOf);
        return ComposeHelpers.offsetRect(offset, rect.size());
    }

    public static final HapticFeedback computeCanvasRect(final BufferPayload safeGestureInsets) {
        final HapticFeedback bounds = BufferFactory.bounds(safeGestureInsets, true);
        return RectFactory.fromPoints(safeGestureInsets.transform(bounds.start()), safeGestureInsets.transform(bounds.end()));
    }
}
