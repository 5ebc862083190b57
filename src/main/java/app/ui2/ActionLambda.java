/*
 * Turns a no-argument action into a one-argument callback whose behaviour actionId picks. Cases 0
 * and 1 run the action for a keyboard-actions receiver. Case 2 returns the action's result. Case 3
 * records the result as a value with a range on a u2.w receiver. Cases 4 and above run the action
 * only when a focus check passes. Every branch except case 2 returns the kotlin.Unit held in
 * ka.r_2.a.
 */
package app.ui2;

public final class ActionLambda implements xa.c_2 {
    public final int actionId;
    public final xa.a_2 onAction;

    public ActionLambda(int actionId, xa.a_2 action) {
        this.actionId = actionId;
        this.onAction = action;
    }

    @Override
    public final Object a(Object p) {
        int actionId = this.actionId;
        kotlin.Unit unit = ka.r_2.a;
        xa.a_2 action = this.onAction;
        switch (actionId) {
            case 0:
            case 1:
                ya.j_2.e("$this$KeyboardActions", (g0.y0_2) p);
                action.c();
                return unit;
            case 2:
            {
                // The density argument is only cast and never read, and the result is the action's
                // own value cast to s1.b_2.
                j3.c_2 density = (j3.c_2) p;
                return (s1.b_2) action.c();
            }
            case 3:
            {
                u2.w receiver = (u2.w) p;
                // An action returning 0.4 gives a current value of 0.4. That value is paired with
                // a range built from 1.0F and set on the receiver under u2.s_2.c.
                Object value = action.c();
                // NaN progress is reported as 0
                Float progress = (Float) (Float.isNaN(((Number) value).floatValue()) ? null : value);
                float current = progress != null ? progress.floatValue() : 0.0F;
                bb.a_2 range = new bb.a_2(1.0F);
                u2.g_2 rangeInfo = new u2.g_2(current, range);
                cb.c_2[] properties = u2.u_2.a;
                u2.v_2 rangeKey = u2.s_2.c;
                cb.c_2 property = u2.u_2.a[1];
                receiver.a(rangeKey, rangeInfo);
                return unit;
            }
            case 4:
            {
                r1.d0_2 focusState = (r1.d0_2) p;
                ya.j_2.e("it", focusState);
                if (focusState.a()) {
                    action.c();
                }
                return unit;
            }
            // Any actionId other than 0 to 4 ends up here, and it checks b() on the focus state
            // instead of a().
            default:
            {
                r1.d0_2 focusState = (r1.d0_2) p;
                ya.j_2.e("it", focusState);
                if (focusState.b()) {
                    action.c();
                }
                return unit;
            }
        }
    }
}
