package unnamed;

/**
 * The app's emoji support (its copy of androidx EmojiCompat): once configured, it finds emoji in
 * text through its processor (the kind-5 SharedState that walks the emoji tree) so that editing
 * steps over a whole emoji. Configuring it needs the emoji font and its metadata, which no served
 * package provides here, and nothing in the app configures it, so isAvailable() stays false and
 * the text code falls back to the platform's BreakIterator, as it does on a device without them.
 */
public final class TextBreaker implements EmojiLookup {
    /** Load states: loading, succeeded, failed, not started. */
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;
    public static final int LOAD_STATE_DEFAULT = 3;

    private static volatile TextBreaker instance;

    /** What the emoji lookups go through: its b is the processor. */
    public final Helper e;
    private volatile int loadState = LOAD_STATE_DEFAULT;

    private TextBreaker(Helper helper) {
        this.e = helper;
    }

    /** Whether the emoji support has been configured. */
    public static boolean isAvailable() {
        return instance != null;
    }

    /** isAvailable under its short name. */
    public static boolean d() {
        return isAvailable();
    }

    /** The configured instance; asking before it is configured is an error, as EmojiCompat.get() is. */
    public static TextBreaker getInstance() {
        TextBreaker current = instance;
        if (current == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return current;
    }

    /** getInstance under its short name. */
    public static TextBreaker a() {
        return getInstance();
    }

    /** The load state: LOAD_STATE_SUCCEEDED once the processor can be used. */
    public int c() {
        return this.loadState;
    }

    /**
     * Starts loading the emoji metadata when it has not started. The metadata has no source here,
     * so loading ends failed at once.
     */
    public void load() {
        if (this.loadState == LOAD_STATE_DEFAULT || this.loadState == LOAD_STATE_FAILED) {
            this.loadState = this.e.b == null ? LOAD_STATE_FAILED : LOAD_STATE_SUCCEEDED;
        }
    }

    /**
     * The start of the emoji that covers offset, -1 when none does or the metadata is not loaded.
     * The processor looks at most 16 chars on each side of offset.
     */
    public int b(CharSequence text, int offset) {
        if (this.loadState != LOAD_STATE_SUCCEEDED || text == null || offset < 0 || offset >= text.length()) {
            return -1;
        }
        int start = Math.max(0, offset - 16);
        int end = Math.min(text.length(), offset + 16);
        IndexRangeMatcher matcher = (IndexRangeMatcher) this.e.b.forEachEmojiRun(text, start, end, Integer.MAX_VALUE, true,
                new IndexRangeMatcher(offset));
        return matcher.matchStart;
    }

    @Override
    public int previousBoundary(CharSequence text, int offset) {
        return b(text, offset);
    }

    /** The loaded metadata's processor. */
    public static final class Helper {
        public final SharedState b;

        public Helper(SharedState processor) {
            this.b = processor;
        }
    }
}
