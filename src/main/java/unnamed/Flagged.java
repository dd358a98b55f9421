package unnamed;

/**
 * The one yes-or-no question of the merged helper class (EasingAndChecks answers isFlagged,
 * ExceptionThrower isEmpty): each name hands on to the other, so that whichever one a class writes
 * answers to both.
 */
public interface Flagged {
    default boolean isFlagged() {
        return isEmpty();
    }

    default boolean isEmpty() {
        return isFlagged();
    }
}
