package unnamed;

/** Another name of PathUtils' path maker: create and newPath give a new, empty path. */
public abstract class PathFactory extends PathUtils {
    public static PathHolder create() {
        return newPathWrapper();
    }

    public static PathHolder newPath() {
        return newPathWrapper();
    }
}
