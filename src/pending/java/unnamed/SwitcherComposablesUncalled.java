package unnamed;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_skikoKt;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.collection.MutableScatterMap;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.node.SemanticsModifierNode;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.TextUnitType;
import androidx.compose.ui.platform.TextToolbar;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import art.capycanvas.CanvasHost;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Picture;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.LruCache;
import android.view.View;
import android.view.ViewStructure;
import android.view.Window;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import art.capycanvas.Native;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.DelegatingNode;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.node.TraversableNode;

/**
 * The first commit's statics of SwitcherComposables that nothing calls, copies of Compose and library
 * internals (autofill structure, persistent ordered set removal, scroll-capture candidates, the selection
 * container and its node search, the context-menu filter, text-field value slices, a status-bar helper whose
 * callers use CanvasComposeKt.setLightStatusBar, a float packing), moved here unchanged. Kept out of the
 * build.
 */
public abstract class SwitcherComposablesUncalled extends SwitcherComposables {

    /**
     * Returns up to n characters after the selection's end, clamped to the text length. For
     * example, end 5, n 3 and length 6 give subSequence(5, 6).
     */
    public static final AnnotatedText takeNext(Selection selection, int n) {
        AnnotatedText annotatedText = selection.text;
        AnnotatedText annotatedText2 = selection.text;
        long j = selection.range;
        int start = TextRange.max(j);
        int max = TextRange.max(j);
        int end = max + n;
        // on int overflow the end saturates at the text length
        return annotatedText.subSequence(start, Math.min(((n ^ end) & (max ^ end)) < 0 ? annotatedText2.text.length() : end,
                annotatedText2.text.length()));
    }

    /**
     * Returns up to n characters before the selection's start, stopping at index 0.
     */
    public static final AnnotatedText takeBefore(Selection selection, int n) {
        AnnotatedText annotatedText = selection.text;
        long j = selection.range;
        int min = TextRange.min(j);
        int start = min - n;
        // on int underflow the start saturates at zero
        return annotatedText.subSequence(Math.max(0, ((min ^ start) & (n ^ min)) < 0 ? 0 : start), TextRange.min(j));
    }

