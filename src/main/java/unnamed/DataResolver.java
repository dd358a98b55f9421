/*
 * Contract that resolves a value for a typed layout node from a render source.
 */
package unnamed;

public interface DataResolver {
    Object resolve(RenderSource renderSource, TypedLayoutNode typedLayoutNode);
}
