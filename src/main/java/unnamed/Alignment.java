package unnamed;

/** The app's alignment under the name BiasAlignment implements; the same thing as AlignmentRule. */
public interface Alignment extends AlignmentRule {
}
