package art.capycanvas;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;
import android.view.Choreographer;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.InputDevice;
import android.view.KeyCharacterMap;
import android.view.WindowInsets;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.Action;
import unnamed.BackController;
import unnamed.CanvasHostTask;
import unnamed.ActivityLauncher;
import unnamed.CanvasActionCoroutine;
import unnamed.CanvasJobCoroutine;
import unnamed.ImageSource;
import unnamed.Payload;
import unnamed.EmptyMarker;
import unnamed.LazyListMeasureParams;
import unnamed.CanvasStateHolder;
import unnamed.CanvasState;
import unnamed.CanvasTask;
import unnamed.FrameDispatcher2;
import unnamed.HostActionTask;
import unnamed.HostUpdateTask;
import unnamed.ImportController;
import unnamed.CornerRadiusReporter;
import unnamed.KeyEventHandler;
import unnamed.KeyEventTracker;
import unnamed.StateCallback;
import unnamed.LaunchAction;
import unnamed.Pair;
import unnamed.PaletteState;
import unnamed.TickRunnable;
import unnamed.DropSession;
import unnamed.UriImporter;
import unnamed.Transformer;
import unnamed.ValueUpdater;
import unnamed.WorkspaceGeometry;
import unnamed.WorkspacePresentation;
import unnamed.WorkspacePublication;
import unnamed.CanvasOperation;
import unnamed.LocaleSources;
import unnamed.ObservableState;
import unnamed.PanelOptions;
import unnamed.PlatformLocales;

/**
 * The app's hub between the Compose UI, Android and the drawing engine ({@link Native}). It is the
 * activity's ViewModel, made as {@code new CanvasHost(Application, JSONObject displayMetrics)}.
 *
 * <p>Every engine call runs on one worker thread ({@link #workerThread}, reached through
 * {@link #renderHandler}); UI state is written on the main thread ({@link #mainHandler}) into
 * Compose states that the editor reads. Messages ({@code {"type":…}}) go out through
 * {@link #sendCanvasCommand}, queries that answer a callback through {@link #requestWithReply},
 * and work that returns a value through {@link #runOnHost}. After each message the engine's
 * state is fetched ({@link #refresh}) and published when it changed.
 */
public final class CanvasHost extends ViewModel {
    private static final String TAG = "CapyCanvas";

    static {
        // Row contents (button bodies) get the app's row scope, which they also take as their ModifierApplier.
        unnamed.RowScopes.row = unnamed.RowWeightScope.INSTANCE;
    }

    // ---- Android, threads and the engine handle

    public final Context context;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final HandlerThread workerThread;
    public final Handler renderHandler;
    private final java.util.concurrent.ConcurrentLinkedQueue<Runnable> urgentTasks = new java.util.concurrent.ConcurrentLinkedQueue<>();
    private final java.util.concurrent.atomic.AtomicInteger queuedTasks = new java.util.concurrent.atomic.AtomicInteger();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final SharedPreferences settingsStore;
    public final SharedPreferences iconStore;
    public Choreographer choreographer;
    public KeyCharacterMap keyCharMap;
    public String[] localeTags = new String[0];
    /** The boot configuration from {@link Native#bootstrap}: settings, language and UI copy. */
    public JSONObject config = new JSONObject();
    /** The launch icon saved in {@link #iconStore}, handed to the splash screen. */
    public String launchIconKey;
    /** Reports the canvas's display (HDR, wide gamut) to the engine and polls its SDR preview (started by the canvas). */
    public final unnamed.CanvasHdrMonitor hdrMonitor = new unnamed.CanvasHdrMonitor(this);
    /** The stroke-recording export's holder (CanvasComposeKt's host.panel): the recording's status, saving and ready-to-save flags. */
    public final CanvasStateHolder panel = new CanvasStateHolder(this, (byte) 0);
    /** Shows the home-screen icon that the engine's settings pick (its launcher alias). */
    public final unnamed.HomeIconManager homeIcons;
    public volatile long nativeHandle;
    /** Set just before the engine is destroyed; no engine call is made afterwards. */
    public volatile boolean released;
    /** Set when closing starts. */
    public volatile boolean closed;
    public volatile boolean running = true;
    public volatile boolean busy;
    public volatile boolean started;
    /** The last state text fetched from the engine (busy, dirty, error, revision, ...). */
    public volatile String pendingState;
    /** The 100 ms tick loop, posted once the engine is made. */
    public final Runnable frameRunnable = new TickRunnable(this, (byte) 1);
    public final FrameDispatcher2 frameCallback = new FrameDispatcher2(this, (byte) 0);
    public final Runnable contactRunnable = () -> scheduleFrame(0L);
    private final Runnable renderRunnable = () -> {
        frameRequested = false;
        render();
    };

    // ---- frame bookkeeping

    public volatile boolean frameScheduled;
    public volatile boolean framePending;
    public volatile boolean frameRequested;
    public volatile boolean renderRequested;
    public volatile boolean renderReady;
    public volatile boolean needsFullRedraw;
    public volatile boolean penFramePending;
    public boolean surfaceAttached;
    public boolean surfaceLost;
    public int renderedGeneration;
    public int requestedGeneration;
    public int surfaceGeneration;
    /** The current surface's id, bumped on each size change and destroy: an attach built for an older one is stale (SurfaceAttachTask, LaunchAction 0). */
    public int surfaceId;
    public long frameDelayNanos;
    public long frameIntervalNanos = 16_666_667L;
    public long firstDrawNanos;
    public long surfaceReadyNanos;
    public long lastInputTime;
    public long lastRenderTime;
    public long renderInterval = 16L;
    /** The deferred render that input posts at most once per renderInterval (NativeActionTask). */
    public final unnamed.CanvasHostTask renderTask = new unnamed.CanvasHostTask(this, (byte) 8);
    public float density = 1f;
    /**
     * Pixels per canvas unit (dp): the display density the engine was last given (SurfaceAttachTask). A new
     * contact's position goes to the engine divided by it (InputEventTask), as a panel contact's goes divided
     * by the canvas state's density (PanelDragSuspend).
     */
    public float scale = 1f;
    public float widthDp;
    public float heightDp;
    public int barHold;
    public boolean headerReady;
    public String headerState;
    public WorkspacePresentation pendingPresentation;
    public LaunchAction pendingLaunch;
    public Choreographer.FrameCallback presentationCallback = frameTimeNanos -> {
        WorkspacePresentation presentation = pendingPresentation;
        pendingPresentation = null;
        if (presentation != null) {
            present(presentation);
        }
    };
    public Choreographer.FrameCallback penFrameCallback = frameTimeNanos -> {
        penFramePending = false;
        render();
    };
    public final AtomicBoolean shaderInputQueued = new AtomicBoolean();
    public final ArrayBlockingQueue bufferPool = new ArrayBlockingQueue(4);
    public final LruCache bitmapCache = new LruCache(32);
    /** Held while an image import parks its images as a new image (ImportImageTask). */
    public final unnamed.ImageLock imageLock = new unnamed.ImageLock();

    // ---- input

    public boolean inputBlocked;
    public boolean inputLocked;
    public boolean limitedInput;
    public boolean attached;
    public boolean active;
    public boolean isReady;
    public boolean isCapturing;
    public boolean overlayActive;
    public boolean toggled;
    public Boolean toggleFlag;
    public Boolean flagState;
    public final Set<Long> handledPointers = new LinkedHashSet<>();
    /**
     * The host's first look at a key (EscapeKeyHandler, KeyEventStepHandler and KeyEventHandler4 ask
     * it before their own keys): the open menu's key handler, which KeyEventHandler3 installs as
     * keyEventHandler while the menu is shown (CleanupTask3 17 removes it), takes the key; with no
     * menu open nothing is consumed.
     */
    public final class MenuKeyHandler {
        public boolean onKeyEvent(android.view.KeyEvent event) {
            Object handler = keyEventHandler;
            return handler instanceof Transformer && Boolean.TRUE.equals(((Transformer) handler).transform(event));
        }

