/*
 * Packs many small value types into one class: the byte kind picks each method's behaviour, and
 * first and second hold its two operands. Kind 14 is the union of two WindowInsets, each side
 * being the larger of the two. The other kinds answer inset sides from an InsetsValues kept in a
 * state object in second. The boundary methods step a WordBoundaryIterator in second over the text
 * in first and skip whitespace. equals, hashCode and toString give per-kind value behaviour, and
 * restoreState and saveState move a SavedStateController's registry into and out of a Bundle.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.saveable.SaverScope;

import androidx.compose.runtime.MutableState;
import android.os.Bundle;
import android.view.WindowInsetsAnimation;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * Which interface methods work depends on kind; for example save and restore cast first and second
 * to functions, and the inset getters cast them to WindowInsets or read a state.
 */
public class Variant implements ValueSaver, WindowInsets, SegmentBoundaries {
    public final byte kind;
    public final Object first;
    public final Object second;
    /**
     * The typeface request cache's parts (the Variant that CacheHolderFactory makes for TypefaceCache):
     * the lock its reads and writes hold, and the LruCache of resolved typefaces.
     */
    public final Object lock = new Object();
    /**
     * Starts null and is assigned only by code outside this class; lock is created for every
     * instance, whatever the kind.
     */
    public Object cache;

    /**
     * The generic constructor stores the first argument in second and the second argument in
     * first, so callers must pass them in that order.
     */
    public Variant(Object paramObject1, Object paramObject2, byte kind)
    {
        this.kind = kind;
        this.second = paramObject1;
        this.first = paramObject2;
    }

    /**
     * Kind 3 keeps the Modifier in first and the Action in second.
     */
    public Variant(Modifier source, Action action)
    {
        this.kind = 3;
        this.first = source;
        this.second = action;
    }

    /**
     * Converts the platform Bounds at construction, so toString for kind 17 prints CompatInsets
     * rather than platform insets.
     */
    public Variant(WindowInsetsAnimation.Bounds paramBounds)
    {
        super();
        this.kind = 17;
        this.first = CompatInsets.of(paramBounds.getLowerBound());
        this.second = CompatInsets.of(paramBounds.getUpperBound());
    }
    /**
     * The name goes in first and the rect is wrapped in a state in second; getRect and setRect
     * read and write it there, so the rect can change while the name stays fixed.
     */
    public Variant(InsetsValues rect, String paramString)
    {
        this.kind = 15;
        this.first = paramString;
        this.second = StateFactory.create(rect);
    }
    /**
     * Kind 6 is the saved-state pairing: restoreState and saveState read the controller from
     * first.
     */
    public Variant(SavedStateController controller)
    {
        this.kind = 6;
        this.first = controller;
        this.second = new ViewStateHolder(controller, (byte)9);
    }

    /**
     * Each kind gets its own pair of fresh containers, so no two instances share them.
     */
    public Variant(byte paramByte)
    {
        kind = paramByte;
        switch (paramByte)
        {
            default:
                // Any kind without a case here, including kind 15's neighbours, gets the two
                // MultiTypeLruCache instances, which differ only in their byte argument.
                this.first = new MultiTypeLruCache(4194304, (byte)2);
                this.second = new MultiTypeLruCache(4194304, (byte)1);
                break;
            case 5:
                this.first = new LinkedHashMap();
                this.second = new LinkedHashMap();
                break;
            case 13:
                this.first = new MutableSlotState((byte)11);
                this.second = new IntValueMap(16);
                break;
            case 16:
                // Kind 16 pairs a list presized with 16 Reference slots and the ReferenceQueue
                // that collected references are posted to.
                this.first = new ObjectArrayList(new Reference[16]);
                this.second = new ReferenceQueue();
                break;
        }
    }

    /**
     * For kind 14 the bottom inset is the larger of the two insets' bottoms, for example 24 and 48
     * give 48; every other kind reads it from the stored rect.
     */
    @Override
    public int getBottom(Density density)
    {
        if (this.kind != 14) {
            return getRect().bottom;
        }
        return Math.max(((WindowInsets)this.first).getBottom(density), ((WindowInsets)this.second).getBottom(density));
    }

