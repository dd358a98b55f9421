// Hand-on to kotlin's Function3 under the name the app's files use for three-argument content
// (scope, composer, changed) and measure blocks: ContentSlot.render invokes its LambdaWrapper
// entries as one, CommandBarLayout is one, yx0.measureBlock holds one.
package unnamed

interface ComposableContent3Arg : Function3<Any?, Any?, Any?, Any?>
