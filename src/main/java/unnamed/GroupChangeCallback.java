package unnamed;

import java.util.ArrayList;

/** ParameterSetAction under the name the presets browser's save form hands its group selector (kind 1: preset_group). */
public final class GroupChangeCallback implements Transformer {
    public final ParameterSetAction action;

    public GroupChangeCallback(ScopeData handler, ArrayList groups, byte kind) {
        this.action = new ParameterSetAction(handler, groups, kind);
    }

    @Override
    public final Object invoke(Object value) {
        return action.transform(value);
    }
}
