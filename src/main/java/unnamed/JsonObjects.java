package unnamed;

/** JsonBuilder under the name the palette panel builds its menu document with (PalettePanel: build(pairs)). */
public final class JsonObjects extends JsonBuilder {
    private JsonObjects() {
    }
}
