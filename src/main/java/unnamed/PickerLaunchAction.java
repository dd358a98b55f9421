package unnamed;

import kotlin.Unit;

// kind selects the input handed to the launcher.
public final class PickerLaunchAction implements Action {
    public final Renderer renderer;
    public final byte kind;

    public PickerLaunchAction(Renderer renderer, byte b) {
        this.kind = b;
        this.renderer = renderer;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Renderer renderer = this.renderer;
        if (b == 0) {
            renderer.launch("Copy.capy");
        } else if (b != 1) {
            renderer.launch(new String[]{"*/*"});
        } else {
            renderer.launch("Preview.png");
        }
        return Unit.INSTANCE;
    }
}
