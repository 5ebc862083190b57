package app.ui.runtime;

import java.util.Iterator;
import java.util.List;

import secret.store.SecretBlobDeleter;
import secret.store.SecretBlobEntity;

/**
 * The secret_blobs bodies of r.q1_2 (its kinds 18 to 20: insert one row, insert a list, run a DELETE with
 * string arguments), under the name SecretBlobDeleter gives them; kind 24 is BoxMeasurePolicy's placement block. r.q1_2's other kinds (Recomposer,
 * drawing, view models) keep it out of the build; these are its copy. Kinds 28/29: the nav rail's and its content's focus callbacks; kind 4: a text context menu item's click.
 */
public final class MultiLambda implements xa.c_2 {
    public final int L;
    public final Object M;
    public final Object N;

    public MultiLambda(int kind, Object first, Object second) {
        this.L = kind;
        this.M = first;
        this.N = second;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.L) {
            case 18:
                SecretBlobDeleter secretBlobDeleter = (SecretBlobDeleter) this.M;
                SecretBlobEntity secretBlobEntity = (SecretBlobEntity) this.N;
                s7.a_2 connection = (s7.a_2) obj;
                ya.j_2.e("_connection", connection);
                secretBlobDeleter.helper.H(connection, secretBlobEntity);
                return ka.r_2.a;
            case 19:
                SecretBlobDeleter secretBlobDeleter2 = (SecretBlobDeleter) this.M;
                List list = (List) this.N;
                s7.a_2 connection2 = (s7.a_2) obj;
                ya.j_2.e("_connection", connection2);
                secretBlobDeleter2.helper.G(connection2, list);
                return ka.r_2.a;
            case 20:
                String sql = (String) this.M;
                List list2 = (List) this.N;
                s7.a_2 connection3 = (s7.a_2) obj;
                ya.j_2.e("_connection", connection3);
                s7.c_2 statement = connection3.h0(sql);
                try {
                    Iterator it = list2.iterator();
                    // Parameters are bound by position starting at 1, in list order.
                    int index = 1;
                    while (it.hasNext()) {
                        statement.o((String) it.next(), index);
                        index++;
                    }
                    statement.V();
                    return ka.r_2.a;
                } finally {
                    // The statement is closed even when binding or execution throws.
                    statement.close();
                }
            case 4:
                // A text field's context menu item (TaggedLambda kind 10): its action, then the menu closes unless
                // shouldClose (when given) says no.
                ((xa.a_2) this.M).c();
                if (this.N == null || ((Boolean) ((xa.a_2) this.N).c()).booleanValue()) {
                    ((contextmenu.MenuHost) obj).close.c();
                }
                return ka.r_2.a;
            case 24: {
                // BoxMeasurePolicy's placement: its one child at the bounds' top-left corner.
                s1.c_2 bounds = (s1.c_2) this.N;
                k2.c1_2 placement = (k2.c1_2) obj;
                ya.j_2.e("$this$layout", placement);
                placement.g((k2.d1_2) this.M, ab.a_2.g0(bounds.a), ab.a_2.g0(bounds.b), 0.0f);
                return ka.r_2.a;
            }
            case 28:
                // The rail's focus change (PlayerSettingsItem, through FocusForwardLambda: hasFocus): to the chrome's rail
                // callback (the rail taking focus expands it), then to the caller's callback.
                ((app.settle.RailChromeState) this.M).onRailFocus.invoke(obj);
                ((xa.c_2) this.N).invoke(obj);
                return ka.r_2.a;
            case 29: {
                // NavRailKt's content focus callback: the content taking focus goes to the chrome's content callback (an
                // expanded rail starts settling) and unpins the rail (a guess: events and rail keys pin it).
                boolean hasFocus = ((r1.d0_2) obj).b();
                ((app.settle.RailChromeState) this.M).onContentFocus.invoke(Boolean.valueOf(hasFocus));
                if (hasFocus) ((v0.v0_2) this.N).setValue(Boolean.FALSE);
                return ka.r_2.a;
            }
            default:
                throw new IllegalArgumentException("MultiLambda kind " + L);
        }
    }
}
