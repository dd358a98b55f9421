package unnamed;

/**
 * Nothing builds a MapView: the persistent map key and entry view it was stands in MapViewUncalled. The name
 * stays for the cast in SwitchFunction's map-printing case.
 */
public final class MapView {
}
