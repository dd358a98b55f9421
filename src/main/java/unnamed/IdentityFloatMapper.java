/*
 * FloatMapper that returns each input float unchanged, NaN and infinities included.
 */
package unnamed;

public final class IdentityFloatMapper implements FloatMapper {
    @Override // unnamed.FloatMapper
    public final float identity(float f) {
        return f;
    }
}
