package unnamed;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import art.capycanvas.Native;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;

/**
 * Fourteen coroutine bodies share this class. stateIndex picks the body, and the type of input
 * depends on it: index 0 takes a BooleanStateHolder, up to 13 (default), which takes a
 * MutableState.
 */
/**
 * WorkerTask's bodies that no file builds (create kinds 0, 3 and 7, invokeSuspend kinds 0, 3, 7 and 8; 7 is the
 * palette panel copy PalettePanelState's busy wait, which nothing builds either), moved here
 * unchanged in their first-commit text. Only kinds 2 (ColorWheelParts), 6 (NewDrawingUi), 9 (SuspendTask, through
 * SuspendProducer) and 10 (Keys) are built, each copied by create with its own kind; 11 stays in WorkerTask, built
 * only by the waiting RecipeLoader.
 * This file stays out of the build; WorkerTask throws for these kinds.
 */
final class WorkerTaskUncalled {
    // WorkerTask's fields, which the moved text reads.
    Object input;
    int stateIndex;

    public final Object create(Object scope, Continuation continuation) {
        switch (this.stateIndex) {
            case 0:
                return new WorkerTask((BooleanStateHolder) this.input, continuation, 0);
            case 3:
                return new WorkerTask((PendingTask) this.input, continuation, 3);
            case 7:
                return new WorkerTask((PalettePanelState) this.input, continuation, 7);
        }
        return null;
    }
    public final Object invokeSuspend(Object result) {
        switch (this.stateIndex) {
                case 0:
                    // Each branch first rethrows a failed resume result before doing any work.
                    ResultUtils.throwOnFailure(result);
                    ((BooleanStateHolder) this.input).update();
                    return Unit.INSTANCE;
                case 3:
                    ResultUtils.throwOnFailure(result);
                    ((PendingTask) this.input).run();
                    return Unit.INSTANCE;
                case 7:
                    ResultUtils.throwOnFailure(result);
                    PalettePanelState palettePanelState = (PalettePanelState) this.input;
                    // The panel is closed and its selection cleared only when it is open and its
                    // JSON differs from savedJson. A null JSON compares as null.
                    if (palettePanelState.isOpen()) {
                        JSONObject panelJson = palettePanelState.toJson();
                        if (!Equality.areEqual(panelJson != null ? panelJson.toString() : null, palettePanelState.savedJson)) {
                            palettePanelState.setOpen(false);
                            palettePanelState.setSelection(null);
                        }
                    }
                    return Unit.INSTANCE;
                case 8:
                    ResultUtils.throwOnFailure(result);
                    byte[] gridBytes = (byte[]) this.input;
                    // The grid side is the square root of the byte count, truncated; 100 bytes
                    // give a 10 × 10 grid.
                    int gridSide = (int) Math.sqrt(gridBytes.length);
                    ByteGrid grid = new ByteGrid(gridBytes, gridSide, 3);
                    Object first = grid.collect(new GridLambda(8));
                    Object second = grid.collect(new GridLambda(9));
                    return new Pair(first, second);
        }
        return null;
    }
}
