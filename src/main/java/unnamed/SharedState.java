/*
 * Several unrelated roles share one class, with the kind byte picking the role. Each constructor
 * puts different objects into first, second and third, and each method casts them to the types its
 * own role expects. Kind 0 discovers startup components and creates them in dependency order with
 * caching. Kind 5 matches emoji code point sequences against a trie. Kind 13 records list edits as
 * an integer opcode stream plus an object stream. Kind 16 links typeface values into a chain, and
 * kinds 2 and 12 act as value objects. A separate group of fields holds the workspace switcher's
 * drag, menu and bounds state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.os.Trace;
import android.util.SparseArray;
import android.view.View;

import art.capycanvas.editor.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function2;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Only toString, hashCode and equals switch on kind; the other methods assume the slot types of
 * their own role without checking kind.
 */
public class SharedState implements ListEditor {
    /**
     * Set lazily by getInstance; being volatile, the unlocked first null check sees a fully
     * constructed instance.
     */
    public static volatile SharedState instance;
    public static final Object lock = new Object();
    /**
     * Kind 1, with first, second and third all null.
     */
    public static final SharedState EMPTY = new SharedState(null, null, null, (byte) 1);

    /* selects which role this instance plays; set by each constructor */
    public byte kind;
    public final Object first;
    public Object second;
    public Object third;

    /**
     * The state a transition follows (kind 10: the target value's state; kind 15: the transition),
     * as the transition composables read it.
     */
    public final Object getSource() {
        return third;
    }

