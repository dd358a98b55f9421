/*
 * Contract for expressions that resolve by key, fold with an operation, take defaults and merge.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Expression {
   CoroutineElement resolve(Resolver key);

   Object apply(Function2 operation, Object initial);

   Expression withDefault(Resolver key);

   Expression merge(Expression other);
}
