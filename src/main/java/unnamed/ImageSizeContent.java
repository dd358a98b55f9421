package unnamed;

/**
 * What the work area's image size section keeps across compositions (ComposeHelpers2.LayerToolsSection
 * remembers one and hands it to its content, ImageSizeLambda); the section reads nothing from it yet.
 */
public final class ImageSizeContent {
}
