/*
 * Zero-argument callback that runs action and updates flag; kind picks the value written and
 * whether the write happens before or after action.
 */
package app.browse;

public final class FlagSetter implements xa.a_2 {
    public final xa.a_2 action;
    public final v0.v0_2 flag;
    public final int kind;

    public FlagSetter(xa.a_2 action, v0.v0_2 flag, int kind) {
        this.kind = kind;
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final Object c() {
        // Kind 0 and the default run action first. Kinds 1 and 2 write the flag before action, so
        // action already sees FALSE or null. Any kind outside 0 to 2, negatives included, takes
        // the default.
        switch (this.kind) {
            case 0:
                this.action.c();
                this.flag.setValue(Boolean.TRUE);
                return ka.r_2.a;
            case 1:
                this.flag.setValue(Boolean.FALSE);
                this.action.c();
                return ka.r_2.a;
            case 2:
                this.flag.setValue(null);
                this.action.c();
                return ka.r_2.a;
            default:
                this.action.c();
                app.player.PlayerScreenKt.setVisibleState(this.flag, true);
                return ka.r_2.a;
        }
    }
}
