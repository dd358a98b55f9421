/*
 * Runs one of several actions on a RunTarget, chosen by the kind byte fixed at construction, and
 * returns a result. Kinds 0 and 4 finish the target through ContextUtils and return Unit. Every
 * other kind returns Boolean.TRUE after its action.
 */
package unnamed;

import kotlin.Unit;

public final class ActionRunner implements Action {
    public final byte kind;
    public final RunTarget target;

    public ActionRunner(RunTarget runTarget, byte b) {
        this.kind = b;
        this.target = runTarget;
    }

    @Override // unnamed.Action
    public final Object run() {
        byte kind = this.kind;
        Object result = Unit.INSTANCE;
        RunTarget runTarget = this.target;
        switch (kind) {
            case 0:
                ContextUtils.finish(runTarget);
                return result;
            case 1:
                runTarget.controller.setActive(true);
                break;
            case 2:
                runTarget.controller.setFocused(true);
                break;
            case 3:
                runTarget.controller.clear();
                break;
            case 4:
                ContextUtils.finish(runTarget);
                return result;
            case 5:
                runTarget.controller.refresh();
                break;
            // Kind 6 removes the registry entry at the current selection's index from the session
            // tracker's owner.
            case 6: {
                SessionTracker tracker = runTarget.session.tracker;
                int index = runTarget.selection.index;
                tracker.owner.registry.remove(index);
                break;
            }
            // For any kind not listed, the animations play when the session is not active.
            // Otherwise the session's preset, if there is one, is cast to Answerable and
            // submitted.
            default: {
                Session session = runTarget.session;
                Animations animations = runTarget.animations;
                if (!session.isActive()) {
                    Animations.play(animations);
                    break;
                }
                Preset preset = session.preset;
                if (preset != null) {
                    ((Answerable) preset).submit();
                }
                break;
            }
        }
        result = Boolean.TRUE;
        return result;
    }
}