        public boolean handleKey(android.view.KeyEvent event) {
            return onKeyEvent(event);
        }

        public boolean dispatch(android.view.KeyEvent event) {
            return onKeyEvent(event);
        }
    }

    public final MenuKeyHandler keyHandler = new MenuKeyHandler();
    /** The key handler installed on the host (KeyEventHandler3 0, TaskDispatcher2's default kind); its cleanup clears it while it is still the one (CleanupTask3 17, ViewListenerCleanup 1). */
    public Object keyEventHandler;
    /** Consumes the keys of a focused text field (and their key-ups) before the editor's key handlers. */
    public final KeyEventTracker keyEventTracker = new KeyEventTracker();
    public Object gestureHandler;
    public long originOffset;
    public WindowInsets windowInsets;
    /** Reports the window insets and screen corners to the engine; refreshed by the host view on new insets or size. */
    public CornerRadiusReporter insetsListener;

    // ---- glass regions (cursor, overlay and mask shapes handed to the engine)

    public boolean regionsDirty;
    public final LinkedHashMap regionMap = new LinkedHashMap();
    public final LinkedHashMap maskMap = new LinkedHashMap();
    public final LinkedHashMap overlayMap = new LinkedHashMap();
    public final LinkedHashMap cursorRegions = new LinkedHashMap();
    public List regionList = new ArrayList();
    public List overlayList = new ArrayList();
    public List maskList = new ArrayList();
    public final ArrayList selection = new ArrayList();

    // ---- what the editor shows (Compose states, written on the main thread)

    public final MutableState primaryState = state(null);
    public final MutableState extraState = state(null);
    public final MutableState catalog = state(null);
    public final MutableState model = state(null);
    public final MutableState languageStrings = state(null);
    public final MutableState commandSearch = state(null);
    public final MutableState overlayState = state(null);
    public final MutableState colorPreview = state(null);
    public final MutableState camera = state(null);
    public final MutableState screen = state(null);
    public final MutableState notice = state(null);
    public final MutableState noticeState = state(null);
    public final MutableState components = state(new LinkedHashMap());
    public final MutableState clips = state(new ArrayList());
    public final MutableState layers = state(new LinkedHashMap());
    public final MutableState hostLayout = state(null);
    public final MutableState hostErrorState = state(null);
    /** The engine's host error (ApplyHostStateTask), under the name the canvas screen shows it as its message. */
    public final ObservableState messageState = new ObservableState(hostErrorState);
    public final MutableState publication = state(null);
    public final MutableState presentation = state(null);
    public final MutableState workspaceGeometry = state(null);
    public final MutableState columnsState = state(null);
    public final MutableState surfacesState = state(null);
    public final MutableState layoutListState = state(new ArrayList());
    public final MutableState layoutMapState = state(new LinkedHashMap());
    public final MutableState layerEntries = state(new ArrayList());
    public final MutableState panelShapes = state(new LinkedHashMap());
    public final MutableState itemsById = state(new LinkedHashMap());
    public final MutableState statusState = state(null);
    public final MutableState statusTitle = state("");
    public final MutableState result = state(null);
    /** The failed action's error text: the action-error dialog shows while it is set, with it as its body. */
    public final MutableState actionError = state(null);
    /** The action-error dialog's title; without one it shows the generic "action_failed" text. */
    public final MutableState actionErrorMessage = state(null);
    public final MutableState visibleState = state(Boolean.TRUE);
    public final MutableState surfaceReady = state(Boolean.FALSE);
    /** The canvas shows a drawn frame: the same state as surfaceReady (set once a frame reached the current surface), as the launch placeholder reads it. */
    public final MutableState canvasVisibleState = surfaceReady;
    /** The action error and its title under the names the first commit's clearActionError (TaggedLambda 22, 23) clears them by. */
    public final MutableState importRequest = actionError;
    public final MutableState onImportHandler = actionErrorMessage;
    public final MutableState onBackHandler = state(null);
    public final MutableState pendingDialog = state(null);
    public final MutableState filterState = state(null);
    public final MutableState cameraReadout = state(null);
    public final MutableState panOffset = state(null);
    public final MutableState preview = state(null);
    public final MutableState loading = state(Boolean.FALSE);
    public final MutableState panelsVisible = state(Boolean.TRUE);
    public long progressTime;
    public final MutableFloatState rotationAngle = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
    public final MutableFloatState zoomLevel = PrimitiveSnapshotStateKt.mutableFloatStateOf(1f);
    public String hostError;
    public long contentRevision = -1L;
    public long publicationRevision = -1L;
    public long appliedRevision = -1L;
    public long appliedVersion = -1L;
    public long currentRevision;
    public long lastModelRevision;
    public long lastRevision;
    public long minRevision;

    // ---- parts of the editor that register themselves while they are shown

    /** Handles the back gesture for the editor (MainActivity's back callback). */
    public final BackController backController = new BackController(this);

    /** Takes a back that the engine left unhandled on to the system (CanvasActionDispatcher 18). */
    public interface BackNavigator {
        void navigateBack();
    }

    /** The system back of the activity that shows this host; set by it while it is there. */
    public BackNavigator backNavigator;
    public CanvasState canvasState;
    /** The view model's client of the open drawings; set by the activity that shows this host. */
    public unnamed.ApiClient apiClient;
    /** The soft-proof and print session of the drawing shown (its profile, proof settings and preview). */
    public final unnamed.PrintSession viewSource = new unnamed.PrintSession(this);
    /** The same session as the soft-proof panel names it (EditorUtils: its status and profile choices). */
    public final unnamed.PrintSession l = viewSource;
    /** The palette panel's state, one per host: the root view reads it for the cursor over a dragged swatch. */
    public PaletteState paletteState = new PaletteState(this);
    public ImportController importController;
    /** The activity's picker for the engine's document requests, while an activity shows the editor (MainActivity). */
    public ActivityLauncher documentLauncher;
    /** The id of the last document request that a picker was started for. */
    private int documentRequestId = -1;
    /**
     * The engine's export request while the export dialog asks for its options (null while none does):
     * an export without "repeat" goes to the dialog first, as the first commit's document export step
     * hands it to the export prompt (SuspendWorker 3).
     */
    public final MutableState exportPrompt = state(null);
    public ValueUpdater activeUpdater;
    public ValueUpdater pendingUpdater;
    public final ArrayList touchListeners = new ArrayList();
    public final ArrayList announcers = new ArrayList();
    public final Set activeHandles = new LinkedHashSet();
    public final ArrayList pendingQueue = new ArrayList();
    public final Map pendingEdits = new LinkedHashMap();
    public Object rootAnnouncer;
    public Object topAnnouncer;
    public Object activeAnnouncer;
    public Object currentAnnouncer;
    public Object activeAnimations;
    public Object currentAnimations;
    public Object activeBounds;
    public Object activeCapture;
    public Object activeControl;
    public Object activeGesture;
    public Integer activeIndex;
    public Object activeKey;
    public Object activeOverlayToken;
    public Object activeRect;
    public Object activeRef;
    public Object activeRequest;
    public Object activeScope;
    public Object activeSurface;
    public Object activeTarget;
    public Object activeToken;
    public Object anchorBounds;
    public Object current;
    public Object currentOwner;
    public Object focusedEntry;
    public Object focusedTarget;
    /**
     * The state callback an effect keeps on the host while it lasts (CanvasEventHandler 2 sets it; its
     * dispose, CleanupTask3 16, clears it when it is still that callback): one field, once called stateCallback.
     */
    public StateCallback layerHandle;
    public Object layerSnapshot;
    public Object pendingAction;
    public Object pendingControl;
    public JSONObject pendingEdgeSelection;
    public Object pendingFrame;
    public Object pendingFrameTask;
    /** The command search's results (CanvasHostTask 4 clears and republishes them). */
    public final Payload payload = new Payload();
    public Object pendingQuery;
    public Object pendingRequest;
    public Integer pendingRequestId;
    public Object pendingResult;
    public Object pendingRevealTask;
    public String[] pendingStrings;

