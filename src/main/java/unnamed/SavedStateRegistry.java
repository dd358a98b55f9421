/*
 * Multipurpose holder whose kind decides what state and cache mean and which methods apply. Kind 4
 * nodes form a SparseArray trie built by addSpanRange, and kind 3 compares by a Float and an
 * Easing. A SavedStateController in state backs the restore, lookup and register methods, while a
 * Context in state backs lazily cached clipboard and autofill managers. filter and getValue build
 * up a SpannableBuffer in cache. Each method casts state or cache directly, so callers may only
 * use the methods that match the kind they built.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.SparseArray;
import android.view.View;
import android.view.autofill.AutofillManager;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import androidx.compose.ui.node.DelegatingNode;

public class SavedStateRegistry implements ValueSource, TextFilter {
    public final byte kind;
    public final Object state;
    public Object cache;

    public SavedStateRegistry(byte kind) {
        this.kind = kind;
        // Every kind but 6 gets an ObjectArrayList over a 16-slot array; kind 6 gets a null
        // snapshot state with structural equality.
        if (kind != 6) this.state = new ObjectArrayList(new ModifierDefaults[16]);
        else this.state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Always kind 4; the capacity only sizes the SparseArray of children.
     */
    public SavedStateRegistry(int capacity) {
        this.kind = 4;
        SparseArray children = new SparseArray(capacity);
        this.state = children;
    }

    public SavedStateRegistry(Object state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    public SavedStateRegistry(Object cache, Object state, byte kind) {
        this.kind = kind;
        this.cache = cache;
        this.state = state;
    }

    public SavedStateRegistry(AnnotatedString state) {
        this.kind = 10;
        this.state = state;
        this.cache = state;
    }

    @Override
    public final Object getValue() {
        return (SpannableBuffer) cache;
    }

    @Override
    public final boolean filter(CharSequence text, int start, int end, GlyphRun scope) {
        // With flag bit 4 set, the run is accepted without adding a span.
        if ((scope.flags & 4) > 0) return true;
        // The buffer is made once, on first use, wrapping text directly when it is already
        // Spannable; later calls add spans to that same buffer.
        if ((SpannableBuffer) cache == null) {
            Spannable spannable;
            if (text instanceof Spannable) spannable = (Spannable) text;
            else spannable = new SpannableString(text);
            cache = new SpannableBuffer(spannable);
        }

        ((KeyCodes) state).getClass();
        TextSizeSpan span = new TextSizeSpan(scope);
        ((SpannableBuffer) cache).setSpan(span, start, end, 33);
        return true;
    }

    public final Bundle consumeRestoredState(String key) {
        SavedStateController controller = (SavedStateController) state;
        // Each key's bundle can be taken only once. It is removed after reading, and the whole
        // saved bundle is dropped once empty, so a second call for the key returns null.
        if (controller.restored) {
            Bundle saved = controller.savedState;
            Bundle result;
            if (saved != null) {
                if (saved.containsKey(key)) result = ComposeHelpers.requireSavedBundle(key, saved);
                else result = null;
                saved.remove(key);
                if (saved.isEmpty()) controller.savedState = null;
            } else result = null;
            return result;
        } else {
            ExceptionThrower.throwIllegalStateMessage("You can \'consumeRestoredStateForKey\' only after the corresponding component has moved to the \'CREATED\' state");
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Only kind 3 has value equality: the other object must also be kind 3, with an equal
        // Float state and an equal Easing cache. Every other kind falls back to Object identity.
        if (kind != 3) {
            result = super.equals(other);
        } else if (other == this) result = true;
        else {
            if (other instanceof SavedStateRegistry) {
                int otherKind = ((SavedStateRegistry) other).kind;
                result = IntEquality.equalsInt(otherKind, 3);
            } else result = false;
            if (!result) return false;
            SavedStateRegistry that = (SavedStateRegistry) other;
            if (!((Float) that.state).equals((Float) this.state)) return false;
            result = StringUtils.equal((Easing) that.cache, (Easing) cache);
        }
        return result;
    }

    public final ClipboardManager getClipboardManager() {
        ClipboardManager manager = (ClipboardManager) cache;
        if (manager == null) {
            // Looked up once and cached, so later calls return the same manager; getClass fails
            // fast if the service is null.
            Object service = ((Context) state).getSystemService("clipboard");
            service.getClass();
            manager = (ClipboardManager) service;
            cache = manager;
        }
        return manager;
    }

    public final AutofillManager getAutofillManager() {
        AutofillManager manager = (AutofillManager) cache;
        if (manager == null) {
            // A null lookup is not cached, so a later call looks it up again.
            manager = (AutofillManager) ((Context) state).getSystemService(AutofillManager.class);
            if (manager == null) {
                ExceptionThrower.throwIllegalStateMessage("Could not locate AutofillManager from context");
                return null;
            }
            cache = manager;
            return manager;
        }
        return manager;
    }

    public final SavedStateProvider findSavedStateProvider(String key) {
        SavedStateController controller = (SavedStateController) state;
        // Scans every entry under the providers lock and returns the first non-null provider whose
        // key matches, or null if none does.
        synchronized (controller.providers) {
            Iterator iterator = controller.components.entrySet().iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    return null;
                }

                Map.Entry entry = (Map.Entry) iterator.next();

                String entryKey = (String) entry.getKey();
                SavedStateProvider provider = (SavedStateProvider) entry.getValue();
                if (StringUtils.equal(entryKey, key) && provider != null) return provider;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result;
        if (kind != 3) {
            result = super.hashCode();
        } else result = ((Float) state).hashCode() * 961 + ((Easing) cache).hashCode();
        return result;
    }

    public final void notifyViewVisibilityChanged(View view, int virtualId, boolean visible) {
        getAutofillManager().notifyViewVisibilityChanged(view, virtualId, visible);
    }

    public final void addSpanRange(GlyphRun scope, int start, int end) {
        // Walks one trie level per position: the child under keyAt(start) is reused or created,
        // and recursion goes on until start reaches end. For start 0 and end 2, this makes nodes
        // for keyAt(0), keyAt(1) and keyAt(2), and the deepest node stores scope in its cache.
        int key = scope.keyAt(start);
        SparseArray children = (SparseArray) state;
        SavedStateRegistry child = (SavedStateRegistry) children.get(key);
        if (child != null) {
            Checks.requireKind(child.kind, 4);
        }

        SavedStateRegistry next = child;
        if (child == null) {
            // The int literal selects the capacity constructor, so the new node is kind 4.
            next = new SavedStateRegistry(1);
            children.put(scope.keyAt(start), next);
        }

        if (end > start) next.addSpanRange(scope, start + 1, end);
        else {
            next.cache = scope;
        }
    }

    public final void registerSavedStateProvider(String key, SavedStateProvider provider) {
        SavedStateController controller = (SavedStateController) state;
        synchronized (controller.providers) {
            // A duplicate key is rejected with IllegalArgumentException, and the first provider
            // stays registered.
            if (!controller.components.containsKey(key)) {
                controller.components.put(key, provider);
            } else {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
        }
    }

}
