// The one table of the Composer's members under the short or other names that the first commit's Java calls them by
// (worked out from the built files' first-commit text against their built form; the *Uncalled fragments call the
// real member). Short names differ from file to file, so the arguments decide.
//   V(), R(), nextSlot(), remembered(), cachedValue(), getCachedValue()        -> rememberedValue()
//   s0(v), m0(v), updateSlot(v), updateValue(v), cacheValue(v), setCachedValue(v) -> updateRememberedValue(v)
//   d0(), X(), skipGroup(), skipCurrentGroup(), skipToEnd()                    -> skipToGroupEnd()
//   d0(key), j0(key), startGroup(key)                                          -> startReplaceGroup(key)
//   k0(key), e0(key)                                                           -> startRestartGroup(key)
//   y(), v()                                                                   -> endRestartGroup()
//   endGroup(b), end(b), t(b), q(b), endSection(b), endReplaceableGroup(b)     -> endNode() if b, else endReplaceGroup()
//   a0(f, c), U(f, c), shouldSkip/shouldCompose/shouldRender/shouldRun(f, c)   -> shouldExecute(c, f)
//   shouldExecute(f, c) (flags first, the Kotlin files' order)                 -> shouldExecute(c, f)
//   h0(key, data), b0(key, data)                                               -> startMovableGroup(key, data)
//   startReplaceableGroup()                                                    -> startReusableNode()
//   c() (the parent composition context, as a popup takes it)                  -> buildContext()
//   currentLocals(), m(), n(), localMap(), currentLocalMap(), currentScope()   -> getCurrentCompositionLocalMap()
//   g0(), m0(), beginNode()                                                    -> startReusableNode()
//   v0(), p0(), reuseNode()                                                    -> useNode()
//   m(factory), l(factory)                                                     -> createNode(factory)
//   k(local), l(local), readLocal(local)                                       -> consume(local)
//   h(x), g(x), f(x), e(x), i(primitive), changedInt/Float/Long/Boolean/Flag/Value(x) -> changed(x)
//   j(x), i(object), changedRef(x), changedReference(x)                        -> changedInstance(x)
//   S, inserting                                                               -> getInserting()
//   T, compoundKeyHash, compositeKeyHash, compoundKey, contextId, groupKey, compositionKey -> getCompoundKeyHash()
//   on endRestartGroup()'s result: scope.callback = b, scope.updateBlock = b, scope.d = b  -> scope.updateScope(b)
//   slotTable, traceFlags, currentTrace() (a value's composition trace): the runtime's internals, no public member
//   does their work; the fragment that reads them (SwitchAction 15) keeps them as written.
// Hand-ons to the Compose runtime's Composer members under the names and argument orders the Kotlin files
// call them by (changedInt for changed(Int), end(isNode) for endNode/endReplaceGroup, ...).
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

fun Composer.changedInt(value: Int): Boolean = changed(value)

fun Composer.changedFloat(value: Float): Boolean = changed(value)

fun Composer.changedLong(value: Long): Boolean = changed(value)

fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
fun Composer.startGroup(key: Int) = startReplaceGroup(key)
