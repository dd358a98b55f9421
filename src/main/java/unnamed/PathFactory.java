package unnamed;

/** Another name of PathUtils' path maker: create and newPath (inherited) give a new, empty path. */
public abstract class PathFactory extends PathUtils {
}
