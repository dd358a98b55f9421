package unnamed;

/**
 * A child that keeps whether the placement scope placing it is in its placed pass (ao1.applyLayer
 * hands it the scope's isPlaced before each placement).
 */
public abstract class LayerItem extends Item {
    public boolean isPlaced;

    public void setIsPlaced(boolean isPlaced) {
        this.isPlaced = isPlaced;
    }
}
