package unnamed;

import art.capycanvas.CanvasHost;

/**
 * A card of the canvas info (SwitchableContentLambda 1), chosen by kind as ShortcutMenuAction draws
 * it under that name: 8 the soft proof's status text, 9 the tone's status text, 10 the camera
 * readout.
 */
public final class HostPanelContent implements BinaryFunction {
    public final ShortcutMenuAction content;

    public HostPanelContent(CanvasHost host, byte kind) {
        this.content = new ShortcutMenuAction(host, kind);
    }

    @Override
    public final Object apply2(Object composer, Object changed) {
        return content.apply2(composer, changed);
    }
}
