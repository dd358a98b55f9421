package unnamed;

/**
 * The shared mutable cell (AnimatableRef) under the name some lambdas create and read it by: one
 * step writes value, a later one reads it.
 */
public class AnimationTarget extends AnimatableRef {
}
