package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

/** The Compose semantics setters under the names the progress-like controls call. */
public abstract class SemanticsProperties {
    public static void contentDescription(SemanticsPropertyReceiver receiver, String description) {
        SemanticsPropertiesKt.setContentDescription(receiver, description);
    }

    public static void progressRangeInfo(SemanticsPropertyReceiver receiver, ProgressInfo progress) {
        SemanticsPropertiesKt.setProgressBarRangeInfo(receiver, progress.info);
    }

    /** The action that sets the progress to a value; it answers whether the value was taken. */
    public static void setProgressAction(SemanticsPropertyReceiver receiver, Function1<? super Float, Boolean> action) {
        SemanticsPropertiesKt.setProgress(receiver, null, action);
    }

    public static void disabled(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.disabled(receiver);
    }
}
