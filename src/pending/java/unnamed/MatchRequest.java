package unnamed;

/** A node to test against a NodeMatcher (SwitchFunction kind 4 answers whether the matcher takes it). */
public final class MatchRequest {
    public final TreeNode target;

    public MatchRequest(TreeNode target) {
        this.target = target;
    }
}