    // ---- the same parts under the names other files use

    /** The key handlers ask the text-field key tracker first, under these names. */
    public final KeyEventTracker keyRouter = keyEventTracker;
    public final KeyFilter keyFilter = new KeyFilter();

    /**
     * The host's filter: for a key the text-field key tracker (KeyEventHandler5 leaves the keys it
     * accepts unhandled), for a drag the drop gate (CanvasEventHandler 0, as CanvasActionDispatcher 4/5).
     */
    public final class KeyFilter {
        public boolean accept(KeyEvent event) {
            return keyEventTracker.accept(event);
        }

        public boolean accept(DragEvent event) {
            return dragController.dropGate.accepts(event);
        }
    }
    public final KeyEventTracker keyDispatcher = keyEventTracker;
    public final KeyEventTracker keyShortcuts = keyEventTracker;
    public final KeyEventTracker x0 = keyEventTracker;
    /** Text fields report their owner, value and focus to the key tracker under these names. */
    public final KeyEventTracker textInput = keyEventTracker;
    public final KeyEventTracker textSync = keyEventTracker;
    public final KeyEventTracker selectionTracker = keyEventTracker;
    public final KeyEventTracker queryTracker = keyEventTracker;
    /** The dialog the editor shows; clearing it hides the dialog (HostAction 5). */
    public final MutableState dialogState = pendingDialog;
    /** The colour dialog's request under the name a layer's fill click sets it by (OpenFillAction). */
    public final MutableState M = pendingDialog;
    /** Whether a text field of the paper panel has focus; Enter is then left to it. */
    public boolean v0;
    /** The canvas bar's hold value, published on the main thread when the engine changes it. */
    public final MutableState barHoldState = state(0);

    /**
     * A status text that the canvas info shows as a card while it is not empty: the soft proof's
     * (proofState) and the tone's (toneState).
     */
    public static final class StatusText {
        public final MutableState text = state("");
        /** The text under the names the cards read it by. */
        public final MutableState message = text;
        public final MutableState primary = text;
        public final MutableState value = text;
    }

    public final StatusText proofState = new StatusText();
    public final StatusText primaryStatus = proofState;
    public final StatusText toneState = new StatusText();
    public final StatusText secondaryStatus = toneState;

    // ---- sessions: auto-save, restore and release (CanvasSessionManager)

    public final CanvasSessionManager sessionManager;

    /** The session store as the drawing-store load and the session close name it. */
    public CanvasSessionManager getDrawingStore() {
        return sessionManager;
    }

    public CanvasSessionManager getSync() {
        return sessionManager;
    }

    /** Where dropped documents are handed on: the import queue. */
    public unnamed.DocumentFiles getDocumentFiles() {
        return new unnamed.DocumentFiles(this);
    }
    /** Whether engine work is under way; an auto-save waits while it is. */
    public final WorkTracker workTracker = new WorkTracker();
    /** The drawing list's requests ({@code {"op":…}}), answered by the engine as text. */
    public final CommandChannel commandChannel = new CommandChannel();
    /**
     * Memory signals: SystemMemory records them; at the last trim level, and when memory runs low, the drawings are
     * saved now. The session stays held, as the app may be used again: it is released when the app ends.
     */
    private final ComponentCallbacks2 memoryCallbacks = new ComponentCallbacks2() {
        @Override
        public void onTrimMemory(int level) {
            SystemMemory.INSTANCE.onTrimMemory(level);
            if (level >= ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
                sessionManager.getOrStartAutoSave(true);
            }
        }

        @Override
        public void onLowMemory() {
            SystemMemory.INSTANCE.onLowMemory();
            sessionManager.getOrStartAutoSave(true);
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
        }
    };

    /** The coroutines that work on a native handle (the export preview's inspections), by that handle. */
    public final JobRegistry jobRegistry = new JobRegistry();

    public static final class JobRegistry {
        public final LinkedHashMap jobs = new LinkedHashMap();
    }

    public final class WorkTracker {
        public boolean isBusy() {
            return busy;
        }
    }

    public final class CommandChannel {
        public String request(JSONObject request) {
            return (String) runOnHost((Function1<Object, Object>) handle -> Native.documentTabs((Long) handle, request.toString()));
        }
    }

    /** Runs the block on the engine thread with this host and waits for its result. */
    @SuppressWarnings("unchecked")
    public <R> R runOnCanvas(Function1<? super CanvasHost, ? extends R> block) {
        return (R) runOnHost((Function0<Object>) () -> block.invoke(this));
    }

    /** The session key that the engine gives drawing {@code drawingId}. */
    public String sessionKey(long drawingId) {
        return Native.sessionBind(nativeHandle, drawingId, null);
    }

    /** A checkpoint handle of the drawing as it is now, or 0 when the engine gives none. */
    public long chunkId(long drawingId) {
        return Native.sessionCheckpoint(nativeHandle, drawingId);
    }

    /** True while a change waits for the running auto-save to end. */
    private boolean autoSavePending;
    /** Set when the sessions are being saved and released: no auto-save starts after that (it would find the released store). */
    private boolean sessionsReleasing;

    /** The session startup (restore, then the first save), from the editor's start. */
    private Job sessionStartup;

    private Job releaseSessions() {
        sessionsReleasing = true;
        Job startup = sessionStartup;
        if (startup == null || startup.isCompleted()) {
            return sessionManager.release();
        }
        // A release during the startup waits for it to end: its first save must not run on the
        // released store or on the engine destroyed after the release.
        kotlinx.coroutines.CompletableJob released = kotlinx.coroutines.JobKt.Job(null);
        startup.invokeOnCompletion(cause -> {
            mainHandler.post(() -> sessionManager.release().invokeOnCompletion(done -> {
                released.complete();
                return Unit.INSTANCE;
            }));
            return Unit.INSTANCE;
        });
        return released;
    }

    /**
     * The drawings changed: an auto-save starts unless one is running or saving waits. A running
     * save may have read the drawings before the change, so one more save follows it.
     */
    private void autoSave() {
        if (sessionsReleasing) {
            return;
        }
        Job job = sessionManager.getOrStartAutoSave(false);
        if (job != null && !autoSavePending) {
            autoSavePending = true;
            job.invokeOnCompletion(cause -> {
                mainHandler.post(() -> {
                    autoSavePending = false;
                    if (!sessionsReleasing) {
                        sessionManager.getOrStartAutoSave(false);
                    }
                });
                return Unit.INSTANCE;
            });
        }
    }

    /** Works out a user-facing text on the engine thread. */
    public String resolveString(Function0<String> block) {
        return (String) runOnHost(block);
    }

    public CanvasHost(Application application, JSONObject displayMetrics) {
        this.context = application;
        this.settingsStore = application.getSharedPreferences("capy_settings", Context.MODE_PRIVATE);
        this.iconStore = application.getSharedPreferences("capy_icon", Context.MODE_PRIVATE);
        this.homeIcons = new unnamed.HomeIconManager(application, new unnamed.CoroutineScopeHolder(getScope().getCoroutineContext()));
        this.workerThread = new HandlerThread("CapyCanvasEngine");
        this.workerThread.start();
        this.renderHandler = new Handler(this.workerThread.getLooper());
        this.sessionManager = new CanvasSessionManager(this);
        this.importController = new ImportController(this, application);
        this.dragDrop = new DragDrop(application);
        this.dragController = dragDrop;
        PhotoReader.appContext = application;
        SystemMemory.activityManager = application.getSystemService(ActivityManager.class);
        application.registerComponentCallbacks(memoryCallbacks);
        // The engine starts on the worker (CanvasTask 2 → ActionTask3 7: bootstrap, create,
        // setWake, start, catalog), with the display metrics as its launch options.
        this.mainHandler.post(new CanvasTask(this, application, displayMetrics, (byte) 2));
    }