    /**
     * Fills an autofill ViewStructure for one layout node. Flags, type, value and hints come from
     * the node's own semantics. Text and the disabled state come from the config merged with its
     * descendants.
     */
    public static final void applyAutofillStructure(ViewStructure viewStructure, LayoutNode layoutNode, AutofillId autofillId,
            String str, ZoneValue zoneValue) {
        SemanticsPropertyKey contentDescriptionKey = SemanticsKeys.contentDescription;
        SemanticsPropertyKey primaryAction = FocusKeys.primary;
        SemanticsConfiguration config = layoutNode.getSemantics();
        boolean sensitive;
        int editable;
        Options contentType;
        Boolean selected;
        int password;
        Number maxLength;
        Object platformData;
        DataType dataType;
        ToggleableState toggleState;
        AnnotatedText editableText;
        FillableData fillableData;
        UiRole role;
        if (config != null) {
            MutableScatterMap props = config.props;
            Object[] keys = props.keys;
            Object[] values = props.values;
            long[] metadata = props.metadata;
            // The loop below visits groups 0 through lastGroup, so the final metadata word is
            // never scanned. A negative lastGroup means there is nothing to scan, and all the
            // defaults below apply.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                // Data counts as sensitive unless a sensitiveData entry says otherwise; the
                // password checks further down can only add to this.
                sensitive = true;
                int group = 0;
                dataType = null;
                editable = 0;
                toggleState = null;
                editableText = null;
                fillableData = null;
                contentType = null;
                selected = null;
                role = null;
                password = 0;
                maxLength = null;
                platformData = null;
                while (true) {
                    long word = metadata[group];
                    // a metadata byte below 0x80 marks an occupied slot; groups hold eight slots
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Scans eight slots per group except the last, which gets seven. For
                        // example, group 2 with lastGroup 2 gives ~0 = -1, which shifted right
                        // unsigned by 31 is 1, so 8 - 1 = 7. Any earlier group gives a
                        // non-negative value, so 0 and a full eight.
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            if ((word & 0xffL) < 128L) {
                                // Slot index is group * 8 + slot; for example, group 1, slot 3
                                // reads keys[11] and values[11].
                                int index = (group << 3) + slot;
                                Object keyObject = keys[index];
                                Object value = values[index];
                                SemanticsPropertyKey key = (SemanticsPropertyKey) keyObject;
                                if (Equality.areEqual(key, SemanticsKeys.dataType)) {
                                    // getClass() here only forces a NullPointerException when a
                                    // present key carries a null value.
                                    value.getClass();
                                    dataType = (DataType) value;
                                } else if (Equality.areEqual(key, SemanticsKeys.contentDescription)) {
                                    value.getClass();
                                    // Only the first content description is reported; an empty
                                    // list leaves the structure's description unset.
                                    String description = (String) CollectionUtils.firstOrNull((List) value);
                                    if (description != null) {
                                        viewStructure.setContentDescription(description);
                                    }
                                } else if (Equality.areEqual(key, SemanticsKeys.contentType)) {
                                    value.getClass();
                                    contentType = (Options) value;
                                } else if (Equality.areEqual(key, SemanticsKeys.fillableData)) {
                                    value.getClass();
                                    fillableData = (FillableData) value;
                                } else if (Equality.areEqual(key, SemanticsKeys.editableText)) {
                                    value.getClass();
                                    editableText = (AnnotatedText) value;
                                } else if (Equality.areEqual(key, SemanticsKeys.focused)) {
                                    value.getClass();
                                    viewStructure.setFocused((Boolean) value);
                                } else if (Equality.areEqual(key, SemanticsKeys.maxTextLength)) {
                                    value.getClass();
                                    maxLength = (Integer) value;
                                } else if (Equality.areEqual(key, SemanticsKeys.password)) {
                                    // The mere presence of the password key marks the field as a
                                    // password; its value is not read.
                                    password = 1;
                                } else if (Equality.areEqual(key, SemanticsKeys.sensitiveData)) {
                                    value.getClass();
                                    sensitive = (Boolean) value;
                                } else if (Equality.areEqual(key, SemanticsKeys.role)) {
                                    value.getClass();
                                    role = (UiRole) value;
                                } else if (Equality.areEqual(key, SemanticsKeys.selected)) {
                                    value.getClass();
                                    selected = (Boolean) value;
                                } else if (Equality.areEqual(key, SemanticsKeys.toggleableState)) {
                                    value.getClass();
                                    toggleState = (ToggleableState) value;
                                } else if (Equality.areEqual(key, FocusKeys.onClick)) {
                                    viewStructure.setClickable(true);
                                } else if (Equality.areEqual(key, FocusKeys.onLongClick)) {
                                    viewStructure.setLongClickable(true);
                                } else if (Equality.areEqual(key, FocusKeys.requestFocus)) {
                                    viewStructure.setFocusable(true);
                                } else if (Equality.areEqual(key, FocusKeys.setText)) {
                                    editable = 1;
                                }
                                // This is a separate if, not part of the chain, so the
                                // platform-data key is captured in addition to any match above,
                                // and only on API 34 or later.
                                if (Build.VERSION.SDK_INT >= 34 && Equality.areEqual(key, TextHelpers.autofillDataKey)) {
                                    platformData = value;
                                }
                            }
                            // Moves the next slot's metadata byte into the low eight bits tested
                            // above.
                            word >>= 8;
                        }
                        // Only the last group is scanned short, so a short scan means every group
                        // has been visited.
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            } else {
                sensitive = true;
                dataType = null;
                editable = 0;
                toggleState = null;
                editableText = null;
                fillableData = null;
                contentType = null;
                selected = null;
                role = null;
                password = 0;
                maxLength = null;
                platformData = null;
            }
        } else {
            sensitive = true;
            dataType = null;
            editableText = null;
            fillableData = null;
            toggleState = null;
            role = null;
            editable = 0;
            contentType = null;
            selected = null;
            password = 0;
            maxLength = null;
            platformData = null;
        }
        // Text and the disabled flag are read from a merged view: this node's config plus every
        // descendant config that does not merge its own children.
        SemanticsConfiguration merged = layoutNode.getSemantics();
        if (merged != null && merged.isMergingSemanticsOfDescendants() && !merged.isClearingSemantics()) {
            merged = merged.copy();
            MutableVector queue = new MutableVector(((MutableNodeVector) ((VectorList) layoutNode.getChildren()).vector).size);
            queue.addAll(layoutNode.getChildren());
            while (queue.isNotEmpty()) {
                // Taking from the end makes this a depth-first walk. A child with mergeDescendants
                // is skipped together with its whole subtree, and a child that clears semantics
                // contributes itself but not its children.
                LayoutNode child = (LayoutNode) queue.removeAt(queue.size - 1);
                SemanticsConfiguration childConfig = child.getSemantics();
                if (childConfig != null && !childConfig.isMergingSemanticsOfDescendants()) {
                    merged.mergeChild$ui(childConfig);
                    if (!childConfig.isClearingSemantics()) {
                        queue.addAll(child.getChildren());
                    }
                }
            }
        }
        List textList;
        findText: {
            if (merged != null) {
                MutableScatterMap props = merged.props;
                Object[] keys = props.keys;
                Object[] values = props.values;
                long[] metadata = props.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    textList = null;
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            int slots = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                if ((word & 0xffL) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object keyObject = keys[index];
                                    Object value = values[index];
                                    SemanticsPropertyKey key = (SemanticsPropertyKey) keyObject;
                                    if (Equality.areEqual(key, SemanticsKeys.disabled)) {
                                        viewStructure.setEnabled(false);
                                    } else if (Equality.areEqual(key, SemanticsKeys.text)) {
                                        value.getClass();
                                        textList = (List) value;
                                    }
                                }
                                word >>= 8;
                            }
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                    break findText;
                }
            }
            textList = null;
        }
        Integer semanticsId = layoutNode.getSemanticsId();
        // A detached node reports id -1 even if it has a semantics id.
        if (layoutNode.getOwner() == null) {
            semanticsId = null;
        }
        int intValue;
        if (semanticsId != null) {
            intValue = semanticsId;
        } else {
            intValue = -1;
        }
        viewStructure.setAutofillId(autofillId, intValue);
        viewStructure.setId(intValue, str, null, null);
        // Precedence is an explicit data type, then editability (1, View.AUTOFILL_TYPE_TEXT), then
        // a toggle state (2, View.AUTOFILL_TYPE_TOGGLE). With none of these, no autofill type is
        // set.
        Number autofillType;
        if (dataType != null) {
            autofillType = dataType.autofillType;
        } else if (editable != 0) {
            autofillType = 1;
        } else if (toggleState != null) {
            autofillType = 2;
        } else {
            autofillType = null;
        }
        if (autofillType != null) {
            viewStructure.setAutofillType(autofillType.intValue());
        }
        if (editableText != null) {
            viewStructure.setAutofillValue(AutofillValue.forText(TextHelpers.asCharSequence(editableText.text)));
        }
        // Runs after the editable-text value, so fillable data wins when both are present.
        if (fillableData != null) {
            viewStructure.setAutofillValue(fillableData.value);
        }
        if (contentType != null) {
            String[] autofillHints = ArrayUtils.autofillHints(contentType);
            if (autofillHints != null) {
                viewStructure.setAutofillHints(autofillHints);
            }
        }
        int id = layoutNode.getSemanticsId();
        LayoutNode tracked = (LayoutNode) zoneValue.nodesById.get(id);
        // Bounds are used only for nodes tracked by zoneValue whose nodeState is not -4.
        if (tracked != null && tracked.nodeState != -4) {
            ArrayHolder store = zoneValue.boundsStore;
            int slot = zoneValue.indexOf(tracked);
            // Each tracked slot holds two longs, left/top, then right/bottom, each as high/low
            // 32-bit halves. For example, (10, 20) and (110, 70) give left 10, top 20, width 100
            // and height 50.
            long[] bounds = (long[]) store.data;
            long topLeft = bounds[slot];
            long bottomRight = bounds[slot + 1];
            int left = (int) (topLeft >> 32);
            int top = (int) topLeft;
            viewStructure.setDimens(left, top, 0, 0, (int) (bottomRight >> 32) - left, (int) bottomRight - top);
        }
        if (selected != null) {
            viewStructure.setSelected(selected);
        }
        // 4 is View.INVISIBLE and 0 is View.VISIBLE; a transparent outer coordinator hides the
        // node from autofill.
        int invisible = 4;
        // A toggle state takes precedence over selected when deciding what counts as checked.
        if (toggleState != null) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(toggleState == ToggleableState.On);
        } else if (selected != null && (role == null || role.value != 4)) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(selected);
        }
        Options.companion.getClass();
        String[] passwordHints = ArrayUtils.autofillHints(OptionValues.password);
        passwordHints.getClass();
        // Everything from here to the return runs only when the password option yields at least
        // one hint. Otherwise the method ends in throwEmpty, and visibility, text and class name
        // are never set.
        if (passwordHints.length != 0) {
            String passwordHint = passwordHints[0];
            String[] hints;
            int hasPasswordHint;
            // The field counts as a password if it carries the password key or if its content type
            // hints include the first password hint.
            if (contentType != null && (hints = ArrayUtils.autofillHints(contentType)) != null
                    && ArrayLookup.indexOf(hints, passwordHint) >= 0) {
                hasPasswordHint = 1;
            } else {
                hasPasswordHint = 0;
            }
            int isPassword;
            if (password == 0 && hasPasswordHint == 0) {
                isPassword = 0;
            } else {
                isPassword = 1;
            }
            viewStructure.setDataIsSensitive(isPassword != 0 || sensitive);
            viewStructure.setVisibility(!layoutNode.nodes.outerCoordinator.isTransparent() ? 0 : invisible);
            if (textList != null) {
                int size = textList.size();
                String joined = "";
                for (int index = 0; index < size; index++) {
                    String line = ((AnnotatedText) textList.get(index)).text;
                    // Every line gets a trailing newline, so ["a", "b"] becomes "a\nb\n".
                    joined = joined + line + "\n";
                }
                viewStructure.setText(joined);
                // Class names are set in increasing priority, and the last call wins: TextView for
                // text, then the role's class for leaf nodes, then EditText for editable fields.
                viewStructure.setClassName("android.widget.TextView");
            }
            if (((VectorList) layoutNode.getChildren()).isEmpty() && role != null) {
                String className = StateUtils.roleClassName(role.value);
                if (className != null) {
                    viewStructure.setClassName(className);
                }
            }
            if (editable != 0) {
                viewStructure.setClassName("android.widget.EditText");
                if (maxLength != null) {
                    viewStructure.setMaxTextLength(maxLength.intValue());
                }
                if (isPassword != 0) {
                    // 129 is InputType.TYPE_CLASS_TEXT (1) | TYPE_TEXT_VARIATION_PASSWORD (0x80).
                    viewStructure.setInputType(129);
                }
            }
            if (Build.VERSION.SDK_INT >= 35 && platformData != null) {
                LayoutChecks.applyPlatformData();
            }
            return;
        }
        LayoutChecks.throwEmpty("Array is empty.");
    }

    /**
     * Removes a key from a shared, persistent ordered map in which each entry records its previous
     * and next keys, with END marking either end. It retries until compareAndSet succeeds. If the
     * key is absent, updated is the same object as stateValue, so the loop exits without writing.
     */
    public static void removeStateEntry(StateKey stateKey) {
        StateRef stateRef;
        StateValue stateValue;
        StateValue updated;
        do {
            stateRef = SharedStates.current;
            stateValue = (StateValue) stateRef.getValue();
            StateMap values = stateValue.entries;
            StateEntry stateEntry = (StateEntry) values.get(stateKey);
            if (stateEntry == null) {
                updated = stateValue;
            } else {
                Object previous = stateEntry.previous;
                Object next = stateEntry.next;
                Node node = values.root;
                // A null key is looked up with hash 0.
                Node removed = node.remove(stateKey != null ? stateKey.hashCode() : 0, 0, stateKey);
                // The map is rebuilt only when the root node actually changed. An empty result
                // collapses to the shared StateMap.EMPTY, and otherwise the size drops by one.
                if (node != removed) {
                    if (removed == null) {
                        values = StateMap.EMPTY;
                    } else {
                        values = new StateMap(removed, values.size - 1);
                    }
                }
                ComposeConstants end = ComposeConstants.END;
                // unlink the entry from its neighbours
                if (previous != end) {
                    // Neighbours are read from the map that already lacks the removed key.
                    // getClass() throws NullPointerException if a linked neighbour is missing.
                    Object entry = values.get(previous);
                    entry.getClass();
                    StateEntry previousEntry = (StateEntry) entry;
                    values = values.put(previous, new StateEntry(previousEntry.previous, next));
                }
                if (next != end) {
                    Object entry = values.get(next);
                    entry.getClass();
                    StateEntry nextEntry = (StateEntry) entry;
                    values = values.put(next, new StateEntry(previous, nextEntry.next));
                }
                // For example, in A<->B<->C, removing A makes B first and keeps C last, while
                // removing C keeps A first and makes B last.
                Object first = previous != end ? stateValue.first : next;
                if (next != end) {
                    previous = stateValue.last;
                }
                updated = new StateValue(first, previous, values);
            }
        } while (stateValue != updated && !stateRef.compareAndSet(stateValue, updated));
    }

    /**
     * Three paths by API level: 35 and later, 30 to 34, and older, which edits the decor view's
     * system UI flags directly.
     */
    public static void setLightStatusBar(Window window, boolean lightStatus) {
        int version = Build.VERSION.SDK_INT;
        if (version >= 35) {
            WindowInsetsHelper.applyForApi35(window, lightStatus);
        }
        else {
            if (version >= 30) {
                WindowInsetsHelper.applyForApi30(window, lightStatus);
            }
            else {
                View decorView = window.getDecorView();
                int systemUiVisibility = decorView.getSystemUiVisibility();
                if (lightStatus) {
                    // -1793 is ~1792, so true clears bits 0x100, 0x200 and 0x400 and false sets
                    // the same three bits.
                    decorView.setSystemUiVisibility(systemUiVisibility & (-1793));
                }
                else {
                    decorView.setSystemUiVisibility(systemUiVisibility | 1792);
                }
            }
        }
    }

    /**
     * Walks descendants with an explicit stack, popping the last child first. Hidden or disabled
     * nodes and nodes with empty rounded bounds are skipped along with their subtrees.
     */
    public static final void collectSemanticsNodes(LayoutNodeHolder layoutNodeHolder, int i, NodeVisitor visitor) {
        MutableNodeVector vector = new MutableNodeVector(new LayoutNodeHolder[16]);
        List list = layoutNodeHolder.getChildren(false, false);
        while (true) {
            vector.insertAll(vector.size, list);
            while (true) {
                int size = vector.size;
                if (size == 0) {
                    return;
                }
                size--;
                LayoutNodeHolder child = (LayoutNodeHolder) vector.removeAt(size);
                boolean hidden = ModifierUtils.isHidden(child);
                SemanticsConfiguration config = child.config;
                MutableScatterMap props = config.props;
                if (!hidden && !props.contains(SemanticsKeys.disabled)) {
                    ModifierNodeRef coordinator = child.findCoordinator();
                    if (coordinator == null) {
                        // A semantics node without a coordinator has no bounds to report, so this
                        // is treated as a broken tree.
                        throw ComposerHelper.illegalState("Expected semantics node to have a coordinator.");
                    }
                    IntRect bounds = ComposeUtils.roundToIntRect(ArrayUtils.boundsInRoot(coordinator, true));
                    if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                        SemanticsPropertyKey scrollKey = FocusKeys.scrollBy;
                        Object action = config.props.get(scrollKey);
                        Object range = null;
                        if (action == null) {
                            action = null;
                        }
                        Callback2 scrollAction = (Callback2) action;
                        Object rangeValue = props.get(SemanticsKeys.scrollRange);
                        if (rangeValue != null) {
                            range = rangeValue;
                        }
                        ScrollAxisRange scrollRange = (ScrollAxisRange) range;
                        // A node counts only if it has a scroll action and a range whose max is
                        // above zero. It is reported at depth i + 1 and its subtree is walked
                        // recursively at that depth, so non-scrolling nodes in between do not add
                        // depth.
                        if (scrollAction != null && scrollRange != null
                                && ((Number) scrollRange.getMaxValue().invoke()).floatValue() > 0.0F) {
                            int depth = 1 + i;
                            visitor.accept(new ActionItem(child, depth, bounds, coordinator));
                            collectSemanticsNodes(child, depth, visitor);
                            continue;
                        }
                        // A visible, non-scrolling node is not reported itself; its children are
                        // pushed and the walk continues.
                        list = child.getChildren(false, false);
                        break;
                    }
                }
            }
        }
    }

    public static final void showPanel(Modifier mod, ContentLambda content, Composer composer, int i, int i2) {
        composer.startRestartGroup(1949207773);
        // Bit 1 of i2 means no modifier was passed; the root modifier is used and its field is
        // marked as settled.
        int useDefault = i2 & 1;
        int i3;
        if (useDefault != 0) {
            i3 = i | 6;
        } else {
            i3 = (composer.changed(mod) ? 4 : 2) | i;
        }
        if (composer.shouldExecute((i3 & 0x13) != 18, i3 & 1)) {
            if (useDefault != 0) {
                mod = ModifierRoot.instance;
            }
            Object[] inputs = new Object[0];
            Saver saver = NodeSelection.SAVER;
            Object remembered = composer.rememberedValue();
            if (remembered == EmptyValue.value) {
                remembered = new StateFactory(28);
                composer.updateRememberedValue(remembered);
            }
            showNodeLayout(mod, (NodeSelection) SaveableUtils.rememberSaveable(inputs, saver, (Callback0) remembered, composer, 384),
                    content, composer, i3 & 0xe | 0xc00);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PanelRestart(mod, content, i, i2));
        }
    }

    public static final void showNodeLayout(Modifier mod, NodeSelection entity, ContentLambda content, Composer composer, int i) {
        composer.startRestartGroup(-1922770793);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.changed(mod) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        int i2 = ((i & 0x30) == 0 ? i1 | (composer.changedInstance(entity) ? 32 : 16) : i1) | 0x180;
        if ((i & 0xc00) == 0) {
            i2 |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
            Object[] inputs = new Object[0];
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new StateFactory(26);
                composer.updateRememberedValue(remembered);
            }
            Callback0 factory = (Callback0) remembered;
            ItemSet itemSet = (ItemSet) SaveableUtils.rememberSaveable(inputs, ItemSet.SAVER, factory, composer, 384);
            Object o2 = composer.rememberedValue();
            if (o2 == empty) {
                o2 = new SelectionController(itemSet);
                composer.updateRememberedValue(o2);
            }
            SelectionController controller = (SelectionController) o2;
            composer.startReplaceGroup(714821931);
            composer.endReplaceGroup();
            ClipboardHandle clipboard = (ClipboardHandle) composer.consume(CompositionLocals.clipboard);
            Object o3 = composer.rememberedValue();
            if (o3 == empty) {
                o3 = EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
                composer.updateRememberedValue(o3);
            }
            CoroutineScope focusScope = (CoroutineScope) o3;
            controller.hapticFeedback = (FeedbackHandle) composer.consume(CompositionLocals.feedback);
            boolean changed = composer.changed(focusScope) | composer.changed(clipboard);
            Object o4 = composer.rememberedValue();
            if (changed || o4 == empty) {
                o4 = new MultiActionCallback(1, focusScope, clipboard);
                composer.updateRememberedValue(o4);
            }
            controller.onCopy = (Callback1) o4;
            TextToolbar toolbar = (TextToolbar) composer.consume(CompositionLocals.toolbar);
            controller.setSelectionValue(entity.getSelected());
            boolean changed2 = composer.changedInstance(entity) | composer.changedInstance(controller);
            Object o5 = composer.rememberedValue();
            if (changed2 || o5 == empty) {
                o5 = new SelectionCallback(entity, controller, 0);
                composer.updateRememberedValue(o5);
            }
            Callback1 onChange = (Callback1) o5;
            controller.onSelectionChange = new MultiActionCallback(2, controller, onChange);
            composer.startReplaceGroup(715702021);
            controller.selectionKind = PlatformSelectionBehaviors_skikoKt.rememberPlatformSelectionBehaviors(SelectedTextType.StaticText, null, composer, 54);
            composer.endReplaceGroup();
            controller.scope = focusScope;
            controller.update();
            SelectionTarget target = new SelectionTarget(controller, 2);
            PointerHandler handler = new PointerHandler(2, controller, target);
            Modifier extra = ModifierRoot.instance;
            Unit unit = UnitValue.INSTANCE;
            Modifier focused = Equality.onFocusChanged(FocusModifiers.focusRequester(
                    UiFactory.onPositioned(PointerInput.pointerInput(extra, unit, handler), new SelectionModifierCallback(controller, 4)),
                    controller.focusRequester), new SelectionModifierCallback(controller, 5)).then(FocusableElement.INSTANCE);
            SelectionModifierCallback pressCallback = new SelectionModifierCallback(controller, 6);
            Modifier withPointers = ModifierUtils.withKeyHandler(PointerInput.pointerInput(focused, 8675309, new PointerBlock(2, pressCallback)),
                    new KeyHandler(4, controller)).then(PointerInput.pointerInput(extra, unit, new PointerBlock(3, controller)));
            // The magnifier input is added only while the container is positioned, focused and
            // holding a non-empty selection.
            if (controller.getContainerCoordinates() != null && controller.hasFocus()) {
                Segment seg = controller.getSelection();
                if (seg == null ? false : !Equality.areEqual(seg.start, seg.end)) {
                    SemanticsPropertyKey positionKey = PositionKeys.position;
                    extra = ModifierLayout.pointerInput(extra, new MagnifierBlock(5, controller));
                }
            }
            SelectionLayout.layout(mod.then(ModifierUtils.withHandler(withPointers.then(extra), new EventBlock(19, controller))),
                    ComposableLambdaKt.rememberComposableLambda(464404577, true, new SelectionContainerContent(controller, itemSet, content), composer, 54),
                    composer, 48);
            boolean changed3 = composer.changedInstance(entity) | composer.changedInstance(controller);
            Object o6 = composer.rememberedValue();
            if (changed3 || o6 == empty) {
                o6 = new SelectionCallback(entity, controller, 1);
                composer.updateRememberedValue(o6);
            }
            EffectsKt.DisposableEffect(entity, controller, (Callback1) o6, composer, 0);
            boolean changed4 = composer.changedInstance(controller);
            Object o7 = composer.rememberedValue();
            if (changed4 || o7 == empty) {
                o7 = new SelectionModifierCallback(controller, 0);
                composer.updateRememberedValue(o7);
            }
            EffectsKt.DisposableEffect(controller, (Callback1) o7, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RestartCallback(mod, entity, content, i, 14));
        }
    }

    /**
     * Finds the first SemanticsModifierNode in the modifier chain, looking inside delegating nodes.
     * Kind bit 8 marks candidates.
     */
    public static final LayoutNodeHolder findLayoutNode(LayoutNode layoutNode, boolean z) {
        ModifierNode head = layoutNode.nodes.head;
        int mask = head.aggregateMask & 8;
        ModifierNode found = null;
        if (mask != 0) {
            search:
            for (; head != null; head = head.child) {
                if ((head.kindMask & 8) != 0) {
                    ModifierNode node = head;
                    MutableNodeVector stack = null;
                    while (node != null) {
                        if (node instanceof SemanticsModifierNode) {
                            found = node;
                            break search;
                        }
                        // A delegate stack is allocated only when a node has more than one
                        // matching delegate; a single match is followed directly.
                        if ((node.kindMask & 8) != 0 && node instanceof DelegatingNode) {
                            ModifierNode delegate = ((DelegatingNode) node).delegate;
                            int childCount = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindMask & 8) != 0) {
                                    if (++childCount == 1) {
                                        node = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new MutableNodeVector(new ModifierNode[16]);
                                        }
                                        if (node != null) {
                                            stack.add(node);
                                            node = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            if (childCount == 1) {
                                continue;
                            }
                        }
                        node = NodeUtils.popOrNull(stack);
                    }
                }
                // The aggregate mask covers this node and those after it, so a clear bit 8 means
                // no later node can match.
                if ((head.aggregateMask & 8) == 0) {
                    break;
                }
            }
        }
        // Throws NullPointerException when the chain holds no semantics modifier.
        found.getClass();
        ModifierNode semanticsNode = ((ModifierNode) (SemanticsModifierNode) found).getNode();
        SemanticsConfiguration config = layoutNode.getSemantics();
        // A node without semantics gets an empty config rather than null.
        SemanticsConfiguration focusState = config == null ? new SemanticsConfiguration() : config;
        return new LayoutNodeHolder(semanticsNode, z, layoutNode, focusState);
    }

    /**
     * v1 goes in the high 32 bits and v2 in the low 32 bits. Masking v2 keeps a negative value's
     * sign bits out of the high word.
     */
    public static final long packFloatsOrdered(float v1, float v2) {
        long high = Float.floatToRawIntBits(v1);
        long packed = Float.floatToRawIntBits(v2) & 0xffffffffL | high << 32;
        int sentinel = PackedSize.sentinel;
        return packed;
    }

    /**
     * Gathers items and predicates from the descendants under FilterKeys.key. It keeps items that
     * pass every predicate and tidies separators. For example, [S, a, S, S, b, S] yields [a, S,
     * b].
     */
    public static final BuiltFilter buildFilter(TraversableNode p) {
        FilterCollector holder = new FilterCollector();
        FunctionReferenceImpl ref = new FunctionReferenceImpl(1, holder, FilterCollector.class, "addFilter",
                "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 10);
        MultiCallback collect = new MultiCallback(0, holder);
        MultiCallback visitor = new MultiCallback(collect, ref);
        StateUtils.traverseDescendants(p, FilterKeys.key, visitor);
        MutableVector filter = new MutableVector();
        MutableVector items = holder.items;
        Object[] content = items.content;
        int size = items.size;
        Object none = null;
        int j = 0;
        int leading = 1;
        Filter previous = null;
        Filter separator;
        while (true) {
            separator = FilterMarkers.separator;
            if (j >= size) {
                break;
            }
            Filter item = (Filter) content[j];
            // leading separators and repeated separators are dropped; other items must pass every filter
            handled: {
                if (leading == 0 || item != separator) {
                    rejected: {
                        if (item != separator || previous != separator) {
                            if (item != separator) {
                                MutableVector filters = holder.filters;
                                Object[] predicates = filters.content;
                                int count = filters.size;
                                for (int k = 0; k < count; k++) {
                                    if (!(Boolean) ((Callback1) predicates[k]).invoke(item)) {
                                        break rejected;
                                    }
                                }
                            }
                            filter.add(item);
                            leading = 0;
                            previous = item;
                            break handled;
                        }
                    }
                    leading = 0;
                }
            }
            j++;
        }
        // A trailing separator is removed; at most one can remain, since repeats were already
        // dropped.
        if ((Filter) (!filter.isEmpty() ? filter.content[filter.size - 1] : none) == separator) {
            filter.removeAt(filter.size - 1);
        }
        VectorList list = filter.asList;
        // The list view is created once and stored on the vector for later callers.
        if (list == null) {
            list = new VectorList(0, filter);
            filter.asList = list;
        }
        return new BuiltFilter(list);
    }

    /**
     * min and max make a reversed selection yield the same text as the forward one.
     */
    public static final AnnotatedText selectedText(Selection selection) {
        AnnotatedText text = selection.text;
        long range = selection.range;
        text.getClass();
        return text.subSequence(TextRange.min(range), TextRange.max(range));
    }
}
