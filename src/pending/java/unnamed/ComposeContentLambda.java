/*
 * Composable content whose mode chooses both the UI and how the five Object slots are cast. Mode 0
 * shows an animated control panel, hidden while flag is true, that holds a remembered
 * ControlPanelLambda. Mode 1 emits a layout node holding either a label text or a hex colour field
 * with an optional note and copy button. Mode 2 calls ClickableComposables.paletteRow, and any
 * higher mode calls Composables.hexEditor. Every branch returns rb2.a, and any throwable,
 * including a checked JSONException, leaves unchanged through rethrow.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import android.content.Context;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeContentLambda implements BinaryFunction {
   /**
    * Besides picking the branch, mode fixes the type each of first to fifth must hold; a mismatch
    * throws ClassCastException in invoke.
    */
   public final byte mode;

   public final boolean flag;

   public final Object first;

   public final JSONObject json;

   public final Object second;

   public final Object third;

   public final Object fourth;

   public final Object fifth;

   public ComposeContentLambda(boolean flag, Object first, JSONObject json, Object second, Object third, Object fourth, Object fifth, byte mode) {
      this.mode = mode;
      this.flag = flag;
      this.first = first;
      this.json = json;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      try {
         boolean flag = this.flag;
         Object fifth = this.fifth;
         Object first = this.first;
         Unit unit = rb2.a;
         Object fourth = this.fourth;
         Object third = this.third;
         Object second = this.second;
         byte mode = this.mode;
         if (mode != 0) {
            if (mode != 1) {
               if (mode != 2) {
                  String text = (String)first;
                  String secondText = (String)second;
                  String thirdText = (String)third;
                  Function1 onChange = (Function1)fourth;
                  Function1 onCommit = (Function1)fifth;
                  Composer composer = (Composer)composerArg;
                  ((Number)changedArg).intValue();
                  // The caller's changed value is cast and dropped; the flags passed on come only
                  // from ResultUtil.updateFlags(24577).
                  int changed = ResultUtil.updateFlags(24577);
                  Composables.hexEditor(text, secondText, thirdText, this.json, flag, onChange, onCommit, composer, changed);
                  return unit;
               } else {
                  PaletteState palette = (PaletteState)first;
                  ArrayList items = (ArrayList)second;
                  CarouselSpec carousel = (CarouselSpec)third;
                  ConfigItem config = (ConfigItem)fourth;
                  Composer composer = (Composer)composerArg;
                  ((Number)changedArg).intValue();
                  // As in the branch above, the incoming changed bits are discarded; fifth is
                  // passed on uncast.
                  int changed = ResultUtil.updateFlags(1);
                  ClickableComposables.paletteRow(palette, this.json, items, carousel, config, fifth, flag, composer, changed);
                  return unit;
               }
            } else {
               String label = (String)first;
               ThemeColors colors = (ThemeColors)third;
               JSONObject current = (JSONObject)second;
               ColorUiSession entry = (ColorUiSession)fourth;
               Context context = (Context)fifth;
               Composer composer = (Composer)composerArg;
               int changed = ((Number)changedArg).intValue();
               // Example: changed 2, with no change reported and the low bit clear, gives (2 & 3)
               // == 2, so the composer may skip the whole row through skipToGroupEnd.
               if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  composer.skipToGroupEnd();
                  return unit;
               } else {
                  Alignment.Vertical alignment = LayoutKeys.centerAlign;
                  MeasurePolicy measureRule = Layout2.rememberCache(new Measure(4.0F, new ExceptionThrower((byte)0)), alignment, composer, 54);
                  int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier modifierCompanion = fz0.a;
                  Modifier modifier = Modifiers.materialize(composer, modifierCompanion);
                  ComposeUiNode.Companion.getClass();
                  // Emits one layout node by hand. It must be matched by the endNode below, which
                  // both label branches reach, and its properties are set in this fixed order
                  // before any child is emitted.
                  composer.startReusableNode();
                  // On first composition the node is created from NODE_FACTORY; on later passes
                  // the existing node is reused.
                  if (composer.getInserting()) {
                     composer.createNode(ComposerConstants.NODE_FACTORY);
                  } else {
                     composer.useNode();
                  }

                  MathUtil.updateNode(LayoutKeys.measureKey, composer, measureRule);
                  MathUtil.updateNode(LayoutKeys.localsKey, composer, locals);
                  MathUtil.updateNode(LayoutKeys.hashKey, composer, hashCode);
                  MathUtil.applyPending(composer);
                  MathUtil.updateNode(LayoutKeys.modifierKey, composer, modifier);
                  // A non-null label shows only a 17 sp text tagged color-transparent; with no
                  // label the row holds the hex editor instead.
                  if (label != null) {
                     composer.startReplaceGroup(1753813455);
                     ComposeWidgets.text(label, EmptyValueArray.tagged(modifierCompanion, "color-transparent"), colors.textColor, LoadingGuard.sp(17), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 24624, 24576, 245736);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-1466211824);
                     JSONObject json = this.json;
                     JSONObject hexNote = json.optJSONObject("hex_note");
                     // Both branches end at the single endReplaceGroup after the if; the note
                     // branch hands its key -1466179212 to JsonHelper.readString.
                     if (hexNote == null) {
                        composer.startReplaceGroup(-1466179213);
                     } else {
                        String noteText = JsonHelper.readString(composer, -1466179212, hexNote, "text");
                        Modifier noteModifier = EmptyValueArray.tagged(modifierCompanion, "color-hex-note");
                        EmptyLists.note(noteText, noteModifier, composer, 48, 0);
                     }

                     composer.endReplaceGroup();
                     // hex and originalHex both come from this.json's "hex", and currentHex comes
                     // from current; getString throws JSONException when the key is missing.
                     String hex = json.getString("hex");
                     hex.getClass();
                     String originalHex = json.getString("hex");
                     originalHex.getClass();
                     String currentHex = current.getString("hex");
                     currentHex.getClass();
                     // pendingHex and hexError are decided through in0.v against "hex"; the error
                     // flag also needs the entry to have a non-null errorText.
                     boolean pendingHex = in0.v((String)((MutableState)entry.pendingText).getValue(), "hex");
                     boolean hexError;
                     if (in0.v(entry.sourceId(), "hex") && entry.errorText() != null) {
                        hexError = true;
                     } else {
                        hexError = false;
                     }

                     boolean entryChanged = composer.changedInstance(entry);
                     Object focusAction = composer.rememberedValue();
                     Object empty = Composer.Companion.getEmpty();
                     // Each callback holds its own remembered slot, read in a fixed order, and is
                     // rebuilt only on first composition or when the entry instance changes.
                     // Reordering these reads would hand a callback of one kind to the cast for
                     // another.
                     if (entryChanged || focusAction == empty) {
                        focusAction = new DebugAction(entry, (byte)3);
                        composer.updateRememberedValue(focusAction);
                     }

                     Action0 onFocus = (Action0)focusAction;
                     // entryChanged is asked again each time because every changedInstance call
                     // takes its own slot in the composer.
                     entryChanged = composer.changedInstance(entry);
                     Object changeAction = composer.rememberedValue();
                     if (entryChanged || changeAction == empty) {
                        changeAction = new BridgeEventHandler(entry, (byte)7);
                        composer.updateRememberedValue(changeAction);
                     }

                     Function1 onChange = (Function1)changeAction;
                     entryChanged = composer.changedInstance(entry);
                     Object resetAction = composer.rememberedValue();
                     if (entryChanged || resetAction == empty) {
                        resetAction = new DebugAction(entry, (byte)4);
                        composer.updateRememberedValue(resetAction);
                     }

                     EmptyLists.hexField(hex, originalHex, currentHex, "hex", pendingHex, hexError, true, onFocus, onChange, (Action0)resetAction, null, null, false, composer, 1575936, 0, 7168);
                     if (flag) {
                        composer.startReplaceGroup(1753833772);
                        // Using | rather than || runs both changedInstance calls on every pass, so
                        // the slot count stays the same whichever input changed.
                        boolean inputsChanged = composer.changedInstance(context) | composer.changedInstance(json);
                        Object copyAction = composer.rememberedValue();
                        if (inputsChanged || copyAction == empty) {
                           copyAction = new CopyHexAction(context, json, (byte)0);
                           composer.updateRememberedValue(copyAction);
                        }

                        EmptyLists.actionButton(current, "color-copy-hex", (Action0)copyAction, composer, 48);
                     } else {
                        // An empty group stands in for the copy button so the group structure
                        // matches either way.
                        composer.startReplaceGroup(-1485380891);
                     }

                     // The first end closes the flag group, and the second closes the no-label
                     // group opened above.
                     composer.endReplaceGroup();
                     composer.endReplaceGroup();
                  }

                  composer.endNode();
                  return unit;
               }
            }
         } else {
            // Mode 0 reads first to fifth as the host, the current model, a value map, the canvas
            // state and a MutableState.
            CanvasHost host = (CanvasHost)first;
            JSONObject current = (JSONObject)second;
            Map values = (Map)third;
            CanvasState canvasState = (CanvasState)fourth;
            MutableState context = (MutableState)fifth;
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The panel is shown while flag is false. Its content is a remembered composable
               // lambda keyed -1902061574 that captures the host, json, values, canvas state,
               // current and the MutableState.
               ScopeProvider.animatedPanel(!flag, MathUtil.withSize(SizeModifiers.fillWidth, 160.0F), null, ComposableLambdaKt.rememberComposableLambda(-1902061574, true, new ControlPanelLambda(host, this.json, values, canvasState, context, current, (byte)6), composer, 54), composer, 3120, 4);
               return unit;
            }

            // This is the skip path, taken when the composer reports nothing changed.
            composer.skipToGroupEnd();
         }

         return unit;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions such as JSONException without wrapping them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
