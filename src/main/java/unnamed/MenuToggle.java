package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** A toolbar row's options menu: kind 7 (its button) opens or closes it, kind 8 (its dismissal) closes it. */
public final class MenuToggle implements Callback0 {
    public final MutableState menuOpen;
    public final int kind;

    public MenuToggle(MutableState menuOpen, int kind) {
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        menuOpen.setValue(kind == 7 ? !(Boolean) menuOpen.getValue() : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
