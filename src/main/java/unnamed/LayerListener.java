package unnamed;

/** A layer a layout node draws into, as its owner keeps it (LayerNode is one); no member is called through this type. */
public interface LayerListener {
}
