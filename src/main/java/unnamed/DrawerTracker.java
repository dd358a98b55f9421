package unnamed;

/**
 * What the new-drawing dialog remembers of its side drawer between passes (NewDrawingUi.colorDrawer),
 * under the name that file gives it: a Section.
 */
public final class DrawerTracker extends Section {
}
