/*
 * On h, the composer comes from the first argument and the second is only unboxed, so a null there
 * throws NullPointerException.
 */
package app.player;

/**
 * Runs SettingsScreen.LinkRow (its recompose block) with the stored values. lastSynced holds the modifier and profileId holds the
 * function.
 */
public final class ModifierRequestAction implements xa.e_2 {
    public final m1.p_2 lastSynced;
    public final String serverKey;
    public final String userId;
    public final xa.c_2 profileId;
    public final int deviceId;
    public final int defaults;

    public ModifierRequestAction(m1.p_2 modifier, String serverKey, String userId, xa.c_2 function1, int deviceId,
            int defaults) {
        this.lastSynced = modifier;
        this.serverKey = serverKey;
        this.userId = userId;
        this.profileId = function1;
        this.deviceId = deviceId;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        ((Integer) obj2).getClass();
        // deviceId is used as the flags value: its bit 1 is set before H transforms it, and
        // defaults goes in as LinkRow's last argument.
        int updatedFlags = v0.p_2.H(this.deviceId | 1);
        SettingsScreen.LinkRow(lastSynced, serverKey, userId, profileId, composer, updatedFlags, this.defaults);
        return ka.r_2.a;
    }
}