    @Override
    public int previousStartBoundary(int i)
    {
        // Steps back through boundaries until one sits before a non-whitespace character, so a
        // word start is returned. If the iterator's boundaries in "ab cd" are 0, 2, 3 and 5,
        // previousStartBoundary(5) gets 3 ('c') and returns it.
        Object localObject = this.first;
        do
        {
            i = ((WordBoundaryIterator)this.second).preceding(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence)localObject).charAt(i)));
        return i;
    }

    @Override
    public int nextEndBoundary(int i)
    {
        // Steps forward until the character before the boundary is not whitespace, so a word end
        // is returned. With boundaries 0, 2, 3 and 5 in "ab cd", nextEndBoundary(2) gets 3,
        // rejects it because index 2 is a space, then returns 5.
        Object localObject = this.first;
        do
        {
            i = ((WordBoundaryIterator)this.second).following(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence)localObject).charAt(i - 1)));
        return i;
    }

    /**
     * The function in first receives both the SaverScope and the value, and its result is what
     * gets stored.
     */
    @Override
    public Object save(SaverScope context, Object value)
    {
        return ((BinaryFunction)this.first).apply2(context, value);
    }

    /**
     * The other half of a saver (kind 7): the function in second turns the saved value back.
     */
    @Override
    public Object restore(Object value)
    {
        return ((Transformer)this.second).transform(value);
    }

    @Override
    public int getTop(Density density)
    {
        if (this.kind != 14) {
            return getRect().top;
        }
        return Math.max(((WindowInsets)this.first).getTop(density), ((WindowInsets)this.second).getTop(density));
    }

    /**
     * Each handled kind matches only another Variant of the same kind and then compares its two
     * fields; all other kinds fall back to identity.
     */
    @Override
    public final boolean equals(Object paramObject)
    {
        Object localObject1 = this.second;
        Object localObject2 = this.first;
        boolean more = true;
        switch (this.kind)
        {
            default:
                return super.equals(paramObject);
            case 15: {
                if (paramObject == this) {
                    return more;
                }
                boolean more1 = paramObject instanceof Variant;
                // Kind 15 compares only the current rects, not the names in first.
                if (more1 ? IntEquality.equalsInt(((Variant) paramObject).kind, 15) : more1) {
                    return ValueChecks.areEqual(getRect(), ((Variant) paramObject).getRect());
                }
                return false;
            }
            // The union is ordered: the first insets are compared with the first and the second
            // with the second, so A∪B does not equal B∪A unless the parts match crosswise.
            case 14: {
                if (this == paramObject) {
                    return more;
                }
                boolean more1 = paramObject instanceof Variant;
                if (more1 ? IntEquality.equalsInt(((Variant) paramObject).kind, 14) : more1) {
                    Variant other = (Variant) paramObject;
                    if (ValueChecks.areEqual((WindowInsets) other.first, (WindowInsets) localObject2) && ValueChecks.areEqual((WindowInsets) other.second, (WindowInsets) localObject1)) {
                        return true;
                    }
                }
                return false;
            }
            case 11: {
                if (this == paramObject) {
                    return more;
                }
                boolean more1 = paramObject instanceof Variant;
                if (more1 ? IntEquality.equalsInt(((Variant) paramObject).kind, 11) : more1) {
                    Variant other = (Variant) paramObject;
                    if (ValueChecks.areEqual((AnnotatedText) localObject2, (AnnotatedText) other.first) && ((OffsetMap) localObject1).equals((OffsetMap) other.second)) {
                        return more;
                    }
                }
                return false;
            }
            case 10: {
                if (this == paramObject) {
                    return more;
                }
                boolean more1 = paramObject instanceof Variant;
                if (more1 ? IntEquality.equalsInt(((Variant) paramObject).kind, 10) : more1) {
                    Variant other = (Variant) paramObject;
                    if (ValueChecks.areEqual((Transformer) localObject2, (Transformer) other.first) && ((FiniteAnimationSpec) localObject1).equals((FiniteAnimationSpec) other.second)) {
                        return more;
                    }
                }
                return false;
            }
            case 8: {
                if (this == paramObject) {
                    return more;
                }
                boolean more1 = paramObject instanceof Variant;
                if (more1 ? IntEquality.equalsInt(((Variant) paramObject).kind, 8) : more1) {
                    Variant other = (Variant) paramObject;
                    if (((ArrayList)localObject2).equals((ArrayList) other.first) && ValueChecks.areEqual((PlotImage) localObject1, (PlotImage) other.second)) {
                        return more;
                    }
                }
                return false;
            }
            case 2: {
                if (this == paramObject) {
                    return more;
                }
                boolean more1 = paramObject instanceof Variant;
                if (more1 ? IntEquality.equalsInt(((Variant) paramObject).kind, 2) : more1) {
                    Variant other = (Variant) paramObject;
                    if (((LinkedHashMap)localObject2).equals((LinkedHashMap) other.first) && ((ArrayList)localObject1).equals((ArrayList) other.second)) {
                        return more;
                    }
                }
                return false;
            }
            case 0: {
                if (this == paramObject) {
                    return more;
                }
                boolean more1 = paramObject instanceof Variant;
                if (more1 ? IntEquality.equalsInt(((Variant) paramObject).kind, 0) : more1) {
                    Variant other = (Variant) paramObject;
                    if (ValueChecks.areEqual((PanelTab) localObject2, (PanelTab) other.first) && ValueChecks.areEqual((PanelBody) localObject1, (PanelBody) other.second)) {
                        return more;
                    }
                }
                return false;
            }
        }
    }

    /**
     * The cast throws ClassCastException unless second is a MutableFlag holding an InsetsValues.
     */
    public final InsetsValues getRect()
    {
        return (InsetsValues)((MutableState)this.second).getValue();
    }

    @Override
    public final int hashCode()
    {
        Object localObject2 = this.second;
        Object localObject3 = this.first;
        switch (this.kind)
        {
            default:
                return super.hashCode();
            // Hashes only the name, while equals compares only the rect, and the rect can change
            // after the instance is put in a hash set.
            case 15:
                return ((String)localObject3).hashCode();
            case 14:
                return ((WindowInsets) localObject3).hashCode() + ((WindowInsets) localObject2).hashCode() * 31;
            case 11:
                return ((AnnotatedText) localObject3).hashCode() * 31 + ((OffsetMap) localObject2).hashCode();
            case 10:
                return ((Transformer) localObject3).hashCode() * 31 + ((FiniteAnimationSpec) localObject2).hashCode();
            // The image may be null and then adds nothing, so the hash is the list's hash times
            // 31.
            case 8: {
                int i = ((ArrayList)localObject3).hashCode() * 31;
                PlotImage image = (PlotImage) localObject2;
                if (image != null) {
                    return i + image.hashCode();
                }
                return i;
            }
            case 2:
                return ((LinkedHashMap) localObject3).hashCode() * 31 + ((ArrayList) localObject2).hashCode();
            // Both parts may be null; a null tab counts as 0, so two empty measurements hash to 0.
            case 0: {
                PanelTab tab = (PanelTab) localObject3;
                int i = (tab == null ? 0 : tab.hashCode()) * 31;
                PanelBody body = (PanelBody) localObject2;
                if (body != null) {
                    return i + body.hashCode();
                }
                return i;
            }
        }
    }

    /**
     * Writes through the state object, so readers observing that state see the new rect.
     */
    public final void setRect(InsetsValues rect)
    {
        ((MutableState)this.second).setValue(rect);
    }

    @Override
    public int getRight(Density density, LayoutDirection direction)
    {
        if (this.kind != 14) {
            return getRect().right;
        }
        return Math.max(((WindowInsets)this.first).getRight(density, direction), ((WindowInsets)this.second).getRight(density, direction));
    }

    // The insets' four sides under the names CornerRadiusReporter reads them by, in its order: left,
    // top, right, bottom.
    public final int getMinWidth(Density density, TextDirection direction) {
        return getLeft(density, direction == TextDirection.Rtl ? LayoutDirection.Rtl : LayoutDirection.Ltr);
    }

    public final int getHeight(Density density) {
        return getTop(density);
    }

    public final int getMaxWidth(Density density, TextDirection direction) {
        return getRight(density, direction == TextDirection.Rtl ? LayoutDirection.Rtl : LayoutDirection.Ltr);
    }

    public final int getWidth(Density density) {
        return getBottom(density);
    }

    public int getLeft(Density density, LayoutDirection direction)
    {
        if (this.kind != 14) {
            return getRect().left;
        }
        return Math.max(((WindowInsets)this.first).getLeft(density, direction), ((WindowInsets)this.second).getLeft(density, direction));
    }

    /**
     * Like nextEndBoundary, but returns -1 when the boundary reaches the end of the text, because
     * no word can start there; in "ab cd", nextStartBoundary(0) skips 2 (a space) and returns 3.
     */
    @Override
    public int nextStartBoundary(int i)
    {
        Object localObject = this.first;
        do
        {
            i = ((WordBoundaryIterator)this.second).following(i);
            if ((i == -1) || (i == ((CharSequence)localObject).length())) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence)localObject).charAt(i)));
        return i;
    }

    /**
     * Returns -1 at offset 0 as well as when no boundary is left, since no word can end before the
     * start of the text.
     */
    @Override
    public int previousEndBoundary(int i)
    {
        do
        {
            i = ((WordBoundaryIterator)this.second).preceding(i);
            if ((i == -1) || (i == 0)) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence)this.first).charAt(i - 1)));
        return i;
    }

    /**
     * The handled kinds print in a data-class style, kind 14 as "(a ∪ b)"; kind 15 reads the rect
     * four times, so each side shows the state's current value.
     */
    @Override
    public final String toString()
    {
        Object localObject2 = this.second;
        Object localObject3 = this.first;
        switch (this.kind)
        {
            default:
                return super.toString();
            case 15: {
                String name = (String) localObject3;
                int left = getRect().left;
                int top = getRect().top;
                int right = getRect().right;
                int bottom = getRect().bottom;
                return new StringBuilder(name).append("(left=").append(left).append(", top=").append(top)
                        .append(", right=").append(right).append(", bottom=").append(bottom).append(")")
                        .toString();
            }
            case 14:
                return "(" + (WindowInsets) localObject3 + " \u222a " + (WindowInsets) localObject2 + ")";
            case 11:
                return "TransformedText(text=" + (AnnotatedText) localObject3 + ", offsetMapping=" + (OffsetMap) localObject2 + ")";
            case 10:
                return "Slide(slideOffset=" + (Transformer) localObject3 + ", animationSpec=" + (FiniteAnimationSpec) localObject2 + ")";
            case 17:
                return "Bounds{lower=" + (CompatInsets) localObject3 + " upper=" + (CompatInsets) localObject2 + "}";
            case 8:
                return "ScopePlot(paths=" + (ArrayList) localObject3 + ", image=" + (PlotImage) localObject2 + ")";
            case 2:
                return "PanelVectorGeometry(surfaces=" + (LinkedHashMap) localObject3 + ", columns=" + (ArrayList) localObject2 + ")";
            case 0:
                return "PanelMeasurement(tab=" + (PanelTab) localObject3 + ", body=" + (PanelBody) localObject2 + ")";
        }
    }

    /**
     * Restores a SavedStateController from a parent Bundle; it must run before the owner's
     * lifecycle reaches STARTED and only once.
     */
    public final void restoreState(Bundle paramBundle)
    {
        SavedStateController lc = (SavedStateController)this.first;
        ContentProvider owner = lc.owner;
        // Attaching comes before the lifecycle check, so even a call that then throws leaves the
        // controller attached.
        if (!lc.attached) {
            lc.performAttach();
        }
        if (owner.getConfig().state.compareTo(LifecycleState.STARTED) >= 0)
        {
            StringBuilder message = new StringBuilder("performRestore cannot be called when owner is ");
            message.append(owner.getConfig().state);
            throw new IllegalStateException(message.toString().toString());
        }
        // A missing bundle, or one without the key, still marks the controller restored, with null
        // saved state.
        if (!lc.restored) {
            lc.savedState = (paramBundle != null) && (paramBundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key"))
                    ? SavedStateReader.requireBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", paramBundle) : null;
            lc.restored = true;
        } else {
            // A second restore is rejected through ExceptionThrower, so saved state already handed
            // out is never replaced.
            ExceptionThrower.throwIllegalStateMessage("SavedStateRegistry was already restored.");
        }
    }

    /**
     * Collects every provider's state into one nested bundle and stores it under the registry key
     * of the given Bundle.
     */
    public final void saveState(Bundle paramBundle)
    {
        SavedStateController controller = (SavedStateController)this.first;
        Bundle bundle = Bundles.bundleOf(Arrays.copyOf(new KeyValue[0], 0));
        Bundle saved = controller.savedState;
        // Restored state is copied first, so entries no provider has claimed carry over to the
        // next save; a provider writing the same key overwrites the copy.
        if (saved != null) {
            bundle.putAll(saved);
        }
        // Holds the controller's lock while iterating, so providers registered or removed on
        // another thread that also takes this lock cannot change the map during the loop.
        synchronized (controller.lock)
        {
            for (Map.Entry entry : (Set<Map.Entry>) controller.providers.entrySet())
            {
                String str = (String)entry.getKey();
                Bundle state = ((SavedStateProvider)entry.getValue()).saveState();
                bundle.putBundle(str, state);
            }
        }
        // Nothing is written when there is neither restored state nor any provider, leaving the
        // key absent, which restoreState reads as null.
        if (!bundle.isEmpty()) {
            paramBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle);
        }
    }
}
