// Hand-on to kotlin's Function3 under the name the app's files use for three-argument content
// (scope, composer, changed) and measure blocks: CommandBarLayout is one, yx0.measureBlock holds one.
// (ContentSlot.render invokes its LambdaWrapper entries as a plain Function3: a ComposableLambda
// can't also be this type, its Function3 type arguments differ.)
package unnamed

interface ComposableContent3Arg : Function3<Any?, Any?, Any?, Any?>
