/*
 * Turns a two-argument call into one of two composable invocations, chosen by kind. Kind 0 shows
 * the parental PIN dialog with the stored title, the controls and the two actions. Any other kind
 * passes the three stored objects to the stored g1.e_2 lambda. Both paths take the composer from
 * the first argument and return ka.r_2.a.
 */
package app.parental;

import pindialog.PinDialogs;

import app.parental2.ParentalControls;

import v0.f0_2;

public final class ActionLauncher implements xa.e_2 {
    public final int kind;
    public final Object subject;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    public ActionLauncher(Object obj, Object obj2, Object obj3, Object obj4, int changed, int kind) {
        this.kind = kind;
        this.subject = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
        this.changed = changed;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.subject;
                ParentalControls controls = (ParentalControls) this.first;
                xa.a_2 firstAction = (xa.a_2) this.second;
                xa.a_2 secondAction = (xa.a_2) this.third;
                f0_2 composer = (f0_2) obj;
                ((Integer) obj2).getClass();
                // Here the stored changed flags are ORed with 1 before going through v0.p_2.H,
                // while the default branch applies H first and ORs with 1 afterwards.
                PinDialogs.ParentalPinDialog(str, controls, firstAction, secondAction, composer, v0.p_2.H(this.changed | 1));
                break;
            default:
                g1.e_2 lambda = (g1.e_2) this.subject;
                f0_2 composer2 = (f0_2) obj;
                ((Integer) obj2).intValue();
                int flags = v0.p_2.H(this.changed) | 1;
                lambda.g(this.first, this.second, this.third, composer2, flags);
                break;
        }
        return ka.r_2.a;
    }
}
