package unnamed;

public class TextureDialogRequest {
}
