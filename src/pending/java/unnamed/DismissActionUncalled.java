package unnamed;
import kotlin.Unit;


/**
 * The DismissAction default kind (above 4), moved here unchanged (first-commit text): it launches an
 * ImportCoroutine, which no file defines, and nothing builds a DismissAction of an ImportController.
 * DismissAction throws for it.
 */
final class DismissActionUncalled {
    public final byte kind;
    public final ImportController owner;
    public final int index;

    DismissActionUncalled(ImportController importController, int i, byte b) {
        this.kind = b;
        this.owner = importController;
        this.index = i;
    }

    public final Object run() {
        switch (this.kind) {
            default:
                ImportController importController = this.owner;
                // Any kind above 4 launches the import coroutine in the host's scope instead of
                // sending a command.
                SharedUtils.launch(ScopeUtils.scopeOf(importController.host), null, new ImportCoroutine(this.index, importController, null, (byte) 2), 3);
                return Unit.INSTANCE;
        }
    }
}
