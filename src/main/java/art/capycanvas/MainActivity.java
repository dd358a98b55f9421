package art.capycanvas;

import android.app.Activity;
import android.hardware.input.InputManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import org.json.JSONObject;

import unnamed.ActionHandler2;
import unnamed.ActivityResultRegistry;
import unnamed.CallbackAdapter;
import unnamed.CallbackDispatcher;
import unnamed.CanvasHelpers;
import unnamed.CanvasQueryTask;
import unnamed.ContractLauncher;
import unnamed.DrawFrameExecutor;
import unnamed.FilePickContract;
import unnamed.HostComposeView;
import unnamed.InputDeviceHandler;
import unnamed.JsonBuilder;
import unnamed.MainViewModel;
import unnamed.SplashExitListener;
import unnamed.SplashScreenController;
import unnamed.ObserverRegistry;

/**
 * The launcher activity: it makes the app's {@link CanvasHost} (a ViewModel, so it outlives
 * configuration changes; made as CallbackDispatcher case 8 does), which starts the engine, and
 * shows the editor in a {@link HostComposeView}. When the activity finishes, the ViewModels are
 * cleared and the host closes and destroys the engine.
 */
public final class MainActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    public static final boolean $assertionsOff = !MainActivity.class.desiredAssertionStatus();

    private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
    /** The view models (the host and its engine); a configuration change hands them to the next instance. */
    private ViewModelStore viewModelStore = new ViewModelStore();
    /** Main-thread queue for pending activity results and reports. */
    public final Handler resultQueue = new Handler(Looper.getMainLooper());
    public final DrawFrameExecutor drawExecutor = new DrawFrameExecutor(this);
    /** Reports the first full draw once the editor is ready (the fully-drawn reporter). */
    public final Lazy drawState = LazyKt.lazy(() -> new ObserverRegistry(drawExecutor, () -> {
        reportFullyDrawn();
        return Unit.INSTANCE;
    }));
    public final Lazy viewModel = LazyKt.lazy(() -> viewModels(null).get(kotlinClass(MainViewModel.class)));
    private final Lazy canvasHost = LazyKt.lazy(() -> viewModels(new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
            // Case 8 reads no extras (a null request skips its check); a CreationExtras is no StartRequest.
            return (T) new CallbackDispatcher(MainActivity.this, (byte) 8).transform(null);
        }
    }).get(kotlinClass(CanvasHost.class)));
    /**
     * Results of activities started for a result, by request code; kept with the view models across
     * a configuration change, so that a result still reaches its request (a picker left open while
     * the screen turned).
     */
    public ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry();
    private InputDeviceHandler inputDeviceHandler;
    private OnBackInvokedCallback backCallback;
    private CanvasHost.BackNavigator systemBack;
    /** The picker of the engine's document requests: a pass-through request (FilePickContract 1) on the result registry. */
    private ContractLauncher documentPicker;

    private static <T> KClass<T> kotlinClass(Class<T> type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }

    private ViewModelProvider viewModels(ViewModelProvider.Factory factory) {
        return ViewModelProvider.create(viewModelStore, factory != null ? factory : new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
                // The activity's view model is its splash controller (a MainViewModel).
                return (T) new SplashScreenController(MainActivity.this);
            }
        }, getDefaultViewModelCreationExtras());
    }

    public CanvasHost getCanvasHost() {
        return (CanvasHost) canvasHost.getValue();
    }

    public MainViewModel viewModel() {
        return (MainViewModel) viewModel.getValue();
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object retained = getLastNonConfigurationInstance();
        if (retained instanceof Object[]) {
            viewModelStore = (ViewModelStore) ((Object[]) retained)[0];
            activityResultRegistry = (ActivityResultRegistry) ((Object[]) retained)[1];
        }
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        if (Build.VERSION.SDK_INT >= 31) {
            getSplashScreen().setOnExitAnimationListener(new SplashExitListener((SplashScreenController) viewModel()));
        }
        // The host and the view model's drawings client know each other before the editor shows.
        getCanvasHost().apiClient = viewModel().apiClient;
        viewModel().apiClient.host = getCanvasHost();
        // A back that the editor leaves unhandled goes on to the platform's own back.
        systemBack = () -> super.onBackPressed();
        getCanvasHost().backNavigator = systemBack;
        // The engine's document requests (open, import, export, save) start this picker; its result
        // goes to ActionHandler2 23, which reads or writes the chosen file for the engine.
        documentPicker = new ContractLauncher(this, new FilePickContract(1), "document-request");
        documentPicker.onResult = new ActionHandler2(getCanvasHost().importController, getCanvasHost(), (byte) 23);
        getCanvasHost().documentLauncher = documentPicker;
        HostComposeView editor = new HostComposeView(this, getCanvasHost());
        setContentView(editor);
        // Keys (shortcuts, a hardware keyboard) go to the focused view: the editor takes the focus
        // at once, also in touch mode, so that they reach its key handlers.
        editor.requestFocus();
        drawExecutor.scheduleOnDraw(getWindow().getDecorView());
        inputDeviceHandler = new InputDeviceHandler(this, (byte) 1);
        getSystemService(InputManager.class).registerInputDeviceListener(inputDeviceHandler, resultQueue);
        if (Build.VERSION.SDK_INT >= 33) {
            CallbackAdapter back = new CallbackAdapter(this, (byte) 1);
            backCallback = back::onBackInvoked;
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, backCallback);
        }
    }

    /**
     * A key that the editor's views leave unhandled goes on to the engine as a "key" input (the
     * shape InputDeviceHandler sends when a device goes: the key's name, pressed, repeat), with the
     * modifiers as the editor's key messages carry them, so that its shortcuts run (undo, tools).
     * The platform's own handling (back, volume) is kept: the key is not consumed here. Escape alone
     * is the back: the platform's key map hands an Escape that the app leaves unhandled on as BACK,
     * and the first commit's back hands the engine an Escape (SuspendCall 14), so it runs the
     * editor's back once, on its release, rather than reaching the engine as a key as well.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (super.dispatchKeyEvent(event)) {
            return true;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_ESCAPE && event.hasNoModifiers()) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                onBackPressed();
            }
            return true;
        }
        // Letters and digits by their character (as the platform names them), other keys by their key code name.
        int code = event.getKeyCode();
        String key = code >= KeyEvent.KEYCODE_A && code <= KeyEvent.KEYCODE_Z ? String.valueOf((char) ('a' + code - KeyEvent.KEYCODE_A))
                : code >= KeyEvent.KEYCODE_0 && code <= KeyEvent.KEYCODE_9 ? String.valueOf((char) ('0' + code - KeyEvent.KEYCODE_0))
                : CanvasHelpers.keyCodeToSpecialName(code);
        if (key != null && event.getAction() != KeyEvent.ACTION_MULTIPLE && !KeyEvent.isModifierKey(event.getKeyCode())) {
            CanvasHost host = getCanvasHost();
            JSONObject input = JsonBuilder.buildObject(
                    new Pair("type", "key"),
                    new Pair("key", key),
                    new Pair("pressed", event.getAction() == KeyEvent.ACTION_DOWN),
                    new Pair("repeat", event.getRepeatCount() > 0),
                    new Pair("modifiers", JsonBuilder.buildObject(
                            new Pair("command", event.isCtrlPressed() || event.isMetaPressed()),
                            new Pair("shift", event.isShiftPressed()),
                            new Pair("alt", event.isAltPressed()))));
            CanvasHost.runOnCanvas(new CanvasQueryTask(host, input, null, (byte) 0), host);
        }
        return false;
    }

    /** Kept across a configuration change (rotation): the next instance takes the same host, engine and launched requests. */
    @Override
    public Object onRetainNonConfigurationInstance() {
        return new Object[] {viewModelStore, activityResultRegistry};
    }

    @Override
    public void onBackPressed() {
        new CallbackAdapter(this, (byte) 1).onBackInvoked();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (inputDeviceHandler != null) {
            getSystemService(InputManager.class).unregisterInputDeviceListener(inputDeviceHandler);
        }
        if (backCallback != null) {
            getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(backCallback);
        }
        if (getCanvasHost().backNavigator == systemBack) {
            getCanvasHost().backNavigator = null;
        }
        if (getCanvasHost().documentLauncher == documentPicker) {
            getCanvasHost().documentLauncher = null;
        }
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }
}
