package unnamed;

/**
 * The placement scope under the name most layout code uses: ao1 with its place functions;
 * placeWithAnimation is placeWithLayer, placing through the given layer block.
 */
public abstract class AlignmentPlaceable extends ao1 {
    public static void placeWithAnimation(AlignmentPlaceable placer, Item item, int x, int y, Function layer, int mask) {
        ao1.placeWithLayer(placer, item, x, y, layer, mask);
    }
}
