package unnamed;

/** What resumes with a value once (SwitchFunction kind 28). */
public interface ResumeTarget {
    void resume(Object value);
}
