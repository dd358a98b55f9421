package unnamed;

/**
 * EditorUtils' composables under the holder name the soft-proof panel's restart calls
 * (ProofProfileSectionKt.ProofProfileSection, BoundAction kind 0); it holds nothing of its own.
 */
public abstract class ProofProfileSectionKt extends EditorUtils {
    private ProofProfileSectionKt() {
        super((byte) 0);
    }
}
