@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Hand-on to material3's palette tokens (androidx.compose.material3.tokens.PaletteTokens) under the
// short field names the files read: the tones that the light and dark colour tokens use, in
// alphabetical order (a Error10 ... X Tertiary90), each as its packed colour. ShortcutKeys and
// KeyConstants build the light and dark colour tokens from these.
package unnamed

import androidx.compose.material3.tokens.PaletteTokens as Tokens

object la1 {
    @JvmField val a: Long = Tokens.Error10.value.toLong() // Error10
    @JvmField val b: Long = Tokens.Error100.value.toLong() // Error100
    @JvmField val c: Long = Tokens.Error20.value.toLong() // Error20
    @JvmField val d: Long = Tokens.Error30.value.toLong() // Error30
    @JvmField val e: Long = Tokens.Error40.value.toLong() // Error40
    @JvmField val f: Long = Tokens.Error80.value.toLong() // Error80
    @JvmField val g: Long = Tokens.Error90.value.toLong() // Error90
    @JvmField val h: Long = Tokens.Neutral0.value.toLong() // Neutral0
    @JvmField val i: Long = Tokens.Neutral10.value.toLong() // Neutral10
    @JvmField val j: Long = Tokens.Neutral100.value.toLong() // Neutral100
    @JvmField val k: Long = Tokens.Neutral12.value.toLong() // Neutral12
    @JvmField val l: Long = Tokens.Neutral17.value.toLong() // Neutral17
    @JvmField val m: Long = Tokens.Neutral20.value.toLong() // Neutral20
    @JvmField val n: Long = Tokens.Neutral22.value.toLong() // Neutral22
    @JvmField val o: Long = Tokens.Neutral24.value.toLong() // Neutral24
    @JvmField val p: Long = Tokens.Neutral4.value.toLong() // Neutral4
    @JvmField val q: Long = Tokens.Neutral6.value.toLong() // Neutral6
    @JvmField val r: Long = Tokens.Neutral87.value.toLong() // Neutral87
    @JvmField val s: Long = Tokens.Neutral90.value.toLong() // Neutral90
    @JvmField val t: Long = Tokens.Neutral92.value.toLong() // Neutral92
    @JvmField val u: Long = Tokens.Neutral94.value.toLong() // Neutral94
    @JvmField val v: Long = Tokens.Neutral95.value.toLong() // Neutral95
    @JvmField val w: Long = Tokens.Neutral96.value.toLong() // Neutral96
    @JvmField val x: Long = Tokens.Neutral98.value.toLong() // Neutral98
    @JvmField val y: Long = Tokens.NeutralVariant30.value.toLong() // NeutralVariant30
    @JvmField val z: Long = Tokens.NeutralVariant50.value.toLong() // NeutralVariant50
    @JvmField val A: Long = Tokens.NeutralVariant60.value.toLong() // NeutralVariant60
    @JvmField val B: Long = Tokens.NeutralVariant80.value.toLong() // NeutralVariant80
    @JvmField val C: Long = Tokens.NeutralVariant90.value.toLong() // NeutralVariant90
    @JvmField val D: Long = Tokens.Primary10.value.toLong() // Primary10
    @JvmField val E: Long = Tokens.Primary100.value.toLong() // Primary100
    @JvmField val F: Long = Tokens.Primary20.value.toLong() // Primary20
    @JvmField val G: Long = Tokens.Primary30.value.toLong() // Primary30
    @JvmField val H: Long = Tokens.Primary40.value.toLong() // Primary40
    @JvmField val I: Long = Tokens.Primary80.value.toLong() // Primary80
    @JvmField val J: Long = Tokens.Primary90.value.toLong() // Primary90
    @JvmField val K: Long = Tokens.Secondary10.value.toLong() // Secondary10
    @JvmField val L: Long = Tokens.Secondary100.value.toLong() // Secondary100
    @JvmField val M: Long = Tokens.Secondary20.value.toLong() // Secondary20
    @JvmField val N: Long = Tokens.Secondary30.value.toLong() // Secondary30
    @JvmField val O: Long = Tokens.Secondary40.value.toLong() // Secondary40
    @JvmField val P: Long = Tokens.Secondary80.value.toLong() // Secondary80
    @JvmField val Q: Long = Tokens.Secondary90.value.toLong() // Secondary90
    @JvmField val R: Long = Tokens.Tertiary10.value.toLong() // Tertiary10
    @JvmField val S: Long = Tokens.Tertiary100.value.toLong() // Tertiary100
    @JvmField val T: Long = Tokens.Tertiary20.value.toLong() // Tertiary20
    @JvmField val U: Long = Tokens.Tertiary30.value.toLong() // Tertiary30
    @JvmField val V: Long = Tokens.Tertiary40.value.toLong() // Tertiary40
    @JvmField val W: Long = Tokens.Tertiary80.value.toLong() // Tertiary80
    @JvmField val X: Long = Tokens.Tertiary90.value.toLong() // Tertiary90
}
