package dd;

import app.crypto.AppUtils;

/** GartatixDatabase's companion under its R8 name: t = sha256Hex, h = the canonical channel key. */
public final class a_2 {
    public static String t(String value) {
        return AppUtils.sha256Hex(value);
    }

    public static String h(String tvgId, String streamUrl, String name, String group) {
        return AppUtils.buildChannelKey(tvgId, streamUrl, name, group);
    }
}