    /**
     * Takes the slots in reverse of their declared order (third, second, first) and stores kind
     * unchanged, while the role constructors below fix or coerce their own kind.
     */
    public SharedState(Object third, Object second, Object first, byte kind) {
        this.kind = kind;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    // kind=5: emoji data
    public SharedState(CanvasStateHolder config, KeyCodes lengths, GlyphMeasurer glyphs, Set sequences) {
        // Keeps the trie holder in second and the glyph measurer in third, which forEachEmojiRun
        // and checkGlyphRun read. Each int array in sequences is one code point sequence. It is
        // turned into a String and scanned once with count 1 and merge true, so the first run
        // found goes to that sequence's Selection with no glyph check. An empty set skips the
        // scan.
        this.kind = 5;
        this.first = lengths;
        this.second = config;
        this.third = glyphs;
        if (!sequences.isEmpty()) {
            Iterator iterator = sequences.iterator();
            while (iterator.hasNext()) {
                int[] codes = (int[]) iterator.next();
                String String = new String(codes, 0, codes.length);
                Selection selection = new Selection(String, (byte) 0);
                forEachEmojiRun(String, 0, String.length(), 1, true, selection);
            }
        }
    }

    // kind=15: transition
    public SharedState(TransitionNode transition, Variant variant) {
        this.kind = 15;
        this.third = transition;
        this.first = variant;
        this.second = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    // kind=13: recorded edits; any other kind is set up like kind 10 with two states holding the initial value
    public SharedState(Object initial, byte kind) {
        this.kind = kind;
        if (kind != 13) {
            this.kind = 10;
            this.first = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            this.second = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            this.third = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        } else {
            // OpList takes the integer opcode stream that the ListEditor methods write, Box takes
            // the objects they pass, and initial is what current() returns.
            this.first = new OpList((byte) 2);
            this.second = new Box();
            this.third = initial;
        }
    }

    // kind=7: composable slots
    public SharedState(ComposableSlot content, BooleanStateAction compositionLocalMap) {
        this.kind = 7;
        this.first = content;
        this.second = compositionLocalMap;
        long[] emptyGroup = HashDefaults.EMPTY_GROUP;
        this.third = new KeyValueMap((byte) 3);
    }

    // kind=0: context
    public SharedState(Context applicationContext) {
        this.kind = 0;
        // Keeps the application context of whatever context is passed, so the instance holds that
        // rather than the caller's own context.
        this.third = applicationContext.getApplicationContext();
        // second collects initializer classes discovered from a bundle; first caches created
        // components keyed by class.
        this.second = new HashSet();
        this.first = new HashMap();
    }

    // kind=16: typeface chain
    public SharedState(TypefaceValue value, SharedState parent) {
        // third snapshots the typeface at construction, and hasPendingChange later compares
        // value.typeface against it. second links to the parent entry or is null.
        this.kind = 16;
        this.first = value;
        this.second = parent;
        this.third = value.typeface;
    }

    /**
     * Removes the Action in third from the list stored under key second in map first. The entry is
     * taken out first and put back only if the list still has elements, so removing the last
     * action drops the key. A missing key does nothing.
     */
    public final void removeFromList() {
        KeyValueMap m = (KeyValueMap) this.first;
        String key = (String) this.second;
        List list = (List) m.remove(key);
        if (list != null) {
            list.remove((Action) this.third);
            if (!list.isEmpty()) {
                m.put(key, list);
            }
        }
    }

    /**
     * Reads the comparison string from resources before the null check. For each bundle key whose
     * string value equals it, the class is loaded by name and kept if it is a
     * ComponentInitializer. Every class in the set is then passed to initializeComponent,
     * including classes added by earlier calls, since the set lives in second; classes already
     * created come back from the cache. A key naming no loadable class makes Class.forName throw,
     * which is wrapped in IllegalState.
     */
    public final void initializeFromBundle(Bundle bundle) {
        HashSet initialized = (HashSet) this.second;
        String string = ((Context) this.third).getString(R.string.androidx_startup);
        if (bundle == null) {
            return;
        }
        try {
            HashSet maybe2 = new HashSet();
            for (String key : bundle.keySet()) {
                String value = bundle.getString(key, null);
                if (string.equals(value)) {
                    Class<?> clazz = Class.forName(key);
                    if (ComponentInitializer.class.isAssignableFrom(clazz)) {
                        initialized.add(clazz);
                    }
                }
            }
            Iterator iterator = initialized.iterator();
            while (iterator.hasNext()) {
                initializeComponent((Class) iterator.next(), maybe2);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalState(e);
        }
    }

    /**
     * Returns the cached instance for clazz, or creates it depth-first. clazz is marked in
     * progress and built with its no-argument constructor. Its dependencies that are not yet
     * cached are initialized first, then create runs with the stored context, and the result is
     * cached and unmarked. Any failure inside, including a cycle found deeper, is wrapped in
     * IllegalState. Example: A depends on B and B on A. Initializing A marks A and recurses into
     * B, which recurses into A, finds it marked and throws. That exception is wrapped by B's catch
     * and again by A's.
     */
    public final Object initializeComponent(
            Class clazz,
            HashSet hashSet
    ) {
        Object obj;
        HashMap map = (HashMap) this.first;
        boolean tracing = TraceState.isEnabled();
        try {
            if (tracing) {
                EditorUtils.beginTrace(clazz.getSimpleName());
            }
            // A class still in the set means the walk reached it again before its create returned.
            if (hashSet.contains(clazz)) {
                throw new IllegalStateException(
                        "Cannot initialize " + clazz.getName() + ". Cycle detected.");
            }
            if (!map.containsKey(clazz)) {
                hashSet.add(clazz);
                try {
                    // A null parameter-types array selects the no-argument constructor, and
                    // newInstance(null) passes no arguments.
                    Constructor declaredConstructor = clazz.getDeclaredConstructor(null);
                    ComponentInitializer componentInitializer = (ComponentInitializer) declaredConstructor.newInstance(null);
                    List dependencies = componentInitializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class clazz2 : (List<Class>) dependencies) {
                            if (!map.containsKey(clazz2)) {
                                initializeComponent(clazz2, hashSet);
                            }
                        }
                    }
                    obj = componentInitializer.create((Context) this.third);
                    hashSet.remove(clazz);
                    map.put(clazz, obj);
                } catch (Throwable error) {
                    throw new IllegalState(error);
                }
            } else {
                obj = map.get(clazz);
            }
        } finally {
            Trace.endSection();
        }
        return obj;
    }

    /**
     * Double-checked locking: only the first call's context builds the kind 0 instance, and later
     * calls get that instance whatever context they pass.
     */
    public static SharedState getInstance(Context context) {
        if (instance == null) {
            Object obj = lock;
            synchronized (obj) {
                if (instance == null) {
                    instance = new SharedState(context);
                }
            }
        }
        return instance;
    }

    /**
     * The low two bits of value.flags cache the result for the run: 0 not yet checked, 1 the paint
     * has no glyph, 2 it has one. The bit worth 4 is kept through the update and higher bits are
     * cleared. Only when unchecked is text[start, end) copied into a per-thread StringBuilder and
     * tested with Paint.hasGlyph. Example: flags 4 with a drawable run become 6 and the call
     * returns true, and later calls skip the measurement.
     */
    public final boolean checkGlyphRun(
            CharSequence text,
            int start,
            int end,
            GlyphRun value
    ) {
        if ((value.flags & 3) == 0) {
            GlyphMeasurer measurer = (GlyphMeasurer) this.third;
            GlyphMetadata metadata = value.metadata();
            int offset = metadata.fieldOffset(8);
            if (offset != 0) {
                metadata.buffer.getShort(offset + metadata.position);
            }
            ThreadLocal builders = GlyphMeasurer.builders;
            // The builder is created once per thread and cleared before each use.
            if (builders.get() == null) {
                builders.set(new StringBuilder());
            }
            StringBuilder builder = (StringBuilder) builders.get();
            builder.setLength(0);
            for (; start < end; start++) {
                builder.append(text.charAt(start));
            }
            Paint paint = measurer.paint;
            String glyphs = builder.toString();
            boolean hasGlyph = paint.hasGlyph(glyphs);
            int kept = value.flags & 4;
            value.flags = hasGlyph ? kept | 2 : kept | 1;
        }
        return (value.flags & 3) == 2;
    }

    /**
     * Scans value from start toward end through the code point trie under the config's root node,
     * handing each complete run to filter and returning filter.getValue(). It stops after count
     * runs, when filter.filter returns false, or at end. With merge false, runs the paint can draw
     * are skipped and not counted. The first code point is read before the loop, so start must
     * index a character even when start equals end.
     */
    public final Object forEachEmojiRun(
            CharSequence value,
            int start,
            int end,
            int count,
            boolean merge,
            TextFilter filter
    ) {
        EmojiMatcher matcher = new EmojiMatcher((ViewStateHolder) ((CanvasStateHolder) this.second).rootNode);
        int i5 = start;
        int k = Character.codePointAt(value, start);
        int runs = 0;
        boolean continue_running = true;

        // Example with a trie path A then B, where B carries a glyph run, on the text A B x. A
        // enters the trie with length 1, and B moves to node B with length 2. x has no child, and
        // B has a run with length above 1, so run [0, 2) goes to filter, runs becomes 1, and
        // scanning restarts at x.
        while (i5 < end && runs < count && continue_running) {

            ViewStateHolder glyph = (ViewStateHolder) ((SparseArray) matcher.node.children).get(k);
            if (glyph != null) {
                NodeFlags.mark(glyph.id, 4);
            }
            // 1 = no match, 2 = keep matching, 3 = a complete run was found
            int d;
            // The matcher is reset after every no-match and every complete run, so only state 2
            // means a sequence is in progress.
            if (matcher.state != 2) {
                if (glyph == null) {
                    matcher.reset();
                    d = 1;
                } else {
                    matcher.state = 2;
                    matcher.node = glyph;
                    matcher.length = 1;
                    d = 2;
                }
            } else if (glyph != null) {
                matcher.node = glyph;
                matcher.length++;
                d = 2;
            } else if (k == 65038) {
                // text presentation selector ends the match
                matcher.reset();
                d = 1;
            } else if (k != 65039) {
                ViewStateHolder current = matcher.node;
                if ((GlyphRun) current.glyphRun != null) {
                    if (matcher.length == 1) {
                        if (!matcher.isQualified()) {
                            matcher.reset();
                            d = 1;
                        } else {
                            matcher.matchedNode = matcher.node;
                            matcher.reset();
                            d = 3;
                        }
                    } else {
                        matcher.matchedNode = current;
                        matcher.reset();
                        d = 3;
                    }
                } else {
                    matcher.reset();
                    d = 1;
                }
            } else {
                // emoji presentation selector continues the match
                d = 2;
            }

            matcher.lastCodePoint = k;
            if (d != 1) {
                if (d == 2) {
                    // During a match only i5 advances; continue skips the start = i5 below, so
                    // start stays at the sequence's first code point.
                    i5 += Character.charCount(k);
                    if (i5 < end) {
                        k = Character.codePointAt(value, i5);
                    }
                    continue;
                }
                if (d != 3) {
                    continue;
                }
                // On a complete run i5 is not advanced, so after start moves to i5, the code point
                // that ended the match is examined again by a reset matcher.
                if (merge || !checkGlyphRun(value, start, i5, (GlyphRun) matcher.matchedNode.glyphRun)) {
                    continue_running = filter.filter(value, start, i5, (GlyphRun) matcher.matchedNode.glyphRun);
                    runs++;
                }
            } else {
                // No match: i5 moves one code point past start, which also rewinds a failed
                // partial sequence to the code point after where it began.
                i5 = Character.charCount(Character.codePointAt(value, start)) + start;
                if (i5 < end) {
                    k = Character.codePointAt(value, i5);
                }
            }
            start = i5;
        }

        // if we ran out of characters or runs, post the pending sequence.
        if ((matcher.state == 2)
                && ((GlyphRun) matcher.node.glyphRun) != null
                && ((matcher.length > 1) || matcher.isQualified())
                && (runs < count)
                && (continue_running)
                && (merge || !checkGlyphRun(value, start, i5, (GlyphRun) matcher.node.glyphRun))) {
            // Reached when the loop ended mid-sequence. The pending node is flushed as a final run
            // under the same rules as inside the loop, but the filter's result and the run count
            // are no longer used.
            filter.filter(value, start, i5, (GlyphRun) matcher.node.glyphRun);
        }

        return filter.getValue();
    }

    /**
     * For kind 13, each edit appends an opcode with a fixed number of int operands to first and
     * its objects to second. insert writes 5 and index, plus node; add2 writes 1, plus node; set2
     * writes 6 and index, plus node. move writes 3 and three ints, remove writes 2 with start and
     * count, clear2 writes 8, flush writes 0, and dispatch writes 7, plus function and value. A
     * reader must replay both streams in step using these counts.
     */
    @Override
    public final void insert(int index, Object node) {
        OpList ops = (OpList) this.first;
        ops.add(5);
        ops.add(index);
        ((Box) this.second).add(node);
    }

    @Override
    public final void add2(Object node) {
        OpList ops = (OpList) this.first;
        ops.add(1);
        ((Box) this.second).add(node);
    }

    @Override
    public final void clear2() {
        ((OpList) this.first).add(8);
    }

    @Override
    public final void set2(int index, Object node) {
        OpList ops = (OpList) this.first;
        ops.add(6);
        ops.add(index);
        ((Box) this.second).add(node);
    }

    @Override
    public final void move(int oldIndex, int difference, int newIndex) {
        OpList ops = (OpList) this.first;
        ops.add(3);
        ops.add(oldIndex);
        ops.add(difference);
        ops.add(newIndex);
    }

    /**
     * Returns the initial value given to the kind 13 constructor.
     */
    @Override
    public final Object current() {
        return this.third;
    }

    @Override
    public final void remove(int start, int count) {
        OpList ops = (OpList) this.first;
        ops.add(2);
        ops.add(start);
        ops.add(count);
    }

    @Override
    public final void flush() {
        ((OpList) this.first).add(0);
    }

    /**
     * Kind 16: true when this entry's typeface differs by reference from the one captured at
     * construction; otherwise the parent is asked, so the walk climbs the chain until a change is
     * found or second is null.
     */
    public final boolean hasPendingChange() {
        return ((TypefaceValue) this.first).typeface != this.third
                || this.second != null && ((SharedState) this.second).hasPendingChange();
    }

    /**
     * True when at least one of the three tagged node sets is non-empty.
     */
    public final boolean hasPendingWork() {
        NodeSet list1 = (NodeSet) ((TaggedValue) this.first).value;
        NodeSet list2 = (NodeSet) ((TaggedValue) this.third).value;
        NodeSet list3 = (NodeSet) ((TaggedValue) this.second).value;
        boolean con = list1.isEmpty();
        boolean con2 = list2.isEmpty();
        boolean con3 = list3.isEmpty();
        return !con || !con2 || !con3;
    }

    @Override
    public final String toString() {
        String text;
        switch (kind) {
            case 2:
                StringBuilder sb = new StringBuilder();
                ColorValue2 alignment = (ColorValue2) this.first;
                Transformer size = (Transformer) this.second;
                SizedModifierData animationSpec = (SizedModifierData) this.third;
                sb.append(
                        "ChangeSize(alignment=" + alignment + ", size=" + size + ", animationSpec=" + animationSpec + ", clip=" + true + ')');
                text = sb.toString();
                break;
            case 12:
                String type = (String) this.first;
                Long counter = (Long) this.second;
                String reason = (String) this.third;
                StringBuilder sb2 = new StringBuilder();
                sb2.append("PaletteDialog(");
                sb2.append("kind=");
                sb2.append(type);
                sb2.append(", ");
                sb2.append("id=");
                sb2.append(counter);
                sb2.append(", ");
                sb2.append("initial=");
                sb2.append(reason);
                sb2.append(')');
                text = sb2.toString();
                break;
            default:
                text = super.toString();
                break;
        }
        return text;
    }

    @Override
    public final void dispatch(BinaryFunction fn, Object value) {
        OpList ops = (OpList) this.first;
        ops.add(7);
        Box args = (Box) this.second;
        args.add(fn);
        args.add(value);
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 2:
                // 1231 is Boolean.TRUE.hashCode(), matching the clip=true that toString prints,
                // added as the last term of the 31-based combination.
                return ((((first.hashCode() * 31)
                        + second.hashCode()) * 31)
                        + third.hashCode()) * 31 + 1231;
            case 12:
                // Kind 12 combines first, second and third with multiplier 31, using 0 for a null
                // second; first and third must be non-null Strings.
                int term1 = ((String) this.first).hashCode() * 31;
                Long counter = (Long) this.second;
                return ((term1 + (counter == null ? 0 : counter.hashCode()))
                        * 31) + ((String) third).hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            case 2:
                if (this != obj) {
                    // Equality needs the same kind as well as equal slots. first and third are
                    // compared with equals and so must be non-null, while second may be null on
                    // either side.
                    if (!(obj instanceof SharedState) || !KindCheck.same(((SharedState) obj).kind, 2)) {
                        return false;
                    }
                    SharedState other = (SharedState) obj;
                    if (!first.equals(other.first)
                            || !EqualityUtils.areEqual(second, other.second)
                            || !third.equals(other.third)) {
                        return false;
                    }
                }
                return true;
            case 12:
                if (this != obj) {
                    if (!(obj instanceof SharedState) || !KindCheck.same(((SharedState) obj).kind, 12)) {
                        return false;
                    }
                    SharedState other = (SharedState) obj;
                    if (!((String) first).equals((String) other.first)
                            || !EqualityUtils.areEqual((Long) second, (Long) other.second)
                            || !((String) third).equals((String) other.third)) {
                        return false;
                    }
                }
                return true;
            default:
                // Kinds other than 2 and 12 fall back to Object's identity equals and hashCode,
                // which stay consistent with each other.
                return super.equals(obj);
        }
    }

