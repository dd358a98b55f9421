package unnamed;

/**
 * The scope a TaggedValue renders its children in (TaggedValue.renderChildren hands it to each child
 * content); ComposeBlock passes the block's children there.
 */
public interface Renderable {
}
