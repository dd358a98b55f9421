package unnamed;

/**
 * What a custom (colour) panel is shown with; without it the panel is left out. The colour section
 * itself reads nothing of it (it remembers its own swatch from the section's colour).
 */
public class CustomPanelData {
}
