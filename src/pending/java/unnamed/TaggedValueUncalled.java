package unnamed;
import androidx.collection.MutableScatterMap;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import android.os.Bundle;
import android.os.LocaleList;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * TaggedValue's members that no file in the build calls, moved here unchanged (in their first-commit
 * text): addNode (the depth-sorted set's add, called only by SharedStateUncalled) and verifyHost (no
 * caller). They stay out of the build.
 */
final class TaggedValueUncalled {

    public final void addNode(ModifierDefaults cs) {
        // Logs an unattached node but still adds it.
        if (!cs.isAttached()) {
            Logs.warn("DepthSortedSet.add called on an unattached node");
        }
        ((pz1) this.value).add(cs);
    }

    /**
     * Throws ClassCastException unless value is a Host, and NullPointerException if value is null.
     */
    public final void verifyHost() {
        ((Host) this.value).getClass();
    }
}
