/*
 * One class serves as several UI callbacks, chosen by the variant byte fixed at construction, and
 * each callback reads the same host, JSON entry and notice fields. Kind 11 is a one-argument click
 * handler: invoke turns a notice action id into a "notice_action" command and sends it through the
 * host. Kinds 0, 1, 9, 10, 14, 19, 20 and 25 are composable bodies run through apply2 with a
 * Composer and changed flags. They draw toolbar icons, a paper title, shortcut and menu buttons,
 * or a "preparing" label, using strings from the host config. Any other kind throws an
 * IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ActionLambda implements BinaryFunction, Function, kotlin.jvm.internal.FunctionBase {
   /**
    * Picks the branch that invoke and apply2 take; getArity also reads it, so it must not change
    * after construction.
    */
   public final byte variant;
   /**
    * The entry the composable kinds read keys from ("start", "id", "label", "canvas_notice"); it
    * is null for kind 11 objects built through the int constructor.
    */
   public final JSONObject json;
   public final CanvasHost host;

   public ActionLambda(byte variant, CanvasHost host, JSONObject json) {
      this.variant = variant;
      this.json = json;
      this.host = host;
   }

   /**
    * The arity Kotlin's function casts check (a class of both arities answers the first it implements): kind 11 is
    * a one-argument click handler, every other kind a composable content (composer, changed flags).
    */
   @Override
   public int getArity() {
      return this.variant == 11 ? 1 : 2;
   }

   /** Kind 11's notice (NoticeListContent): the canvas notice whose action buttons this handler serves. */
   public CanvasStateHolder group;

   /** Kind 11, the click handler of a canvas notice's action buttons (NoticeListContent): host and notice. */
   public ActionLambda(int variant, CanvasHost host, CanvasStateHolder group) {
      // The int kind is narrowed to a byte; the entry is passed as null because kind 11 only uses
      // host and group.
      this((byte) variant, host, (JSONObject) null);
      this.group = group;
   }

   /**
    * Kind 11: a notice action clicked (its id, as the notice button hands it): the engine gets the action
    * with the notice's id ({"type": "notice_action", "notice", "action"}).
    */
   @Override
   public Object invoke(Object actionId) {
      // Only kind 11 accepts one argument, so calling invoke on a composable kind fails at once.
      if (this.variant != 11) {
         throw new IllegalStateException("ActionLambda kind " + this.variant + " takes no argument");
      }
      try {
         // The notice's timestamp field serves as its id in the command. When there is no notice
         // or no timestamp, JSONObject.NULL is written, so the "notice" key is still present,
         // whereas put with a plain null would remove it.
         Object notice = this.group != null ? this.group.timestamp : null;
         this.host.sendCanvasCommand(new JSONObject().put("type", "notice_action")
                 .put("notice", notice != null ? notice : JSONObject.NULL).put("action", actionId));
      } catch (Throwable thrown) {
         // A JSONException from put leaves as an unchecked throw, so the click caller does not
         // need to declare it.
         throw rethrow(thrown);
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object apply2(Object composerArg, Object flagsArg) {
      try {
         byte kind = this.variant;
         Modifier selfHandler = Modifier.Companion;
         // The empty sentinel that rememberedValue returns on a first composition; cases 14 and 19
         // compare against it to know the slot is unfilled.
         Object handler = Composer.Companion.getEmpty();
         Unit result = Unit.INSTANCE;
         JSONObject cToolbar = this.json;
         CanvasHost host = this.host;

         // Each variant renders a different piece of UI for the same host and JSON entry.
         switch (kind) {
            case 0: {
               Composer composer = (Composer) composerArg;
               int flags = (Integer) flagsArg;
               // The low two flag bits equal to 2 mean the arguments are unchanged. For flags 2
               // this passes (false, 0), letting the composer skip to skipToGroupEnd; for flags 0
               // the body runs.
               if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                  // The icon and its description follow the same test. For "start" equal to "back"
                  // it shows the "back" icon with common.back; any other value, such as "menu",
                  // gives "close" with common.cancel.
                  String icon = StringUtils.equalsText(cToolbar.getString("start"), "back") ? "back" : "close";
                  JSONObject strings = host.getConfig();
                  // Throws NullPointerException when the host has no config, before getJSONObject
                  // is reached.
                  strings.getClass();
                  CanvasDialogs.renderTintedIcon(icon, strings.getJSONObject("common")
                          .getString(!StringUtils.equalsText(cToolbar.getString("start"), "back") ? "cancel" : "back"),
                          null, 0L, composer, 0, 28);
                  break;
               }
               composer.skipToGroupEnd();
               break;
            }
            case 1: {
               Composer composer = (Composer) composerArg;
               int flags = (Integer) flagsArg;
               if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                  JSONObject hostLayout = host.getLayout();
                  JSONObject container;
                  JSONObject spec;
                  // The paper title is shown only when the host layout has no "layout.phone"
                  // object; a null layout counts as absent.
                  if (hostLayout != null && (container = hostLayout.optJSONObject("layout")) != null) {
                     spec = container.optJSONObject("phone");
                  } else {
                     spec = null;
                  }

                  if (spec == null) {
                     DialogScreens.showTitleText(CanvasHelpers2.getJsonString(composer, 1563082807, cToolbar, "paper"),
                             "new-drawing-paper-title", null, composer, 48, 4);
                  } else {
                     composer.startReplaceGroup(1162684842);
                  }

                  composer.endReplaceGroup();
                  break;
               }
               composer.skipToGroupEnd();
               break;
            }
            case 9: {
               Composer composer = (Composer) composerArg;
               // Kinds 9 and 10 draw the same editor actions. They ignore flagsArg and never skip,
               // because they always hand updateChangedFlags(1) on to renderEditorActions.
               EditorUtils.renderEditorActions(host, cToolbar, composer, ResultKt.updateChangedFlags(1));
               return result;
            }
            case 10: {
               Composer composer = (Composer) composerArg;
               EditorUtils.renderEditorActions(host, cToolbar, composer, ResultKt.updateChangedFlags(1));
               return result;
            }
            case 14: {
               Composer composer = (Composer) composerArg;
               int flags = (Integer) flagsArg;
               if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                  String id = cToolbar.getString("id");
                  String label = cToolbar.getString("label");
                  // Fails with NullPointerException before any drawing when the label is missing.
                  label.getClass();
                  String testTag = "shortcut-category-" + id;
                  // A new click task is built only when the host or the category id changed, or on
                  // first composition. Otherwise the remembered task is reused, so the button
                  // keeps the same action object across recompositions.
                  boolean changed = composer.changedInstance(host) | composer.changed(id);
                  Object cacheValue = composer.rememberedValue();
                  if (changed || cacheValue == handler) {
                     cacheValue = new ShortcutActionTask((byte) 7, host, id);
                     composer.updateRememberedValue(cacheValue);
                  }
                  // The test tag joins the prefix and the id, so an id of "shapes" gives
                  // "shortcut-category-shapes"; the button content is remembered under its own key
                  // and draws from the same entry.
                  PanelRenderer2.renderActionButton(label, testTag, null, (Action) cacheValue, 0L, false,
                          CanvasHelpers.rememberKeyedContent(1768643360, new ToolbarLabelRenderer(cToolbar, (byte) 18), composer),
                          composer, 1572864, 52);
                  return result;
               }
               composer.skipToGroupEnd();
               return result;
            }
            case 19: {
               Composer composer = (Composer) composerArg;
               int flags = (Integer) flagsArg;
               if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                  // Only the host is tracked here, so the remembered HostAction is rebuilt
                  // whenever the host instance changes.
                  boolean changed = composer.changedInstance(host);
                  Object cacheValue = composer.rememberedValue();
                  if (changed || cacheValue == handler) {
                     cacheValue = new HostAction(host, (byte) 24);
                     composer.updateRememberedValue(cacheValue);
                  }
                  DelayUtils.renderMenuButton((Action) cacheValue, null, false, null, null,
                          CanvasHelpers.rememberKeyedContent(467629508, new ActionMenuHandler(host, (byte) 24), composer),
                          composer, 1572864, 62);
                  return result;
               }
               composer.skipToGroupEnd();
               return result;
            }
            case 20: {
               Composer composer = (Composer) composerArg;
               int flags = (Integer) flagsArg;
               if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                  // The description comes from the host's header.more_items string, and the size
                  // is taken from the entry through keyedJson("icon", ...).
                  CanvasDialogs.renderTintedIcon("menu",
                          CanvasHelpers2.getHostString(host, "native_copy", "header", "more_items"),
                          SizeModifiers.sizeWith(selfHandler, JsonBuilder.keyedJson("icon", cToolbar)), 0L, composer, 6, 24);
                  return result;
               }
               composer.skipToGroupEnd();
               return result;
            }
            case 25: {
               Composer composer = (Composer) composerArg;
               int flags = (Integer) flagsArg;
               if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                  JSONObject strings = host.getConfig();
                  strings.getClass();
                  // The config key is built from the entry. For a canvas_notice of "export", the
                  // label shows the config string "preparing_export".
                  String notice = strings.getString("preparing_" + cToolbar.getString("canvas_notice"));
                  notice.getClass();
                  ComposeWidgets.drawLabel(notice, EmptyValueArray.padding(selfHandler, 16.0F, 8.0F), 0L, 0L, null, 0L,
                          null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                  return result;
               }
               composer.skipToGroupEnd();
               return result;
            }
            case 7:
            case 11:
            case 12:
            case 13:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 15:
            case 16:
            case 17:
            case 18:
            case 21:
            case 22:
            case 23:
            case 24:
            case 26:
            default:
               // Built by nothing: these bodies stand in ActionLambdaUncalled.
               throw new IllegalStateException("ActionLambda kind " + kind + " is built by nothing");
         }
         // Only kinds 0 and 1 reach this, through their break statements.
         return result;
      } catch (Throwable thrown) {
         // Every JSONException or cast failure inside the switch leaves here without being
         // wrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at runtime, so it never fails. The original
      // throwable is thrown as-is, and callers may write "throw rethrow(...)" to satisfy the
      // compiler.
      throw (T) thrown;
   }
}
