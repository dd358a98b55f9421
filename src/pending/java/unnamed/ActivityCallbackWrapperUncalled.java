package unnamed;

import android.os.Bundle;
import android.view.View;
import art.capycanvas.MainActivity;
import java.util.ArrayList;
import java.util.Map;

/**
 * ActivityCallbackWrapper members that nothing reaches, moved here unchanged (first-commit text): the
 * window insets body of onApplyWindowInsets (no file installs the wrapper as an insets listener) and
 * restoreActivityResults (no file calls it). They name types and members no file defines
 * (ViewHolderState, InsetsHolder, WindowInsetsImpl.getInsets(int), ActivityResultRequest).
 * ActivityCallbackWrapper.onApplyWindowInsets throws.
 */
final class ActivityCallbackWrapperUncalled {
    public final Object target;
    public final byte kind;

    ActivityCallbackWrapperUncalled(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public WindowInsetsCompat2 onApplyWindowInsets(View view, WindowInsetsCompat2 insets) {
        ViewHolderState state = (ViewHolderState) target;
        ArrayList holders = state.holders;
        WindowInsetsCompat impl = insets.impl;
        InsetsPair newSystemBars = InsetsPair.of(impl.getInsets(519), impl.getInsets(64));
        InsetsPair newStableBars = InsetsPair.of(impl.getStableInsets(519), impl.getStableInsets(64));
        // Holders are refreshed only when the system or stable insets actually changed. The insets
        // are returned unconsumed either way.
        boolean systemChanged = !newSystemBars.equals(state.insets);
        boolean stableChanged = !newStableBars.equals(state.overlayInsets);
        if (systemChanged || stableChanged) {
            state.insets = newSystemBars;
            state.overlayInsets = newStableBars;
            // Iterate backwards
            for (int i = holders.size() - 1; i >= 0; i--) {
                InsetsHolder holder = (InsetsHolder) holders.get(i);
                holder.insets = newSystemBars;
                holder.overlayInsets = newStableBars;
                holder.refresh();
            }
        }
        return insets;
    }

    public void restoreActivityResults(MainActivity resultRequest) {
        MainActivity activity = (MainActivity) target;
        resultRequest.getClass();
        // Consuming the restored state means this key's bundle is read at most once. Without saved
        // state, nothing is restored.
        Bundle savedState = ((SavedStateRegistry) activity.savedStateOwner.savedStateRegistry).consumeRestoredState("android:support:activity-result");
        if (savedState == null) return;
        ActivityResultRegistry registry = activity.activityResultRegistry;
        Map keyToRegisterCode = registry.keyToRc;
        Map registerCodeToKey = registry.rcToKey;
        Bundle pendingResults = registry.pendingResults;
        ArrayList<Integer> registeredCodes = savedState.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS");
        ArrayList<String> registeredKeys = savedState.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS");
        // The code and key lists are parallel by index. If either is missing, nothing is restored.
        if (registeredKeys == null || registeredCodes == null) return;
        ArrayList<String> restoredLaunchedKeys = savedState.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS");
        // Launched keys and pending results are merged in before the mappings are rebuilt.
        if (restoredLaunchedKeys != null) {
            registry.launchedKeys.addAll(restoredLaunchedKeys);
        }
        Bundle restoredPendingResults = savedState.getBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT");
        if (restoredPendingResults != null) {
            pendingResults.putAll(restoredPendingResults);
        }
        int keyCount = registeredKeys.size();
        for (int i = 0; i < keyCount; i++) {
            String key = registeredKeys.get(i);
            // A key registered before restore loses its old code. The reverse entry is kept only
            // while a result is still pending for that key.
            if (keyToRegisterCode.containsKey(key)) {
                Integer oldCode = (Integer) keyToRegisterCode.remove(key);
                if (!pendingResults.containsKey(key)) {
                    EmptyValueArray.keySetOf(registerCodeToKey).remove(oldCode);
                }
            }
            Object codeObj = registeredCodes.get(i);
            codeObj.getClass();
            int code = ((Number) codeObj).intValue();
            Object keyObj = registeredKeys.get(i);
            keyObj.getClass();
            String keyStr = (String) keyObj;
            // Restores both directions of the mapping, so code-to-key and key-to-code stay in
            // step.
            registerCodeToKey.put(code, keyStr);
            keyToRegisterCode.put(keyStr, code);
        }
    }
}
