package unnamed;

/**
 * The snapshot-state map (ElementMap) under the name the bubble controller and the drawer sync make
 * and read it by: the bubbles by id, each bubble's parts, the drawer states.
 */
public class MapWrapper extends ElementMap {
}
