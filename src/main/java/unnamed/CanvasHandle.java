package unnamed;

/** The app canvas (see bi) as a draw cache keeps the one it draws its image with. */
public interface CanvasHandle extends bi {
}
