package app.config;

import java.util.Set;

public abstract class TrustedClock {

    /**
     * The blocked and paid sets share no status; ENTITLED_STATUSES is the paid set plus TRIAL.
     */
    public static final Set blockedStatuses = la.m_2.t0(new String[]{"SUSPENDED", "EXPIRED", "REVOKED", "INACTIVE"});

    public static final Set activeStatuses = la.m_2.t0(new String[]{"ACTIVE", "LIFETIME"});

    public static final Set entitledStatuses = la.m_2.t0(new String[]{"ACTIVE", "LIFETIME", "TRIAL"});

    /**
     * Advances the trusted time by elapsed realtime; after a reboot (elapsed went back) falls back to wall time,
     * and a wall clock more than two hours behind the saved one is reported as a rollback.
     */
    public static TrustedNow computeTrustedNow(Long trustedBaseMs, long savedWallMs, long savedElapsedMs, long wallNowMs, long elapsedNowMs) {
        long wallDelta = 0;
        // Elapsed realtime more than 5 s below the saved value counts as a restart; smaller drops
        // are clamped to zero below.
        if (elapsedNowMs + 5000 < savedElapsedMs) {
            // Example: saved wall 10,000,000 ms and wall now 2,700,000 gives 2,700,000 + 7,200,000
            // < 10,000,000, so rollback is reported.
            if (wallNowMs + 7200000 < savedWallMs) {
                return new TrustedNow(wallNowMs, true);
            }
            long baseMs = trustedBaseMs != null ? trustedBaseMs.longValue() : savedWallMs;
            long delta = wallNowMs - savedWallMs;
            // A backwards wall step under two hours adds nothing rather than subtracting.
            if (delta >= 0) {
                wallDelta = delta;
            }
            return new TrustedNow(baseMs + wallDelta, false);
        }
        long elapsedDelta = elapsedNowMs - savedElapsedMs;
        if (elapsedDelta < 0) {
            elapsedDelta = 0;
        }
        return new TrustedNow((trustedBaseMs != null ? trustedBaseMs.longValue() : savedWallMs) + elapsedDelta, false);
    }
}
