/*
 * A no-argument callback that passes the unit value to channel.k and returns that same value. Both
 * kinds do exactly the same thing, so kind has no effect on the result.
 */
package app.player;

public final class SignalCallbackAction implements xa.a_2 {
    public final int kind;
    public final jb.s_2 channel;

    public SignalCallbackAction(jb.s_2 channel, int kind) {
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0: {
                jb.s_2 channel = this.channel;
                kotlin.Unit unit = ka.r_2.a;
                channel.k(unit);
                return unit;
            }
            default: {
                jb.s_2 channel = this.channel;
                kotlin.Unit unit = ka.r_2.a;
                channel.k(unit);
                return unit;
            }
        }
    }
}
