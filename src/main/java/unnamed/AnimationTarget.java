package unnamed;

/**
 * The shared mutable cell (AnimatableRef) under the name some lambdas create and read it by: one
 * step writes value, a later one reads it. Serializable, as the cell it stands for (Kotlin's Ref.ObjectRef) is.
 */
public class AnimationTarget extends AnimatableRef implements java.io.Serializable {
}
