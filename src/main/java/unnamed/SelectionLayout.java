package unnamed;

/**
 * The layout of a selection across its selectables, as SelectionResolver adjusts it: the same
 * thing as SelectionModel (start and end info, cross status, previous selection, which handle is
 * dragged), under the name the resolver takes.
 */
public interface SelectionLayout extends SelectionModel {
}
