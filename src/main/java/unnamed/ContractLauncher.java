package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A launcher of an activity-result contract kept in the composition (the app's
 * rememberLauncherForActivityResult, as the new-drawing paper import takes it): it registers its
 * key in the activity's result registry, as ImagePicker does; launch starts the contract's intent
 * and the parsed result goes to the latest onResult.
 */
public final class ContractLauncher extends ImagePicker {
    public ActivityResultContract contract;
    public Function1 onResult;

    public ContractLauncher(MainActivity activity, ActivityResultContract contract, String key) {
        // The picker registers the key; its callback hands the contract's parsed result on.
        super(activity, key, null);
        this.contract = contract;
        this.registry.keyToCallback.put(key, new Function1() {
            @Override
            public Object invoke(Object result) {
                PendingResult pending = (PendingResult) result;
                Function1 callback = ContractLauncher.this.onResult;
                if (callback != null) {
                    callback.invoke(ContractLauncher.this.contract.parseResult(pending.data, pending.resultCode));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /** The MIME types to open, as the picker takes them, through this launcher's contract. */
    @Override
    public void launch(String[] mimeTypes) {
        launch((Object) mimeTypes);
    }

    @Override
    public void launch(Object input) {
        this.contract.prepare(this.activity, input);
        this.activity.activityResultRegistry.launchedKeys.add(this.key);
        this.activity.startActivityForResult(this.contract.createIntent(this.activity, input), this.requestCode);
    }

    /**
     * The launcher of this place in the composition, made once per activity and kept; the contract
     * and onResult are updated on every composition.
     */
    public static ContractLauncher remember(ActivityResultContract contract, Function1 onResult, Composer composer, int changed) {
        MainActivity activity = (MainActivity) composer.consume(AndroidLocals.contextLocal);
        Object remembered = composer.rememberedValue();
        ContractLauncher launcher;
        if (remembered instanceof ContractLauncher && ((ContractLauncher) remembered).activity == activity) {
            launcher = (ContractLauncher) remembered;
        } else {
            launcher = new ContractLauncher(activity, contract, "contract-" + composer.getCompositeKeyHashCode());
            composer.updateRememberedValue(launcher);
        }
        launcher.contract = contract;
        launcher.onResult = onResult;
        return launcher;
    }
}
