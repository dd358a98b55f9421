/*
 * A composable content function that picks its body by the mode byte; only mode 0 has a body. That
 * body emits a full-width, 40-high clickable row tagged "layer-add-paper". The row shows a 16-high
 * tinted icon from the JSON "icon" key and a text label from the "label" key. Clicks go to an
 * ActionDispatcher2 that is built from the host and data and remembered across recompositions.
 * Every Throwable, checked or not, is rethrown unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ToolbarPanelRenderer implements ContentFunction {
   /**
    * Selects the body in invoke; any value other than 0 throws.
    */
   public final byte mode;
   public final CanvasHost host;
   public final JSONObject data;

   public ToolbarPanelRenderer(byte b, CanvasHost host, JSONObject object) {
      this.mode = b;
      this.host = host;
      this.data = object;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedBitsArg) {
      try {
         switch(this.mode) {
         case 0: {
            LazyListMeasuredCache listScope = (LazyListMeasuredCache)receiver;
            Composer composer = (Composer)composerArg;
            int changedBits = (Integer)changedBitsArg;
            listScope.getClass();
            // Compose skipping check: with changedBits 16 and force bit 0 clear, shouldExecute
            // gets false and may skip the body; bits such as 0 or 17 make it run.
            if (composer.shouldExecute((changedBits & 17) != 16, changedBits & 1)) {
               Modifier m = DerivedValueCache.semantics(
                  StateFactory.layoutSpacer(
                     SizeModifiers.sized(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 40.0F, 0.0F, 2)
                  ),
                  "layer-add-paper"
               );
               ComponentType params = new ComponentType(0);
               CanvasHost host = this.host;
               // The non-short-circuit | makes both changedInstance calls run, because each one
               // advances its own slot; with || the second would be skipped whenever the first is
               // true.
               boolean z = composer.changedInstance(host) | composer.changedInstance(this.data);
               Object value = composer.rememberedValue();
               // The handler is rebuilt only on first composition (EMPTY) or when host or data
               // changed, so its identity otherwise stays stable.
               if (z || value == ComposerStatics.EMPTY) {
                  value = new ActionDispatcher2((byte)8, host, this.data);
                  composer.updateRememberedValue(value);
               }

               Modifier m2 = DerivedValueCache.padding(
                  ClickableModifiers.clickable(m, false, null, params, (HandlerFn)value, 11), 6.0F, 2.0F
               );
               float defaultPadding = PanelComposables.getPanelMetrics(composer).defaultPadding;
               // A remembered row layout policy whose spacing is the panel's defaultPadding.
               Object policy = RowMeasure.rememberCache(
                  new ScrollParams(defaultPadding, new ActivityCallbackWrapper(JobKey.START, (byte)1)), JobKey.CENTER, composer, 48
               );
               // The key hash is read before startNode so that the node stores the hash of its own
               // position.
               int cachedHash = Long.hashCode(composer.getCompositeKeyHashCode());
               Object locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = StateFactory.materialized(composer, m2);
               ComposeRuntime.INSTANCE.getClass();
               composer.startNode();
               // When inserting, a fresh layout node is created; on recomposition the existing one
               // is reused; the endNode further down must pair with this startNode.
               if (composer.getInserting()) {
                  composer.createNode(ModifierDefaults.nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(JobKey.LAYOUT, composer, policy);
               NodeUpdater.set(JobKey.LOCALS, composer, locals);
               Integer hash = cachedHash;
               NodeUpdater.set(JobKey.SLOT, composer, hash);
               NodeUpdater.finishNode(composer);
               // The icon value is read from the data's "icon" key.
               CanvasDialogs.renderTintedIcon(
                  CanvasHelpers2.getJsonStringWithLayout(composer, materialized, JobKey.TEXT, this.data, "icon"),
                  null,
                  SizeModifiers.withHeight(Modifier.Companion, 16.0F),
                  0L,
                  composer,
                  432,
                  24
               );
               // getString throws JSONException when "label" is missing; the catch below rethrows
               // it unchecked.
               String jsonString = this.data.getString("label");
               jsonString.getClass();
               ComposeWidgets.drawLabel(
                  jsonString,
                  new FontWeightHolder(1.0F, false),
                  0L,
                  0L,
                  null,
                  0L,
                  null,
                  0L,
                  2,
                  false,
                  1,
                  0,
                  null,
                  composer,
                  0,
                  24960,
                  241660
               );
               composer.endNode();
            } else {
               // When the body is skipped, the composer's cursor still has to move past this
               // group.
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default:
            // Built by nothing (1, 2, 3, 5 and the default) or only by ActionLambdaUncalled (4): their bodies stand in ToolbarPanelRendererUncalled.
            throw new IllegalStateException("ToolbarPanelRenderer mode " + this.mode + " is built by nothing");
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns normally; the throw only satisfies the compiler.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked JSON exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original Throwable propagates with its own
      // type.
      throw (T)thrown;
   }
}