    // The workspace switcher's state (SwitcherComposables.showWorkspaceSwitcher, its row lambdas and
    // ReorderHandler; MultiActionCallback kind 29 records the rows' container bounds in value).

    /** The switcher rows' container bounds in the root. */
    public Bounds value;
    /** Whether a row is being dragged. */
    public BooleanState dragging = new BooleanState(false);
    /** Whether the open row menu is the reorder menu (else the options menu). */
    public BooleanState reorderMenu = new BooleanState(false);
    /** The id of the row swiped open to show its delete button, or null. */
    public final MutableState swipedRow = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** While a row is dragged over a drop place: that place's y in px from the container's top; else null. */
    public final MutableState dropOffset = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** The id of the row whose menu is open, or null. */
    public final MutableState menuRowId = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** The id of the dragged row, or null. */
    public final MutableState draggingId = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** Bounds in the root of each row, and of its delete button, pin and grip, by row id. */
    public final java.util.LinkedHashMap rowBounds = new java.util.LinkedHashMap();
    public final java.util.LinkedHashMap deleteBounds = new java.util.LinkedHashMap();
    public final java.util.LinkedHashMap pinBounds = new java.util.LinkedHashMap();
    public final java.util.LinkedHashMap gripBounds = new java.util.LinkedHashMap();
    /** The rows shown (their JSON), whether they take input and whether the page is the workspaces page. */
    public List rows = java.util.Collections.emptyList();
    public boolean interactive;
    public boolean workspaces;
    /** While a row is dragged: the id of the row it would be dropped before (null: at the end). */
    public String dropBefore;

    public final String getDraggingId() {
        return (String) draggingId.getValue();
    }

    public final String getMenuRowId() {
        return (String) menuRowId.getValue();
    }

    /** Opens the menu of row id: its reorder menu if reorder, else its options menu. */
    public final void openMenu(String id, boolean reorder) {
        // reorderMenu is a plain field, not a snapshot state, and it is replaced before menuRowId
        // changes.
        reorderMenu = new BooleanState(reorder);
        menuRowId.setValue(id);
    }

    public final void closeMenu() {
        menuRowId.setValue(null);
        reorderMenu = new BooleanState(false);
    }

    /** Ends a drag: no row dragged and no drop hint. */
    public final void endDrag() {
        // Clears the two snapshot states and the two plain drag fields together, so no drop hint
        // outlives the drag.
        draggingId.setValue(null);
        dropOffset.setValue(null);
        dropBefore = null;
        dragging = new BooleanState(false);
    }
}
