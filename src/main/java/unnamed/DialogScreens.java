/*
 * Compose screens and parts for dialogs. showDialogScaffold draws nothing where it is called: it
 * builds a content lambda from its arguments, keeps one remembered entry per call site, and
 * registers that entry on the SnapshotStateList read from the secondaryStyle key, while
 * showDialogLayer composes every entry of that same list, in list order, inside a full-size box
 * given zIndex 1000, so dialogs opened anywhere share one layer. The progress and
 * document-delivery dialogs are built on the scaffold, showDialogBody lays out a header through
 * showLayoutFrame, and buttons, title text, labelled rows and divider rows are the smaller parts.
 * Each show… composable follows one protocol: fold changed-parameter bits into a dirty int, run or
 * skip the body, then hand the restart scope a lambda holding the current arguments.
 * handleEscapeKey takes no Composer and asks the native side which of three actions an escape
 * press gets.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.ButtonColors;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.List;
import java.util.ListIterator;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static members and, being abstract, cannot be instantiated directly. Its composables
 * take a Composer and one or more changedFlags ints in which each parameter owns a three-bit slot,
 * the first parameter at bits 1–3, the next at 4–6 and so on, with bit 0 as the force bit; a slot
 * reading 0b001 means unchanged, 0b010 changed and 0b011 static.
 */
public abstract class DialogScreens {

    /**
     * Key read through composer.consume in rememberDismissAction, where its value is cast to
     * Animations; the dismiss action is rebuilt whenever that value changes.
     */
    public static final NullableStateCreator primaryStyle = new NullableStateCreator(new CompactFlagFactory((byte) 18), (byte) 0);

    /**
     * Key of the dialog stack: consuming it yields the SnapshotStateList that showDialogScaffold
     * registers entries on and showDialogLayer iterates. Both sides must consume this same key for
     * a registered dialog to be drawn.
     */
    public static final NullableStateCreator secondaryStyle = new NullableStateCreator(new CompactFlagFactory((byte) 19), (byte) 1);

    /** showLabeledRow under the name its restart (ComposeContentFunction kind 3) calls. */
    public static final void showOptionList(CanvasHost host, String title, String tag, boolean active, JSONObject strings,
            List items, Modifier modifier, Function3 content, Composer composer, int changedFlags) {
        showLabeledRow(host, title, tag, active, strings, items, modifier, content, composer, changedFlags);
    }

    /** showLabeledRow under the name the floating panel's alert calls (PanelContent). */
    public static final void panelDialog(CanvasHost host, String title, String tag, boolean active, JSONObject strings,
            List items, Modifier modifier, Function3 content, Composer composer, int changedFlags) {
        showLabeledRow(host, title, tag, active, strings, items, modifier, content, composer, changedFlags);
    }

