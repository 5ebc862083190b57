/*
 * Holds one frozen set of playback measurements and turns it into a JSONObject: startup time,
 * rebuffering, audio underruns, decoder and format details, buffer and bandwidth figures, and the
 * last error category. toJson creates one object and passes it through six put helpers in a fixed
 * order, starting with a constant order marker. Each helper catches org.json's checked
 * JSONException and rethrows it through sneakyThrow, so toJson declares no checked exception.
 * equals, hashCode and toString each cover all twenty-two fields.
 */
package playback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

/**
 * Immutable snapshot of playback diagnostics that can be serialized to JSON.
 */
public final class PlaybackTelemetrySnapshot {
    /**
     * Boxed so that null can stand for an unknown startup time; toJson then writes JSONObject.NULL
     * instead of omitting the key.
     */
    public final Long startupMs;
    public final int rebufferCount;
    public final long totalRebufferMs;
    public final long longestRebufferMs;
    public final int droppedVideoFrames;
    public final int audioUnderrunCount;
    public final long audioUnderrunDurationMs;
    public final String videoDecoderName;
    public final String audioDecoderName;
    public final String videoMime;
    public final String audioMime;
    public final int width;
    public final int height;
    /**
     * equals uses Float.compare, so NaN equals NaN and 0.0 differs from -0.0, which keeps equals
     * consistent with Float.hashCode.
     */
    public final float frameRate;
    public final int bitrate;
    public final int audioChannels;
    public final int audioSampleRate;
    public final long bufferedDurationMs;
    public final long bandwidthEstimateBps;
    public final String lastErrorCategory;
    public final boolean observedStateBuffering;
    /**
     * Boxed: null means the decoder kind is not known, which is kept apart from false.
     */
    public final Boolean videoDecoderHardware;

    /**
     * Stores every argument as given with no validation. Counts and durations may be negative, and
     * any String or boxed field may be null.
     */
    public PlaybackTelemetrySnapshot(
            Long startupMs,
            int rebufferCount,
            long totalRebufferMs,
            long longestRebufferMs,
            int droppedVideoFrames,
            int audioUnderrunCount,
            long audioUnderrunDurationMs,
            String videoDecoderName,
            String audioDecoderName,
            String videoMime,
            String audioMime,
            int width,
            int height,
            float frameRate,
            int bitrate,
            int audioChannels,
            int audioSampleRate,
            long bufferedDurationMs,
            long bandwidthEstimateBps,
            String lastErrorCategory,
            boolean observedStateBuffering,
            Boolean videoDecoderHardware) {
        this.startupMs = startupMs;
        this.rebufferCount = rebufferCount;
        this.totalRebufferMs = totalRebufferMs;
        this.longestRebufferMs = longestRebufferMs;
        this.droppedVideoFrames = droppedVideoFrames;
        this.audioUnderrunCount = audioUnderrunCount;
        this.audioUnderrunDurationMs = audioUnderrunDurationMs;
        this.videoDecoderName = videoDecoderName;
        this.audioDecoderName = audioDecoderName;
        this.videoMime = videoMime;
        this.audioMime = audioMime;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.bitrate = bitrate;
        this.audioChannels = audioChannels;
        this.audioSampleRate = audioSampleRate;
        this.bufferedDurationMs = bufferedDurationMs;
        this.bandwidthEstimateBps = bandwidthEstimateBps;
        this.lastErrorCategory = lastErrorCategory;
        this.observedStateBuffering = observedStateBuffering;
        this.videoDecoderHardware = videoDecoderHardware;
    }

    /** Serializes the snapshot to a JSON object; null values become JSONObject.NULL. */
    public JSONObject toJson() {
        // One object is threaded through every helper. Their return values are ignored here
        // because each returns the same instance.
        JSONObject json = new JSONObject();
        // The order key always gets the same constant string, whatever the field values.
        putOrderMarker(json);
        putTimingFields(json);
        putDecoderFields(json);
        putDisplayFields(json);
        putBufferingFields(json);
        putStatusFields(json);
        return json;
    }

    private JSONObject putOrderMarker(JSONObject json) {
        try {
            return json.put("order", "HOTFIX016S-C");
        } catch (JSONException e) {
            // Writing throw sneakyThrow(e) lets the compiler treat this as a throw statement that
            // needs no return after it. sneakyThrow throws before it could return anything, so no
            // RuntimeException is ever built.
            throw sneakyThrow(e);
        }
    }

