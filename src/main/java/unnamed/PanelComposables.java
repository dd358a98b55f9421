/*
 * Compose UI pieces for the canvas panels, written directly against the Composer. Each render
 * method folds its arguments into a dirty bitmask, then either runs its body or skips to the group
 * end, and hands its restart scope the arguments it was called with. The static block sets up
 * three composition locals that the methods share: one read as ThemeColors, one as the CanvasHost,
 * and one as a compact flag; panel sizes come from the host config through rememberPanelMetrics.
 * renderHostItem feeds renderSelectRow, and renderLabeledTextField builds a column around
 * renderTextInput, which finds the native Window and keeps value and focus state bound to the
 * host. Remembered values are read by position, so each method must call rememberedValue in the
 * same order on every composition.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Composer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.ui.Alignment;

public abstract class PanelComposables
{
    /**
     * Every read of this local in the class casts its value to ThemeColors and uses its accent,
     * surface, onSurface or onAccent; localColors and localThemeColors refer to this same object.
     */
    public static final NullableStateCreator localMetrics;
    /**
     * Read as the CanvasHost by renderTextInput, buildPanelModifier and rememberPanelMetrics.
     * rememberPanelMetrics calls getConfig on it with no null check.
     */
    public static final NullableStateCreator localCanvasHost;
    public static final float defaultPadding;
    /**
     * Read as a Boolean by renderCheckbox to choose compact sizes; unboxing throws
     * NullPointerException if the provided value is null.
     */
    public static final NullableStateCreator localIsCompact;

    static
    {
        localMetrics = new NullableStateCreator(new LocalSpec((byte) 18), (byte) 1);
        localCanvasHost = new NullableStateCreator(new LocalSpec((byte) 19), (byte) 1);
        defaultPadding = 8.0f;
        localIsCompact = new NullableStateCreator(new CompactFlagFactory((byte) 23), (byte) 1);
    }

    public static final void renderHostItem(CanvasHost host, String name, JSONObject view, Modifier pad, ContentSlot content, Composer composer, int changed)
    {
        composer.startRestartGroup(406501860);

        // dirty follows Compose's change encoding: three bits per parameter from bit 1 (host 6,
        // name 48, view 384, pad 3072, content 24576), with 4 meaning changed and 2 unchanged
        // inside a slot, and bit 0 forcing execution. A slot the caller has already filled is kept
        // and not compared again.
        int dirty;

        if ((changed & 6) == 0)
        {
            dirty = changed | (composer.changedInstance(host) ? 4 : 2);
        }
        else
        {
            dirty = changed;
        }

        if ((changed & 48) == 0)
        {
            dirty |= (composer.changed(name) ? 32 : 16);
        }

        if ((changed & 384) == 0)
        {
            dirty |= (composer.changedInstance(view) ? 256 : 128);
        }

        if ((changed & 3072) == 0)
        {
            dirty |= (composer.changed(pad) ? 2048 : 1024);
        }

        if ((changed & 24576) == 0)
        {
            dirty |= (composer.changedInstance(content) ? 16384 : 8192);
        }

        // 9363 masks bit 0 plus the low bit of each of the five slots. When every slot holds 2
        // (2+16+128+1024+8192 = 9362) and bit 0 is clear, the body is skipped and the group
        // emitted last time is reused.
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1))
        {
            // (dirty & 112) == 32 means name compared different. host and view are compared by
            // identity, so an equal but new JSONObject still rebuilds the selection callback.
            var invalid = composer.changedInstance(host) | ((dirty & 112) == 32) | composer.changedInstance(view);
            // Each rememberedValue call reads the next slot in sequence, so the remember blocks
            // must run in the same order on every composition.
            var onSelect = composer.rememberedValue();

            if (invalid || onSelect == ComposerStatics.emptySlot)
            {
                onSelect = new TaskDispatcher2(host, name, view, (byte) 14);
                composer.updateRememberedValue(onSelect);
            }

            // The shifts move this call's slots to renderSelectRow's positions: name from bits 4-6
            // down to 1-3, pad from 10-12 to 4-6, and content from 13-15 up to 19-21
            // (trailingContent). changed2 56 sets the default bits 8, 16 and 32, so
            // renderSelectRow replaces enabled, clickAction and center with its own defaults and
            // does not use the literal false, 0 and null.
            renderSelectRow(name, pad, (Transformer) onSelect, false, 0, null, content, composer, dirty >> 3 & 14 | dirty >> 6 & 112 | dirty << 6 & 3670016, 56);
        }
        else
        {
            composer.skipToGroupEnd();
        }

        // A non-null scope gets an object holding every argument plus this call's changed word.
        var scope = composer.endRestartGroup();

        if (scope != null)
        {
            scope.updateScope(new ExportPreviewContent((byte) 3, changed, name, pad, host, content, view));
        }
    }

    /**
     * Text field bound to the native Window and the canvas host. It resolves defaults, finds the
     * Window, and keeps a local value state and a focus flag. It builds binding, session,
     * focus-sync and updater objects keyed on the host and a per-call-site token, then draws
     * through NativeTextFields.basicTextField with a focus-change modifier and wrapped keyboard
     * callbacks.
     */
    public static final void renderTextInput(TextFieldValue tfv, Transformer tf, Modifier pad, boolean enabled, boolean singleLine, TextStyle ts, SolidColor sc, TextFieldStyle tfs, TextCallbacks tc, ContentSlot content, Composer composer, int changed, int changed2)
    {
        // getClass() serves as a null check: a null tfv or tf throws NullPointerException before
        // any group is started.
        tfv.getClass();

        tf.getClass();

        composer.startRestartGroup(2138891110);

        int dirty;

        if ((changed & 6) == 0)
        {
            dirty = changed | (composer.changed(tfv) ? 4 : 2);
        }
        else
        {
            dirty = changed;
        }

        if ((changed & 48) == 0)
        {
            dirty |= (composer.changedInstance(tf) ? 32 : 16);
        }

        if ((changed & 384) == 0)
        {
            dirty |= (composer.changed(pad) ? 256 : 128);
        }

        // changed2 carries one default bit per optional parameter: 8 enabled, 16 singleLine, 64
        // sc, 128 tfs, 256 tc, 512 content. A defaulted slot is filled with 6; it is not compared,
        // and because its low bit is set it does not force execution.
        var enabledDefault = changed2 & 8;

        if (enabledDefault != 0)
        {
            dirty |= 3072;
        }
        else if ((changed & 3072) == 0)
        {
            dirty |= (composer.changed(enabled) ? 2048 : 1024);
        }

        var singleLineDefault = changed2 & 16;

        if (singleLineDefault != 0)
        {
            dirty |= 24576;
        }
        else if ((changed & 24576) == 0)
        {
            dirty |= (composer.changed(singleLine) ? 16384 : 8192);
        }

        if ((changed & 196608) == 0)
        {
            dirty |= (composer.changed(ts) ? 131072 : 65536);
        }

        if ((changed & 1572864) == 0)
        {
            // The cursor brush is compared only when the caller supplied it. With bit 64 set it is
            // marked unchanged (524288), and its value is computed from the theme during default
            // resolution.
            dirty |= ((changed2 & 64) == 0 && composer.changed(sc) ? 1048576 : 524288);
        }

        var styleDefault = changed2 & 128;

        if (styleDefault != 0)
        {
            dirty |= 12582912;
        }
        else if ((changed & 12582912) == 0)
        {
            dirty |= (composer.changed(tfs) ? 8388608 : 4194304);
        }

        var callbacksDefault = changed2 & 256;

        if (callbacksDefault != 0)
        {
            dirty |= 100663296;
        }
        else if ((changed & 100663296) == 0)
        {
            dirty |= (composer.changed(tc) ? 67108864 : 33554432);
        }

        var contentDefault = changed2 & 512;

        if (contentDefault != 0)
        {
            dirty |= 805306368;
        }
        else if ((changed & 805306368) == 0)
        {
            dirty |= (composer.changedInstance(content) ? 536870912 : 268435456);
        }

        // 306783379 covers bit 0 and the low bit of all ten slots; 306783378 is the value with
        // every slot unchanged.
        if (composer.shouldExecute((dirty & 306783379) != 306783378, dirty & 1))
        {
            // Default values are resolved inside this group. On a restart (changed bit 0) with
            // valid defaults the group is skipped and the arguments are used as passed.
            composer.startDefaults();

            if ((changed & 1) != 0 && !composer.getDefaultsInvalid())
            {
                composer.skipToGroupEnd();

                if ((changed2 & 64) != 0)
                {
                    // On a restart with a defaulted brush, the sc slot is cleared in the same way
                    // as in the resolving branch below.
                    dirty &= -3670017;
                }
            }
            else
            {
                if (enabledDefault != 0)
                {
                    enabled = true;
                }

                if (singleLineDefault != 0)
                {
                    singleLine = true;
                }

                if ((changed2 & 64) != 0)
                {
                    long accent = ((ThemeColors) composer.consume(localMetrics)).accent;

                    sc = new SolidColor(accent);

                    // -3670017 is ~3670016, which clears the sc slot (bits 19-21); a theme-derived
                    // brush has no caller-side comparison behind it.
                    dirty &= -3670017;
                }

                if (styleDefault != 0)
                {
                    tfs = TextFieldStyle.DEFAULT;
                }

                if (callbacksDefault != 0)
                {
                    tc = TextCallbacks.EMPTY;
                }

                if (contentDefault != 0)
                {
                    content = NativeTextFields.emptyContent;
                }
            }

            composer.endDefaults();

            // This host is a key of every remembered binding below, so providing a different host
            // rebuilds all of them.
            var canvasHost = (CanvasHost) composer.consume(localCanvasHost);

            // A fresh Object remembered once per call site. It only serves as an identity token
            // passed along with the host and window, so two fields on screen get distinct tokens.
            var textInputSurface = composer.rememberedValue();

            if (textInputSurface == ComposerStatics.emptySlot)
            {
                textInputSurface = new Object();

                composer.updateRememberedValue(textInputSurface);
            }

            var dismissAction = ThemeHolder.rememberDismissAction(composer);

            // Records whether ThemeHolder.localHandler currently has a value; together with
            // dismissAction it goes into every wrapped keyboard callback.
            var hasHandler = composer.consume(ThemeHolder.localHandler) != null;

            var focusedSlot = composer.rememberedValue();

            if (focusedSlot == ComposerStatics.emptySlot)
            {
                // Focus flag shared by the binding, session, sync and updater objects. It starts
                // false.
                focusedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

                composer.updateRememberedValue(focusedSlot);
            }

            var textInputFocused = (MutableState) focusedSlot;

            // The Window is remembered per View and looked up again only when LocalView yields a
            // different View.
            var view = (View) composer.consume(AndroidLocals.LocalView);

            var viewChanged = composer.changed(view);

            var windowSlot = composer.rememberedValue();

            if (viewChanged || windowSlot == ComposerStatics.emptySlot)
            {
                // A parent that is a WindowOwner supplies its window first. A non-owner parent, or
                // an owner whose window is null, falls through to the context walk.
                ViewParent parent = view.getParent();
                WindowOwner owner;

                if (parent instanceof WindowOwner)
                {
                    owner = (WindowOwner) parent;
                }
                else
                {
                    owner = null;
                }

                // Without a window from the parent, walk the context chain up to the hosting activity.
                if (owner == null || (windowSlot = owner.window) == null)
                {
                    Context context = view.getContext();

                    context.getClass();

                    // Each step unwraps one ContextWrapper. A context that is neither an Activity
                    // nor a wrapper reaches throwIllegalStateMessage with the message below.
                    while (!(context instanceof Activity))
                    {
                        if (!(context instanceof ContextWrapper))
                        {
                            ExceptionThrower.throwIllegalStateMessage("Text input has no native window");

                            return;
                        }

                        context = ((ContextWrapper) context).getBaseContext();

                        context.getClass();
                    }

                    windowSlot = ((Activity) context).getWindow();
                }

                // Whichever branch found it, the window is stored, so later compositions skip the
                // lookup until the View changes.
                composer.updateRememberedValue(windowSlot);
            }

            Window nativeWindow = (Window) windowSlot;

            // The window binding is rebuilt when the host, the window or the token differs by
            // identity. bindWindow receives the window and the token, with the binding object as
            // its callback.
            var windowChanged = composer.changedInstance(canvasHost) | composer.changedInstance(nativeWindow) | composer.changedInstance(textInputSurface);
            var bindingSlot = composer.rememberedValue();

            if (windowChanged || bindingSlot == ComposerStatics.emptySlot)
            {
                bindingSlot = new CanvasStateLambda(canvasHost, textInputSurface, nativeWindow, textInputFocused, (byte) 18);

                composer.updateRememberedValue(bindingSlot);
            }

            AppDispatchers.bindWindow(nativeWindow, textInputSurface, (Transformer) bindingSlot, composer);

            var valueSlot = composer.rememberedValue();

            if (valueSlot == ComposerStatics.emptySlot)
            {
                // Seeded from tfv only on first composition. Later tfv values are handed to the
                // DragSession below, which is rebuilt when tfv changes.
                valueSlot = SnapshotStateKt.mutableStateOf(tfv, SnapshotStateKt.structuralEqualityPolicy());

                composer.updateRememberedValue(valueSlot);
            }

            var textValue = (MutableState) valueSlot;

            var shifted = dirty >> 3;

            // rememberUpdatedState keeps one State whose value is the latest tf. Objects holding
            // onValueChange therefore call the current callback, and
            // composer.changed(onValueChange) does not fire when only tf changes.
            var onValueChange = SnapshotStateKt.rememberUpdatedState(tf, composer, 0);

            var bindChanged = composer.changedInstance(canvasHost) | composer.changedInstance(textInputSurface) | composer.changed(onValueChange);
            var bindSlot = composer.rememberedValue();

            if (bindChanged || bindSlot == ComposerStatics.emptySlot)
            {
                bindSlot = new DispatchAction(textValue, canvasHost, textInputSurface, textInputFocused, onValueChange, (byte) 4);

                composer.updateRememberedValue(bindSlot);
            }

            var bindComposition = (Action) bindSlot;

            // (dirty & 14) == 4 is tfv compared different, so a new value from the caller rebuilds
            // the session with it.
            var sessionChanged = ((dirty & 14) == 4) | composer.changedInstance(canvasHost) | composer.changedInstance(textInputSurface) | composer.changed(bindComposition);
            var sessionSlot = composer.rememberedValue();

            if (sessionChanged || sessionSlot == ComposerStatics.emptySlot)
            {
                sessionSlot = new DragSession(tfv, canvasHost, textValue, textInputFocused, textInputSurface, bindComposition, (byte) 2);

                composer.updateRememberedValue(sessionSlot);
            }

            AppDispatchers.installCallback((Action) sessionSlot, composer);

            var syncChanged = composer.changedInstance(canvasHost) | composer.changedInstance(textInputSurface) | composer.changed(bindComposition);
            var syncSlot = composer.rememberedValue();

            if (syncChanged || syncSlot == ComposerStatics.emptySlot)
            {
                syncSlot = new ActionDispatcher8(canvasHost, textInputSurface, bindComposition, textValue, textInputFocused, (byte) 11);

                composer.updateRememberedValue(syncSlot);
            }

            var syncComposition = (Transformer) syncSlot;
            // Focus changes reach the sync object first; the caller's pad comes after it in the
            // chain.
            Modifier modifier = ComposeSlot.onFocusChanged(Modifier.Companion, syncComposition).then(pad);

            Object emptyCallbacks = TextCallbacks.EMPTY;

            // Each of tc's six fields (onDone, onGo, onNext, onPrevious, onSearch, onSend) is
            // wrapped with bindComposition, its own distinct numeric code, hasHandler and
            // dismissAction. The wrappers go into the new TextCallbacks in the order they were
            // read.
            var onCut = tc.onDone;
            var cutCallback = new ActionDispatchCallback(bindComposition, onCut, 7, hasHandler, dismissAction);
            var onCopy = tc.onGo;
            var copyCallback = new ActionDispatchCallback(bindComposition, onCopy, 2, hasHandler, dismissAction);
            var onPaste = tc.onNext;
            var pasteCallback = new ActionDispatchCallback(bindComposition, onPaste, 6, hasHandler, dismissAction);
            var onSelectAll = tc.onPrevious;
            var selectAllCallback = new ActionDispatchCallback(bindComposition, onSelectAll, 5, hasHandler, dismissAction);
            var onShow = tc.onSearch;
            var showCallback = new ActionDispatchCallback(bindComposition, onShow, 3, hasHandler, dismissAction);
            var onHide = tc.onSend;
            var hideCallback = new ActionDispatchCallback(bindComposition, onHide, 4, hasHandler, dismissAction);
            var tc1 = new TextCallbacks(cutCallback, copyCallback, pasteCallback, selectAllCallback, showCallback, hideCallback);

            var updaterChanged = composer.changedInstance(canvasHost) | composer.changedInstance(textInputSurface) | composer.changed(onValueChange);
            var updaterSlot = composer.rememberedValue();

            if (updaterChanged || updaterSlot == ComposerStatics.emptySlot)
            {
                // The updater shares the host, token, value and focus states with the other
                // objects and reaches tf only through onValueChange, so a change of callback alone
                // does not rebuild it.
                updaterSlot = new CoreTextFieldUpdater(canvasHost, textInputSurface, textValue, textInputFocused, onValueChange);

                composer.updateRememberedValue(updaterSlot);
            }

            // The two int words carry selected slots of dirty to basicTextField: tfv, enabled, ts,
            // tfs, singleLine, sc and content. Each is shifted to the position that method reads;
            // for example, singleLine's bits 13-15 move up 12 to 25-27, and sc's bits 19-21 move
            // down 6 into the second word's 13-15.
            NativeTextFields.basicTextField(tfv, (Transformer) (FunctionReferenceImpl) updaterSlot, modifier, enabled, ts, tfs, tc1, singleLine, 0, 0, null, null, sc, content, composer, dirty & 0x71c0e | shifted & 0x380000 | dirty << 12 & 0xe000000, dirty >> 6 & 0xe000 | dirty >> 12 & 0x70000);
        }
        else
        {
            composer.skipToGroupEnd();
        }

        var scope = composer.endRestartGroup();

        if (scope != null)
        {
            // The scope object is built after defaults were applied, so it holds the resolved
            // enabled, singleLine, sc, tfs, tc and content rather than the caller's raw values.
            scope.updateScope(new TextFieldLambda(tfv, tf, pad, enabled, singleLine, ts, sc, tfs, tc, content, changed, changed2));
        }
    }

    /**
     * Labelled single-line field. It emits a column with an optional header box above a
     * renderTextInput whose decoration takes the leading and trailing icons, placeholder, style
     * and colours. It keeps its own TextFieldValue state seeded from text and syncs it when text
     * changes. It may request focus after focusDelay, and it reports edits through a handler that
     * also holds maxLength and onStateChange.
     */
    public static final void renderLabeledTextField(String text, Transformer onValueChange, Modifier pad, ContentSlot header, ContentSlot placeholder, ContentSlot leadingIcon, ContentSlot trailingIcon, float height, boolean enabled, long focusDelay, TextStyle ts, CornerShape shape, TextFieldStyle tfs, int maxLength, boolean autoFocus, androidx.compose.ui.graphics.Color background, Transformer onStateChange, Composer composer, int changed, int changed2, int changed3)
    {
        text.getClass();

        onValueChange.getClass();

        composer.startRestartGroup(-2095847119);

        // text's slot is compared even when the caller filled it. When not defaulted,
        // trailingIcon, enabled, tfs, background and onStateChange also ignore the caller's slot
        // bits.
        int dirty = changed | (composer.changed(text) ? 4 : 2);

        if ((changed & 48) == 0)
        {
            dirty |= (composer.changedInstance(onValueChange) ? 32 : 16);
        }

        if ((changed & 384) == 0)
        {
            dirty |= (composer.changed(pad) ? 256 : 128);
        }

        var headerDefault = changed3 & 8;

        if (headerDefault != 0)
        {
            dirty |= 3072;
        }
        else if ((changed & 3072) == 0)
        {
            dirty |= (composer.changedInstance(header) ? 2048 : 1024);
        }

        var placeholderDefault = changed3 & 16;

        if (placeholderDefault != 0)
        {
            dirty |= 24576;
        }
        else if ((changed & 24576) == 0)
        {
            dirty |= (composer.changedInstance(placeholder) ? 16384 : 8192);
        }

        var leadingDefault = changed3 & 32;

        if (leadingDefault != 0)
        {
            dirty |= 196608;
        }
        else if ((changed & 196608) == 0)
        {
            dirty |= (composer.changedInstance(leadingIcon) ? 131072 : 65536);
        }

        var trailingDefault = changed3 & 64;

        if (trailingDefault != 0)
        {
            dirty |= 1572864;
        }
        else
        {
            dirty |= (composer.changedInstance(trailingIcon) ? 1048576 : 524288);
        }

        var heightDefault = changed3 & 128;

        if (heightDefault != 0)
        {
            dirty |= 12582912;
        }
        else if ((changed & 12582912) == 0)
        {
            dirty |= (composer.changed(height) ? 8388608 : 4194304);
        }

        var enabledDefault = changed3 & 256;

        if (enabledDefault != 0)
        {
            dirty |= 100663296;
        }
        else
        {
            dirty |= (composer.changed(enabled) ? 67108864 : 33554432);
        }

        var delayDefault = changed3 & 512;

        if (delayDefault != 0)
        {
            dirty |= 805306368;
        }
        else if ((changed & 805306368) == 0)
        {
            dirty |= (composer.changed(focusDelay) ? 536870912 : 268435456);
        }

        // dirty2 holds the parameters from ts onward in slots 0-6: ts, shape, tfs, maxLength,
        // autoFocus, background, onStateChange. ts is forced to unchanged (2) because it is
        // replaced from ComposeWidgets.localTextStyle whenever defaults are resolved.
        int dirty2 = changed2 | 2;

        if ((changed2 & 48) == 0)
        {
            // Bit 2048 of changed3 marks shape as defaulted; a defaulted shape is not compared and
            // reads as unchanged (16).
            dirty2 |= ((changed3 & 2048) == 0 && composer.changed(shape) ? 32 : 16);
        }

        var styleDefault = changed3 & 4096;

        if (styleDefault != 0)
        {
            dirty2 |= 384;
        }
        else
        {
            dirty2 |= (composer.changed(tfs) ? 256 : 128);
        }

        var lengthDefault = changed3 & 8192;

        if (lengthDefault != 0)
        {
            dirty2 |= 3072;
        }
        else if ((changed2 & 3072) == 0)
        {
            dirty2 |= (composer.changed(maxLength) ? 2048 : 1024);
        }

        var autoFocusDefault = changed3 & 16384;

        if (autoFocusDefault != 0)
        {
            dirty2 |= 24576;
        }
        else if ((changed2 & 24576) == 0)
        {
            dirty2 |= (composer.changed(autoFocus) ? 16384 : 8192);
        }

        var backgroundDefault = changed3 & 32768;

        dirty2 |= (backgroundDefault == 0 ? (composer.changed(background) ? 131072 : 65536) : 196608);

        var stateChangeDefault = changed3 & 65536;

        if (stateChangeDefault != 0)
        {
            dirty2 |= 1572864;
        }
        else
        {
            dirty2 |= (composer.changedInstance(onStateChange) ? 1048576 : 524288);
        }

        // The first word checks ten slots (text through focusDelay). The second checks slots 1-6
        // of dirty2 against 599184, the value with each of those slots unchanged; ts's slot 0 is
        // left out.
        if (composer.shouldExecute((dirty & 306783379) != 306783378 || (dirty2 & 599184) != 599184, dirty & 1))
        {
            composer.startDefaults();

            int dirtyDefaults;

            if ((changed & 1) != 0 && !composer.getDefaultsInvalid())
            {
                composer.skipToGroupEnd();

                // dirtyDefaults is the copy used by later invalidation checks. ~0xe clears the ts
                // slot (bits 1-3), and ~0x7e also clears shape's bits 4-6 when shape was
                // defaulted.
                dirtyDefaults = (changed3 & 2048) != 0 ? dirty2 & ~0x7e : dirty2 & ~0xe;
            }
            else
            {
                // Resolved defaults: no header, placeholder or icons, 36 dp height, enabled, no
                // focus delay, a 6 dp rounded shape, no length limit (Integer.MAX_VALUE), no
                // auto-focus, no custom background and no state listener.
                if (headerDefault != 0)
                {
                    header = null;
                }

                if (placeholderDefault != 0)
                {
                    placeholder = null;
                }

                if (leadingDefault != 0)
                {
                    leadingIcon = null;
                }

                if (trailingDefault != 0)
                {
                    trailingIcon = null;
                }

                if (heightDefault != 0)
                {
                    height = 36.0f;
                }

                if (enabledDefault != 0)
                {
                    enabled = true;
                }

                if (delayDefault != 0)
                {
                    focusDelay = 0L;
                }

                ts = (TextStyle) composer.consume(ComposeWidgets.localTextStyle);

                dirtyDefaults = dirty2 & ~0xe;

                if ((changed3 & 2048) != 0)
                {
                    shape = ShapeFactory.rounded(6.0f);

                    dirtyDefaults = dirty2 & ~0x7e;
                }

                if (styleDefault != 0)
                {
                    tfs = TextFieldStyle.DEFAULT;
                }

                if (lengthDefault != 0)
                {
                    maxLength = Integer.MAX_VALUE;
                }

                if (autoFocusDefault != 0)
                {
                    autoFocus = false;
                }

                if (backgroundDefault != 0)
                {
                    background = null;
                }

                if (stateChangeDefault != 0)
                {
                    onStateChange = null;
                }
            }

            composer.endDefaults();

            // The field's own value is remembered once and seeded with text, with the cursor at
            // the end: for "abc" the range is 3..3.
            var valueSlot = composer.rememberedValue();

            if (valueSlot == ComposerStatics.emptySlot)
            {
                int length = text.length();

                valueSlot = SnapshotStateKt.mutableStateOf(new TextFieldValue(TextRanges.textRange(length, length), 4, text), SnapshotStateKt.structuralEqualityPolicy());

                composer.updateRememberedValue(valueSlot);
            }

            var textValue = (MutableState) valueSlot;

            var focusedSlot = composer.rememberedValue();

            if (focusedSlot == ComposerStatics.emptySlot)
            {
                focusedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

                composer.updateRememberedValue(focusedSlot);
            }

            var focused = (MutableState) focusedSlot;

            var sourceSlot = composer.rememberedValue();
            // The slot holds the FocusRequester used by the input's focusRequester modifier and by
            // the auto-focus effect. On first composition it comes from
            // CanvasHelpers2.newInteractionSource.
            var interactions = (androidx.compose.ui.focus.FocusRequester) (sourceSlot == ComposerStatics.emptySlot ? CanvasHelpers2.newInteractionSource(composer) : sourceSlot);

            var dismissAction = ThemeHolder.rememberDismissAction(composer);

            // Reading the focus state here subscribes this scope, so a focus change recomposes it
            // and hands the new flag to bindText.
            var isFocused = (Boolean) focused.getValue();

            isFocused.getClass();

            var textDirty = dirty & 6;
            var textChanged = textDirty == 4;
            var syncSlot = composer.rememberedValue();

            // The sync lambda is rebuilt only when text compares different ((dirty & 6) == 4);
            // focus changes reach bindText through its second argument.
            if (textChanged || syncSlot == ComposerStatics.emptySlot)
            {
                syncSlot = new TextSyncLambda(focused, text, textValue, null, (byte) 28);

                composer.updateRememberedValue(syncSlot);
            }

            AppDispatchers.bindText(text, isFocused, (Function2) syncSlot, composer);

            Long delayKey = focusDelay;

            // The lambda is rebuilt when focusDelay, text or autoFocus compares different, but
            // LaunchedEffect restarts its coroutine only when its single key, focusDelay, changes.
            var effectChanged = ((dirty & 805306368) == 536870912) | (textDirty == 4) | ((dirtyDefaults & 24576) == 16384);
            var effectSlot = composer.rememberedValue();

            if (effectChanged || effectSlot == ComposerStatics.emptySlot)
            {
                effectSlot = new TextEffectLambda(autoFocus, text, focusDelay, textValue, interactions, null, (byte) 1);

                composer.updateRememberedValue(effectSlot);
            }

            EffectsKt.LaunchedEffect(delayKey, (Function2) effectSlot, composer, 0);

            var colors = (ThemeColors) composer.consume(localMetrics);

            // materialize receives pad's slot bits from (dirty >> 6) & 6. A null background falls
            // back to the theme surface colour, which is drawn in shape.
            Modifier fieldModifier = Ranges.backgroundWithShape(ModifierLocals.materialize(pad, composer, dirty >> 6 & 6), background != null ? ColorValue.unbox(background) : colors.surface, shape);

            var column = ColumnLayouts.measurePolicy(ScopeUtils.defaultArrangement, LayoutKeys.alignStart, composer, 0);
            // The composite key hash of the current position is folded to an int and stored on the
            // node.
            var k = Long.hashCode(composer.getCompositeKeyHashCode());
            var e = composer.getCurrentCompositionLocalMap();
            var mods = DelayUtils.resolveModifier(composer, fieldModifier);

            RuntimeLog.runtimeLock.getClass();

            // Every layout node in this class is emitted the same way: start a reusable node,
            // create it when inserting or reuse it otherwise, set measure policy, composition
            // locals, key hash and modifier, and close it later with endNode.
            composer.startReusableNode();

            if (composer.getInserting())
            {
                composer.createNode(NodeFactories.NODE_BUILDER);
            }
            else
            {
                composer.useNode();
            }

            StateFactory.setNodeSlot(LayoutKeys.setMeasurePolicy, composer, column);
            StateFactory.setNodeSlot(LayoutKeys.setLocals, composer, e);
            Integer keyHash = k;
            StateFactory.setNodeSlot(LayoutKeys.setCompositeKeyHash, composer, keyHash);
            StateFactory.commitNode(composer);
            StateFactory.setNodeSlot(LayoutKeys.setModifier, composer, mods);

            var base = Modifier.Companion;

            // Distinct group keys for the header and no-header branches keep one branch's slots
            // from being matched against the other's when header switches between null and
            // non-null.
            if (header == null)
            {
                composer.startReplaceableGroup(-1087746503);
                composer.endReplaceGroup();
            }
            else
            {
                composer.startReplaceableGroup(-1087746502);

                var headerModifier = EmptyValueArray.padding(base, 10.0f, 6.0f, 0.0f, 0.0f, 12);
                var box = ContentColorsKt.colorFor(LayoutKeys.alignTopStart, false);
                var k1 = Long.hashCode(composer.getCompositeKeyHashCode());
                var e1 = composer.getCurrentCompositionLocalMap();
                var mods1 = DelayUtils.resolveModifier(composer, headerModifier);

                composer.startReusableNode();

                if (composer.getInserting())
                {
                    composer.createNode(NodeFactories.NODE_BUILDER);
                }
                else
                {
                    composer.useNode();
                }

                StateFactory.setNodeSlot(LayoutKeys.setMeasurePolicy, composer, box);
                StateFactory.setNodeSlot(LayoutKeys.setLocals, composer, e1);
                CanvasHelpers2.setCompositeHash(k1, composer, LayoutKeys.setCompositeKeyHash, composer);
                StateFactory.setNodeSlot(LayoutKeys.setModifier, composer, mods1);

                header.invoke(composer, 0);

                composer.endNode();
                composer.endReplaceGroup();
            }

            // The input is driven by the local state rather than by text directly; text reaches
            // that state through the sync lambda.
            var currentValue = (TextFieldValue) textValue.getValue();

            var stateChangeDirty = dirtyDefaults & 1572864;
            // The change handler is rebuilt when maxLength (dirty2 slot 3), onStateChange (dirty2
            // slot 6) or onValueChange (dirty slot 1) compares different; the first two are read
            // from dirtyDefaults.
            var changeInvalid = ((dirtyDefaults & 3072) == 2048) | (stateChangeDirty == 1048576) | ((dirty & 48) == 32);
            var changeSlot = composer.rememberedValue();

            if (changeInvalid || changeSlot == ComposerStatics.emptySlot)
            {
                changeSlot = new ValueChangeLambda((byte) 10, maxLength, onStateChange, textValue, onValueChange);

                composer.updateRememberedValue(changeSlot);
            }

            var onChange = (Transformer) changeSlot;

            // Input chain: full width, fixed height (36 dp by default), dimmed when disabled, then
            // tied to the focus requester that the auto-focus effect uses.
            Modifier inputModifier = FocusModifiers.focusRequester(CanvasComposeKt.dimWhenDisabled(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0f), height), enabled, composer, 0), interactions);

            var focusInvalid = stateChangeDirty == 1048576;
            var focusSlot = composer.rememberedValue();

            if (focusInvalid || focusSlot == ComposerStatics.emptySlot)
            {
                // Focus changes go to an object holding onStateChange, the focus flag and the
                // value state; it is rebuilt only when onStateChange compares different.
                focusSlot = new TaskDispatcher2(onStateChange, focused, textValue, (byte) 13);

                composer.updateRememberedValue(focusSlot);
            }

            Modifier focusModifier = ComposeSlot.onFocusChanged(inputModifier, (Transformer) focusSlot);

            // The input text takes the theme's onSurface colour, and the cursor brush below takes
            // its accent.
            var inputStyle = TextStyle.copy(ts, colors.onSurface, 0L, null, null, null, 0L, 0, 0L, null, null, 0, 16777214);
            var cursor = new SolidColor(colors.accent);

            Object defaultStyle = TextFieldStyle.DEFAULT;

            int capitalization = tfs.capitalization;
            Boolean autoCorrect = tfs.autoCorrect;
            int keyboardType = tfs.keyboardType;
            // Only capitalization, autoCorrect and keyboardType carry over from tfs into the
            // options passed on.
            var inputOptions = new TextFieldStyle(capitalization, autoCorrect, keyboardType, 7);

            var dismissChanged = composer.changed(dismissAction);
            var dismissSlot = composer.rememberedValue();

            if (dismissChanged || dismissSlot == ComposerStatics.emptySlot)
            {
                dismissSlot = new DismissCallback(dismissAction, (byte) 5);

                composer.updateRememberedValue(dismissSlot);
            }

            var onDismiss = (Transformer) dismissSlot;

            // (dirty >> 15) & 3072 moves enabled from bits 25-27 to renderTextInput's bits 10-12.
            // 805330944 (24576 + 805306368) fills the singleLine and content slots with 6, so
            // renderTextInput never compares those two. changed2 0 means every argument is passed
            // explicitly.
            renderTextInput(currentValue, onChange, focusModifier, enabled, true, inputStyle, cursor, inputOptions, new TextCallbacks(onDismiss, null, 62), CanvasHelpers.rememberComposable(-1969113706, new TextFieldDecoration(leadingIcon, trailingIcon, ts, colors, textValue, placeholder, (byte) 0), composer), composer, dirty >> 15 & 3072 | 805330944, 0);

            // Closes the column node opened before the header.
            composer.endNode();
        }
        else
        {
            composer.skipToGroupEnd();
        }

        var scope = composer.endRestartGroup();

        if (scope != null)
        {
            scope.updateScope(new LabeledTextFieldLambda(text, onValueChange, pad, header, placeholder, leadingIcon, trailingIcon, height, enabled, focusDelay, ts, shape, tfs, maxLength, autoFocus, background, onStateChange, changed, changed2, changed3));
        }
    }

    /**
     * Checkbox: a toggleable, centred outer box sized by the compact flag, holding a 16 dp square
     * with 4 dp corners. The square is filled with the accent and shows a check icon when checked,
     * and is outlined otherwise.
     */
    public static final void renderCheckbox(boolean checked, String name, Modifier pad, boolean enabled, Transformer tf, Composer composer, int changed, int changed2)
    {
        name.getClass();

        tf.getClass();

        composer.startRestartGroup(402959269);

        int dirty;

        if ((changed & 6) == 0)
        {
            dirty = changed | (composer.changed(checked) ? 4 : 2);
        }
        else
        {
            dirty = changed;
        }

        if ((changed & 48) == 0)
        {
            dirty |= (composer.changed(name) ? 32 : 16);
        }

        // The pad default (bit 4) is resolved without a defaults group: a defaulted pad becomes
        // Modifier.Companion, and its slot is filled with 6.
        var padDefault = changed2 & 4;

        if (padDefault != 0)
        {
            dirty |= 384;
        }
        else
        {
            dirty |= (composer.changed(pad) ? 256 : 128);
        }

        var enabledDefault = changed2 & 8;

        if (enabledDefault != 0)
        {
            dirty |= 3072;
        }
        else if ((changed & 3072) == 0)
        {
            dirty |= (composer.changed(enabled) ? 2048 : 1024);
        }

        if ((changed & 24576) == 0)
        {
            dirty |= (composer.changedInstance(tf) ? 16384 : 8192);
        }

        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1))
        {
            var base = Modifier.Companion;

            if (padDefault != 0)
            {
                pad = base;
            }

            if (enabledDefault != 0)
            {
                enabled = true;
            }

            var da = (ThemeColors) composer.consume(localMetrics);

            float height, width;

            // Compact mode is 18 dp wide, with its height from panel metrics' controlHeight;
            // otherwise the box is 22 x 28 dp. The branches use distinct group keys because only
            // the compact one reads remembered metrics.
            if ((Boolean) composer.consume(localIsCompact))
            {
                composer.startReplaceableGroup(696811179);

                height = rememberPanelMetrics(composer).controlHeight;

                composer.endReplaceGroup();

                width = 18.0f;
            }
            else
            {
                composer.startReplaceableGroup(696811655);
                composer.endReplaceGroup();

                width = 22.0f;
                height = 28.0f;
            }

            // toggleable receives the checked value, enabled, ComponentType(1) and tf as the
            // toggle callback.
            var selectableModifier = Ranges.toggleable(SizeModifiers.dimensions(pad, width, height), checked, enabled, new ComponentType(1), tf, 8);

            // The semantics object carries name and is rebuilt only when name's slot reads 32
            // (changed).
            var nameChanged = (dirty & 112) == 32;
            var semanticsSlot = composer.rememberedValue();

            if (nameChanged || semanticsSlot == ComposerStatics.emptySlot)
            {
                semanticsSlot = new ActionFunction(name, (byte) 21);

                composer.updateRememberedValue(semanticsSlot);
            }

            var interactiveModifier = ModifierUtils.applyInteractionOption(selectableModifier, false, (Transformer) semanticsSlot);
            var outerBox = ContentColorsKt.colorFor(LayoutKeys.alignCenter, false);
            var k0 = Long.hashCode(composer.getCompositeKeyHashCode());
            var e0 = composer.getCurrentCompositionLocalMap();
            var mods = DelayUtils.resolveModifier(composer, interactiveModifier);
            RuntimeLog.runtimeLock.getClass();

            composer.startReusableNode();

            if (composer.getInserting())
            {
                composer.createNode(NodeFactories.NODE_BUILDER);
            }
            else
            {
                composer.useNode();
            }

            StateFactory.setNodeSlot(LayoutKeys.setMeasurePolicy, composer, outerBox);
            StateFactory.setNodeSlot(LayoutKeys.setLocals, composer, e0);
            Integer keyHash = k0;
            StateFactory.setNodeSlot(LayoutKeys.setCompositeKeyHash, composer, keyHash);
            StateFactory.commitNode(composer);
            StateFactory.setNodeSlot(LayoutKeys.setModifier, composer, mods);

            // Checked: clipped to 4 dp corners and filled with the accent. Unchecked: a 2 dp
            // border in onSurface at 35% alpha with the same corners.
            var boxModifier = DelayUtils.clipTo(SizeModifiers.size(base, 16.0f), RoundRectPaths.cornerShape(4.0f, 4.0f, 4.0f, 4.0f))
                    .then(checked ? Ranges.backgroundWithShape(base, da.accent, ComposeSlot.rectangleShape) : ContextUtils.border(base, 2.0f, ColorValue.withAlpha(0.35f, da.onSurface), RoundRectPaths.cornerShape(4.0f, 4.0f, 4.0f, 4.0f)));
            var innerBox = ContentColorsKt.colorFor(LayoutKeys.alignTopStart, false);

            var k1 = Long.hashCode(composer.getCompositeKeyHashCode());
            var e1 = composer.getCurrentCompositionLocalMap();
            var mods2 = DelayUtils.resolveModifier(composer, boxModifier);

            composer.startReusableNode();

            if (composer.getInserting())
            {
                composer.createNode(NodeFactories.NODE_BUILDER);
            }
            else
            {
                composer.useNode();
            }

            StateFactory.setNodeSlot(LayoutKeys.setMeasurePolicy, composer, innerBox);
            StateFactory.setNodeSlot(LayoutKeys.setLocals, composer, e1);
            CanvasHelpers2.setCompositeHash(k1, composer, LayoutKeys.setCompositeKeyHash, composer);
            StateFactory.setNodeSlot(LayoutKeys.setModifier, composer, mods2);

            // Both branches open a group under their own key and share the endReplaceGroup below;
            // the inner and outer boxes then close with two endNode calls.
            if (checked)
            {
                composer.startReplaceableGroup(-1857652086);

                CanvasDialogs.renderTintedIcon("check", null, null, da.onAccent, composer, 54, 20);
            }
            else
            {
                composer.startReplaceableGroup(-1775774031);
            }

            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        }
        else
        {
            composer.skipToGroupEnd();
        }

        var scope = composer.endRestartGroup();

        if (scope != null)
        {
            scope.updateScope(new DeferredCall(checked, tf, pad, enabled, name, changed, changed2, (byte) 1));
        }
    }

    /** renderSelectRow with its trailing content as Compose's composable lambda (the pen-tilt editor's option rows). */
    public static final void renderSelectRow(String name, Modifier pad, Transformer trailing, boolean enabled, int clickAction, ContentSlot center,
            androidx.compose.runtime.internal.ComposableLambda trailingContent, Composer composer, int changed, int changed2) {
        renderSelectRow(name, pad, trailing, enabled, clickAction, center, new ContentSlot(2084593017, true, trailingContent), composer, changed, changed2);
    }

    /**
     * Row that shows trailingContent inside a scrollable box. A tooltipBox is added when the
     * launched flag and enabled both hold, or when the NodeApplier is active; its content draws
     * the remembered name with center. Three effects keep the name text, the active toggle and the
     * click action bound to the remembered states.
     */
    public static final void renderSelectRow(String name, Modifier pad, Transformer trailing, boolean enabled, int clickAction, ContentSlot center, ContentSlot trailingContent, Composer composer, int changed, int changed2)
    {
        name.getClass();

        composer.startRestartGroup(-1343321429);

        int dirty;

        if ((changed & 6) == 0)
        {
            dirty = changed | (composer.changed(name) ? 4 : 2);
        }
        else
        {
            dirty = changed;
        }

        // Default bits in changed2: 2 pad, 4 trailing, 8 enabled, 16 clickAction, 32 center. name
        // and trailingContent have none.
        var padDefault = changed2 & 2;

        if (padDefault != 0)
        {
            dirty |= 48;
        }
        else if ((changed & 48) == 0)
        {
            dirty |= (composer.changed(pad) ? 32 : 16);
        }

        var trailingDefault = changed2 & 4;

        if (trailingDefault != 0)
        {
            dirty |= 384;
        }
        else if ((changed & 384) == 0)
        {
            dirty |= (composer.changedInstance(trailing) ? 256 : 128);
        }

        var enabledDefault = changed2 & 8;

        if (enabledDefault != 0)
        {
            dirty |= 3072;
        }
        else if ((changed & 3072) == 0)
        {
            dirty |= (composer.changed(enabled) ? 2048 : 1024);
        }

        var actionDefault = changed2 & 16;

        if (actionDefault != 0)
        {
            dirty |= 24576;
        }
        else if ((changed & 24576) == 0)
        {
            dirty |= (composer.changed(clickAction) ? 16384 : 8192);
        }

        var centerDefault = changed2 & 32;

        if (centerDefault != 0)
        {
            dirty |= 196608;
        }
        else if ((changed & 196608) == 0)
        {
            dirty |= (composer.changedInstance(center) ? 131072 : 65536);
        }

        if ((changed & 1572864) == 0)
        {
            dirty |= (composer.changedInstance(trailingContent) ? 1048576 : 524288);
        }

        // 599187 covers bit 0 and seven slots (name through trailingContent); 599186 is the value
        // with all seven unchanged.
        if (composer.shouldExecute((dirty & 599187) != 599186, dirty & 1))
        {
            var base = Modifier.Companion;

            if (padDefault != 0)
            {
                pad = base;
            }

            if (trailingDefault != 0)
            {
                trailing = null;
            }

            if (enabledDefault != 0)
            {
                enabled = true;
            }

            if (actionDefault != 0)
            {
                clickAction = 0;
            }

            if (centerDefault != 0)
            {
                center = null;
            }

            var scrollSlot = composer.rememberedValue();

            // The remembered interaction source feeds both the flag from rememberLaunched and
            // scrollWith on the inner box.
            var dragState = (androidx.compose.foundation.interaction.MutableInteractionSource) (scrollSlot == ComposerStatics.emptySlot ? CanvasHelpers2.newScrollState(composer) : scrollSlot);

            var dragAmount = LaunchHelpers.rememberLaunched(dragState, composer);

            var once = PaletteDefaults.DEFAULT;

            // composer.changed(false) compares the same constant each time, so after the first
            // composition only a different PaletteDefaults.DEFAULT rebuilds the NodeApplier.
            var applierChanged = composer.changed(false) | composer.changed(once);
            var applierSlot = composer.rememberedValue();

            if (applierChanged || applierSlot == ComposerStatics.emptySlot)
            {
                applierSlot = new NodeApplier(once);

                composer.updateRememberedValue(applierSlot);
            }

            var nodeApplier = (NodeApplier) applierSlot;

            if (nodeApplier != null)
            {
                Checks.check(nodeApplier.kind, 3);
            }

            // 4 dp converted to whole pixels at the current density (Compose's LocalDensity: roundToPx);
            // it is the key of the remembered spec below.
            var contentPadding = Math.round(((androidx.compose.ui.unit.Density) composer.consume(CompositionLocals.localDensity)).getDensity() * 4.0f);

            // Worked example: at density 2.75, 2.75 x 4 = 11 px; at 1.5 it is 6 px. A different
            // pixel value rebuilds the FontWeightSpec.
            var paddingChanged = composer.changed(contentPadding);
            var paddingSlot = composer.rememberedValue();

            if (paddingChanged || paddingSlot == ComposerStatics.emptySlot)
            {
                paddingSlot = new FontWeightSpec(contentPadding, (byte) 20);

                composer.updateRememberedValue(paddingSlot);
            }

            var contentPadding2 = (FontWeightSpec) paddingSlot;

            if (contentPadding2 != null)
            {
                Checks.check(contentPadding2.kind, 20);
            }

            var nameChanged = (dirty & 14) == 4;
            var nameSlot = composer.rememberedValue();

            // A name that compares different replaces the state object itself, so the lambdas that
            // key on nameState with composer.changed are rebuilt with it.
            if (nameChanged || nameSlot == ComposerStatics.emptySlot)
            {
                nameSlot = SnapshotStateKt.mutableStateOf(name, SnapshotStateKt.structuralEqualityPolicy());

                composer.updateRememberedValue(nameSlot);
            }

            var nameState = (MutableState) nameSlot;

            // trailing is null when defaulted; stateFor holds its latest value without forcing
            // rebuilds of the objects that read it.
            var stateFor = SnapshotStateKt.rememberUpdatedState(trailing, composer, 0);

            // The launched flag only counts while enabled; the same expression is recomputed below
            // as the LaunchedEffect key.
            Boolean horizontalScrollable = (Boolean) dragAmount.getValue() && enabled;
            var dragChanged = composer.changed(dragAmount);
            var enabledDirty = dirty & 7168;
            // enabledDirty == 2048 is enabled compared different (slot bits 10-12).
            var textInvalid = dragChanged | (enabledDirty == 2048) | composer.changed(stateFor) | composer.changed(nameState);
            var textSlot = composer.rememberedValue();

            if (textInvalid || textSlot == ComposerStatics.emptySlot)
            {
                textSlot = new TooltipTextLambda(nameState, stateFor, enabled, dragAmount, null, (byte) 3);

                composer.updateRememberedValue(textSlot);
            }

            // bindText receives the active flag and name, with the text lambda rebuilt when the
            // flag state, enabled, trailing's state or the name state changes.
            AppDispatchers.bindText(horizontalScrollable, name, (Function2) textSlot, composer);

            Boolean activeKey = (Boolean) dragAmount.getValue() && enabled;
            var toggleInvalid = composer.changed(dragAmount) | (enabledDirty == 2048) | composer.changedInstance(nodeApplier);
            var toggleSlot = composer.rememberedValue();

            if (toggleInvalid || toggleSlot == ComposerStatics.emptySlot)
            {
                toggleSlot = new BridgeCoroutine(enabled, dragAmount, nodeApplier, null, (byte) 6);

                composer.updateRememberedValue(toggleSlot);
            }

            EffectsKt.LaunchedEffect(activeKey, (Function2) toggleSlot, composer, 0);

            Integer actionKey = clickAction;

            // (dirty & 57344) == 16384 is clickAction compared different; the effect itself
            // restarts only when clickAction's value changes.
            var indexInvalid = ((dirty & 57344) == 16384) | composer.changed(stateFor) | composer.changed(nameState) | composer.changedInstance(nodeApplier);
            var indexSlot = composer.rememberedValue();

            if (indexInvalid || indexSlot == ComposerStatics.emptySlot)
            {
                indexSlot = new IndexLambda(nameState, nodeApplier, stateFor, clickAction, null, (byte) 4);

                composer.updateRememberedValue(indexSlot);
            }

            EffectsKt.LaunchedEffect(actionKey, (Function2) indexSlot, composer, 0);

            var k = LayoutKeys.alignTopStart;

            // The outer box uses colorFor with true; the inner and anchor boxes use false. All
            // three use top-start alignment.
            var outerBox = ContentColorsKt.colorFor(k, true);
            var k4 = Long.hashCode(composer.getCompositeKeyHashCode());
            var e = composer.getCurrentCompositionLocalMap();
            var mods4 = DelayUtils.resolveModifier(composer, pad);

            RuntimeLog.runtimeLock.getClass();

            composer.startReusableNode();

            if (composer.getInserting())
            {
                composer.createNode(NodeFactories.NODE_BUILDER);
            }
            else
            {
                composer.useNode();
            }

            StateFactory.setNodeSlot(LayoutKeys.setMeasurePolicy, composer, outerBox);
            StateFactory.setNodeSlot(LayoutKeys.setLocals, composer, e);
            Integer keyHash = k4;
            StateFactory.setNodeSlot(LayoutKeys.setCompositeKeyHash, composer, keyHash);
            StateFactory.commitNode(composer);
            StateFactory.setNodeSlot(LayoutKeys.setModifier, composer, mods4);

            // The inner box scrolls with the same interaction source that drives the launched
            // flag.
            var scrolled = ComposeSlot.scrollWith(base, dragState);
            var innerBox = ContentColorsKt.colorFor(k, false);

            var k5 = Long.hashCode(composer.getCompositeKeyHashCode());
            var e0 = composer.getCurrentCompositionLocalMap();
            var mods5 = DelayUtils.resolveModifier(composer, scrolled);

            composer.startReusableNode();

            if (composer.getInserting())
            {
                composer.createNode(NodeFactories.NODE_BUILDER);
            }
            else
            {
                composer.useNode();
            }

            StateFactory.setNodeSlot(LayoutKeys.setMeasurePolicy, composer, innerBox);
            StateFactory.setNodeSlot(LayoutKeys.setLocals, composer, e0);
            CanvasHelpers2.setCompositeHash(k5, composer, LayoutKeys.setCompositeKeyHash, composer);
            StateFactory.setNodeSlot(LayoutKeys.setModifier, composer, mods5);

            // trailingContent's slot moves from bits 19-21 to bits 1-3, the first slot of the
            // content lambda.
            trailingContent.invoke(composer, dirty >> 18 & 14);

            // The anchor and tooltipBox are emitted while the flag and enabled hold, or while the
            // applier reports active; otherwise an empty group with another key takes their place.
            if ((Boolean) dragAmount.getValue() && enabled || nodeApplier.isActive())
            {
                composer.startReplaceableGroup(-597960686);

                var anchor = ButtonIcons.INSTANCE.render(base);
                var anchorBox = ContentColorsKt.colorFor(k, false);

                var k6 = Long.hashCode(composer.getCompositeKeyHashCode());
                var e6 = composer.getCurrentCompositionLocalMap();

                var modchainParent = DelayUtils.resolveModifier(composer, anchor);

                composer.startReusableNode();

                if (composer.getInserting())
                {
                    composer.createNode(NodeFactories.NODE_BUILDER);
                }
                else
                {
                    composer.useNode();
                }

                StateFactory.setNodeSlot(LayoutKeys.setMeasurePolicy, composer, anchorBox);
                StateFactory.setNodeSlot(LayoutKeys.setLocals, composer, e6);
                CanvasHelpers2.setCompositeHash(k6, composer, LayoutKeys.setCompositeKeyHash, composer);
                StateFactory.setNodeSlot(LayoutKeys.setModifier, composer, modchainParent);

                var wrap = SizeModifiers.WRAP_CONTENT;

                TooltipComponents.tooltipBox(contentPadding2, CanvasHelpers.rememberComposable(-844078391, new ComposeBlock(nameState, center, (byte) 16), composer), nodeApplier, wrap, false, composer, 102435888);

                composer.endNode();
            }
            else
            {
                composer.startReplaceableGroup(-1382571741);
            }

            // Closes whichever branch group was opened; the inner and outer boxes close after it.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        }
        else
        {
            composer.skipToGroupEnd();
        }

        var scope = composer.endRestartGroup();

        if (scope != null)
        {
            scope.updateScope(new SelectRowLambda(name, pad, trailing, enabled, clickAction, center, trailingContent, changed, changed2));
        }
    }

    /**
     * Clickable pill showing name followed by a chevron-down icon. Text and icon use onSurface at
     * full alpha, or 0.5 when disabled.
     */
    public static final void renderExpandableLabel(String name, Modifier pad, boolean enabled, long color, Action action, Composer composer, int changed, int changed2)
    {
        // Only action is null-checked; name is handed to drawLabel without a check.
        action.getClass();

        composer.startRestartGroup(555503131);

        int dirty;

        if ((changed & 6) == 0)
        {
            dirty = (composer.changed(name) ? 4 : 2) | changed;
        }
        else
        {
            dirty = changed;
        }

        if ((changed & 48) == 0)
        {
            dirty |= (composer.changed(pad) ? 32 : 16);
        }

        // Default bits: 4 enabled, 8 color. The color default is resolved inside the defaults
        // group from the theme surface.
        var enabledDefault = changed2 & 4;

        if (enabledDefault != 0)
        {
            dirty |= 384;
        }
        else if ((changed & 384) == 0)
        {
            dirty |= (composer.changed(enabled) ? 256 : 128);
        }

        if ((changed & 3072) == 0)
        {
            dirty |= ((changed2 & 8) == 0 && composer.changed(color) ? 2048 : 1024);
        }

        if ((changed & 24576) == 0)
        {
            dirty |= (composer.changedInstance(action) ? 16384 : 8192);
        }

        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1))
        {
            composer.startDefaults();

            var metricsLocal = localMetrics;

            if ((changed & 1) != 0 && !composer.getDefaultsInvalid())
            {
                composer.skipToGroupEnd();

                if ((changed2 & 8) != 0)
                {
                    // -7169 is ~7168, which clears color's slot (bits 10-12); a theme-derived
                    // colour has no caller-side comparison.
                    dirty &= -7169;
                }
            }
            else
            {
                if (enabledDefault != 0)
                {
                    enabled = true;
                }

                if ((changed2 & 8) != 0)
                {
                    color = ((ThemeColors) composer.consume(metricsLocal)).surface;

                    dirty &= -7169;
                }
            }

            composer.endDefaults();

            var da = (ThemeColors) composer.consume(metricsLocal);

            // Modifier order: full width, minimum height of controlHeight from panel metrics,
            // clipped to a pill, filled with color, clickable with action and ComponentType(0),
            // then 6 dp horizontal padding inside the clickable area.
            var labelModifier = EmptyValueArray.paddingSymmetric(ComposeSlot.clickable(Ranges.backgroundWithShape(DelayUtils.clipTo(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(pad, 1.0f), rememberPanelMetrics(composer).controlHeight, 0.0f, 2), RoundRectPaths.PILL), color, ComposeSlot.rectangleShape), enabled, null, new ComponentType(0), action, 10), 6.0f, 0.0f, 2);

            Alignment.Vertical centerVertically = LayoutKeys.alignCenterVertically;
            // Row policy with 6 dp spacing and vertical centring, obtained through
            // DerivedValueCache.
            var rowPolicy = DerivedValueCache.rememberCache(new ScrollParams(6.0f, new ExceptionThrower((byte) 0)), centerVertically, composer, 54);
            var k6 = Long.hashCode(composer.getCompositeKeyHashCode());
            var e2 = composer.getCurrentCompositionLocalMap();
            var mods8 = DelayUtils.resolveModifier(composer, labelModifier);

            RuntimeLog.runtimeLock.getClass();

            composer.startReusableNode();

            if (composer.getInserting())
            {
                composer.createNode(NodeFactories.NODE_BUILDER);
            }
            else
            {
                composer.useNode();
            }

            StateFactory.setNodeSlot(LayoutKeys.setMeasurePolicy, composer, rowPolicy);
            StateFactory.setNodeSlot(LayoutKeys.setLocals, composer, e2);
            Integer keyHash = k6;
            StateFactory.setNodeSlot(LayoutKeys.setCompositeKeyHash, composer, keyHash);
            StateFactory.commitNode(composer);
            StateFactory.setNodeSlot(LayoutKeys.setModifier, composer, mods8);

            // name's slot (dirty & 14) is passed straight through as drawLabel's first slot.
            ComposeWidgets.drawLabel(name, new RangeSpec(1.0f, true), ColorValue.withAlpha(enabled ? 1.0f : 0.5f, da.onSurface), 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, dirty & 14, 24960, 241656);

            CanvasDialogs.renderTintedIcon("chevron-down", null, SizeModifiers.size(Modifier.Companion, 12.0f), ColorValue.withAlpha(enabled ? 1.0f : 0.5f, da.onSurface), composer, 438, 16);

            composer.endNode();
        }
        else
        {
            composer.skipToGroupEnd();
        }

        var scope = composer.endRestartGroup();

        if (scope != null)
        {
            scope.updateScope(new ButtonContent(name, pad, enabled, color, action, changed, changed2));
        }
    }

    /**
     * Grip icon at 65% alpha. Expanded is drawn offset (0, -2) and turned 90; collapsed is offset
     * (-2, 0) with 0.
     */
    public static final void renderDragHandle(String description, boolean expanded, Composer composer, int changed, int changed2)
    {
        composer.startRestartGroup(1357115190);

        int dirty;

        if ((changed & 6) == 0)
        {
            dirty = (composer.changed(description) ? 4 : 2) | changed;
        }
        else
        {
            dirty = changed;
        }

        // changed2 holds only expanded's default flag, so any non-zero value defaults expanded to
        // false.
        if (changed2 != 0)
        {
            dirty |= 48;
        }
        else if ((changed & 48) == 0)
        {
            dirty |= (composer.changed(expanded) ? 32 : 16);
        }

        // 19 is bit 0 plus the low bits of the description and expanded slots; 18 means both are
        // unchanged.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1))
        {
            if (changed2 != 0)
            {
                expanded = false;
            }

            var faded = AppDispatchers.alphaModifier(Modifier.Companion, 0.65f);

            float y = -2.0f;

            float x;

            if (expanded)
            {
                x = 0.0f;
            }
            else
            {
                x = -2.0f;

                y = 0.0f;
            }

            var rotationModifier = CanvasComposeKt.withCornerRadius(AppDispatchers.offsetModifier(faded, x, y), expanded ? 90.0f : 0.0f);

            // dirty << 3 & 112 moves description's slot to the icon's second slot, its description
            // argument, and 6 marks the literal icon name as static.
            CanvasDialogs.renderTintedIcon("grip", description, rotationModifier, 0L, composer, dirty << 3 & 112 | 6, 24);
        }
        else
        {
            composer.skipToGroupEnd();
        }

        var scope = composer.endRestartGroup();

        if (scope != null)
        {
            scope.updateScope(new SwitchContent(description, expanded, changed, changed2));
        }
    }

    /**
     * Returns, with no restart group of its own, the panel modifier: a shape-filled background
     * plus a gesture handler. Along the way it registers the panel with the host under a key and
     * launches an effect with density, the hover flag, the dispatcher scope and the drag-end
     * callback. It reads remembered slots, so it must be called from composition at the same
     * position each time.
     */
    public static final Modifier buildPanelModifier(Modifier modifier, PanelParams shape, long customBackground, Action longPressAction, Object userKey, boolean enableHovers, Action onDragFinished, Composer composer, int changed, int changed2)
    {
        modifier.getClass();

        shape.getClass();

        // changed2 default bits: 2 background (Unspecified), 4 long-press action, 8 key, 16
        // enableHovers (true), 32 onDragFinished (null).
        var customBackground0 = (changed2 & 2) != 0 ? ColorValue.Unspecified : customBackground;

        Action longPressAction0;

        if ((changed2 & 4) != 0)
        {
            // The default long-press action and key are each remembered once and stay the same
            // object across compositions. These remembers run only when the default applies, so
            // the slots read later depend on which defaults are in use.
            var pressSlot = composer.rememberedValue();

            if (pressSlot == ComposerStatics.emptySlot)
            {
                pressSlot = new LocalSpec((byte) 17);

                composer.updateRememberedValue(pressSlot);
            }

            longPressAction0 = (Action) pressSlot;
        }
        else
        {
            longPressAction0 = longPressAction;
        }

        Object userKey0;

        if ((changed2 & 8) != 0)
        {
            userKey0 = composer.rememberedValue();

            if (userKey0 == ComposerStatics.emptySlot)
            {
                // A new Object as the key gives each call site its own identity for bindWindow and
                // the effect.
                userKey0 = new Object();

                composer.updateRememberedValue(userKey0);
            }
        }
        else
        {
            userKey0 = userKey;
        }

        if ((changed2 & 16) != 0)
        {
            enableHovers = true;
        }

        var onDragFinished0 = (changed2 & 32) != 0 ? null : onDragFinished;

        var host = (CanvasHost) composer.consume(localCanvasHost);

        var density = (androidx.compose.ui.unit.Density) composer.consume(CompositionLocals.localDensity);

        var dispatcherScope = (MutableState) composer.consume(ModifierLocals.localDispatcherScope);

        // dragEnded holds the latest onDragFinished, so the effect's keys need not include the
        // callback.
        var dragEnded = SnapshotStateKt.rememberUpdatedState(onDragFinished0, composer, 0);

        var jobSlot = composer.rememberedValue();

        if (jobSlot == ComposerStatics.emptySlot)
        {
            // Drag job state, starting null, shared between the effect and the gesture handler.
            jobSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

            composer.updateRememberedValue(jobSlot);
        }

        var dragJob = (MutableState) jobSlot;

        var keyChanged = composer.changedInstance(host) | composer.changedInstance(userKey0);
        var bindSlot = composer.rememberedValue();

        if (keyChanged || bindSlot == ComposerStatics.emptySlot)
        {
            bindSlot = new DispatchFunction2((byte) 4, host, userKey0);

            composer.updateRememberedValue(bindSlot);
        }

        // bindWindow gets the host, the key and the binding object, which is rebuilt when host or
        // key differs by identity.
        AppDispatchers.bindWindow(host, userKey0, (Transformer) bindSlot, composer);

        // The effect restarts when any of these five keys changes. Its lambda is also rebuilt when
        // the dragEnded state object changes.
        Object[] effectKeys = {host, userKey0, enableHovers, dispatcherScope, density};

        var effectChanged = composer.changed(dragEnded) | composer.changed(density) | composer.changed(dispatcherScope) | composer.changedInstance(host) | composer.changedInstance(userKey0) | composer.changed(enableHovers);
        var effectSlot = composer.rememberedValue();

        if (effectChanged || effectSlot == ComposerStatics.emptySlot)
        {
            effectSlot = new EffectLambda(density, enableHovers, host, dispatcherScope, userKey0, dragEnded, dragJob, null, (byte) 1);

            composer.updateRememberedValue(effectSlot);
        }

        EffectsKt.LaunchedEffect(effectKeys, (Function2) effectSlot, composer, 0);

        Modifier modifier0 = Ranges.backgroundWithShape(modifier, customBackground0, shape);

        // The shape check reads the caller's slot (changed & 48). 0 gives 0 ^ 48 = 48 > 32, so
        // shape is compared; 16 gives 32 and 48 gives 0, so neither counts as changed; 32 gives 16
        // and then matches == 32, so it counts as changed.
        var gestureChanged = composer.changed(longPressAction0) | composer.changedInstance(host) | ((changed & 48 ^ 48) > 32 && composer.changed(shape) || (changed & 48) == 32) | composer.changed(density);
        var gestureSlot = composer.rememberedValue();

        if (gestureChanged || gestureSlot == ComposerStatics.emptySlot)
        {
            gestureSlot = new ActionDispatcher8(longPressAction0, host, shape, density, dragJob, (byte) 10);

            composer.updateRememberedValue(gestureSlot);
        }

        // The gesture handler holds the long-press action, host, shape, density and drag job, and
        // is attached after the background.
        return CanvasComposeUtils.withGestures(modifier0, (Transformer) gestureSlot);
    }

    /** The panels' metrics under the name ToolbarPanelRenderer's rows call (rememberPanelMetrics). */
    public static final PanelMetrics getPanelMetrics(Composer composer) {
        return rememberPanelMetrics(composer);
    }

    /**
     * Builds PanelMetrics from the host config's "panel_metrics" object and rebuilds them when
     * getConfig() compares different. Any exception, including the checked JSONException when the
     * config has no such key, is rethrown unchanged through sneakyThrow.
     */
    public static final PanelMetrics rememberPanelMetrics(Composer composer)
    {
        try
        {
            var host = (CanvasHost) composer.consume(localCanvasHost);

            // getConfig() is called twice: the comparison uses the first result and the build uses
            // the second.
            var configChanged = composer.changed(host.getConfig());
            var metrics = composer.rememberedValue();

            if (configChanged || metrics == ComposerStatics.emptySlot)
            {
                metrics = new PanelMetrics(Objects.requireNonNull(host.getConfig().getJSONObject("panel_metrics")));

                composer.updateRememberedValue(metrics);
            }

            return (PanelMetrics) metrics;
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /** renderProviders under the name a panel drawer shows its group header row by (ColumnDrawer). */
    public static final void renderSlot(ContentSlot content, Composer composer, int changed)
    {
        renderProviders(content, composer, changed);
    }

    /**
     * Runs content under two provided values: StrokeDefaults.DEFAULT_SURFACE set to null and
     * ProviderFactory.DEFAULT set to the accent-based header style. The body is skipped only when
     * changed is exactly 6 and not forced.
     */
    public static final void renderProviders(ContentSlot content, Composer composer, int changed)
    {
        composer.startRestartGroup(571601268);

        if (composer.shouldExecute(changed != 6, changed & 1))
        {
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{StrokeDefaults.DEFAULT_SURFACE.provide(null), ProviderFactory.DEFAULT.provide(rememberHeaderStyle(composer))}, (Function2) content, composer, 56);
        }
        else
        {
            composer.skipToGroupEnd();
        }

        var scope = composer.endRestartGroup();

        if (scope != null)
        {
            scope.updateScope(new ContentSlotLambda(content, (byte) 12));
        }
    }

    /**
     * The accent is read on every call; the remembered FocusIndicationFactory is rebuilt only when
     * it compares different.
     */
    public static final FocusIndicationFactory rememberHeaderStyle(Composer composer)
    {
        var accent = ((ThemeColors) composer.consume(localMetrics)).accent;
        var accentChanged = composer.changed(accent);
        var style = composer.rememberedValue();

        if (accentChanged || style == ComposerStatics.emptySlot)
        {
            style = new FocusIndicationFactory(accent);

            composer.updateRememberedValue(style);
        }

        return (FocusIndicationFactory) style;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased at run time, so any Throwable is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return ModifierUtils.testTag(modifier, tag);
    }


    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return ModifierUtils.padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingOnly(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierUtils.padding(modifier, start, top, end, bottom, mask);
    }

    /**
     * A further name for rememberPanelMetrics, alongside getPanelMetrics.
     */
    public static final PanelMetrics metrics(Composer composer) {
        return rememberPanelMetrics(composer);
    }

    /** The theme colours local (localMetrics holds the ThemeColors) under the name the dialogs read. */
    public static final NullableStateCreator localColors = localMetrics;
    /**
     * The same object as localMetrics, so a value provided under either name is seen under both.
     */
    public static final NullableStateCreator localThemeColors = localMetrics;
    public static final NullableStateCreator a = localMetrics;

    /** renderLabeledTextField under its other name; the text style is the app's (its callers leave it to the default, null). */
    public static final void renderDropdownField(String text, Object onValueChange, androidx.compose.ui.Modifier modifier, ContentSlot header,
            ContentSlot placeholder, ContentSlot leadingIcon, ContentSlot trailingIcon, float height, boolean enabled,
            long focusDelay, Object textStyle, CornerShape shape, Object style,
            int maxLength, boolean autoFocus, androidx.compose.ui.graphics.Color background, Transformer onStateChange,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        // onValueChange is adapted with asTransformer. textStyle and style are cast, so each must
        // be null or a TextStyle and a TextFieldStyle respectively. changed1 and defaults become
        // changed2 and changed3.
        renderLabeledTextField(text, asTransformer(onValueChange), modifier, header, placeholder, leadingIcon, trailingIcon, height,
                enabled, focusDelay, (TextStyle) textStyle, shape, (TextFieldStyle) style, maxLength, autoFocus, background, onStateChange, composer, changed,
                changed1, defaults);
    }

    /** A one-argument function as the Transformer the text field takes. */
    static Transformer asTransformer(Object function) {
        // null and existing Transformers pass through unchanged; anything else must be a
        // Function1, or the cast throws ClassCastException.
        if (function == null || function instanceof Transformer) {
            return (Transformer) function;
        }
        kotlin.jvm.functions.Function1 f = (kotlin.jvm.functions.Function1) function;
        return new Transformer() {
            @Override
            public Object invoke(Object value) {
                return f.invoke(value);
            }
        };
    }

    /** The theme's sizes (Flows.dimens: item, icon, spacing and padding sizes from "panel_metrics"). */
    public static final ScaleMetrics dimensions(Composer composer) {
        return Flows.dimens(composer);
    }
    /**
     * The raised look of the canvas info cards: the modifier with a shadow of the card's shape
     * (2 dp, clipped when clip is set). The colour, border and tag arguments keep their defaults.
     */
    public static final Modifier elevated(Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color, Object border,
            Object interactionSource, boolean clip, Object tag, Composer composer, int changed, int defaults) {
        Modifier shadowed = LayoutFactory.shadow(modifier, 2.0f, shape);
        return clip ? ModifierDefaults.clip(shadowed, shape) : shadowed;
    }
}
