/*
 * Renders one of a fixed set of small Compose label rows, picked by the kind byte and filled with
 * text read from the strings JSONObject. invoke switches once on kind. Each case unpacks its own
 * receiver, Composer and flags, asks the Composer whether to run, and then either emits its
 * widgets or skips to the group end. Most cases emit a single ComposeWidgets.drawLabel, while a
 * few add icons and spacers from CanvasDialogs and CanvasComposeKt or use the ActionPanels pair.
 * One try block wraps the whole switch, so any failure, such as a missing JSON key, leaves through
 * sneakyThrow with its original type.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Draws one toolbar label or small row chosen by kind, reading its text from strings. Each case
 * casts its own arguments. The caller must pass the receiver type that case expects (ElementKey,
 * String or ModifierApplier), a Composer composer, and an Integer of flags.
 */
public final class ToolbarLabelRenderer implements ContentFunction {
   /**
    * Chooses the switch branch in invoke and never changes after construction; 22 always throws,
    * and any byte without its own case, negatives included, takes the default branch.
    */
   public final byte kind;
   /**
    * Supplies every visible string. Each branch reads one fixed key, and an absent key makes
    * getString or getInt throw JSONException before anything is drawn for that branch.
    */
   public final JSONObject strings;

   public ToolbarLabelRenderer(JSONObject json, byte kind) {
      this.kind = kind;
      this.strings = json;
   }