    private JSONObject putTimingFields(JSONObject json) {
        try {
            // org.json's put with a plain null removes the key. Writing JSONObject.NULL keeps
            // startupMs present as a JSON null. Primitive fields below are written straight
            // through.
            json.put("startupMs", startupMs == null ? JSONObject.NULL : startupMs);
            json.put("rebufferCount", rebufferCount);
            json.put("totalRebufferMs", totalRebufferMs);
            json.put("longestRebufferMs", longestRebufferMs);
            json.put("droppedVideoFrames", droppedVideoFrames);
            json.put("audioUnderrunCount", audioUnderrunCount);
            json.put("audioUnderrunDurationMs", audioUnderrunDurationMs);
            return json;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    private JSONObject putDecoderFields(JSONObject json) {
        try {
            json.put("videoDecoderName", videoDecoderName == null ? JSONObject.NULL : videoDecoderName);
            json.put("audioDecoderName", audioDecoderName == null ? JSONObject.NULL : audioDecoderName);
            // A null value is kept as JSON null, while true and false are stored as JSON booleans.
            json.put("videoDecoderHardware",
                    videoDecoderHardware == null ? JSONObject.NULL : videoDecoderHardware);
            return json;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    private JSONObject putDisplayFields(JSONObject json) {
        try {
            json.put("videoMime", videoMime == null ? JSONObject.NULL : videoMime);
            json.put("audioMime", audioMime == null ? JSONObject.NULL : audioMime);
            json.put("width", width);
            json.put("height", height);
            // The float is widened to double and goes through put(String, double), which throws
            // JSONException for NaN or infinity. That exception then leaves toJson unchecked.
            json.put("frameRate", frameRate);
            json.put("bitrate", bitrate);
            json.put("audioChannels", audioChannels);
            json.put("audioSampleRate", audioSampleRate);
            return json;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    private JSONObject putBufferingFields(JSONObject json) {
        try {
            // Both longs are written as numbers with no unit conversion.
            json.put("bufferedDurationMs", bufferedDurationMs);
            json.put("bandwidthEstimateBps", bandwidthEstimateBps);
            return json;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    private JSONObject putStatusFields(JSONObject json) {
        try {
            // A null category is kept as JSON null so the key is always present.
            json.put("lastErrorCategory", lastErrorCategory == null ? JSONObject.NULL : lastErrorCategory);
            json.put("observedStateBuffering", observedStateBuffering);
            return json;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /** Rethrows the given exception unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object propagates
        // unchanged, with its own type and stack trace. Because T appears only in the throws
        // clause, Java infers RuntimeException for T at each call site, so callers need no throws
        // clause.
        throw (T) thrown;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackTelemetrySnapshot)) {
            return false;
        }
        final PlaybackTelemetrySnapshot other = (PlaybackTelemetrySnapshot) obj;
        // Compares all twenty-two fields. Boxed and String fields go through Objects.equals so
        // nulls compare equal, and primitives are compared with ==.
        return Objects.equals(this.startupMs, other.startupMs)
                && this.rebufferCount == other.rebufferCount
                && this.totalRebufferMs == other.totalRebufferMs
                && this.longestRebufferMs == other.longestRebufferMs
                && this.droppedVideoFrames == other.droppedVideoFrames
                && this.audioUnderrunCount == other.audioUnderrunCount
                && this.audioUnderrunDurationMs == other.audioUnderrunDurationMs
                && Objects.equals(this.videoDecoderName, other.videoDecoderName)
                && Objects.equals(this.audioDecoderName, other.audioDecoderName)
                && Objects.equals(this.videoMime, other.videoMime)
                && Objects.equals(this.audioMime, other.audioMime)
                && this.width == other.width
                && this.height == other.height
                && Float.compare(this.frameRate, other.frameRate) == 0
                && this.bitrate == other.bitrate
                && this.audioChannels == other.audioChannels
                && this.audioSampleRate == other.audioSampleRate
                && this.bufferedDurationMs == other.bufferedDurationMs
                && this.bandwidthEstimateBps == other.bandwidthEstimateBps
                && Objects.equals(this.lastErrorCategory, other.lastErrorCategory)
                && this.observedStateBuffering == other.observedStateBuffering
                && Objects.equals(this.videoDecoderHardware, other.videoDecoderHardware);
    }

    @Override
    public int hashCode() {
        // Starts from startupMs, which gives 0 when null, then folds in each field with the usual
        // multiply-by-31 step in declaration order. Long and Float values go through their boxed
        // hashCode helpers.
        int result = Objects.hashCode(startupMs);
        result = 31 * result + rebufferCount;
        result = 31 * result + Long.hashCode(totalRebufferMs);
        result = 31 * result + Long.hashCode(longestRebufferMs);
        result = 31 * result + droppedVideoFrames;
        result = 31 * result + audioUnderrunCount;
        result = 31 * result + Long.hashCode(audioUnderrunDurationMs);
        result = 31 * result + Objects.hashCode(videoDecoderName);
        result = 31 * result + Objects.hashCode(audioDecoderName);
        result = 31 * result + Objects.hashCode(videoMime);
        result = 31 * result + Objects.hashCode(audioMime);
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + Float.hashCode(frameRate);
        result = 31 * result + bitrate;
        result = 31 * result + audioChannels;
        result = 31 * result + audioSampleRate;
        result = 31 * result + Long.hashCode(bufferedDurationMs);
        result = 31 * result + Long.hashCode(bandwidthEstimateBps);
        result = 31 * result + Objects.hashCode(lastErrorCategory);
        result = 31 * result + Boolean.hashCode(observedStateBuffering);
        result = 31 * result + Objects.hashCode(videoDecoderHardware);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order; null fields print as null rather than JSON
        // null.
        return "PlaybackTelemetrySnapshot("
                + "startupMs=" + startupMs
                + ", rebufferCount=" + rebufferCount
                + ", totalRebufferMs=" + totalRebufferMs
                + ", longestRebufferMs=" + longestRebufferMs
                + ", droppedVideoFrames=" + droppedVideoFrames
                + ", audioUnderrunCount=" + audioUnderrunCount
                + ", audioUnderrunDurationMs=" + audioUnderrunDurationMs
                + ", videoDecoderName=" + videoDecoderName
                + ", audioDecoderName=" + audioDecoderName
                + ", videoMime=" + videoMime
                + ", audioMime=" + audioMime
                + ", width=" + width
                + ", height=" + height
                + ", frameRate=" + frameRate
                + ", bitrate=" + bitrate
                + ", audioChannels=" + audioChannels
                + ", audioSampleRate=" + audioSampleRate
                + ", bufferedDurationMs=" + bufferedDurationMs
                + ", bandwidthEstimateBps=" + bandwidthEstimateBps
                + ", lastErrorCategory=" + lastErrorCategory
                + ", observedStateBuffering=" + observedStateBuffering
                + ", videoDecoderHardware=" + videoDecoderHardware
                + ')';
    }
}
