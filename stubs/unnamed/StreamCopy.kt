// Hand-on to kotlin.io's InputStream.copyTo under the ResultUtil holder name a task calls.
package unnamed

import java.io.InputStream
import java.io.OutputStream

fun ResultUtil.copy(source: InputStream, target: OutputStream): Long = source.copyTo(target)