   /**
    * A wrong argument type fails with ClassCastException at the chosen branch's first cast, and a
    * null arg1 fails at intValue; both are rethrown unchanged by the catch below.
    */
   @Override
   public final Object invoke(Object receiver, Object arg0, Object arg1) {
      try {
         byte kind = this.kind;
         // Modifier.Companion is the empty modifier from which the branches build their size,
         // width and tag modifiers.
         Modifier modifier = Modifier.Companion;
         // Held as the single return value for every branch that does not throw.
         Unit unit = rb2.a;
         JSONObject strings = this.strings;
         // Each case declares its locals inside its own block, so names such as composer and flags
         // can repeat across cases without clashing.
         switch (kind) {
            case 0: {
               // Kind 0 is one of two branches, with 19, whose receiver is an ElementKey; only
               // here is the element also passed into the label's modifier.
               ElementKey element = (ElementKey)receiver;
               Composer composer = (Composer)arg0;
               // The boxed flags must be non-null, because intValue on null throws.
               int flags = ((Integer)arg1).intValue();
               element.getClass();
               // The bits of value 2 and 4 report whether the element changed. When the caller
               // left both clear, the Composer is asked and the answer is shifted in, so a changed
               // element turns flags 0 into 4 and an unchanged one turns it into 2.
               if ((flags & 6) == 0) {
                  boolean changed = composer.changed(element);
                  flags |= (changed ? 2 : 1) << 1;
               }

               // The first argument is false, which allows a skip, only when flags & 0x13 equals
               // 18: values 2 and 16 set and value 1 clear. Flags of 18 therefore may skip, while
               // flags of 2 (an unchanged element without bit 16) give 2 and must run.
               if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                  String text = strings.getString("unsaved_description");
                  // A null string fails fast here with NullPointerException instead of inside
                  // drawLabel.
                  text.getClass();
                  // The last argument is 262140 where the plain labels pass 262142; the two differ
                  // only in the bit of value 2, and this call is also one of the few that fill the
                  // second argument instead of leaving it null.
                  ComposeWidgets.drawLabel(
                     text,
                     EmptyValueArray.wrap(modifier, element),
                     0L,
                     0L,
                     null,
                     0L,
                     null,
                     0L,
                     0,
                     false,
                     0,
                     0,
                     null,
                     composer,
                     0,
                     0,
                     262140
                  );
               } else {
                  // Skipping keeps what this group produced on an earlier pass instead of emitting
                  // it again.
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 1: {
               ModifierApplier applier = (ModifierApplier)receiver;
               Composer composer = (Composer)arg0;
               int flags = ((Integer)arg1).intValue();
               // The applier is only null-checked; no branch reads anything from it.
               applier.getClass();
               // Unlike kind 0, the flags are used exactly as passed, with no changed() query. The
               // first argument is false only when flags & 0x11 equals 16, so flags of 16 may skip
               // while 17 or 0 must run. Each later branch that draws uses the same test.
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  String text = strings.getString("export_preview");
                  text.getClass();
                  // Plain label call: text only, every styling argument zero or null, and 262142
                  // last. The later plain-label branches repeat this exact call with a different
                  // key.
                  ComposeWidgets.drawLabel(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 2: {
               ModifierApplier applier = (ModifierApplier)receiver;
               Composer composer = (Composer)arg0;
               int flags = ((Integer)arg1).intValue();
               applier.getClass();
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  // A missing 'copy_original' key makes getString throw before the Composer emits
                  // anything for this branch.
                  String text = strings.getString("copy_original");
                  text.getClass();
                  ComposeWidgets.drawLabel(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 3: {
               ModifierApplier applier = (ModifierApplier)receiver;
               Composer composer = (Composer)arg0;
               int flags = ((Integer)arg1).intValue();
               applier.getClass();
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  // This branch emits four children in order: the 'add-filter' icon, a layout with
                  // width 6, the 'title' text and a 'chevron-down' icon of size 12. Reordering
                  // these calls reorders what is emitted.
                  CanvasDialogs.renderTintedIcon("add-filter", null, null, 0L, composer, 54, 28);
                  // RootLayout receives only a modifier that sets width 6, and it sits between the
                  // icon and the text.
                  CanvasComposeKt.RootLayout(composer, SizeModifiers.width(modifier, 6.0F));
                  String text = strings.getString("title");
                  text.getClass();
                  ComposeWidgets.drawLabel(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                  // This icon gets an explicit size modifier where the first icon passes null, and
                  // its integer arguments are 438 and 24 instead of 54 and 28.
                  CanvasDialogs.renderTintedIcon(
                     "chevron-down",
                     null,
                     SizeModifiers.size(modifier, 12.0F),
                     0L,
                     composer,
                     438,
                     24
                  );
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 4: {
               ModifierApplier applier = (ModifierApplier)receiver;
               Composer composer = (Composer)arg0;
               int flags = ((Integer)arg1).intValue();
               applier.getClass();
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  // Same shape as kinds 1 and 2, differing only in the key read.
                  String text = strings.getString("preview");
                  text.getClass();
                  ComposeWidgets.drawLabel(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 5: {
               ModifierApplier applier = (ModifierApplier)receiver;
               Composer composer = (Composer)arg0;
               int flags = ((Integer)arg1).intValue();
               applier.getClass();
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  String text = strings.getString("presets");
                  text.getClass();
                  // Unlike the plain labels, this call passes FontWeight.MEDIUM, with 1572864 and 262078 in
                  // place of 0 and 262142.
                  ComposeWidgets.drawLabel(
                     text,
                     null,
                     0L,
                     0L,
                     FontWeight.MEDIUM,
                     0L,
                     null,
                     0L,
                     0,
                     false,
                     0,
                     0,
                     null,
                     composer,
                     1572864,
                     0,
                     262078
                  );
                  // Here the width-6 layout and the chevron come after the text, the reverse of
                  // kind 3, where the icon leads.
                  CanvasComposeKt.RootLayout(composer, SizeModifiers.width(modifier, 6.0F));
                  // The chevron's size-12 modifier is further wrapped by withCornerRadius with
                  // 180, which kind 3's chevron does not have.
                  CanvasDialogs.renderTintedIcon(
                     "chevron-down",
                     null,
                     CanvasComposeKt.withCornerRadius(SizeModifiers.size(modifier, 12.0F), 180.0F),
                     0L,
                     composer,
                     438,
                     24
                  );
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 6: {
               ModifierApplier applier = (ModifierApplier)receiver;
               Composer composer = (Composer)arg0;
               int flags = ((Integer)arg1).intValue();
               applier.getClass();
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  // Kinds 6, 8, 23, 24 and 25 are identical, each drawing the plain 'label'
                  // string, so a change to one branch does not carry over to the others.
                  String text = strings.getString("label");
                  text.getClass();
                  ComposeWidgets.drawLabel(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 7: {
               ModifierApplier applier = (ModifierApplier)receiver;
               Composer composer = (Composer)arg0;
               int flags = ((Integer)arg1).intValue();
               applier.getClass();
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  String text = strings.getString("manage");
                  text.getClass();
                  ComposeWidgets.drawLabel(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 8: {
               ModifierApplier applier = (ModifierApplier)receiver;
               Composer composer = (Composer)arg0;
               int flags = ((Integer)arg1).intValue();
               applier.getClass();
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  String text = strings.getString("label");
                  text.getClass();
                  ComposeWidgets.drawLabel(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 9: {
               ModifierApplier applier = (ModifierApplier)receiver;
               Composer composer = (Composer)arg0;
               int flags = ((Integer)arg1).intValue();
               applier.getClass();
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  String text = strings.getString("label");
                  text.getClass();
                  // Font size 16 and line height 22 go through toTextUnit and fill the fourth and
                  // eighth arguments, with FontWeightSpec(6, 17) as the seventh. The last three
                  // arguments become 24576, 48 and 259054 instead of 0, 0 and 262142.
                  long fontSize = CanvasDialogs.toTextUnit(16);
                  long lineHeight = CanvasDialogs.toTextUnit(22);
                  ComposeWidgets.drawLabel(
                     text,
                     null,
                     0L,
                     fontSize,
                     null,
                     0L,
                     new FontWeightSpec(6, (byte)17),
                     lineHeight,
                     0,
                     false,
                     0,
                     0,
                     null,
                     composer,
                     24576,
                     48,
                     259054
                  );
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 10: {
               ModifierApplier applier = (ModifierApplier)receiver;
               Composer composer = (Composer)arg0;
               int flags = ((Integer)arg1).intValue();
               applier.getClass();
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  // Kinds 10 to 15 all follow the kind 1 pattern and differ only in the key they
                  // read.
                  String text = strings.getString("cancel");
                  text.getClass();
                  ComposeWidgets.drawLabel(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 11: {
               ModifierApplier applier = (ModifierApplier)receiver;
               Composer composer = (Composer)arg0;
               int flags = ((Integer)arg1).intValue();
               applier.getClass();
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  String text = strings.getString("apply");
                  text.getClass();
                  ComposeWidgets.drawLabel(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 12: {
               ModifierApplier applier = (ModifierApplier)receiver;
               Composer composer = (Composer)arg0;
               int flags = ((Integer)arg1).intValue();
               applier.getClass();
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  String text = strings.getString("firmer");
                  text.getClass();
                  ComposeWidgets.drawLabel(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 13: {
               ModifierApplier applier = (ModifierApplier)receiver;
               Composer composer = (Composer)arg0;
               int flags = ((Integer)arg1).intValue();
               applier.getClass();
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  String text = strings.getString("lighter");
                  text.getClass();
                  ComposeWidgets.drawLabel(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 14: {
               ModifierApplier applier = (ModifierApplier)receiver;
               Composer composer = (Composer)arg0;
               int flags = ((Integer)arg1).intValue();
               applier.getClass();
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  String text = strings.getString("reset");
                  text.getClass();
                  ComposeWidgets.drawLabel(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 15: {
               ModifierApplier applier = (ModifierApplier)receiver;
               Composer composer = (Composer)arg0;
               int flags = ((Integer)arg1).intValue();
               applier.getClass();
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  String text = strings.getString("saved_dialog");
                  text.getClass();
                  ComposeWidgets.drawLabel(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 16: {
               ModifierApplier applier = (ModifierApplier)receiver;
               Composer composer = (Composer)arg0;
               int flags = ((Integer)arg1).intValue();
               applier.getClass();
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  // Kinds 16 and 17 are identical: the 'action' text goes into RootPanel, followed
                  // by a DescriptionPanel given 0.
                  String text = strings.getString("action");
                  text.getClass();
                  ActionPanels.RootPanel(text, null, composer, 0, 2);
                  // Emitted after RootPanel, so it always follows the text.
                  ActionPanels.DescriptionPanel(0, composer);
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 17: {
               ModifierApplier applier = (ModifierApplier)receiver;
               Composer composer = (Composer)arg0;
               int flags = ((Integer)arg1).intValue();
               applier.getClass();
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  String text = strings.getString("action");
                  text.getClass();
                  ActionPanels.RootPanel(text, null, composer, 0, 2);
                  ActionPanels.DescriptionPanel(0, composer);
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 18: {
               ModifierApplier applier = (ModifierApplier)receiver;
               Composer composer = (Composer)arg0;
               int flags = ((Integer)arg1).intValue();
               applier.getClass();
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  // getInt reads 'count' as a number and throws JSONException if it is absent or
                  // not numeric. String.valueOf then renders it, so 3 is shown as "3". No null
                  // check follows, since the result is never null.
                  String count = String.valueOf(strings.getInt("count"));
                  ActionPanels.RootPanel(count, null, composer, 0, 2);
                  ActionPanels.DescriptionPanel(0, composer);
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 19: {
               // Receives an ElementKey like kind 0, but skips the changed() query and uses the
               // 0x11 test of the later branches.
               ElementKey element = (ElementKey)receiver;
               Composer composer = (Composer)arg0;
               int flags = ((Integer)arg1).intValue();
               element.getClass();
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  String text = strings.getString("body");
                  text.getClass();
                  // The modifier is tagged with a fixed string rather than built from the element,
                  // which is only null-checked. The 48 and 262140 flag arguments also differ from
                  // the plain labels.
                  ComposeWidgets.drawLabel(
                     text, EmptyValueArray.tagged(modifier, "keymap-import-preview"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140
                  );
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 20: {
               ModifierApplier applier = (ModifierApplier)receiver;
               Composer composer = (Composer)arg0;
               int flags = ((Integer)arg1).intValue();
               applier.getClass();
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  // Kinds 20, 21, 26 and 27 again follow the kind 1 pattern, with the keys
                  // 'use_profile', 'remove', 'retry' and 'primary'.
                  String text = strings.getString("use_profile");
                  text.getClass();
                  ComposeWidgets.drawLabel(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 21: {
               ModifierApplier applier = (ModifierApplier)receiver;
               Composer composer = (Composer)arg0;
               int flags = ((Integer)arg1).intValue();
               applier.getClass();
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  String text = strings.getString("remove");
                  text.getClass();
                  ComposeWidgets.drawLabel(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 22:
               // Built only by PanelComposablesUncalled.renderTextContent: its body stands in ToolbarLabelRendererUncalled.
               throw new IllegalStateException("ToolbarLabelRenderer kind 22 is built only by code out of the build");
            case 23: {
               ModifierApplier applier = (ModifierApplier)receiver;
               Composer composer = (Composer)arg0;
               int flags = ((Integer)arg1).intValue();
               applier.getClass();
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  String text = strings.getString("label");
                  text.getClass();
                  ComposeWidgets.drawLabel(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 24: {
               ModifierApplier applier = (ModifierApplier)receiver;
               Composer composer = (Composer)arg0;
               int flags = ((Integer)arg1).intValue();
               applier.getClass();
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  String text = strings.getString("label");
                  text.getClass();
                  ComposeWidgets.drawLabel(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 25: {
               ModifierApplier applier = (ModifierApplier)receiver;
               Composer composer = (Composer)arg0;
               int flags = ((Integer)arg1).intValue();
               applier.getClass();
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  String text = strings.getString("label");
                  text.getClass();
                  ComposeWidgets.drawLabel(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 26: {
               ModifierApplier applier = (ModifierApplier)receiver;
               Composer composer = (Composer)arg0;
               int flags = ((Integer)arg1).intValue();
               applier.getClass();
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  String text = strings.getString("retry");
                  text.getClass();
                  ComposeWidgets.drawLabel(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            case 27: {
               ModifierApplier applier = (ModifierApplier)receiver;
               Composer composer = (Composer)arg0;
               int flags = ((Integer)arg1).intValue();
               applier.getClass();
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  String text = strings.getString("primary");
                  text.getClass();
                  ComposeWidgets.drawLabel(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               break;
            }
            // Reached by any kind outside 0 to 27, including negative bytes.
            default: {
               ModifierApplier applier = (ModifierApplier)receiver;
               Composer composer = (Composer)arg0;
               int flags = ((Integer)arg1).intValue();
               applier.getClass();
               if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                  String text = strings.getString("new_toolbar_action");
                  text.getClass();
                  ComposeWidgets.drawLabel(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
            }
         }

         // Drawing and skipping both end here with the same Unit.
         return unit;
      } catch (Throwable thrown) {
         // sneakyThrow never returns. Writing throw in front of it only tells the compiler that
         // this path ends.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as JSONException) without wrapping them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because T is erased, this cast performs no check at runtime, so the caught Throwable
      // leaves with its own type and invoke needs no throws clause.
      throw (T)thrown;
   }
}
