package unnamed;

/**
 * One abstract method, so a lambda can supply it.
 */
public interface IndexMapper {
   int mapIndex(int index, Flags flags);
}
