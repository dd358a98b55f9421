// Hand-on to Compose ui-graphics' BT.2020 transfer functions (ColorSpaces' HLG and PQ OETF/EOTF with their
// TransferParameters) under the holder and member names the files call: primary = HLG, secondary = PQ;
// forward encodes (OETF), inverse decodes (EOTF).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.TransferParameters

object ColorCurves {
    @JvmField val primaryParams: TransferParameters = ColorSpaces.Bt2020HlgTransferParameters
    @JvmField val secondaryParams: TransferParameters = ColorSpaces.Bt2020PqTransferParameters

    @JvmStatic fun primaryForward(params: TransferParameters, x: Double): Double = ColorSpaces.transferHlgOetf(params, x)
    @JvmStatic fun primaryInverse(params: TransferParameters, x: Double): Double = ColorSpaces.transferHlgEotf(params, x)
    @JvmStatic fun secondaryForward(params: TransferParameters, x: Double): Double = ColorSpaces.transferSt2048Oetf(params, x)
    @JvmStatic fun secondaryInverse(params: TransferParameters, x: Double): Double = ColorSpaces.transferSt2048Eotf(params, x)
}
