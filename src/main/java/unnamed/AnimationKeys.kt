package unnamed

/**
 * The float converter of the app's animation code (a kind-7 Variant: first turns a Float into its
 * one-value vector, a ca as the repeating animations (jc2) take it, second turns a one-value vector
 * back), under the holder name Animatable2 reads it from.
 */
object AnimationKeys {
    @JvmField
    val animationKey: Variant = Variant(
        object : Transformer<Any?, Any?> {
            override fun invoke(value: Any?): Any? = (value as AnimationValue).get(0)
        },
        object : Transformer<Any?, Any?> {
            override fun invoke(value: Any?): Any? = ca((value as Number).toFloat())
        },
        7.toByte()
    )
}
