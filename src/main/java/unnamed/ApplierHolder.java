package unnamed;

/**
 * The receiver scope that TextLambda's label kinds 1 and 3 are handed (and only null-check), as a
 * button row hands its content one; nothing builds those kinds.
 */
public interface ApplierHolder {
}
