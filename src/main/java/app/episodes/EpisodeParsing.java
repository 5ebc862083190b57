/*
 * Turns one Xtream episode JSON object into a CanonicalEpisode, or null when it has no usable id.
 * parseEpisode reads each field through the two key helpers, which try a list of alternative keys
 * in order and return the first usable value. Each field falls back step by step: values under
 * "info" first, then top-level keys, then a default. The caller's buildStreamUrl callback makes
 * the stream URL from the episode id and extension when no direct source is given. Nothing is
 * shared between calls.
 */
package app.episodes;

import app.sync5.CanonicalEpisode;
import com.gartatix.player.data.GartatixDatabase;
import java.util.ArrayList;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;
import ya.j_2;

/** The Xtream episode parser (parseEpisode and its JSON key helpers), which R8 merged into ui.GartatixHelpers. */
public final class EpisodeParsing {
    /**
     * Tries keys in order and returns the first int found; null when json is null or no key yields
     * one.
     */
    public static Integer optIntFromKeys(JSONObject json, String... keys) {
        if (json != null) {
            for (String key : keys) {
                if (json.has(key) && !json.isNull(key)) {
                    // Integer.MIN_VALUE stands for "no number here". Such a key gets a second
                    // chance below: its text is trimmed and parsed. A key that still gives nothing
                    // moves the loop on to the next key.
                    int optInt = json.optInt(key, Integer.MIN_VALUE);
                    if (optInt != Integer.MIN_VALUE) {
                        return optInt;
                    }
                    String optString = json.optString(key);
                    j_2.d("optString(...)", optString);
                    Number number = StringsKt.toIntOrNull(StringsKt.trim(optString).toString());
                    if (number != null) {
                        return number.intValue();
                    }
                }
            }
        }
        // Reached when json is null, every key is absent or JSON null, or no value parsed as an
        // int.
        return null;
    }

