package unnamed;

import art.capycanvas.CanvasHost;
import art.capycanvas.TextureDialogRequest;

/**
 * DialogActionLambda's kind 1 body (use the picked paper texture, TextureDialog.use), which no file builds
 * (kind 0 is built only by NewDrawingDialogUncalled, the waiting part of NewDrawingDialog), moved here unchanged (first-commit text): ScopeUtils.useTexture is
 * defined by no file. This file stays out of the build; DialogActionLambda throws for kind 1.
 */
final class DialogActionLambdaUncalled {
    public final void invoke(Object obj4, Object obj3, Object obj2, Object obj) {
            ScopeUtils.useTexture((CanvasHost) obj4, (TextureDialogRequest) obj3, (Long) obj2, (Selection) obj);
    }
}