    private static MutableState state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The coroutine scope of this host, cancelled when it is cleared. */
    public CoroutineScope getScope() {
        return ViewModelKt.getViewModelScope(this);
    }

    /** The same scope under the name ImportController launches its queue in. */
    public CoroutineScope getLifecycleScope() {
        return getScope();
    }

    /**
     * Closing: the sessions are saved (a clean exit) and released, then CanvasHostTask 5 sends
     * "close" and the shutdown tick destroys the engine.
     */
    @Override
    protected void onCleared() {
        context.unregisterComponentCallbacks(memoryCallbacks);
        releaseSessions().invokeOnCompletion(cause -> {
            mainHandler.post(new CanvasHostTask(this, (byte) 5));
            return Unit.INSTANCE;
        });
    }

    // ---- running work on the engine thread

    /**
     * Runs one piece of host work with the engine handle: a Transformer or Function1 gets the
     * handle, an Action, Function0, Callable or Runnable is run as it is.
     */
    private Object invokeTask(Object task, Object input) throws Exception {
        if (task instanceof Transformer) {
            return ((Transformer) task).transform(input);
        }
        if (task instanceof Function1) {
            return ((Function1) task).invoke(input);
        }
        if (task instanceof Action) {
            return ((Action) task).invoke();
        }
        if (task instanceof Function0) {
            return ((Function0) task).invoke();
        }
        if (task instanceof Callable) {
            return ((Callable) task).call();
        }
        if (task instanceof Runnable) {
            ((Runnable) task).run();
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("Not a host task: " + task);
    }

    private void reportFailure(Exception e) {
        Log.e(TAG, "Native canvas operation failed", e);
        mainHandler.post(new HostUpdateTask((byte) 1, this, e, false));
    }

    private boolean onWorker() {
        return Looper.myLooper() == workerThread.getLooper();
    }

    /**
     * Runs a task on the engine thread, at the front of its queue when urgent. A suspending
     * block ({@code suspend CoroutineScope.() -> Unit}) is launched on the host's scope instead.
     */
    public void runOnCanvas(boolean urgent, Object task) {
        if (task instanceof Function2) {
            Job job = BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) task);
            activeTask.set(job);
            job.invokeOnCompletion(cause -> {
                activeTask.compareAndSet(job, null);
                return Unit.INSTANCE;
            });
            return;
        }
        Runnable runnable = () -> {
            try {
                invokeTask(task, nativeHandle);
            } catch (Exception e) {
                reportFailure(e);
            }
        };
        if (urgent && queuedTasks.get() == 0) {
            // Urgent tasks (input samples, surface changes) go ahead of the others but keep their own order:
            // each posted at the front would run the last first (a stroke's up before its down). They pass
            // no task queued before them: a gesture's moves are urgent, its down is not.
            urgentTasks.add(runnable);
            renderHandler.postAtFrontOfQueue(() -> {
                for (Runnable next; (next = urgentTasks.poll()) != null; ) {
                    next.run();
                }
            });
        } else {
            queuedTasks.incrementAndGet();
            renderHandler.post(() -> {
                queuedTasks.decrementAndGet();
                runnable.run();
            });
        }
    }

    public static void runOnCanvas(Object task, CanvasHost host) {
        host.runOnCanvas(false, task);
    }

    public static void runOnCanvas(CanvasHost host, Object task) {
        host.runOnCanvas(false, task);
    }

    /** The suspending form: runs the task on the engine thread with the handle and resumes the caller with its result. */
    public Object runOnCanvas(Object task, Continuation continuation) {
        return runOnHost(task, continuation);
    }

    /** Runs the task on the engine thread with the handle, in turn (runOnCanvas, as the tasks' callers name it). */
    public void runBlock(Object task) {
        runOnCanvas(false, task);
    }

    /** The channel to the engine's open drawings: the drawing list's ApiClient. */
    public unnamed.ChannelHolder getChannel() {
        return apiClient;
    }

    /** Runs the task on the next frame of the engine thread's choreographer. */
    public void runFrameTask(Object task) {
        renderHandler.post(() -> Choreographer.getInstance().postFrameCallback(frameTimeNanos -> {
            try {
                invokeTask(task, frameTimeNanos);
            } catch (Exception e) {
                reportFailure(e);
            }
        }));
    }

    public void scheduleFrame(boolean urgent, Object frameTask) {
        runOnCanvas(urgent, frameTask);
    }

    /**
     * Runs the task on the engine thread with the handle and waits for its result. Java callers
     * pass one task; the varargs form leaves Kotlin's one-argument calls to the suspending form.
     */
    public Object runOnHost(Object... tasks) {
        Object task = tasks[0];
        if (onWorker()) {
            try {
                return invokeTask(task, nativeHandle);
            } catch (Exception e) {
                throw sneakyThrow(e);
            }
        }
        Object[] outcome = new Object[2];
        CountDownLatch done = new CountDownLatch(1);
        renderHandler.post(() -> {
            try {
                outcome[0] = invokeTask(task, nativeHandle);
            } catch (Throwable t) {
                outcome[1] = t;
            }
            done.countDown();
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        if (outcome[1] != null) {
            throw sneakyThrow((Throwable) outcome[1]);
        }
        return outcome[0];
    }

    /** The suspending form of {@link #runOnHost(Object...)}: resumes the caller, on its dispatcher, with the result. */
    public Object runOnHost(Object task, Continuation continuation) {
        renderHandler.post(() -> {
            Object value;
            try {
                value = invokeTask(task, nativeHandle);
            } catch (Throwable t) {
                value = ResultKt.createFailure(t);
            }
            IntrinsicsKt.intercepted(continuation).resumeWith(value);
        });
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // ---- messages and queries

    /** Applies one message on the calling thread (the engine thread), then fetches the state. */
    public void dispatchCommand(JSONObject message) {
        if (released || nativeHandle == 0L) {
            return;
        }
        Native.dispatch(nativeHandle, message.toString());
        refresh(false);
    }

    /**
     * Sends a {@code {"type":…}} message to the engine on its thread; the callback, when given,
     * runs on the main thread once the message is applied.
     */
    public void sendCanvasCommand(JSONObject message, boolean urgent, Object callback) {
        runOnCanvas(urgent, (Runnable) () -> {
            try {
                dispatchCommand(message);
                if (callback != null) {
                    mainHandler.post(() -> {
                        try {
                            invokeTask(callback, null);
                        } catch (Exception e) {
                            throw sneakyThrow(e);
                        }
                    });
                }
            } catch (Exception e) {
                reportFailure(e);
            }
        });
    }

    public void sendCanvasCommand(JSONObject message) {
        sendCanvasCommand(message, false, null);
    }

    /** Sends {@code {"type": type}}. */
    public void sendCanvasCommand(String type) {
        try {
            sendCanvasCommand(new JSONObject().put("type", type));
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /** Kotlin's default-argument form: bit 1 of defaults leaves urgent false, bit 2 the callback null. */
    public static void sendCanvasCommand(CanvasHost host, JSONObject message, boolean urgent, Object callback, int defaults) {
        host.sendCanvasCommand(message, (defaults & 2) == 0 && urgent, (defaults & 4) == 0 ? callback : null);
    }

    /** Runs a command of the engine by its id ({@code {"type":"invoke","command":id}}). */
    public void runAction(String command) {
        try {
            sendCanvasCommand(new JSONObject().put("type", "invoke").put("command", command));
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /** A panel contact ({@code kind} contact, motion or refresh) with the drag state as context. */
    public static void sendContact(CanvasHost host, JSONObject event, JSONObject context, int defaults) {
        try {
            JSONObject message = new JSONObject().put("type", "panel_drag").put("event", event);
            if ((defaults & 4) == 0 || context != null) {
                message.put("context", context);
            }
            host.sendCanvasCommand(message);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Asks the engine and hands the parsed answer to the callback on the main thread: the first
     * commit's query task (CanvasQueryTask mode 1) does it, and schedules a frame when the query
     * left rendering pending. A callback that is a Kotlin function and not a Transformer is
     * handed the answer through one.
     */
    public void requestWithReply(JSONObject request, Object callback) {
        Transformer reply = callback == null || callback instanceof Transformer ? (Transformer) callback : new Transformer() {
            @Override
            public Object invoke(Object value) {
                try {
                    return invokeTask(callback, value);
                } catch (Exception e) {
                    throw sneakyThrow(e);
                }
            }
        };
        runOnCanvas(false, new unnamed.CanvasQueryTask(this, request, reply, (byte) 1));
    }

    /** Runs an engine action; a failure is shown as an error when showMessage, else as status. */
    public void applyAction(boolean showMessage, Object action) {
        runOnCanvas(false, (Runnable) () -> {
            try {
                invokeTask(action, nativeHandle);
            } catch (Exception e) {
                Log.e(TAG, "Native canvas operation failed", e);
                mainHandler.post(new HostUpdateTask((byte) 1, this, e, showMessage));
            }
        });
    }

    // ---- engine state

    /**
     * Fetches the engine's state on the engine thread and, when it changed (or always when
     * forced), publishes it to the editor.
     */
    public void refresh(boolean force) {
        if (!onWorker()) {
            renderHandler.post(() -> refresh(force));
            return;
        }
        if (released || nativeHandle == 0L) {
            return;
        }
        try {
            JSONObject reply = new JSONObject(Native.workspace(nativeHandle, new JSONObject().put("type", "tick").toString()));
            JSONObject view = reply.optJSONObject("view");
            if (view == null) {
                return;
            }
            String text = view.toString();
            boolean changed = force || !text.equals(pendingState);
            pendingState = text;
            if (changed) {
                mainHandler.post(() -> applyState(view));
            }
        } catch (Exception e) {
            reportFailure(e);
        }
    }

    /**
     * Publishes an engine state: the primary state and the model (the state's own keys with
     * {@code state}, {@code layout} and {@code launch}).
     */
    public void applyState(JSONObject view) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> applyState(view));
            return;
        }
        try {
            // An unchanged workspace keeps its object, as the first commit's model merge keeps its paths
            // (ApplyHostStateTask), so that what is keyed on it (the drawers' states) stays.
            JSONObject previous = (JSONObject) primaryState.getValue();
            if (previous != null && previous.has("workspace") && previous.opt("workspace").toString().equals(String.valueOf(view.opt("workspace")))) {
                view.put("workspace", previous.opt("workspace"));
            }
            primaryState.setValue(view);
            publishCamera(view.optJSONObject("camera"));
            JSONObject layout = view.optJSONObject("layout");
            // The model is the state's own keys (the parts read it at its top: color_panel, bubbles,
            // canvas_notice, ...) with the state itself, the layout and the launch (finished once the
            // engine has started).
            model.setValue(new JSONObject(view.toString()).put("state", view).put("layout", layout != null ? layout : new JSONObject())
                    .put("launch", view.opt("launch")));
            // As the first commit's ApplyHostStateTask does: the command search and the notice from the state.
            commandSearch.setValue(view.optJSONObject("command_search"));
            showNotice(view.optJSONObject("notice"));
            // The panels by their ids, which the drawers look their tabs and columns up in (as SnapshotApplyTask publishes
            // them), from the state's list of panels (the form the bubbles read them in, BubbleGestureController.findNodeFor).
            JSONArray panels = view.optJSONArray("panels");
            if (panels != null) {
                LinkedHashMap<String, Object> byId = new LinkedHashMap<>();
                for (int i = 0; i < panels.length(); i++) {
                    byId.put(panels.getJSONObject(i).getString("id"), panels.get(i));
                }
                layoutMapState.setValue(byId);
            }
            startDocumentRequest(view.optJSONArray("requests"));
            // The engine's settings are kept for its next start (ActionTask3 7 reads them), and the
            // home-screen icon they pick in the icon store, which the start reads too, once shown.
            JSONObject settings = view.optJSONObject("settings");
            if (settings != null && !settings.toString().equals(settingsStore.getString("settings", null))) {
                settingsStore.edit().putString("settings", settings.toString()).apply();
            }
            String icon = settings != null ? settings.optString("home_icon", null) : null;
            if (icon != null && !icon.equals(iconStore.getString("icon", null))) {
                iconStore.edit().putString("icon", icon).apply();
                homeIcons.showHomeIcon(icon);
            }
            long revision = currentRevision;
            currentRevision = view.optLong("revision", currentRevision);
            if (currentRevision != revision) {
                autoSave();
                if (apiClient != null) {
                    apiClient.refreshView();
                }
            }
            // A drawing waits to close once the engine is ready for it: the close sync starts (CanvasActionCoroutine 10).
            if (view.optBoolean("close_ready") && apiClient != null) {
                BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new CanvasActionCoroutine(view, this, importController, null, 10));
            }
            String error = view.isNull("error") ? null : view.optString("error", null);
            if (error != null ? !error.equals(hostError) : hostError != null) {
                hostError = error;
                hostErrorState.setValue(error);
            }
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /** Before each tick: changed glass regions are gathered and handed on (CanvasHostTask 0). */
    public void prepare() {
        if (regionsDirty) {
            mainHandler.post(new CanvasHostTask(this, (byte) 0));
        }
    }

    public void setRegionsDirty(boolean changed) {
        if (changed) {
            regionsDirty = true;
        }
    }

    public void applyLists(List regions, List overlays, List masks) {
        regionList = regions;
        overlayList = overlays;
        maskList = masks;
        regionsDirty = true;
    }

    public void setStarted(boolean started) {
        this.started = started;
        if (started) {
            scheduleFrame(0L);
            // The editor has started: the sessions are restored and auto-save begins.
            sessionStartup = sessionManager.start();
            // A stylus already there (a built-in digitizer) gets no device event: the engine is told now.
            onInputDevice(0);
        }
    }

    /** Asks for a frame on the engine thread after the delay; requests in between are merged. */
    public void scheduleFrame(long delayMs) {
        if (released || closed) {
            return;
        }
        if (!frameRequested) {
            frameRequested = true;
            renderHandler.postDelayed(renderRunnable, delayMs);
        }
    }

    public void requestRender(boolean full) {
        if (full) {
            needsFullRedraw = true;
        }
        scheduleFrame(0L);
    }

    public static void requestRender(CanvasHost host) {
        host.requestRender(true);
    }

    /** Draws a frame: the engine state is fetched and, when it changed or a redraw is due, shown. */
    public void render() {
        if (!onWorker()) {
            renderHandler.post(this::render);
            return;
        }
        boolean full = needsFullRedraw;
        needsFullRedraw = false;
        renderRequested = false;
        lastRenderTime = android.os.SystemClock.uptimeMillis();
        if (firstDrawNanos == 0L) {
            firstDrawNanos = android.os.SystemClock.elapsedRealtimeNanos();
        }
        refresh(full);
        // A frame reached the attached surface, if it is still the current one: the canvas shows
        // (DeferredTask 1 marks it ready, so the launch placeholder over it goes).
        if (surfaceAttached && surfaceGeneration == surfaceId) {
            mainHandler.post(new unnamed.DeferredTask((byte) 1, surfaceGeneration, this));
        }
    }

    public void present(WorkspacePresentation presentation) {
        this.presentation.setValue(presentation);
    }

    public void applyPublication(WorkspacePublication publication) {
        this.publication.setValue(publication);
        this.appliedRevision = publicationRevision;
    }

    public void applySnapshot(WorkspaceGeometry geometry) {
        workspaceGeometry.setValue(geometry);
    }

    public WorkspaceGeometry getWorkspaceGeometry() {
        return (WorkspaceGeometry) workspaceGeometry.getValue();
    }

    public void applyCamera(JSONObject camera) {
        this.camera.setValue(camera);
        publishCamera(camera);
    }

    /**
     * The engine's camera ({@code {"zoom", "rotation", "pan", ...}}) as the editor reads it: the zoom
     * factor, the rotation in degrees and the canvas info's readout of both, renewed when either
     * changes, and the pan (x, y).
     */
    private void publishCamera(JSONObject camera) {
        if (camera == null) {
            return;
        }
        float zoom = (float) camera.optDouble("zoom", zoomLevel.getFloatValue());
        float rotation = (float) camera.optDouble("rotation", rotationAngle.getFloatValue());
        if (cameraReadout.getValue() == null || zoom != zoomLevel.getFloatValue() || rotation != rotationAngle.getFloatValue()) {
            zoomLevel.setFloatValue(zoom);
            rotationAngle.setFloatValue(rotation);
            cameraReadout.setValue(new unnamed.CameraReadout(Math.round(zoom * 100f), Math.round(rotation)));
        }
        JSONArray pan = camera.optJSONArray("pan");
        if (pan != null) {
            panOffset.setValue(new kotlin.Pair(pan.optDouble(0), pan.optDouble(1)));
        }
    }

    /**
     * The engine asks for a file ({"kind":{"type":"document","request":{"type":"open", "export", ...}}}):
     * the import controller holds the request while the picker that CanvasActionCoroutine 9 starts
     * is open; the activity's result goes to ActionHandler2 23, which reads or writes the file and
     * answers the request.
     */
    private void startDocumentRequest(JSONArray requests) {
        if (requests == null || documentLauncher == null || importController.pendingRequest() != null) {
            return;
        }
        for (int i = 0; i < requests.length(); i++) {
            JSONObject request = requests.optJSONObject(i);
            JSONObject kind = request != null ? request.optJSONObject("kind") : null;
            if (kind != null && "document".equals(kind.optString("type"))) {
                // The first document request only, once (as the first commit's answerer, CanvasTaskCoroutine2 11, ignores
                // the same request again): the next one waits until this one's answer has ended it.
                if (request.optInt("id") == documentRequestId) {
                    return;
                }
                documentRequestId = request.optInt("id");
                JSONObject asked = kind.optJSONObject("request");
                if (asked != null && "export".equals(asked.optString("type")) && asked.optJSONObject("repeat") == null) {
                    exportPrompt.setValue(request);
                    return;
                }
                if (asked != null && "paste".equals(asked.optString("type"))) {
                    // As the first commit's answerer (CanvasTaskCoroutine2 11) does: the paste task, CanvasJobCoroutine 6.
                    BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (Function2) new CanvasJobCoroutine(importController, request, null, (byte) 6));
                    return;
                }
                if (asked != null && "place".equals(asked.optString("type"))) {
                    // As case 11 does: the import task picks the images (its picker, CanvasActionCoroutine 8) and places them in the drawing.
                    UriImporter.place(importController.uriImporter, request, false, null, 12);
                    return;
                }
                pickDocument(request);
                return;
            }
        }
    }

    /** Starts the picker for a document request (CanvasActionCoroutine 9); its result answers the request. */
    private void pickDocument(JSONObject request) {
        ImageSource source = new ImageSource(request, 0L, 0L);
        importController.setPendingSource(source);
        BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CanvasActionCoroutine(source, documentLauncher, importController, null, 9));
    }

    /**
     * The export dialog's Choose file: the export runs with the dialog's recipe (the picker offers a
     * document of its format), and the picker asks where to write it.
     */
    public void exportChosen(JSONObject recipe) {
        JSONObject request = (JSONObject) exportPrompt.getValue();
        exportPrompt.setValue(null);
        if (request != null) {
            importController.sessionJson = recipe;
            pickDocument(request);
        }
    }

    /** The export dialog closed without a file: the engine's export request is declined. */
    public void cancelExport() {
        JSONObject request = (JSONObject) exportPrompt.getValue();
        exportPrompt.setValue(null);
        if (request != null) {
            importController.sendEvent(null, request.optInt("id"));
        }
    }

    // ---- what the editor reads

    /** The engine's model: {@code {"layout":…, "state":…}}, or null before the first state. */
    public JSONObject getModel() {
        return (JSONObject) model.getValue();
    }

    /** The UI copy and configuration of the current language (the boot configuration). */
    public JSONObject getConfig() {
        JSONObject strings = (JSONObject) languageStrings.getValue();
        return strings != null ? strings : config;
    }

    public JSONObject getLayout() {
        return (JSONObject) hostLayout.getValue();
    }

    public JSONObject getOverlayState() {
        return (JSONObject) overlayState.getValue();
    }

    /** The language tag that the engine's UI helpers ({@code colorUi}, {@code number}, ...) take. */
    public String getLocaleTag() {
        return localeTags.length > 0 ? localeTags[0] : Locale.getDefault().toLanguageTag();
    }

    /**
     * The app's storage layout: the first commit's EmptyMarker.loadStorage, which asks the engine for it
     * (Native.storage with the app's directories) and clears the temporary directory once a process.
     */
    public LazyListMeasureParams getStorage() {
        return EmptyMarker.INSTANCE.loadStorage(context);
    }

    public LazyListMeasureParams storage() {
        return getStorage();
    }

    /** The app's files and cache directories. */
    public Pair storageDirs() {
        return new Pair(context.getFilesDir(), context.getCacheDir());
    }

    public static JSONArray toJsonArray(List values) {
        JSONArray array = new JSONArray();
        for (Object value : values) {
            array.put(value instanceof float[] ? floats((float[]) value) : value);
        }
        return array;
    }

    private static JSONArray floats(float[] values) {
        JSONArray array = new JSONArray();
        for (float value : values) {
            try {
                array.put((double) value);
            } catch (Exception e) {
                throw sneakyThrow(e);
            }
        }
        return array;
    }

    /**
     * The engine's notice (its id, kind, text and actions) becomes the status that the canvas notice
     * shows (a status with an id); without one, a shown engine notice goes, a host status stays.
     */
    public void showNotice(JSONObject notice) {
        this.notice.setValue(notice);
        CanvasStateHolder status = getStatus();
        if (notice != null) {
            ArrayList actions = new ArrayList();
            JSONArray list = notice.optJSONArray("actions");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject action = list.optJSONObject(i);
                actions.add(new unnamed.CanvasNoticeAction(action.optBoolean("selected"), action.optBoolean("enabled", true), action.optString("id"),
                        action.optString("label"), action.isNull("disabled_reason") ? null : action.optString("disabled_reason"), (byte) 0));
            }
            statusState.setValue(new CanvasStateHolder(notice.optLong("id"), notice.optString("kind"), notice.optString("text"), actions));
        } else if (status != null && status.timestamp != null) {
            statusState.setValue(null);
        }
    }

    /** The engine's notice of the kind (CanvasNotice's name, such as gamut_warning) goes: the engine is told, and a shown one goes now. */
    public void dismissNotice(String kind) {
        JSONObject shown = (JSONObject) notice.getValue();
        if (shown != null && kind.equals(shown.optString("kind"))) {
            notice.setValue(null);
            statusState.setValue(null);
        }
        try {
            sendCanvasCommand(new JSONObject().put("type", "dismiss_notice").put("kind", kind));
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    public void showScreen(JSONObject screen) {
        this.screen.setValue(screen);
    }

    /** Adds the control in use to an input message before it goes to {@link Native#input}. */
    public JSONObject buildInput(JSONObject message) {
        Object control = pendingControl != null ? pendingControl : activeControl;
        try {
            if (control != null && !message.has("control")) {
                message.put("control", control);
            }
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
        return message;
    }

    public CanvasStateHolder getStatus() {
        return (CanvasStateHolder) statusState.getValue();
    }

    public void setPreview(Object preview) {
        this.preview.setValue(preview);
    }

    public void clearPreview() {
        setPreview(null);
    }

    public void setOverlay(Object overlay) {
        overlayState.setValue(overlay);
    }

    public void setFilter(Object filter) {
        filterState.setValue(filter);
    }

    public void setFocus(Object target) {
        focusedTarget = target;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public void setLoading(boolean loading) {
        this.loading.setValue(loading);
    }

    public void setProgressTime(long time) {
        progressTime = time;
    }

    public void setDelay(long delayMs) {
        frameDelayNanos = delayMs * 1_000_000L;
    }

    public void setRendering(boolean rendering) {
        renderReady = rendering;
        if (rendering) {
            scheduleFrame(0L);
        }
    }

    public void hidePanels() {
        panelsVisible.setValue(Boolean.FALSE);
    }

    // ---- errors and messages

    /** Shows an error message to the user (on the main thread). */
    public void showError(String message) {
        Log.w(TAG, message);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            actionError.setValue(message);
        } else {
            mainHandler.post(() -> actionError.setValue(message));
        }
    }

    public static void showError(CanvasHost host, String message) {
        host.showError(message);
    }

    // ---- devices

    /** An input device came, went or changed: pen prediction is offered while a stylus is there. */
    public void onInputDevice(int deviceId) {
        boolean stylus = false;
        for (int id : InputDevice.getDeviceIds()) {
            InputDevice device = InputDevice.getDevice(id);
            if (device != null && device.supportsSource(InputDevice.SOURCE_STYLUS)) {
                stylus = true;
                break;
            }
        }
        runOnCanvas(false, new HostActionTask((byte) 1, this, stylus));
    }

    // ---- what other parts read and register under their own names

    /** The language tag that the engine's UI helpers take, under the names of their callers. */
    public String selectorJson() {
        return getLocaleTag();
    }

    public String getChannelName() {
        return getLocaleTag();
    }

    public String getHostId() {
        return getLocaleTag();
    }

    public String hostId() {
        return getLocaleTag();
    }

    public String getStateKey() {
        return getLocaleTag();
    }

    public String x() {
        return getLocaleTag();
    }

    /** The engine's model ({@code {"layout":…, "state":…}}) as its readers name it. */
    public JSONObject lastStatus() {
        return getModel();
    }

    public JSONObject launchStatus() {
        return getModel();
    }

    public JSONObject currentTool() {
        return getModel();
    }

    /** The engine's model ({@code {"layout":…, "state":…}}) under the name the document import polls it by. */
    public JSONObject document() {
        return getModel();
    }

    /** The state the engine reported on its last tick ({@link #pendingState}: busy, dirty, error, ...), or null before the first. */
    public JSONObject status() {
        String text = pendingState;
        try {
            return text != null ? new JSONObject(text) : null;
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The engine's state (the model's {@code "state"}), or null before the first state. */
    public JSONObject state() {
        JSONObject model = getModel();
        return model != null ? model.optJSONObject("state") : null;
    }

    public JSONObject currentLayout() {
        return getModel();
    }

    /** The layout changed outside the engine's state: the state is fetched and published again. */
    public void invalidateLayout() {
        refresh(true);
    }

    /** The colour picker's session in the model, or null. */
    public JSONObject colorPickerState() {
        JSONObject model = getModel();
        return model != null ? model.optJSONObject("picker") : null;
    }

    /** The last engine state published (the workspace reply's view). */
    public JSONObject z() {
        return (JSONObject) primaryState.getValue();
    }

    /** The current workspace in the engine state, or null. */
    public JSONObject workspaceState() {
        JSONObject state = state();
        return state != null ? state.optJSONObject("workspace") : null;
    }

    public JSONObject getWorkspaces() {
        return workspaceState();
    }

    public JSONObject workspaces() {
        return workspaceState();
    }

    /** Selects an entry of the shortcut panel's keymap list by id. */
    public void select(String id) {
        try {
            sendCanvasCommand(new JSONObject().put("type", "select_keymap").put("id", id));
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    public void selectItem(String id) {
        select(id);
    }

    /** Runs the engine command with this id (a toolbar entry's commit). */
    public void submitText(String command) {
        runAction(command);
    }

    public static void sendMessage(CanvasHost host, JSONObject message) {
        host.sendCanvasCommand(message);
    }

    public void sendMessage(JSONObject message, Object callback) {
        sendCanvasCommand(message, false, callback);
    }

    /** The canvas bar's hold value changed (InputEventTask, on the main thread). */
    public void applyIndex(int hold) {
        barHoldState.setValue(hold);
    }

    /** Draws into the given surface: it is attached to the engine and a full frame is asked for. */
    public void renderFrame(android.view.Surface surface, int x, int y, float width, float height) {
        runOnCanvas(false, (Runnable) () -> {
            if (!released && nativeHandle != 0L) {
                Native.attach(nativeHandle, surface);
                requestRender(true);
            }
        });
    }

    /**
     * The parts of the editor register glass shapes keyed by themselves: a glass shape at an offset
     * with its strength (overlays, GlassRegionUpdate's shapes), a style or a box (regions, its
     * boxes) and a connection (masks). A null value removes the owner's entry, which is what each
     * part's dispose does; changed entries go to the engine before the next tick.
     */
    private void register(Map map, Object owner, Object value) {
        boolean changed = value == null ? map.remove(owner) != null : !value.equals(map.put(owner, value));
        setRegionsDirty(changed);
    }

    public void applyOpacity(Object owner, JSONObject style) {
        register(regionMap, owner, style);
    }

    public void release(Object owner, Object style) {
        register(regionMap, owner, style);
    }

    public void detach(Object owner, Object style) {
        register(regionMap, owner, style);
    }

    public void setLayerDimension(Object owner, Object shape, long offset, float radius) {
        register(overlayMap, owner, shape == null ? null : new unnamed.GlassVector((unnamed.GlassShape) shape, offset, radius));
    }

    public void animateOffset(Object owner, Object shape, long offset, float radius) {
        setLayerDimension(owner, shape, offset, radius);
    }

    public void resetOffset(Object owner, Object shape, long offset, float radius) {
        setLayerDimension(owner, shape, offset, radius);
    }

    /**
     * A glass box an overlay measured (bounds then corner radii, as floats), kept per owner with
     * the region boxes that go to the engine as "boxes" (CanvasHostTask 0, GlassRegionUpdate);
     * null removes it.
     */
    public void updateValues(Object owner, float[] path, float scale) {
        register(regionMap, owner, path);
    }

    public void animateScale(Object owner, Object path, float scale) {
        updateValues(owner, (float[]) path, scale);
    }

    public void resetScale(Object owner, Object path, float scale) {
        updateValues(owner, (float[]) path, scale);
    }

    /** A shape with a range (start, end) along it, kept with the regions. */
    public void animateAlpha(Object owner, Object shape, float start, float end) {
        register(regionMap, owner, shape == null ? null : java.util.Arrays.asList(shape, start, end));
    }

    public void resetRange(Object owner, Object shape, float start, float end) {
        animateAlpha(owner, shape, start, end);
    }

    /** Whether the owner's handle is active (a part that takes input while shown). */
    public void setActive(Object owner, boolean active) {
        if (active) {
            activeHandles.add(owner);
        } else {
            activeHandles.remove(owner);
        }
    }

    // ---- members that other files call on the host

    /** The suspending work launched on the host's scope ({@link #runOnCanvas(boolean, Object)}) while it runs. */
    public final AtomicReference<Job> activeTask = new AtomicReference<>();

    /** Asks the engine and hands the answer to the callback ({@link #requestWithReply}). */
    public void request(JSONObject request, Object callback) {
        requestWithReply(request, callback);
    }

    /** The same query under the name a drop target asks with (ImageLayerDragListener: image_layer_drop; the answer goes to its ActionHelper). */
    public void sendAction(JSONObject request, Object callback) {
        requestWithReply(request, callback);
    }

    /** The same query under the name the action tooltip asks with (TaskDispatcher2 14: the reply goes to a ToolSettingSender). */
    public void sendRequest(JSONObject request, Object callback) {
        requestWithReply(request, callback);
    }

    /**
     * A message that passed the busy gate (DeferredAction2 0), with its render flag, callback and
     * focus target: the values NativeActionTask 0 takes, which sends it on the engine thread.
     */
    public void handleMessage(JSONObject message, boolean deferRender, Object callback, String focus) {
        runOnCanvas(false, new unnamed.NativeActionTask(message, this, focus, deferRender, (Function0) callback));
    }

    public void postMessage(JSONObject message) {
        sendCanvasCommand(message);
    }

    /** Runs the action on the engine thread ({@link #runOnCanvas(boolean, Object)}). */
    public void postAction(Object action) {
        runOnCanvas(false, action);
    }

    /** Runs a request on the engine thread and resumes the caller with its answer ({@link #runOnHost}). */
    public Object send(Object request, Continuation continuation) {
        return runOnHost(request, continuation);
    }

    public Object callNative(Object... tasks) {
        return runOnHost(tasks);
    }

    public Object callNative(Object task, Continuation continuation) {
        return runOnHost(task, continuation);
    }

    public Object query(Object... tasks) {
        return runOnHost(tasks);
    }

    public Object query(Object task, Continuation continuation) {
        return runOnHost(task, continuation);
    }

    /**
     * Runs a script on the engine thread with this canvas's engine handle (a Long, as the scripts the
     * first commit hands it take: ImageLoader's engine calls, ProfileJsonAction 12 in CoroutineTask2 5)
     * and resumes the caller with its answer ({@link #runOnHost}).
     */
    public Object evaluate(Function1<? super Long, ?> script, Continuation continuation) {
        return runOnHost(script, continuation);
    }

    /** The engine's model ({@code {"layout":…, "state":…}}), as the export reads it. */
    public JSONObject snapshot() {
        return getModel();
    }

    /** The UI copy of the current language ({@link #getConfig}). */
    public JSONObject strings() {
        return getConfig();
    }

    /** The same copy under the name the document delivery reads it by (CanvasActionCoroutine 7). */
    public JSONObject getStrings() {
        return strings();
    }

    /** The language tag that {@code Native.colorUi} takes. */
    public String sessionId() {
        return getLocaleTag();
    }

    /** Runs one piece of engine work and waits for its result ({@link #runOnHost(Object...)}), under the name the drawing switch and the analyses use. */
    public Object perform(Object task) {
        return runOnHost(task);
    }

    /**
     * The glass of an overlay: its bounds and corner radii (8 floats), kept with the region boxes
     * that go to the engine as "boxes" (CanvasHostTask 0, GlassRegionUpdate); null clears it.
     */
    public void updateGlass(Object owner, float[] glass, float scale) {
        updateValues(owner, glass, scale);
    }

    /**
     * The connection of an overlay's glass (GlassOverlay): kept as JSON text, with the density and
     * scale it was measured at, among the masks, which go to the engine as its "connections"
     * (CanvasHostTask 0, GlassRegionUpdate); null removes it. A change marks the regions dirty.
     */
    public void updateConnection(Object owner, JSONObject connection, float density, float scale) {
        try {
            register(maskMap, owner, connection == null ? null
                    : new JSONObject(connection.toString()).put("density", (double) density).put("scale", (double) scale).toString());
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /** The platform's locale list, handed to the engine with a prepared language (CanvasTask 4). */
    public final PlatformLocales languageSource = LocaleSources.platform;

    /** An operation waiting for the next frame: FrameDispatcher2 kind 1 takes it and applies it here. */
    public CanvasOperation pendingOperation;

    public void applyOperation(CanvasOperation operation) throws Exception {
        operation.apply(this);
    }

    /** The panel options a state message carries (CanvasTask 1): a function of the host, run on it. */
    public void applyPanelOptions(PanelOptions options) {
        if (options instanceof Function1) {
            ((Function1) options).invoke(this);
        }
    }

    /** The key of the drawing the editor shows now (the id of the engine state's document), or null. */
    public String canvasKey() {
        JSONObject view = (JSONObject) primaryState.getValue();
        JSONObject document = view != null ? view.optJSONObject("document") : null;
        return document != null && document.has("id") ? document.opt("id").toString() : null;
    }

    /** The engine's answer that the session is held by another owner: its message is shown as an error. */
    public static void applyOwnedElsewhere(CanvasHost host, String message) {
        host.showError(message);
    }

    /** The offset of the editor's content in the window (packed x, y), as {@link #originOffset}. */
    public long getContentOffset() {
        return originOffset;
    }

    /** The drawing renderer failed (a message) or works again (null): kept by the drawings' controller. */
    public void setRendererError(String message) {
        if (apiClient != null) {
            apiClient.controller.setRendererError(message);
        }
    }

    /**
     * The prompt window over the editor: the dialog shown ({@link #dialogState}) and whether a
     * document request waits on the user. While either holds, drops are refused and captures wait.
     */
    public final class PromptWindow {
        /** Set while a document request waits on the prompt; cleared when it is answered or cancelled. */
        public boolean pending;

        public boolean isShowing() {
            return pendingDialog.getValue() != null;
        }

        public boolean isModal() {
            return pending || isShowing();
        }

        public void dismiss() {
            pending = false;
            pendingDialog.setValue(null);
        }
    }

    public final PromptWindow promptWindow = new PromptWindow();
    public final PromptWindow overlay = promptWindow;
    public final PromptWindow documentState = promptWindow;

    /** The transform in progress on the canvas. */
    public final class TransformController {
        public void cancel() {
            sendCanvasCommand("cancel_transform");
        }
    }

    public final TransformController transformController = new TransformController();

    /** Drag-and-drop into the editor: the gate that says which drops the import takes, and the session that imports them. */
    public final class DragDrop {
        public final DropGate dropGate = new DropGate();
        public final DropSession session;

        DragDrop(Application application) {
            session = new UriImporter(CanvasHost.this, application);
        }
    }

    public final class DropGate {
        public boolean accepts(DragEvent event) {
            return importController.acceptDrop(event);
        }
    }

    public final DragDrop dragDrop;
    public final DragDrop dragController;

    /** The canvas surface as the engine holds it. */
    public final class SurfaceSync {
        /** Waits until the engine thread has run the surface work queued before (attach, resize, detach). */
        public void sync() {
            runOnHost((Function0<Unit>) () -> Unit.INSTANCE);
        }
    }

    public final SurfaceSync surface = new SurfaceSync();

    /** The editor's state as the callbacks of the host see it. */
    public final class EditorStateController {
        /** Brings the editor's state up to date with the engine before a callback reads it. */
        public void o() {
            refresh(false);
        }
    }

    public final EditorStateController controller = new EditorStateController();

    /** The colour in use, as the engine's colour panel gives it. */
    public final class CurrentColor {
        /** The colour panel of the model ({@code color_panel}: its label, colours and shape), or null before one. */
        public JSONObject current() {
            JSONObject model = getModel();
            return model != null ? model.optJSONObject("color_panel") : null;
        }
    }

    public final CurrentColor colorState = new CurrentColor();

    /** Whether a text field of the editor has focus ({@link #focusedTarget}): escape then leaves the field first. */
    public boolean getEditing() {
        return focusedTarget != null;
    }

    /** A key handler offered a key before the editor's own, or null. */
    public Function1<android.view.KeyEvent, Boolean> keyInterceptor;
    /** The key handlers of the open parts, the latest last: back offers its key to the last one. */
    public final List<Function1<android.view.KeyEvent, Object>> keyHandlers = new ArrayList<>();

    /** The panels as back sees them (the first commit's back, SuspendCall 14): the palette panel's state, whose handleBack closes its open layer. */
    public final PaletteState panels = paletteState;

    /** The loaded paper textures by name (the new-drawing screen's brush previews fill and read it). */
    public final unnamed.ke textures = new unnamed.ke();
}
