/*
 * Defers one of two PlayerScreenKt calls behind c(): kind 0 runs handleItemClick and kind 1 runs
 * togglePlayback, each with the ten values captured at construction. Both kinds share the fields,
 * so the names fit kind 0, and under kind 1 a field may hold an unrelated value.
 */
package app.player;

import java.util.List;
import java.util.Map;
import playback.Media3PlaybackSession;

public final class LaunchAction implements xa.a_2 {
    public final Object callback;
    public final Object flow;
    public final v0.v0_2 state;
    public final Object items;
    public final Object label;
    public final Object extra;
    public final Object name;
    public final Object settings;
    public final Object source;
    public final Object options;
    public final int kind;

    /**
     * Kind 1: the session is kept in name, and the v0.b1_2 and v0.v0_2 holders are spread over
     * label, state, callback, source, extra, flow, items, settings and options in togglePlayback's
     * argument order.
     */
    public LaunchAction(Media3PlaybackSession session, v0.b1_2 label, v0.v0_2 state, v0.b1_2 callback, v0.v0_2 source, v0.b1_2 extra, v0.v0_2 flow, v0.v0_2 items, v0.b1_2 settings, v0.v0_2 options) {
        kind = 1;
        this.name = session;
        this.label = label;
        this.state = state;
        this.callback = callback;
        this.source = source;
        this.extra = extra;
        this.flow = flow;
        this.items = items;
        this.settings = settings;
        this.options = options;
    }

    /**
     * Kind 0: each value goes to the field of the same name.
     */
    public LaunchAction(String name, xa.c_2 callback, String label, jb.s_2 source, xa.a_2 extra, v0.v0_2 state, gb.z_2 flow, List items, Map settings, b0.a0_2 options) {
        kind = 0;
        this.name = name;
        this.callback = callback;
        this.label = label;
        this.source = source;
        this.extra = extra;
        this.state = state;
        this.flow = flow;
        this.items = items;
        this.settings = settings;
        this.options = options;
    }

    @Override
    public final Object c() {

        switch (kind) {
            case 0: {
                PlayerScreenKt.handleItemClick((String) name, (xa.c_2) callback, (String) label, (jb.s_2) source, (xa.a_2) extra, state, (gb.z_2) flow, (List) items, (Map) settings, (b0.a0_2) options);
                return ka.r_2.a;
            }
            default: {
                // Any kind other than 0 takes this branch.
                PlayerScreenKt.togglePlayback((Media3PlaybackSession) name, (v0.b1_2) label, state, (v0.b1_2) callback, (v0.v0_2) source, (v0.b1_2) extra, (v0.v0_2) flow, (v0.v0_2) items, (v0.b1_2) settings, (v0.v0_2) options);
                return ka.r_2.a;
            }
        }
    }
}
