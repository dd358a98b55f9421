package unnamed;

/** A waiting animation step that resumes once its frame comes (SwitchFunction kind 28): a ResumeTarget. */
public abstract class AnimationFlow implements ResumeTarget {
}
