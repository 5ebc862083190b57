package app.json;

import org.json.JSONObject;

/** Reads one top-level string field of a JSON text; null when the text or the field isn't there. */
public final class JsonText {
    public static String findString(String json, String key) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            return object.isNull(key) ? null : object.optString(key, null);
        } catch (org.json.JSONException e) {
            return null;
        }
    }
}
