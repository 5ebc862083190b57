// Stand-in: R8-merged static holder (Room column lookup, Compose stringResource, kotlin lazy) under the name the sources use.
package app.ui.resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class StringResources {
    private StringResources() {}

    public static int columnIndex(Object statement, String name) { return f_2.u(statement, name); }

    public static String stringResource(int id, Composer composer) { return StringResources_androidKt.stringResource(id, composer, 0); }

    public static String getString(int id, Composer composer) { return StringResources_androidKt.stringResource(id, composer, 0); }

    public static String stringResource(int id, Object[] args, Composer composer) { return StringResources_androidKt.stringResource(id, args, composer, 0); }

    public static String getFormattedString(int id, Object[] args, Composer composer) { return StringResources_androidKt.stringResource(id, args, composer, 0); }

    public static e_2 lazy(kotlin.jvm.functions.Function0 initializer) { return LazyKt.lazy(initializer); }

    /** Compose 1.9's trace building from a slot writer (TaskDispatcher kind 6): absent from the served runtime 1.7.5, so it refuses. */
    /** The slot-table path to a group and slot found (DispatchAction kind 18): the group, then the slot when one matched. */
    public static java.util.ArrayList collectPath(app.slots.SlotReader reader, int group, Integer slot) {
        java.util.ArrayList path = new java.util.ArrayList();
        path.add(group);
        if (slot != null) path.add(slot);
        return path;
    }

    public static java.util.List buildRows(app.selection.Measurer writer, Object a, int group, Object b) { throw new UnsupportedOperationException("Compose 1.9 stack-trace building is absent from runtime 1.7.5"); }
}
