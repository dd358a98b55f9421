@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Hand-on to foundation's ColumnScopeInstance (the ColumnScope a Column hands its content) under the
// short holder name the Java files read as `ku.a`.
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance

object ku {
    @JvmField val a: ColumnScope = ColumnScopeInstance
}
