package unnamed;

/**
 * The animation a spec makes for its values (SizedModifierData.create gives one; BaseMarker.resolve
 * reads it as a TimedAnimation).
 */
public interface AnimationSpec extends TimedAnimation {
}
