/*
 * Holds six fixed rollout key names in a set built by m_2.t0, plus a string test.
 */
package app.db;

import eb.j_2;
import java.util.Set;
import la.m_2;

public abstract class RolloutKeys {

    public static final Set ROLLOUT_KEYS = m_2.t0(new String[]{"hotfix010a_live_epg", "hotfix010a_auth_vod", "hotfix010a_live_only", "order010_live_epg", "order010_vod", "order010_live_only"});

    /**
     * Null is tested first, so j_2.N0 and equalsIgnoreCase never receive null. "user" and "User"
     * both match.
     */
    public static boolean isBlankOrUser(String str) {
        return str == null || j_2.N0(str) || str.equalsIgnoreCase("USER");
    }
}
