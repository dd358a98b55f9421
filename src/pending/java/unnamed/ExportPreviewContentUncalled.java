package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import art.capycanvas.CanvasHost;
import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

/**
 * The ExportPreviewContent modes that nothing builds (only mode 3, PanelComposables.renderHostItem's
 * restart, is built), moved here unchanged (first-commit text): 0 (the export preview dialog), 1 (the
 * preview renderer's restart) and 2 (the export section's restart). They name types and composables no
 * file defines; ExportPreviewContent throws for them. This file stays out of the build.
 */
final class ExportPreviewContentUncalled {
    public byte mode;
    public Object first;
    public Object second;
    public Object host;
    public int flags;
    public Object third;
    public Object fourth;

    public final Object apply2(Object composer, Object changed) {
        Object hostObject = this.host;
        Unit unit;
        int flags;

        switch(this.mode) {
            case 0 : {
                CoroutineScope mapKey = (CoroutineScope)this.first;
                ExportSelection key = (ExportSelection)this.second;
                CanvasHost canvasHost = (CanvasHost)hostObject;

                JSONObject exporter = (JSONObject)this.fourth;
                MutableState showColorPicker = (MutableState)this.third;

                Composer currentComposer = (Composer)composer;
                int changedFlags = (Integer)changed;

                // shouldRun is false only when the low two bits of the changed flags equal 2.
                boolean shouldRun = (changedFlags & 3) != 2;

                if (currentComposer.shouldExecute(shouldRun, changedFlags & 1)) {

                    // Uses | rather than || so every check still runs after one reports a change.
                    boolean dirty = currentComposer.changedInstance(mapKey) | currentComposer.changedInstance(key) | currentComposer.changedInstance(canvasHost);

                    int flagValue = this.flags;
                    dirty |= currentComposer.changed(flagValue);

                    Object dismissRequest = currentComposer.rememberedValue();
                    // The cached action is rebuilt only when an input changed or nothing is stored
                    // yet.
                    if (dirty || dismissRequest == ComposerStatics.EMPTY) {
                        ExportPreviewAction action = new ExportPreviewAction(mapKey, key, canvasHost, flagValue, showColorPicker, (byte)0);
                        currentComposer.updateRememberedValue(action);
                        dismissRequest = action;
                    }

                    boolean dismissOnBackPress = false;

                    ContextUtils.showDialog((Action)dismissRequest, EmptyValueArray.withTag(Modifier.Companion, "export-preview"), dismissOnBackPress, null, null, null, ComposableLambdaKt.rememberComposableLambda(1977364096, true, new ToolbarLabelRenderer(exporter, (byte)4), currentComposer, 54), currentComposer, 805306416, 508);
                } else {
                    currentComposer.skipToGroupEnd();
                }


                unit = rb2.a;

                break;
            }

            case 1:  {
                final SnapshotState2 uiState = (SnapshotState2) this.first;
                final DisplayHolder borderColor = (DisplayHolder)this.second;

                final MeasureRule from = (MeasureRule)hostObject;
                final qa2 textFormat = (qa2)this.third;

                final ComposableLambda selectedFormat = (ComposableLambda)this.fourth;
                Composer currentComposer = (Composer)composer;
                int changedFlags = (Integer)changed;
                flags = this.flags;

                int flagValue = ((Number)(Object) flags).intValue();

                // Every forwarding branch sets bit 0 of the stored flags before passing them on.
                final int updatedFlags = flagValue | 1;

                ExportPreviewRenderer.renderPreview(uiState, borderColor, from, textFormat, selectedFormat, currentComposer, xf1.K(updatedFlags));
                unit = rb2.a;

                break;
            }


            case 2:  {
                Composer currentComposer = (Composer)composer;
                int value = (Integer)changed;
                JSONObject settings = (JSONObject)this.first;
                JSONObject json  = (JSONObject)this.second;
                JSONObject setting = (JSONObject)this.fourth;
                Modifier elevation  = (Modifier)this.third;

                // In this mode, fourth is passed ahead of first and second.
                ClickableComposables.renderExportSection((CanvasHost)hostObject, setting, settings, json, elevation, currentComposer, xf1.K(this.flags | 1));

                unit = rb2.a;

                break;
            }
        }
        return null;
    }
}