    /**
     * Tries keys in order. Strings are used as they are, numbers go through toString, and anything
     * else goes through optString. The first result that is non-empty after StringsKt.trim and is not
     * the text "null" wins. Example: {"id": "null", "episode_id": 7} with keys id, episode_id
     * gives "7".
     */
    public static String optStringFromKeys(JSONObject json, String... keys) {
        if (json != null) {
            for (String key : keys) {
                if (json.has(key) && !json.isNull(key)) {
                    Object opt = json.opt(key);
                    if (opt != null) {
                        String optString;
                        if (opt instanceof String) {
                            optString = (String) opt;
                        } else if (opt instanceof Number) {
                            optString = opt.toString();
                        } else {
                            optString = json.optString(key);
                        }
                        j_2.b(optString);
                        String trimmed = StringsKt.trim(optString).toString();
                        if (trimmed.length() > 0 && !trimmed.equals("null")) {
                            return trimmed;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns null when no id key gives a value or StringsKt.isBlank rejects it, so the caller can drop
     * the entry.
     */
    public static CanonicalEpisode parseEpisode(String parentKey, String contentKey, int season, JSONObject json, int index,
            Function2 buildStreamUrl) {
        // The id keys are tried in order, with episode_num only as the last resort, so an episode
        // with no id key can still be keyed by its number.
        String episodeId = optStringFromKeys(json, "id", "episode_id", "stream_id", "episode_num");
        Integer parsedDuration = null;
        if (episodeId == null || StringsKt.isBlank(episodeId)) {
            return null;
        }
        Integer episodeNum = optIntFromKeys(json, "episode_num", "episode_number");
        // Position is the explicit episode number, else the 1-based list index. Example: index 0
        // with no episode_num or episode_number gives 1.
        int position = episodeNum != null ? episodeNum.intValue() : index + 1;
        JSONObject info = json.optJSONObject("info");
        // info may be absent. optStringFromKeys returns null for a null object, so this falls
        // through to the top-level title and name, then to a title built from "Episode " and the
        // position.
        String title = optStringFromKeys(info, "name", "title");
        if (title == null) {
            title = optStringFromKeys(json, "title", "name");
            if (title == null) {
                title = a8.a_2.f("Episode ", position);
            }
        }
        // A missing container extension, or one that StringsKt.isBlank rejects, falls back to "mp4".
        String containerExtension = optStringFromKeys(json, "container_extension");
        String extension;
        if (containerExtension != null) {
            String trimmed = StringsKt.trim(containerExtension).toString();
            if (trimmed != null) {
                // Leading dots are dropped, so ".mkv" becomes "mkv". "..." leaves a blank string,
                // which becomes "mp4" below.
                extension = StringsKt.trimStart(trimmed, new char[]{'.'});
                if (extension != null) {
                    if (StringsKt.isBlank(extension)) {
                        extension = null;
                    }
                    if (extension == null) {
                        extension = "mp4";
                    }
                } else {
                    extension = "mp4";
                }
            } else {
                extension = "mp4";
            }
        } else {
            extension = "mp4";
        }
        // A non-blank direct_source under info is used as it stands. If it is missing or blank,
        // the URL comes from buildStreamUrl with the episode id and the extension chosen above.
        String streamUrl = optStringFromKeys(info, "direct_source");
        if (streamUrl != null) {
            if (StringsKt.isBlank(streamUrl)) {
                streamUrl = null;
            }
            if (streamUrl == null) {
                streamUrl = (String) buildStreamUrl.invoke(episodeId, extension);
            }
        } else {
            streamUrl = (String) buildStreamUrl.invoke(episodeId, extension);
        }
        // Duration order: info.duration_secs, then info.duration parsed as colon-separated
        // numbers, then top-level duration_secs.
        Integer durationSecs = optIntFromKeys(info, "duration_secs");
        if (durationSecs == null) {
            String duration = optStringFromKeys(info, "duration");
            if (duration != null && !StringsKt.isBlank(duration)) {
                // Split on ':'. A part such as "05" parses as 5, while a part such as "x" is
                // dropped, which changes how many numbers are counted.
                Iterable parts = StringsKt.split(duration, new char[]{':'}, false, 0);
                ArrayList numbers = new ArrayList<>();
                for (String part : (Iterable<String>) parts) {
                    Integer number = StringsKt.toIntOrNull(part);
                    if (number != null) {
                        numbers.add(number);
                    }
                }
                // Only parts that StringsKt.toIntOrNull returns as numbers count. One number is seconds, two
                // are minutes and seconds, three are hours, minutes and seconds, and four or more
                // give no duration. Example: 1, 2, 3 give 3723, and 45, 10 give 2710.
                int size = numbers.size();
                if (size != 1) {
                    if (size != 2) {
                        if (size == 3) {
                            int hours = ((Number) numbers.get(0)).intValue() * 3600;
                            int minutes = ((Number) numbers.get(1)).intValue() * 60 + hours;
                            parsedDuration = ((Number) numbers.get(2)).intValue() + minutes;
                        }
                    } else {
                        int minutes = ((Number) numbers.get(0)).intValue() * 60;
                        parsedDuration = ((Number) numbers.get(1)).intValue() + minutes;
                    }
                } else {
                    parsedDuration = (Integer) numbers.get(0);
                }
            }
            // The top-level duration_secs is read only when no info.duration_secs was found and
            // the duration text gave no result, for example four or more parts or no numeric part.
            if (parsedDuration == null) {
                durationSecs = optIntFromKeys(json, "duration_secs");
            } else {
                durationSecs = parsedDuration;
            }
        }
        String plot = optStringFromKeys(info, "plot", "description");
        String image = optStringFromKeys(info, "movie_image", "cover");
        dd.a_2 companion = GartatixDatabase.Companion;
        // The fingerprint is computed from contentKey, season, position and episode id joined by
        // "|". Example: "show|2|3|77". The position is also passed as the final constructor
        // argument.
        String fingerprint = dd.a_2.t(contentKey + "|" + season + "|" + position + "|" + episodeId);
        return new CanonicalEpisode(parentKey, contentKey, episodeId, season, position, title, plot, durationSecs, image,
                extension, streamUrl, fingerprint, position);
    }
}
