package unnamed;

/** The section condition under the name the section's restart lambda (DispatchingLambda 3) casts to. */
public class ConditionSource extends SectionCondition {
}
