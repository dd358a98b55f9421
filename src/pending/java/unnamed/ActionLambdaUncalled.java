package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The ActionLambda variants that no file builds, moved here unchanged (first-commit text): 2, 3, 4, 5,
 * 6, 8, 15, 16, 17, 18, 21, 22, 23, 24, 26 and the default variant; 7, 12 and 13 too (their one builder,
 * PreferencePanelLambda variant 0, is built by no file), and 11 (NoticeListContent's ActionLambda(11, host,
 * group) is a click handler, not this shortcut panel body). Built are 0 (FilterPanelContent)
 * and 25 (CanvasScreen), and 11 in another form (NoticeListContent's click handler); 1, 19 and 20 stay in
 * ActionLambda, 19 built only by the waiting SettingsPanelLambda, 20 by the waiting TitleBarContent, 1 by no file
 * (LibrarySearchContent's first-commit ActionLambda(..., 1) is a seven-value form its built copy lacks). The kinds here name composables no file defines
 * (ShortcutActions, PanelRenderer2 and ScopeUtils renderers, ShortcutRows). ActionLambda throws for them.
 */
public final class ActionLambdaUncalled implements BinaryFunction {
   public final byte variant;
   public final JSONObject json;
   public final CanvasHost host;

   public ActionLambdaUncalled(byte variant, CanvasHost host, JSONObject json) {
      this.variant = variant;
      this.json = json;
      this.host = host;
   }

   /**
    * Renders the piece of UI for this variant and always returns Unit. composerArg must be a
    * Composer. flagsArg must be an Integer only for variants that read it; the rest ignore it.
    */
   @Override
   public final Object apply2(Object composerArg, Object flagsArg) {
      try {
         byte kind = this.variant;
         Modifier selfHandler = Modifier.Companion;
         // Identity sentinel for an empty remembered slot. A slot equal to it has never been
         // written, so the value is built on the first pass.
         Object handler = Composer.Companion.getEmpty();
         Unit result = Unit.INSTANCE;
         JSONObject cToolbar = this.json;
         CanvasHost host = this.host;

         // Each variant renders a different piece of UI for the same host and JSON entry.
         switch (kind) {
            case 7: {
               Composer composer = (Composer) composerArg;
               ShortcutActions.renderShortcutRow(host, cToolbar, composer, ResultKt.updateChangedFlags(1));
               return result;
            }
            case 11: {
               Composer composer = (Composer) composerArg;
               PanelRenderer2.renderShortcutPanel(host, cToolbar, composer, ResultKt.updateChangedFlags(1));
               return result;
            }
            case 12: {
               Composer composer = (Composer) composerArg;
               int flags = (Integer) flagsArg;
               if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                  DialogScreens.showDivider("shortcut-recording", CanvasHelpers.rememberKeyedContent(677155816,
                          new ToolbarPanelRenderer((byte) 4, host, cToolbar), composer), composer, 54);
                  return result;
               }
               composer.skipToGroupEnd();
               return result;
            }
            case 13: {
               Composer composer = (Composer) composerArg;
               int flags = (Integer) flagsArg;
               if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                  // getString throws when "id" or "label" is missing. optString returns "" for an
                  // absent "detail", so detail is never null.
                  String id = cToolbar.getString("id");
                  String label = cToolbar.getString("label");
                  label.getClass();
                  // For id "42" the tag is "trigger-42".
                  String testTag = "trigger-" + id;
                  String detail = cToolbar.optString("detail");
                  detail.getClass();
                  // Non-short-circuit | runs both changed() calls on every pass, so the composer
                  // sees the same sequence of comparisons each time.
                  boolean changed = composer.changedInstance(host) | composer.changed(id);
                  Object cacheValue = composer.rememberedValue();
                  // The action is rebuilt when the host or id changes, or when the slot is still
                  // empty. Otherwise the stored instance is reused.
                  if (changed || cacheValue == handler) {
                     cacheValue = new ShortcutActionTask((byte) 6, host, id);
                     composer.updateRememberedValue(cacheValue);
                  }
                  PanelRenderer2.renderActionButton(label, testTag, detail, (Action) cacheValue, 0L, false,
                          CanvasHelpers.rememberKeyedContent(-1831370515, new TriggerLambda(cToolbar, id, (byte) 0), composer),
                          composer, 1572864, 48);
                  return result;
               }
               composer.skipToGroupEnd();
               return result;
            }
            case 2: {
               Composer composer = (Composer) composerArg;
               ShortcutActions.renderShortcutRow(host, cToolbar, composer, ResultKt.updateChangedFlags(1));
               return result;
            }
            case 3: {
               Composer composer = (Composer) composerArg;
               ShortcutActions.renderShortcutItem(host, cToolbar, composer, ResultKt.updateChangedFlags(1));
               return result;
            }
            // Renders exactly what variant 3 does. Variants 5 and 6, 2 and 7, 9 and 10, 15 and 16,
            // and 22 and 23 are also pairwise identical.
            case 4: {
               Composer composer = (Composer) composerArg;
               ShortcutActions.renderShortcutItem(host, cToolbar, composer, ResultKt.updateChangedFlags(1));
               return result;
            }
            case 5: {
               Composer composer = (Composer) composerArg;
               ShortcutActions.renderShortcutToggle(host, cToolbar, composer, ResultKt.updateChangedFlags(1));
               return result;
            }
            case 6: {
               Composer composer = (Composer) composerArg;
               ShortcutActions.renderShortcutToggle(host, cToolbar, composer, ResultKt.updateChangedFlags(1));
               return result;
            }
            case 8: {
               Composer composer = (Composer) composerArg;
               int flags = (Integer) flagsArg;
               if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                  ComposeWidgets.drawLabel(ContextUtils.getHostLabel(host, cToolbar, composer), null, 0L, 0L, null, 0L,
                          null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                  return result;
               }
               composer.skipToGroupEnd();
               return result;
            }
            case 15: {
               Composer composer = (Composer) composerArg;
               int flags = (Integer) flagsArg;
               if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                  PanelRenderer2.renderShortcutGroup(host, cToolbar, composer, 0);
                  return result;
               }
               composer.skipToGroupEnd();
               return result;
            }
            case 16: {
               Composer composer = (Composer) composerArg;
               int flags = (Integer) flagsArg;
               if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                  PanelRenderer2.renderShortcutGroup(host, cToolbar, composer, 0);
                  return result;
               }
               composer.skipToGroupEnd();
               return result;
            }
            case 17: {
               Composer composer = (Composer) composerArg;
               int flags = (Integer) flagsArg;
               if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                  PanelRenderer2.renderShortcutPanel(host, cToolbar, composer, 0);
                  return result;
               }
               composer.skipToGroupEnd();
               return result;
            }
            case 18: {
               Composer composer = (Composer) composerArg;
               PanelRenderer2.renderShortcutGroup(host, cToolbar, composer, ResultKt.updateChangedFlags(1));
               return result;
            }
            case 21: {
               Composer composer = (Composer) composerArg;
               int flags = (Integer) flagsArg;
               if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                  ScopeUtils.renderScopeItems(host, cToolbar, composer, 0);
                  return result;
               }
               composer.skipToGroupEnd();
               return result;
            }
            case 22: {
               Composer composer = (Composer) composerArg;
               ScopeUtils.renderScopeItems(host, cToolbar, composer, ResultKt.updateChangedFlags(1));
               return result;
            }
            case 23: {
               Composer composer = (Composer) composerArg;
               ScopeUtils.renderScopeItems(host, cToolbar, composer, ResultKt.updateChangedFlags(1));
               return result;
            }
            case 24: {
               Composer composer = (Composer) composerArg;
               ScopeUtils.renderScopeFooter(host, cToolbar, composer, ResultKt.updateChangedFlags(1));
               return result;
            }
            case 26: {
               Composer composer = (Composer) composerArg;
               ShortcutRows.renderRows(host, cToolbar, composer, ResultKt.updateChangedFlags(1));
               return result;
            }
            // Catches every variant not listed above, including any byte above 26 or below 0.
            default: {
               Composer composer = (Composer) composerArg;
               ShortcutRows.renderExtras(host, cToolbar, composer, ResultKt.updateChangedFlags(1));
               return result;
            }
         }
      } catch (Throwable thrown) {
         // Whatever was thrown, JSONException included, propagates unchanged.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
