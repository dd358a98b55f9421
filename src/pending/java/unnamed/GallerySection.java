/*
 * Composable lambda with two modes chosen by the constructor byte. Mode 0 passes the composer to
 * SelectionLayout.content with the gallery and content slot. Any other mode renders the content
 * slot first. It then draws a start handle and an end handle when the gallery is loaded, visible
 * and has a selection whose start and end differ. Otherwise it emits an empty replace group. Every
 * startReplaceGroup is closed before the lambda returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class GallerySection implements BinaryFunction {
    public final Gallery gallery;
    public final byte mode;
    public final ContentSlot slot;

    public GallerySection(Gallery gallery, ContentSlot contentSlot, byte b) {
        this.mode = b;
        this.gallery = gallery;
        this.slot = contentSlot;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        byte mode = this.mode;
        Unit unit = UnitValue.INSTANCE;
        Gallery gallery = this.gallery;
        ContentSlot contentSlot = this.slot;
        if (mode != 0) {
            Composer composer = (Composer) obj;
            int changedFlags = (Integer) obj2;
            // Low two bits equal to 2 report unchanged parameters and let the composer skip the
            // body through skipToGroupEnd.
            if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                contentSlot.render(composer, 0);
                if (gallery.isLoaded() && (Boolean) gallery.visible.getValue()) {
                    Selection2 sel = gallery.getSelection();
                    // A null selection, or one whose start and end are the same, draws no handles
                    // and falls through to the empty group below.
                    if (sel == null ? false : !Equality.isSame(sel.start, sel.end)) {
                        // Distinct group keys on each branch keep the slot table consistent as the
                        // handles appear or disappear.
                        composer.startReplaceGroup(1202520707);
                        Selection2 sel2 = gallery.getSelection();
                        // The selection is read again here; if it is null now, an empty group is
                        // emitted instead of handles.
                        if (sel2 == null) {
                            composer.startReplaceGroup(-1376563746);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1376563745);
                            composer.startReplaceGroup(1202522235);
                            // Two iterations, true then false: the start handle, then the end
                            // handle.
                            List handles = CollectionUtils.listOf(new Boolean[]{Boolean.TRUE, Boolean.FALSE});
                            int size = handles.size();
                            for (int i = 0; i < size; i++) {
                                boolean isStart = (Boolean) handles.get(i);
                                // Each remembered value is rebuilt only when isStart changed at
                                // this slot or nothing was stored yet, so each handle keeps the
                                // same listener and action across recompositions.
                                boolean changed = composer.changed(isStart);
                                Object rememberedListener = composer.rememberedValue();
                                Object empty = Composer.Companion.getEmpty();
                                if (changed || rememberedListener == empty) {
                                    rememberedListener = new ToggleListener(isStart, gallery);
                                    composer.updateRememberedValue(rememberedListener);
                                }
                                InputListener listener = (InputListener) rememberedListener;
                                boolean changed2 = composer.changed(isStart);
                                Object rememberedAction = composer.rememberedValue();
                                if (changed2 || rememberedAction == empty) {
                                    // ItemHandler mode 0 serves the start handle and mode 1 the
                                    // end handle.
                                    rememberedAction = isStart ? new ItemHandler(gallery, (byte) 0) : new ItemHandler(gallery, (byte) 1);
                                    composer.updateRememberedValue(rememberedAction);
                                }
                                Action action = (Action) rememberedAction;
                                // The offset comes from sel2, but the width re-reads the current
                                // selection. The width stays 0 when the selection, its line info
                                // or the text layout is missing.
                                int offset = isStart ? sel2.start.offset : sel2.end.offset;
                                float width = 0.0f;
                                if (isStart) {
                                    Selection2 current = gallery.getSelection();
                                    if (current != null) {
                                        AnchorInfo anchorInfo = current.start;
                                        LineInfo lineInfo = gallery.lineInfo(anchorInfo);
                                        if (lineInfo != null) {
                                            int line = anchorInfo.line;
                                            TextLayout textLayout = (TextLayout) lineInfo.layoutProvider.invoke();
                                            if (textLayout != null) {
                                                width = RectFactory.getCharacterWidth(textLayout, line);
                                            }
                                        }
                                    }
                                } else {
                                    Selection2 current = gallery.getSelection();
                                    if (current != null) {
                                        AnchorInfo anchorInfo = current.end;
                                        LineInfo lineInfo = gallery.lineInfo(anchorInfo);
                                        if (lineInfo != null) {
                                            int line = anchorInfo.line;
                                            TextLayout textLayout = (TextLayout) lineInfo.layoutProvider.invoke();
                                            if (textLayout != null) {
                                                width = RectFactory.getCharacterWidth(textLayout, line);
                                            }
                                        }
                                    }
                                }
                                ReadableStateRef stateRef = new ReadableStateRef(action);
                                boolean handlesCrossed = sel2.handlesCrossed;
                                boolean changedInstance = composer.changedInstance(listener);
                                Object rememberedHandler = composer.rememberedValue();
                                // The pointer handler is keyed on the listener instance, so a new
                                // listener brings a new handler.
                                if (changedInstance || rememberedHandler == empty) {
                                    rememberedHandler = new PointerHandler(listener, (byte) 0);
                                    composer.updateRememberedValue(rememberedHandler);
                                }
                                PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
                                // Passes the handle side, its offset, the crossed flag, a zero
                                // long and the measured width. The modifier's pointer input is
                                // keyed on the listener.
                                AppDispatchers.renderSwitch(stateRef, isStart, offset, handlesCrossed, 0L, width, PointerInputModifiers.pointerInputWithKey(Modifier.Companion, listener, handler), composer, 0);
                            }
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                        return unit;
                    }
                }
                composer.startReplaceGroup(-1374590254);
                composer.endReplaceGroup();
            } else {
                composer.skipToGroupEnd();
            }
        } else {
            Composer composer = (Composer) obj;
            // Mode 0 bypasses the skip check above and delegates the whole body.
            SelectionLayout.content(gallery, contentSlot, composer, ChangedFlags.update(49));
        }
        return unit;
    }
}
