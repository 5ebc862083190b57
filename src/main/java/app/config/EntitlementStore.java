package app.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-entitlement prefs (gartatix_signed_entitlement) that LicenseManager writes; the same
 * store as app.media.MultiTypeHolder's Context kind, which names the prefs `delegate`.
 */
public final class EntitlementStore {
    public final SharedPreferences prefs;

    public EntitlementStore(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("gartatix_signed_entitlement", 0);
    }
}
