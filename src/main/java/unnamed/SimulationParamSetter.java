/*
 * Callback that stores one print setting on the PrintSession, chosen by kind: 0 sets simulation, 1
 * sets intent, and any other kind sets bpc.
 */
package unnamed;

import kotlin.Unit;

public final class SimulationParamSetter implements Transformer {
    public final byte kind;
    public final PrintSession sink;

    public SimulationParamSetter(PrintSession printSession, byte b) {
        this.kind = b;
        this.sink = printSession;
    }

    @Override
    public final Object transform(Object boolValue) {
        PrintSession printSession = this.sink;
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        if (b != 0) {
            if (b != 1) {
                Boolean flag = (Boolean) boolValue;
                // Unboxing throws NullPointerException on a null value, before the setting is
                // touched.
                flag.booleanValue();
                printSession.updateSetting("bpc", flag);
            } else {
                String intent = (String) boolValue;
                // getClass rejects a null string before the update, and the simulation branch
                // below does the same.
                intent.getClass();
                printSession.updateSetting("intent", intent);
            }
        } else {
            String simulation = (String) boolValue;
            simulation.getClass();
            printSession.updateSetting("simulation", simulation);
        }
        return unit;
    }
}