    /**
     * Draws a surface tagged with tag, filled with the theme's settings colour and shaped by
     * RoundRectPaths.shape; its content is a ScrollableListBinder that receives items, strings,
     * density, the current text size in dp, active, title, tag, a ScrollState and content. host
     * never enters the dirty bits and is used only by the restart lambda.
     */
    public static final void showLabeledRow(CanvasHost host, String title, String tag, boolean active, JSONObject strings,
            List items, Modifier modifier, Function3 content, Composer composer, int changedFlags) {
        composer.startRestartGroup(1225520456);
        // title sits in bits 4–6, tag 7–9, active 10–12, strings 13–15, items 16–18 and modifier
        // 19–21; for each, 16<<1 gives the changed pattern 0b010 and 16 alone the unchanged 0b001
        // in its slot. These comparisons run whatever the caller put in changedFlags, whose bits
        // are ORed in; host's slot and content's are never compared.
        int dirty = changedFlags | 16 << (composer.changed(title) ? 1 : 0) | 128 << (composer.changed(tag) ? 1 : 0)
                | 1024 << (composer.changed(active) ? 1 : 0) | 8192 << (composer.changedInstance(strings) ? 1 : 0)
                | 65536 << (composer.changedInstance(items) ? 1 : 0) | 524288 << (composer.changed(modifier) ? 1 : 0);
        // 0x92491 keeps bit 0 and the low bit of slots 1–6; the result equals 599184 (0x92490)
        // only when every one of those slots reads unchanged or static and no force bit is set,
        // and only then may the composer skip. Example: a new title sets bit 5 instead of bit 4,
        // bit 4 is missing from the masked value, the comparison differs and the body runs.
        if (composer.shouldExecute((0x92491 & dirty) != 599184, dirty & 1)) {
            // Density is read from the local once and used both for the pixel-to-dp conversion
            // below and by the list binder.
            Density density = DensityImpl.of((androidx.compose.ui.unit.Density) composer.consume(MainDispatcher.localDensity));
            composer.startReplaceableGroup(904127920);
            // Text size of the current style, converted from pixels to dp
            float textSizeDp = density.toPx(((TextStyle) composer.consume(ComposeWidgets.sharedLocal)).spanStyle.fontSize)
                    / density.getDensity();
            composer.endReplaceableGroup();
            ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.localMetrics);
            // The ScrollState is obtained here, outside the surface's content lambda, and captured
            // by the binder together with the other arguments.
            androidx.compose.foundation.ScrollState scrollState = EmptyValueArray.rememberScroll(composer);
            SurfaceWidgets.surface(EmptyValueArray.testTag(modifier, tag), RoundRectPaths.shape, colors.settings, 0L, 0.0F, 0.0F,
                    ComposableLambdas.rememberKeyedContent(-359915827,
                            new ScrollableListBinder(items, strings, density, textSizeDp, active, title, tag, scrollState, content), composer),
                    composer, 120);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing can restart this scope; otherwise the
        // registered ComposeContentFunction (kind 3) re-enters with the same arguments. No
        // changedFlags value is handed to it.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeContentFunction(title, active, tag, items, strings, host, modifier, content, (byte) 3));
        }
    }

    /**
     * Draws a button through ButtonWidgets.showButton with a 34 size, the small rounded shape,
     * padding built from 16 and colours chosen by primary and selected; the label is drawn by a
     * ComposableBlock (kind 1) that also gets multiline. defaultMask bit n stands for the
     * parameter at position n counting label as 0: 4 selected, 8 enabled, 0x10 modifier, 0x20
     * multiline, 0x40 primary; a set bit replaces the argument by false, true, Modifier.Companion,
     * false and false respectively.
     */
    public static final void showActionButton(String label, String tag, boolean selected, boolean enabled, Modifier modifier,
            boolean multiline, boolean primary, Action onClick, Composer composer, int changedFlags, int defaultMask) {
        // getClass throws NullPointerException on null, so a null label, tag or onClick fails
        // before any group is opened and the composer's group stack is left untouched.
        label.getClass();
        tag.getClass();
        onClick.getClass();
        composer.startRestartGroup(2008568865);
        // label (bits 1–3) is compared on every call; tag, selected, multiline and onClick are
        // compared only when the caller left their slot at zero, while enabled, modifier and
        // primary are compared whether or not the caller filled their slot.
        int dirty = 2 << (composer.changed(label) ? 1 : 0) | changedFlags;
        if ((changedFlags & 0x30) == 0) {
            dirty |= 16 << (composer.changed(tag) ? 1 : 0);
        }
        int selectedDefault = defaultMask & 4;
        // A defaulted parameter gets both low bits of its slot (0x180 for selected), the static
        // pattern, so it counts as unchanged whatever value was passed.
        if (selectedDefault != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= 128 << (composer.changed(selected) ? 1 : 0);
        }
        int enabledDefault = defaultMask & 8;
        int enabledDirty;
        if (enabledDefault != 0) {
            enabledDirty = dirty | 0xc00;
        } else {
            enabledDirty = dirty | 1024 << (composer.changed(enabled) ? 1 : 0);
        }
        int modifierDefault = defaultMask & 0x10;
        int modifierDirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            modifierDirty = enabledDirty | 0x6000;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            modifierDirty = enabledDirty | 8192 << (composer.changed(modifier) ? 1 : 0);
        }
        int multilineDefault = defaultMask & 0x20;
        if (multilineDefault != 0) {
            modifierDirty |= 0x30000;
        } else if ((0x30000 & changedFlags) == 0) {
            modifierDirty |= 65536 << (composer.changed(multiline) ? 1 : 0);
        }
        int primaryDefault = defaultMask & 0x40;
        int finalDirty;
        if (primaryDefault != 0) {
            finalDirty = modifierDirty | 0x180000;
        } else {
            finalDirty = modifierDirty | 524288 << (composer.changed(primary) ? 1 : 0);
        }
        if ((changedFlags & 0xc00000) == 0) {
            finalDirty |= 4194304 << (composer.changedInstance(onClick) ? 1 : 0);
        }
        // 0x492493 keeps bit 0 plus the low bit of the eight slots from label through onClick;
        // equality with 4793490 (0x492492) means all eight read unchanged and nothing forces a
        // run, so the composer may skip.
        if (composer.shouldExecute((finalDirty & 0x492493) != 4793490, finalDirty & 1)) {
            // Defaults are applied only in the branch that runs; on the skip path the raw
            // arguments stay, and the restart lambda gets the same defaultMask, so a restart
            // applies the same defaults again.
            if (selectedDefault != 0) {
                selected = false;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            Modifier identity = Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = identity;
            }
            if (multilineDefault != 0) {
                multiline = false;
            }
            if (primaryDefault != 0) {
                primary = false;
            }
            ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.localMetrics);
            // The caller's modifier comes first, then sizeIn with 34 when multiline or a fixed
            // height(34) otherwise, and the test tag last. Example: multiline=false gives
            // height(34).
            Modifier testTag = EmptyValueArray.testTag(currentModifier.then(multiline
                    ? SizeModifiers.sizeIn(identity, 34.0F, 0.0F, 2) : SizeModifiers.height(identity, 34.0F)), tag);
            Shape roundedRectOutlineShape = RoundRectPaths.shapeSmall;
            ElementKey contentPadding = EmptyValueArray.padding(16.0F, 2);
            long containerColor;
            long contentColor;
            ButtonColors buttonColors;
            // primary is checked before selected, so primary=true with selected=true still gets
            // the accent container with the scheme's primary as content colour; selected alone
            // uses selectedColors of that scheme; otherwise buttonFill and buttonText. Each branch
            // opens a replaceable group with its own key, and the one endReplaceableGroup below
            // closes whichever was opened, so switching branch replaces that group's slots instead
            // of reusing another branch's.
            if (primary) {
                composer.startReplaceableGroup(1794380217);
                ElementKey elementKey = ColorSchemeHelper.defaultKey;
                containerColor = colors.accent;
                contentColor = ((SnapshotState2) composer.consume(ObfuscatedSnapshotTable.saverPrimary)).primary;
                buttonColors = ColorSchemeHelper.colorsFor(containerColor, contentColor, composer, 12);
            } else if (selected) {
                composer.startReplaceableGroup(1794384015);
                ElementKey elementKey = ColorSchemeHelper.defaultKey;
                buttonColors = ColorSchemeHelper.selectedColors((SnapshotState2) composer.consume(ObfuscatedSnapshotTable.saverPrimary));
            } else {
                composer.startReplaceableGroup(1794385193);
                ElementKey elementKey = ColorSchemeHelper.defaultKey;
                containerColor = colors.buttonFill;
                contentColor = colors.buttonText;
                buttonColors = ColorSchemeHelper.colorsFor(containerColor, contentColor, composer, 12);
            }
            composer.endReplaceableGroup();
            // finalDirty >> 21 moves onClick's slot (bits 22–24) down to bits 1–3, and finalDirty
            // >> 3 & 0x180 moves enabled's low bits (10–11) to 7–8, matching onClick and enabled
            // as first and third arguments of showButton; the remaining bits are fixed constants.
            ButtonWidgets.showButton(onClick, testTag, enabled, roundedRectOutlineShape, buttonColors, null, null, contentPadding,
                    ComposableLambdas.rememberKeyedContent(-1058823151, new ComposableBlock((byte) 1, label, multiline), composer),
                    composer, finalDirty >> 21 | 0x30c00c00 | finalDirty >> 3 & 0x180, 352);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart gets currentModifier together with the untouched changedFlags and
            // defaultMask, so it applies the same defaults again.
            endRestartGroup.updateScope(new ActionButtonRestart(label, tag, selected, enabled, currentModifier, multiline, primary,
                    onClick, changedFlags, defaultMask));
        }
    }

    /**
     * Fills its parent with color on ClickableComposables.backgroundShape and installs the handler
     * PointerHandlers.defaultModifier, stored in the slot table on first composition and keyed on
     * the constant UnitValue.INSTANCE. color is never compared: the body may be skipped only when
     * the caller passes exactly 6 (color's slot static, no force bit).
     */
    public static final void showPointerBox(long color, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1011343127);
        if (composer.shouldExecute(changedFlags != 6, changedFlags & 1)) {
            Modifier background = Ranges.background(SizeModifiers.fillMax, color, ClickableComposables.backgroundShape);
            Object rememberedValue = composer.rememberedValue();
            // SelectionDefaults.defaultSpec is the marker this code compares the stored slot
            // against; on a match the handler is stored, and later runs read the stored one back.
            if (rememberedValue == SelectionDefaults.defaultSpec) {
                rememberedValue = PointerHandlers.defaultModifier;
                composer.updateRememberedValue(rememberedValue);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedValue;
            AlignmentHelper.contentBox(PointerInputModifiers.pointerInputWithKey(background, UnitValue.INSTANCE, handler), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PointerBoxRestart(color));
        }
    }

    /**
     * Lays out a header row through showLayoutFrame, full width, sized with 48 and padded with 8,
     * with three slots in this order: a FilterPanelContent (kind 2) holding host, onNavigate,
     * onDismiss, headerLabel, strings and tag; a LazyListMeasureLambda (kind 12) holding tag and
     * title; and a ComposeContentFunction (kind 2) holding the confirm label, enabled flag and
     * hint with tag, strings, host, onConfirm and onDismiss. Each slot lambda is kept under its
     * own key through rememberKeyedContent.
     */
    public static final void showDialogBody(CanvasHost host, JSONObject strings, String title, String tag, Action onDismiss,
            Action onNavigate, Action onConfirm, boolean confirmEnabled, String confirmLabel, String confirmHint,
            String headerLabel, Composer composer, int changedFlags, int changedFlags1) {
        // Only these five are checked for null; host, title, tag, confirmHint and headerLabel pass
        // through unchecked.
        strings.getClass();
        onDismiss.getClass();
        onNavigate.getClass();
        onConfirm.getClass();
        confirmLabel.getClass();
        composer.startRestartGroup(51357389);
        // Slots in the first int: host 1–3, strings 4–6, title 7–9, tag 10–12, onDismiss 13–15,
        // onNavigate 16–18, onConfirm 19–21, confirmEnabled 22–24, confirmLabel 25–27, confirmHint
        // 28–30; headerLabel, the eleventh parameter, spills into changedFlags1 at bits 1–3. Only
        // tag and confirmHint respect caller-supplied bits; the rest are compared every time.
        int dirty = 2 << (composer.changedInstance(host) ? 1 : 0) | changedFlags
                | 16 << (composer.changedInstance(strings) ? 1 : 0) | 128 << (composer.changed(title) ? 1 : 0);
        int fullDirty = ((changedFlags & 0xc00) == 0 ? dirty | 1024 << (composer.changed(tag) ? 1 : 0) : dirty)
                | 8192 << (composer.changedInstance(onDismiss) ? 1 : 0) | 65536 << (composer.changedInstance(onNavigate) ? 1 : 0)
                | 524288 << (composer.changedInstance(onConfirm) ? 1 : 0) | 4194304 << (composer.changed(confirmEnabled) ? 1 : 0)
                | 33554432 << (composer.changed(confirmLabel) ? 1 : 0);
        if ((0x30000000 & changedFlags) == 0) {
            fullDirty |= 268435456 << (composer.changed(confirmHint) ? 1 : 0);
        }
        // headerLabel is compared only when changedFlags1 is zero as a whole; any nonzero value is
        // taken as given.
        int headerDirty = changedFlags1 == 0 ? changedFlags1 | 2 << (composer.changed(headerLabel) ? 1 : 0) : changedFlags1;
        // The body may skip only when both ints agree nothing changed: 0x12492493 against
        // 306783378 (0x12492492) checks bit 0 and the ten slots of the first int, and bit 1 of the
        // second must be set for headerLabel.
        if (composer.shouldExecute((fullDirty & 0x12492493) != 306783378 || (headerDirty & 2) != 2, fullDirty & 1)) {
            // 3510 is exactly the value on which showLayoutFrame's own changed test is false, so
            // whether its body runs then rests on the composer alone; the arguments reach the
            // header through the three lambdas built here.
            showLayoutFrame(EmptyValueArray.paddingSymmetric(SizeModifiers.sizeIn(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 48.0F, 0.0F, 2), 8.0F, 0.0F, 2),
                    ComposableLambdas.rememberKeyedContent(-584271929, new FilterPanelContent(host, onNavigate, onDismiss, headerLabel, strings, tag, (byte) 2), composer),
                    ComposableLambdas.rememberKeyedContent(-1268502234, new LazyListMeasureLambda(tag, title, (byte) 12), composer),
                    ComposableLambdas.rememberKeyedContent(-1952732539, new ComposeContentFunction(confirmLabel, confirmEnabled, confirmHint, tag, strings, host, onConfirm, onDismiss, (byte) 2), composer),
                    composer, 3510);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Both changedFlags ints go back to the restart lambda unchanged, so it sees the
            // caller's original bits.
            endRestartGroup.updateScope(new DialogBodyRestart(host, strings, title, tag, onDismiss, onNavigate, onConfirm,
                    confirmEnabled, confirmLabel, confirmHint, headerLabel, changedFlags, changedFlags1));
        }
    }

    /**
     * Resolves defaults, builds a DialogContent lambda from every argument and registers one
     * remembered entry for this call site on the dialog stack from secondaryStyle; nothing is
     * drawn at the call site, the dialog appears wherever showDialogLayer composes that stack.
     * defaultMask bit n stands for the parameter at position n counting host as 0: compact is 3
     * (8), onBack 6 (0x40), overlayContent 26 (0x4000000); host, strings, title, onDismiss, tag
     * and bodyContent have no default bit.
     */
    public static final void showDialogScaffold(CanvasHost host, JSONObject strings, String title, boolean compact,
            SearchState searchState, Action onDismiss, Action onBack, Action onClose, boolean showCloseButton,
            String subtitle, String tag, float maxWidth, List actions, boolean dismissible, String searchPlaceholder,
            boolean showDivider, boolean scrollable, boolean showFooter, String description, String statusText,
            ComposableLambda headerContent, Function2 titleContent, ComposableLambda trailingContent,
            Transformer itemContent, ComposableLambda footerContent, ComposableLambda bodyContent,
            ComposableLambda overlayContent, Composer composer, int changedFlags, int changedFlags1, int changedFlags2,
            int defaultMask) {
        // Only host and onDismiss are null-checked; onDismiss also serves as onBack's default.
        host.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-109389765);
        int dirty;
        // First int: host 1–3, strings 4–6, title 7–9, compact 10–12, searchState 13–15, onDismiss
        // 16–18, onBack 19–21, onClose 22–24, showCloseButton 25–27, subtitle 28–30. The second
        // int holds tag through statusText and the third headerContent through overlayContent in
        // the same positions. A parameter is compared only when the caller left its slot zero and
        // its default bit is clear.
        if ((changedFlags & 6) == 0) {
            dirty = 2 << (composer.changedInstance(host) ? 1 : 0) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= 16 << (composer.changedInstance(strings) ? 1 : 0);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= 128 << (composer.changed(title) ? 1 : 0);
        }
        int compactDefault = defaultMask & 8;
        if (compactDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= 1024 << (composer.changed(compact) ? 1 : 0);
        }
        int searchDefault = defaultMask & 0x10;
        SearchState currentSearch;
        if (searchDefault != 0) {
            dirty |= 0x6000;
            currentSearch = searchState;
        } else if ((changedFlags & 0x6000) == 0) {
            currentSearch = searchState;
            dirty |= 8192 << (composer.changed(searchState) ? 1 : 0);
        } else {
            currentSearch = searchState;
        }
        Action currentDismiss;
        if ((changedFlags & 0x30000) == 0) {
            currentDismiss = onDismiss;
            dirty |= 65536 << (composer.changedInstance(onDismiss) ? 1 : 0);
        } else {
            currentDismiss = onDismiss;
        }
        Action currentBack;
        if ((changedFlags & 0x180000) == 0) {
            int backBits;
            // A non-defaulted onBack is compared and gets 1048576 (changed) or 524288 (unchanged);
            // a defaulted one is always marked unchanged, since its value then follows onDismiss,
            // whose own slot is compared separately.
            if ((defaultMask & 0x40) == 0) {
                currentBack = onBack;
                if (composer.changedInstance(onBack)) {
                    backBits = 1048576;
                } else {
                    backBits = 524288;
                }
            } else {
                currentBack = onBack;
                backBits = 524288;
            }
            dirty |= backBits;
        } else {
            currentBack = onBack;
        }
        int closeDefault = defaultMask & 0x80;
        // footerBits starts as 12582912 (0xc00000), the static pattern for showFooter's slot (bits
        // 22–24 of the second int); it is used as is when showFooter is defaulted and replaced by
        // the comparison result otherwise.
        int footerBits = 12582912;
        if (closeDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changedFlags & 0xc00000) == 0) {
            dirty |= 4194304 << (composer.changedInstance(onClose) ? 1 : 0);
        }
        int showCloseDefault = defaultMask & 0x100;
        if (showCloseDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changedFlags & 0x6000000) == 0) {
            dirty |= 33554432 << (composer.changed(showCloseButton) ? 1 : 0);
        }
        int subtitleDefault = defaultMask & 0x200;
        if (subtitleDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changedFlags & 0x30000000) == 0) {
            dirty |= 268435456 << (composer.changed(subtitle) ? 1 : 0);
        }
        int tagDirty;
        if ((changedFlags1 & 6) == 0) {
            tagDirty = changedFlags1 | 2 << (composer.changed(tag) ? 1 : 0);
        } else {
            tagDirty = changedFlags1;
        }
        int maxWidthDefault = defaultMask & 0x800;
        if (maxWidthDefault != 0) {
            tagDirty |= 0x30;
        } else if ((changedFlags1 & 0x30) == 0) {
            tagDirty |= 16 << (composer.changed(maxWidth) ? 1 : 0);
        }
        int actionsDefault = defaultMask & 0x1000;
        int actionsDirty;
        if (actionsDefault != 0) {
            actionsDirty = tagDirty | 0x180;
        } else {
            actionsDirty = (changedFlags1 & 0x180) == 0 ? tagDirty | 128 << (composer.changedInstance(actions) ? 1 : 0) : tagDirty;
        }
        int dismissibleDefault = defaultMask & 0x2000;
        int optionsDirty;
        if (dismissibleDefault != 0) {
            optionsDirty = actionsDirty | 0xc00;
        } else {
            optionsDirty = (changedFlags1 & 0xc00) == 0 ? actionsDirty | 1024 << (composer.changed(dismissible) ? 1 : 0) : actionsDirty;
        }
        int placeholderDefault = defaultMask & 0x4000;
        if (placeholderDefault != 0) {
            optionsDirty |= 0x6000;
        } else if ((changedFlags1 & 0x6000) == 0) {
            optionsDirty |= 8192 << (composer.changedInstance(searchPlaceholder) ? 1 : 0);
        }
        int dividerDefault = defaultMask & 0x8000;
        if (dividerDefault != 0) {
            optionsDirty |= 0x30000;
        } else if ((changedFlags1 & 0x30000) == 0) {
            optionsDirty |= 65536 << (composer.changed(showDivider) ? 1 : 0);
        }
        int scrollableDefault = defaultMask & 0x10000;
        if (scrollableDefault != 0) {
            optionsDirty |= 0x180000;
        } else if ((changedFlags1 & 0x180000) == 0) {
            optionsDirty |= 524288 << (composer.changed(scrollable) ? 1 : 0);
        }
        int showFooterDefault = defaultMask & 0x20000;
        if (showFooterDefault == 0) {
            if ((changedFlags1 & 0xc00000) == 0) {
                footerBits = 4194304 << (composer.changed(showFooter) ? 1 : 0);
                optionsDirty |= footerBits;
            }
        } else {
            optionsDirty |= footerBits;
        }
        int descriptionDefault = defaultMask & 0x40000;
        if (descriptionDefault != 0) {
            optionsDirty |= 0x6000000;
        } else if ((changedFlags1 & 0x6000000) == 0) {
            optionsDirty |= 33554432 << (composer.changed(description) ? 1 : 0);
        }
        int statusDefault = defaultMask & 0x80000;
        if (statusDefault != 0) {
            optionsDirty |= 0x30000000;
        } else if ((changedFlags1 & 0x30000000) == 0) {
            optionsDirty |= 268435456 << (composer.changed(statusText) ? 1 : 0);
        }
        int headerDefault = defaultMask & 0x100000;
        int slotsDirty;
        if (headerDefault != 0) {
            slotsDirty = changedFlags2 | 6;
        } else if ((changedFlags2 & 6) == 0) {
            slotsDirty = changedFlags2 | 2 << (composer.changedInstance(headerContent) ? 1 : 0);
        } else {
            slotsDirty = changedFlags2;
        }
        int titleContentDefault = defaultMask & 0x200000;
        if (titleContentDefault != 0) {
            slotsDirty |= 0x30;
        } else if ((changedFlags2 & 0x30) == 0) {
            slotsDirty |= 16 << (composer.changedInstance(titleContent) ? 1 : 0);
        }
        int trailingDefault = defaultMask & 0x400000;
        int trailingDirty;
        if (trailingDefault != 0) {
            trailingDirty = slotsDirty | 0x180;
        } else {
            trailingDirty = (changedFlags2 & 0x180) == 0 ? slotsDirty | 128 << (composer.changedInstance(trailingContent) ? 1 : 0) : slotsDirty;
        }
        int itemContentDefault = defaultMask & 0x800000;
        int contentDirty;
        if (itemContentDefault != 0) {
            contentDirty = trailingDirty | 0xc00;
        } else {
            contentDirty = (changedFlags2 & 0xc00) == 0 ? trailingDirty | 1024 << (composer.changedInstance(itemContent) ? 1 : 0) : trailingDirty;
        }
        int footerDefault = defaultMask & 0x1000000;
        if (footerDefault != 0) {
            contentDirty |= 0x6000;
        } else if ((changedFlags2 & 0x6000) == 0) {
            contentDirty |= 8192 << (composer.changedInstance(footerContent) ? 1 : 0);
        }
        if ((changedFlags2 & 0x30000) == 0) {
            contentDirty |= 65536 << (composer.changedInstance(bodyContent) ? 1 : 0);
        }
        int overlayDefault = defaultMask & 0x4000000;
        if (overlayDefault != 0) {
            contentDirty |= 0x180000;
        } else if ((changedFlags2 & 0x180000) == 0) {
            contentDirty |= 524288 << (composer.changedInstance(overlayContent) ? 1 : 0);
        }
        // compactValue stays false unless compact is passed and not defaulted; it is copied into
        // compact only at the end of the defaults branch.
        boolean compactValue = false;
        List currentActions;
        ComposableLambda currentHeader;
        String currentPlaceholder;
        Action currentClose;
        String currentSubtitle;
        String currentDescription;
        String currentStatus;
        ComposableLambda currentFooter;
        ComposableLambda currentOverlay;
        Function2 currentTitleContent;
        Transformer currentItemContent;
        ComposableLambda currentTrailing;
        // One test per int: the first two use 0x12492493 against 306783378 over bit 0 and ten
        // slots, the third uses 0x92493 against 599186 over bit 0 and its seven slots; the body
        // may be skipped only when all three say unchanged.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378
                || (optionsDirty & 0x12492493) != 306783378 || (contentDirty & 0x92493) != 599186, dirty & 1)) {
            // When the force bit is set and the composer reports its defaults still valid, the
            // defaults group is skipped and the arguments are used as passed: they are the
            // resolved values a previous run handed to the restart lambda.
            composer.startDefaults();
            Object layoutKind = Composer.Companion.getEmpty();
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentClose = onClose;
                currentSubtitle = subtitle;
                currentActions = actions;
                currentDescription = description;
                currentStatus = statusText;
                currentHeader = headerContent;
                currentTitleContent = titleContent;
                currentTrailing = trailingContent;
                currentItemContent = itemContent;
                currentFooter = footerContent;
                currentOverlay = overlayContent;
                currentPlaceholder = searchPlaceholder;
            } else {
                if (compactDefault == 0) {
                    compactValue = compact;
                }
                if (searchDefault != 0) {
                    currentSearch = null;
                }
                if ((defaultMask & 0x40) != 0) {
                    currentBack = currentDismiss;
                }
                // The default onClose is a CompactFlagFactory (kind 20) stored in the slot table
                // on first composition, so the same Action object comes back on every later run.
                if (closeDefault != 0) {
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == layoutKind) {
                        rememberedValue = new CompactFlagFactory((byte) 20);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    currentClose = (Action) rememberedValue;
                } else {
                    currentClose = onClose;
                }
                // Remaining defaults: showCloseButton true, subtitle the empty string, maxWidth
                // 720, actions EmptyState3.empty, dismissible, showDivider, scrollable and
                // showFooter true, and every other text and slot null.
                showCloseButton = showCloseDefault != 0 ? true : showCloseButton;
                currentSubtitle = subtitleDefault != 0 ? "" : subtitle;
                maxWidth = maxWidthDefault != 0 ? 720.0F : maxWidth;
                currentActions = actionsDefault != 0 ? EmptyState3.empty : actions;
                dismissible = dismissibleDefault != 0 ? true : dismissible;
                currentPlaceholder = placeholderDefault != 0 ? null : searchPlaceholder;
                showDivider = dividerDefault != 0 ? true : showDivider;
                scrollable = scrollableDefault != 0 ? true : scrollable;
                showFooter = showFooterDefault != 0 ? true : showFooter;
                currentDescription = descriptionDefault != 0 ? null : description;
                currentStatus = statusDefault != 0 ? null : statusText;
                currentHeader = headerDefault != 0 ? null : headerContent;
                currentTitleContent = titleContentDefault != 0 ? null : titleContent;
                currentTrailing = trailingDefault != 0 ? null : trailingContent;
                currentItemContent = itemContentDefault != 0 ? null : itemContent;
                currentFooter = footerDefault != 0 ? null : footerContent;
                if (overlayDefault != 0) {
                    currentOverlay = null;
                } else {
                    currentOverlay = overlayContent;
                }
                compact = compactValue;
            }
            composer.endDefaults();
            SnapshotStateList dialogStack = (SnapshotStateList) composer.consume(secondaryStyle);
            // rememberUpdatedState keeps one State whose value is replaced on each run, here a
            // RuntimeValueHolder (kind 10) around the composition locals captured at this call
            // site, so the entry, though composed by showDialogLayer, can be handed the caller's
            // current locals.
            State runtimeState = SnapshotStateKt.rememberUpdatedState(new RuntimeValueHolder(ComposablesKt.getCurrentCompositionLocalContext(composer, 0), (byte) 10), composer, 0);
            // The second updated State holds a DialogContent lambda (key -312035827) over every
            // resolved argument plus bodyContent, strings and onDismiss; reading it through the
            // State lets the long-lived entry pick up new arguments without being recreated.
            State contentState = SnapshotStateKt.rememberUpdatedState(ComposableLambdaKt.rememberComposableLambda(-312035827, true, new DialogContent(host, dismissible, onDismiss, currentBack, currentSearch, compact, currentPlaceholder,
                            bodyContent, strings, currentItemContent, title, maxWidth, tag, currentActions, currentClose,
                            showCloseButton, currentSubtitle, currentDescription, currentStatus, showDivider, currentFooter,
                            currentTrailing, scrollable, currentOverlay, currentHeader, showFooter, currentTitleContent), composer, 54), composer, 0);
            // The entry, a ContentSlot keyed 666711778 around a LazyListMeasureLambda (kind 14)
            // that holds both States, is created on first composition only and then reused, so it
            // stays one object for the life of this call site; showDialogLayer keys a movable
            // group on that object, so a new object each run would give the dialog a fresh group.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == layoutKind) {
                LazyListMeasureLambda dialogBody = new LazyListMeasureLambda(runtimeState, contentState, (byte) 14);
                ComposableContent dialogEntry = new ContentSlot(666711778, true, dialogBody);
                composer.updateRememberedValue(dialogEntry);
                rememberedValue = dialogEntry;
            }
            Function2 dialog = (Function2) rememberedValue;
            // The handler given to observeSnapshotList, an ActionHandler2 (kind 19) over the stack
            // and the entry, is rebuilt on first composition and whenever the stack object
            // changes.
            boolean stackChanged = composer.changed(dialogStack);
            Object rememberedEffect = composer.rememberedValue();
            if (stackChanged || rememberedEffect == layoutKind) {
                rememberedEffect = new ActionHandler2(dialogStack, dialog, (byte) 19);
                composer.updateRememberedValue(rememberedEffect);
            }
            // Registers the dialog on the shared stack for as long as it stays composed
            AppDispatchers.observeSnapshotList(dialogStack, dialog, (Transformer) rememberedEffect, composer);
        } else {
            // On the skip path no defaults are evaluated; the current* variables take the raw
            // arguments, and those are what the restart lambda receives.
            composer.skipToGroupEnd();
            currentClose = onClose;
            currentSubtitle = subtitle;
            currentActions = actions;
            currentPlaceholder = searchPlaceholder;
            currentDescription = description;
            currentStatus = statusText;
            currentHeader = headerContent;
            currentTitleContent = titleContent;
            currentTrailing = trailingContent;
            currentItemContent = itemContent;
            currentFooter = footerContent;
            currentOverlay = overlayContent;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart receives the resolved values with the original flag ints and
            // defaultMask; strings, onDismiss and bodyContent go back as passed since they have no
            // default.
            endRestartGroup.updateScope(new DialogScaffoldRestart(host, strings, title, compact, currentSearch, onDismiss,
                    currentBack, currentClose, showCloseButton, currentSubtitle, tag, maxWidth, currentActions, dismissible,
                    currentPlaceholder, showDivider, scrollable, showFooter, currentDescription, currentStatus,
                    currentHeader, currentTitleContent, currentTrailing, currentItemContent, currentFooter, bodyContent,
                    currentOverlay, changedFlags, changedFlags1, changedFlags2, defaultMask));
        }
    }

    /**
     * Asks the native dialog UI how to handle an escape press and runs the chosen action.
     */
    public static final void handleEscapeKey(MutableState searchHolder, MutableState subpageState, MutableState backState,
            MutableState dismissState) throws JSONException {
        // The request is a JSON object with kind "escape", subpage, search_focused and
        // search_has_text. A null SearchState gives false for both search fields. Example: a
        // focused search holding "ab" sends search_focused true and search_has_text true; an empty
        // or null query sends false for the latter.
        SearchState searchState = (SearchState) searchHolder.getValue();
        JsonPair kindPair = new JsonPair("kind", "escape");
        // subpageState must hold a non-null Boolean; getClass throws NullPointerException
        // otherwise, before anything is sent.
        Boolean subpage = (Boolean) subpageState.getValue();
        subpage.getClass();
        JsonPair subpagePair = new JsonPair("subpage", subpage);
        boolean defaultEmpty = false;
        Boolean focused = searchState != null && searchState.focused;
        JsonPair focusedPair = new JsonPair("search_focused", focused);
        String query;
        if (searchState != null) {
            query = searchState.query;
        } else {
            query = null;
        }
        // queryEmpty is true for a null or zero-length query; defaultEmpty is its false fallback.
        boolean queryEmpty = query == null || query.length() == 0 ? true : defaultEmpty;
        JsonPair[] pairs = new JsonPair[4];
        pairs[0] = kindPair;
        pairs[1] = subpagePair;
        pairs[2] = focusedPair;
        Boolean hasText = !queryEmpty;
        pairs[3] = new JsonPair("search_has_text", hasText);
        String request = JsonBuilder.build(pairs).toString();
        request.getClass();
        // The native reply is parsed with JSONTokener.nextValue, so it must be one JSON value; a
        // quoted string such as "back" arrives as a Java String, and malformed text throws
        // JSONException out of this method.
        String response = Native.dialogUi(request);
        Object action = new JSONTokener(response).nextValue();
        // Only "clear_search" and "back" are recognised and any other answer dismisses;
        // "clear_search" with no SearchState does nothing at all, not even dismiss. Each action is
        // read from its MutableState at the moment of the press, so the newest stored lambda runs.
        if (StringUtils.equalsValue(action, "clear_search")) {
            if (searchState != null) {
                searchState.clearHandler.invoke();
            }
        } else if (StringUtils.equalsValue(action, "back")) {
            ((Action) backState.getValue()).invoke();
        } else {
            ((Action) dismissState.getValue()).invoke();
        }
    }

    /**
     * Draws text as a label of size 16 with FontWeight.TITLE, tagged with tag and passed through
     * applyInteractionOption with false and a TransformDispatcher (kind 26) stored on first
     * composition. Any nonzero defaultMask, not just one bit, replaces modifier with
     * fillMaxWidth(1.0F); text's slot (dirty & 6) is forwarded to drawLabel.
     */
    public static final void showTitleText(String text, String tag, Modifier modifier, Composer composer, int changedFlags,
            int defaultMask) {
        composer.startRestartGroup(-97577765);
        int dirty = changedFlags | 2 << (composer.changed(text) ? 1 : 0);
        if ((changedFlags & 0x30) == 0) {
            dirty |= 16 << (composer.changed(tag) ? 1 : 0);
        }
        Modifier currentModifier;
        if (defaultMask != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changedFlags & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= 128 << (composer.changed(modifier) ? 1 : 0);
        } else {
            currentModifier = modifier;
        }
        // 0x93 keeps bit 0 and the low bits of text, tag and modifier; 146 (0x92) means all three
        // unchanged and nothing forced.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (defaultMask != 0) {
                currentModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            }
            Modifier testTag = EmptyValueArray.testTag(currentModifier, tag);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == SelectionDefaults.defaultSpec) {
                rememberedValue = new TransformDispatcher((byte) 26);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier textModifier = ModifierUtils.applyInteractionOption(testTag, false, (Transformer) rememberedValue);
            FontWeight weight = FontWeight.TITLE;
            ComposeWidgets.drawLabel(text, textModifier, 0L, TextUnits.annotateGesture(16), weight, 0L,
                    new FontWeightSpec(3, (byte) 17), 0L, 0, false, 0, 0, null, composer, dirty & 6 | 0x186000, 0, 261036);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // After a run with defaults currentModifier already holds the fillMaxWidth value, but
            // defaultMask is passed too, so the restart replaces it again.
            endRestartGroup.updateScope(new TitleTextRestart((byte) 0, changedFlags, defaultMask, text, tag, currentModifier));
        }
    }

    /**
     * Emits one layout node measured by LayoutPolicies.framePolicy, stored on first composition
     * and reused, then composes leadingContent, titleContent and trailingContent into it in that
     * order, each with flags 6; that order is the child order the policy measures.
     */
    public static final void showLayoutFrame(Modifier modifier, ContentSlot leadingContent, ContentSlot titleContent,
            ContentSlot trailingContent, Composer composer, int changedFlags) {
        Integer slotFlags = 6;
        // modifier is null-checked; the three slots are not.
        modifier.getClass();
        composer.startRestartGroup(2124462882);
        if (composer.shouldExecute(changedFlags != 3510, changedFlags & 1)) {
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == SelectionDefaults.defaultSpec) {
                rememberedValue = LayoutPolicies.framePolicy;
                composer.updateRememberedValue(rememberedValue);
            }
            MeasurePolicy measurePolicy2 = (MeasurePolicy) rememberedValue;
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionRef = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = DelayUtils.composedModifier(composer, modifier);
            ComposeRuntime.runtimeHolder.getClass();
            // The node is created when inserting and reused otherwise; its measure policy,
            // composition locals, composite key hash and, after endUpdate, the composed modifier
            // are all written before any child is composed.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ModifierDefaults.modifierSetter);
            } else {
                composer.useNode();
            }
            StateFactory.set(LayoutKeys.measurePolicyKey, composer, measurePolicy2);
            StateFactory.set(LayoutKeys.densityKey, composer, compositionRef);
            Integer hashKey = hashCode;
            StateFactory.set(LayoutKeys.compositeHashKey, composer, hashKey);
            StateFactory.endUpdate(composer);
            StateFactory.set(LayoutKeys.modifierKey, composer, composedModifier);
            leadingContent.invoke(composer, slotFlags);
            titleContent.invoke(composer, slotFlags);
            trailingContent.invoke(composer, slotFlags);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ComposeSwitchLambda (kind 3) receives the four arguments in the order modifier,
            // titleContent, leadingContent, trailingContent.
            endRestartGroup.updateScope(new ComposeSwitchLambda(modifier, titleContent, leadingContent, trailingContent, (byte) 3));
        }
    }

    /** showDivider under the name its restart lambda (ActionRouter kind 1) calls it by. */
    public static final void TitledContent(String tag, ContentSlot content, Composer composer, int changedFlags) {
        showDivider(tag, content, composer, changedFlags);
    }

    /**
     * Draws a divider tagged tag + "-divider" in the panelFill colour, then a full-width row
     * padded 20, 16, 20, 20 whose measure policy comes from DerivedValueCache.rememberCache with
     * vertical centring and ScrollParams(8.0F, …), and composes content inside it. Only tag takes
     * part in skipping: (dirty & 3) != 2 runs the body unless tag reads unchanged and no force bit
     * is set; content is never compared.
     */
    public static final void showDivider(String tag, ContentSlot content, Composer composer, int changedFlags) {
        composer.startRestartGroup(-112137632);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = 2 << (composer.changed(tag) ? 1 : 0) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            String concat = tag.concat("-divider");
            Modifier identity = Modifier.Companion;
            DelayUtils.drawDivider(EmptyValueArray.testTag(identity, concat), 0.0F,
                    ((ThemeColors) composer.consume(ThemeLocals.localMetrics)).panelFill, composer, 0, 2);
            Modifier rowModifier = EmptyValueArray.paddingEach(SizeModifiers.fillMaxWidth(identity, 1.0F), 20.0F, 16.0F, 20.0F, 20.0F);
            androidx.compose.ui.Alignment.Vertical center = LayoutKeys.centerKey;
            MeasurePolicy policy = DerivedValueCache.rememberCache(new ScrollParams(8.0F, new ExceptionThrower((byte) 0)), center, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionRef = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = DelayUtils.composedModifier(composer, rowModifier);
            ComposeRuntime.runtimeHolder.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ModifierDefaults.modifierSetter);
            } else {
                composer.useNode();
            }
            StateFactory.set(LayoutKeys.measurePolicyKey, composer, policy);
            StateFactory.set(LayoutKeys.densityKey, composer, compositionRef);
            Integer hashKey = hashCode;
            StateFactory.set(LayoutKeys.compositeHashKey, composer, hashKey);
            StateFactory.endUpdate(composer);
            StateFactory.set(LayoutKeys.modifierKey, composer, composedModifier);
            // content is composed after the row node's policy and modifier are written and before
            // endNode, with FilterFieldUnit.INSTANCE as its scope, so its children belong to this
            // row.
            content.invokeInScope(FilterFieldUnit.INSTANCE, composer, 54);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ActionRouter (kind 1) receives the caller's original changedFlags with tag and
            // content.
            endRestartGroup.updateScope(new ActionRouter((byte) 1, changedFlags, tag, content));
        }
    }

    /**
     * Builds a progress dialog on showDialogScaffold: message becomes the title, the config's
     * "progress_dialog" object becomes its strings, one SectionItem labelled with common.cancel
     * and tagged tag + "-cancel" is the only action, and a ComposeBlock (kind 4) over detail and
     * tag is the body. defaultMask 8 defaults cancelable to true and 0x10 defaults detail to null.
     */
    public static final void showProgressDialog(CanvasHost host, String message, String tag, boolean cancelable, String detail,
            Action onCancel, Composer composer, int changedFlags, int defaultMask) {
        // The try/catch only rethrows: a JSONException from getJSONObject or getString on a
        // missing key leaves the method unchanged through sneakyThrow, with no throws clause.
        try {
            message.getClass();
            onCancel.getClass();
            composer.startRestartGroup(136709798);
            int dirty;
            if ((changedFlags & 6) == 0) {
                dirty = changedFlags | 2 << (composer.changedInstance(host) ? 1 : 0);
            } else {
                dirty = changedFlags;
            }
            if ((changedFlags & 0x30) == 0) {
                dirty |= 16 << (composer.changed(message) ? 1 : 0);
            }
            if ((changedFlags & 0x180) == 0) {
                dirty |= 128 << (composer.changed(tag) ? 1 : 0);
            }
            int cancelableDefault = defaultMask & 8;
            if (cancelableDefault != 0) {
                dirty |= 0xc00;
            } else if ((changedFlags & 0xc00) == 0) {
                dirty |= 1024 << (composer.changed(cancelable) ? 1 : 0);
            }
            int detailDefault = defaultMask & 0x10;
            String currentDetail;
            if (detailDefault != 0) {
                dirty |= 0x6000;
                currentDetail = detail;
            } else if ((changedFlags & 0x6000) == 0) {
                currentDetail = detail;
                dirty |= 8192 << (composer.changed(detail) ? 1 : 0);
            } else {
                currentDetail = detail;
            }
            if ((0x30000 & changedFlags) == 0) {
                dirty |= 65536 << (composer.changedInstance(onCancel) ? 1 : 0);
            }
            int unchanged = 0;
            if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
                if (cancelableDefault != 0) {
                    cancelable = true;
                }
                if (detailDefault != 0) {
                    currentDetail = null;
                }
                // The cancel action is rebuilt when cancelable or onCancel reads changed (0b010 in
                // its slot: 2048 within 0x1c00, 131072 within 0x70000) or on first composition;
                // unchanged or static slots keep the stored CancelHandler (kind 1).
                int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : unchanged);
                Object rememberedValue = composer.rememberedValue();
                if (invalid != 0 || rememberedValue == SelectionDefaults.defaultSpec) {
                    rememberedValue = new CancelHandler(cancelable, onCancel, (byte) 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                Action cancelAction = (Action) rememberedValue;
                // Both lookups go through host.getConfig(); the "progress_dialog" and "common"
                // objects and the "cancel" key must exist, or a JSONException is thrown.
                JSONObject uiStrings = host.getConfig();
                uiStrings.getClass();
                JSONObject dialogStrings = uiStrings.getJSONObject("progress_dialog");
                dialogStrings.getClass();
                JSONObject commonSource = host.getConfig();
                commonSource.getClass();
                String cancelLabel = commonSource.getJSONObject("common").getString("cancel");
                cancelLabel.getClass();
                String cancelTag = tag.concat("-cancel");
                // dirty & 0xe keeps host in bits 1–3, dirty << 3 & 0x380 moves message (4–6) to
                // title's slot (7–9), dirty >> 6 & 0xe moves tag to the second int's first slot,
                // and 196608 (0x30000) marks bodyContent static. defaultMask 100658136 (0x5FFEBD8)
                // sets every default bit except actions (12) and bodyContent (25), so the passed
                // false, 0.0F and null values are replaced: maxWidth 720, subtitle empty,
                // dismissible, scrollable and showFooter true.
                showDialogScaffold(host, dialogStrings, message, false, null, cancelAction, null, null, false, null, tag, 0.0F,
                        ListWrapper.singletonListOf(new SectionItem(cancelLabel, cancelTag, cancelable, cancelAction, 20)),
                        false, null, false, false, false, null, null, null, null, null, null, null,
                        ComposableLambdas.rememberKeyedContent(974747073, new ComposeBlock(currentDetail, tag, (byte) 4), composer),
                        null, composer, dirty & 0xe | dirty << 3 & 0x380, dirty >> 6 & 0xe, 196608, 100658136);
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(new ProgressDialogRestart(host, message, tag, cancelable, currentDetail, onCancel,
                        changedFlags, defaultMask, (byte) 0));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows a progress dialog whose message is resolveDialogText's text for requestId and whose
     * detail comes from the config. It calls showProgressDialog with defaultMask 0, so the
     * cancelable value passed here is used as is.
     */
    public static final void showDocumentDeliveryDialog(CanvasHost host, int requestId, String tag, boolean cancelling,
            boolean cancelable, Action onCancel, Composer composer, int changedFlags) {
        try {
            onCancel.getClass();
            composer.startRestartGroup(457033450);
            // tag's slot (bits 7-9) is compared here only when the caller's bits for it are 0.
            int dirty = ((changedFlags & 6) == 0 ? changedFlags | 2 << (composer.changedInstance(host) ? 1 : 0) : changedFlags)
                    | 16 << (composer.changed(requestId) ? 1 : 0)
                    | ((changedFlags & 0x180) == 0 ? 128 << (composer.changed(tag) ? 1 : 0) : 0)
                    | 1024 << (composer.changed(cancelling) ? 1 : 0)
                    | 8192 << (composer.changed(cancelable) ? 1 : 0) | 65536 << (composer.changedInstance(onCancel) ? 1 : 0);
            if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
                // dirty & 0x36 hands over host's and requestId's low bits (1–2 and 4–5), the two
                // parameters resolveDialogText looks at.
                String message = resolveDialogText(host, requestId, composer, dirty & 0x36);
                JSONObject source;
                String key;
                // cancelling picks the nested "document_delivery_copy" object and its "cancelling"
                // key; otherwise "preparing_document" is read from the top-level config. A missing
                // key throws JSONException, rethrown by the catch below.
                if (cancelling) {
                    source = host.getConfig().getJSONObject("document_delivery_copy");
                    key = "cancelling";
                } else {
                    source = host.getConfig();
                    source.getClass();
                    key = "preparing_document";
                }
                // dirty & 0x186 keeps host and tag, which sit at the same positions in both
                // methods; dirty >> 3 & 0xc00 moves cancelable from slot 4 (13–15) to slot 3
                // (10–12); dirty & 0x30000 keeps onCancel at slot 5. message and detail get no
                // bits, so showProgressDialog compares them itself.
                showProgressDialog(host, message, tag, cancelable, source.getString(key), onCancel, composer,
                        dirty & 0x186 | dirty >> 3 & 0xc00 | dirty & 0x30000, 0);
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(new DocumentDeliveryRestart(host, requestId, tag, cancelling, cancelable, onCancel, changedFlags));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Composes every entry of the dialog stack, in list order, inside one box that fills its
     * parent, is tagged "dialog-layer", given zIndex 1000 and aligned top-start. Having no
     * parameters, it runs its body whenever changedFlags is nonzero; with 0 the composer decides.
     */
    public static final void showDialogLayer(int changedFlags, Composer composer) {
        composer.startRestartGroup(-939784574);
        if (composer.shouldExecute(changedFlags != 0, changedFlags & 1)) {
            SnapshotStateList dialogStack = (SnapshotStateList) composer.consume(secondaryStyle);
            Modifier testTag = EmptyValueArray.testTag(StateFactory.zIndex(SizeModifiers.fillMax, 1000.0F), "dialog-layer");
            MeasurePolicy boxPolicy = AlignmentHelper.boxMeasurePolicy(LayoutKeys.topStartKey, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionRef = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = DelayUtils.composedModifier(composer, testTag);
            ComposeRuntime.runtimeHolder.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ModifierDefaults.modifierSetter);
            } else {
                composer.useNode();
            }
            StateFactory.set(LayoutKeys.measurePolicyKey, composer, boxPolicy);
            StateFactory.set(LayoutKeys.densityKey, composer, compositionRef);
            Integer hashKey = hashCode;
            StateFactory.set(LayoutKeys.compositeHashKey, composer, hashKey);
            StateFactory.endUpdate(composer);
            StateFactory.set(LayoutKeys.modifierKey, composer, composedModifier);
            composer.startReplaceableGroup(-385976839);
            ListIterator iterator = dialogStack.listIterator();
            while (true) {
                ListIterator cursor = iterator;
                if (!cursor.hasNext()) {
                    break;
                }
                Function2 dialog = (Function2) cursor.next();
                // Each entry gets a movable group keyed by the entry object itself, so when
                // entries are added, removed or reordered each keeps its own composition state;
                // the endReplaceableGroup that follows closes that group.
                composer.startMovableGroup(481123382, dialog);
                dialog.invoke(composer, 0);
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DialogLayerRestart((byte) 5));
        }
    }

    /**
     * Returns what a MutableState holds; the state starts as the empty string and is replaced by a
     * new one whenever requestId is treated as changed. A HostStringFetch (kind 0) over host,
     * requestId and that state is handed to AppDispatchers.rememberEffect with requestId and
     * host.getLocaleTag() as keys.
     */
    public static final String resolveDialogText(CanvasHost host, int requestId, Composer composer, int changedFlags) {
        host.getClass();
        // requestBits flips the caller's two bits for requestId. Example: 0 (unknown) gives 48, so
        // composer.changed decides; 16 (unchanged) gives 32 and 48 (static) gives 0, both taken as
        // unchanged; 32 (changed) fails the first test but matches (changedFlags & 0x30) == 32
        // directly.
        int requestBits = changedFlags & 0x70 ^ 0x30;
        boolean unchanged = false;
        int invalid = requestBits > 32 && composer.changed(requestId) || (changedFlags & 0x30) == 32 ? 1 : 0;
        Object rememberedValue = composer.rememberedValue();
        Object layoutKind = Composer.Companion.getEmpty();
        if (invalid != 0 || rememberedValue == layoutKind) {
            rememberedValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedValue);
        }
        State textState = (MutableState) rememberedValue;
        Integer effectKey = requestId;
        String stringsKey = host.getLocaleTag();
        // The fetch is rebuilt when host is a different instance, requestId counts as changed by
        // the same test, or the text state itself was replaced; otherwise the stored
        // HostStringFetch is reused.
        boolean fetchInvalid = composer.changedInstance(host)
                | (requestBits > 32 && composer.changed(requestId) || (changedFlags & 0x30) == 32 ? true : unchanged)
                | composer.changed(textState);
        Object rememberedValue2 = composer.rememberedValue();
        State resultState;
        if (!fetchInvalid && rememberedValue2 != layoutKind) {
            resultState = textState;
        } else {
            rememberedValue2 = new HostStringFetch(host, requestId, resultState = textState, null, (byte) 0);
            composer.updateRememberedValue(rememberedValue2);
        }
        AppDispatchers.rememberEffect(effectKey, stringsKey, (Function2) rememberedValue2, composer);
        return (String) resultState.getValue();
    }

    /**
     * Returns value when it is non-null; when it is null, returns what a remembered MutableState
     * holds, which starts as null. For a non-null value a SwitchAction (kind 19) over value and
     * that state runs as a SideEffect after composition, rebuilt only when value is a different
     * instance. The two branches open groups with different keys, so switching between null and
     * non-null keeps their slots apart.
     */
    public static final Object rememberValue(Object value, Composer composer) {
        Object rememberedValue = composer.rememberedValue();
        Object layoutKind = Composer.Companion.getEmpty();
        if (rememberedValue == layoutKind) {
            rememberedValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedValue);
        }
        State lastValue = (MutableState) rememberedValue;
        if (value != null) {
            composer.startReplaceableGroup(-995454597);
            boolean valueChanged = composer.changedInstance(value);
            Object rememberedValue2 = composer.rememberedValue();
            if (valueChanged || rememberedValue2 == layoutKind) {
                rememberedValue2 = new SwitchAction(value, lastValue, (byte) 19);
                composer.updateRememberedValue(rememberedValue2);
            }
            EffectsKt.SideEffect((Action) rememberedValue2, composer, 0);
        } else {
            composer.startReplaceableGroup(-797564188);
        }
        composer.endReplaceableGroup();
        return value == null ? lastValue.getValue() : value;
    }

    /**
     * Returns one Action, a SwitchAction (kind 18) over the Animations value under primaryStyle
     * and the FocusManager under MainDispatcher.localPageLayout; the same object comes back on
     * every run until either value changes, when a new one is stored.
     */
    public static final Action rememberDismissAction(Composer composer) {
        Animations animations = (Animations) composer.consume(primaryStyle);
        FocusManager pageLayoutSpec = (FocusManager) composer.consume(MainDispatcher.localPageLayout);
        boolean invalid = composer.changed(animations) | composer.changed(pageLayoutSpec);
        Object rememberedValue = composer.rememberedValue();
        if (invalid || rememberedValue == SelectionDefaults.defaultSpec) {
            rememberedValue = new SwitchAction(animations, pageLayoutSpec, (byte) 18);
            composer.updateRememberedValue(rememberedValue);
        }
        return (Action) rememberedValue;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so any Throwable, checked or not, is
        // thrown as it is; nothing is ever returned, and the RuntimeException result type only
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }


    /** The dialog's button under the names other callers use (see showActionButton). */
    public static final void dialogButton(String label, String tag, boolean selected, boolean enabled, Modifier modifier,
            boolean multiline, boolean primary, Action onClick, Composer composer, int changedFlags, int defaultMask) {
        showActionButton(label, tag, selected, enabled, modifier, multiline, primary, onClick, composer, changedFlags, defaultMask);
    }

    /**
     * Another name for showActionButton; arguments, flag slots and default bits pass through
     * unchanged.
     */
    public static final void renderButton(String label, String tag, boolean selected, boolean enabled, Modifier modifier,
            boolean multiline, boolean primary, Action onClick, Composer composer, int changedFlags, int defaultMask) {
        showActionButton(label, tag, selected, enabled, modifier, multiline, primary, onClick, composer, changedFlags, defaultMask);
    }

    /** The scrim behind a dialog: a full-size box of the colour that takes the pointer (showPointerBox). */
    public static final void scrim(long color, Composer composer, int changedFlags) {
        showPointerBox(color, composer, changedFlags);
    }

    /** The dialog title and action button under the names other screens call: see showTitleText / showActionButton. */
    public static final void title(String text, String tag, Modifier modifier, Composer composer, int changedFlags, int defaultMask) {
        showTitleText(text, tag, modifier, composer, changedFlags, defaultMask);
    }

    /**
     * Another name for showActionButton with the same parameter order, flag slots and default
     * bits.
     */
    public static final void labelButton(String label, String tag, boolean selected, boolean enabled, Modifier modifier,
            boolean multiline, boolean primary, Action onClick, Composer composer, int changedFlags, int defaultMask) {
        showActionButton(label, tag, selected, enabled, modifier, multiline, primary, onClick, composer, changedFlags, defaultMask);
    }

    /** showActionButton for a SectionItem's values, as the dialogs' button rows call it. */
    public static final void sectionRow(String label, String tag, boolean selected, boolean enabled, Modifier modifier,
            boolean multiline, boolean primary, Action onClick, Composer composer, int changedFlags, int defaultMask) {
        showActionButton(label, tag, selected, enabled, modifier, multiline, primary, onClick, composer, changedFlags, defaultMask);
    }
}
