/*
 * Mutable holder for a pattern fill's name, two mirror flags, four stop lengths and a transform;
 * typeName always reports "pattern".
 */
package unnamed;

import android.graphics.Matrix;

public final class PatternColorFill extends ControlledOp implements MaskHolder {
	public String name;
	public Boolean mirrorX;
	public Boolean mirrorY;
	public CssLength startStop;
	public CssLength midStop;
	public CssLength endStop;
	public CssLength overlayStop;
	public Matrix transform;

	@Override
	public final String typeName() {
		return "pattern";
	}
}
