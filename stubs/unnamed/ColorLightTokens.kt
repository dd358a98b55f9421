@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Hand-on to material3's light colour tokens (androidx.compose.material3.tokens.ColorLightTokens) under
// the short field names the files read, the tokens in alphabetical order (a Background ... U
// TertiaryFixedDim), each as its packed colour. A class (its fields static) so that ShortcutKeys, which
// reads the same tokens, can extend it.
package unnamed

import androidx.compose.material3.tokens.ColorLightTokens as Tokens

open class ColorLightTokens {
    companion object {
        @JvmField val a: Long = Tokens.Background.value.toLong() // Background
        @JvmField val b: Long = Tokens.Error.value.toLong() // Error
        @JvmField val c: Long = Tokens.ErrorContainer.value.toLong() // ErrorContainer
        @JvmField val d: Long = Tokens.InverseOnSurface.value.toLong() // InverseOnSurface
        @JvmField val e: Long = Tokens.InversePrimary.value.toLong() // InversePrimary
        @JvmField val f: Long = Tokens.InverseSurface.value.toLong() // InverseSurface
        @JvmField val g: Long = Tokens.OnBackground.value.toLong() // OnBackground
        @JvmField val h: Long = Tokens.OnError.value.toLong() // OnError
        @JvmField val i: Long = Tokens.OnErrorContainer.value.toLong() // OnErrorContainer
        @JvmField val j: Long = Tokens.OnPrimary.value.toLong() // OnPrimary
        @JvmField val k: Long = Tokens.OnPrimaryContainer.value.toLong() // OnPrimaryContainer
        @JvmField val l: Long = Tokens.OnPrimaryFixed.value.toLong() // OnPrimaryFixed
        @JvmField val m: Long = Tokens.OnPrimaryFixedVariant.value.toLong() // OnPrimaryFixedVariant
        @JvmField val n: Long = Tokens.OnSecondary.value.toLong() // OnSecondary
        @JvmField val o: Long = Tokens.OnSecondaryContainer.value.toLong() // OnSecondaryContainer
        @JvmField val p: Long = Tokens.OnSecondaryFixed.value.toLong() // OnSecondaryFixed
        @JvmField val q: Long = Tokens.OnSecondaryFixedVariant.value.toLong() // OnSecondaryFixedVariant
        @JvmField val r: Long = Tokens.OnSurface.value.toLong() // OnSurface
        @JvmField val s: Long = Tokens.OnSurfaceVariant.value.toLong() // OnSurfaceVariant
        @JvmField val t: Long = Tokens.OnTertiary.value.toLong() // OnTertiary
        @JvmField val u: Long = Tokens.OnTertiaryContainer.value.toLong() // OnTertiaryContainer
        @JvmField val v: Long = Tokens.OnTertiaryFixed.value.toLong() // OnTertiaryFixed
        @JvmField val w: Long = Tokens.OnTertiaryFixedVariant.value.toLong() // OnTertiaryFixedVariant
        @JvmField val x: Long = Tokens.Outline.value.toLong() // Outline
        @JvmField val y: Long = Tokens.OutlineVariant.value.toLong() // OutlineVariant
        @JvmField val z: Long = Tokens.Primary.value.toLong() // Primary
        @JvmField val A: Long = Tokens.PrimaryContainer.value.toLong() // PrimaryContainer
        @JvmField val B: Long = Tokens.PrimaryFixed.value.toLong() // PrimaryFixed
        @JvmField val C: Long = Tokens.PrimaryFixedDim.value.toLong() // PrimaryFixedDim
        @JvmField val D: Long = Tokens.Scrim.value.toLong() // Scrim
        @JvmField val E: Long = Tokens.Secondary.value.toLong() // Secondary
        @JvmField val F: Long = Tokens.SecondaryContainer.value.toLong() // SecondaryContainer
        @JvmField val G: Long = Tokens.SecondaryFixed.value.toLong() // SecondaryFixed
        @JvmField val H: Long = Tokens.SecondaryFixedDim.value.toLong() // SecondaryFixedDim
        @JvmField val I: Long = Tokens.Surface.value.toLong() // Surface
        @JvmField val J: Long = Tokens.SurfaceBright.value.toLong() // SurfaceBright
        @JvmField val K: Long = Tokens.SurfaceContainer.value.toLong() // SurfaceContainer
        @JvmField val L: Long = Tokens.SurfaceContainerHigh.value.toLong() // SurfaceContainerHigh
        @JvmField val M: Long = Tokens.SurfaceContainerHighest.value.toLong() // SurfaceContainerHighest
        @JvmField val N: Long = Tokens.SurfaceContainerLow.value.toLong() // SurfaceContainerLow
        @JvmField val O: Long = Tokens.SurfaceContainerLowest.value.toLong() // SurfaceContainerLowest
        @JvmField val P: Long = Tokens.SurfaceDim.value.toLong() // SurfaceDim
        @JvmField val Q: Long = Tokens.SurfaceVariant.value.toLong() // SurfaceVariant
        @JvmField val R: Long = Tokens.Tertiary.value.toLong() // Tertiary
        @JvmField val S: Long = Tokens.TertiaryContainer.value.toLong() // TertiaryContainer
        @JvmField val T: Long = Tokens.TertiaryFixed.value.toLong() // TertiaryFixed
        @JvmField val U: Long = Tokens.TertiaryFixedDim.value.toLong() // TertiaryFixedDim
    }
}
