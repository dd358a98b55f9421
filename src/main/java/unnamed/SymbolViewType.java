/*
 * Operation whose kind name is symbol for kind zero and view for any other kind.
 */
package unnamed;

public final class SymbolViewType
extends ControlledOp
implements MaskHolder {

    public final byte kind;

    public SymbolViewType (byte b) {
        kind = b;
    }

    @Override public String getKindName () {
        return kind != 0 ? "view" : "symbol";
    }
}
