package unnamed;

/**
 * Maps a float to a float (IdentityFloatMapper keeps it).
 */
public interface FloatMapper {
    float identity(float value);
}
