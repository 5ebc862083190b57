package policy;

import playback.PlaybackProfile;

/**
 * Buffer policy of a profile: "VOD" for the VOD player's profiles (class "VOD", not live), "LIVE" for the rest
 * (live profiles and the stream classes MediaSourceResolver gives live channels: HLS, MPEG_TS, PROGRESSIVE, UNKNOWN).
 */
public final class BufferPolicies {
    public static String forProfile(PlaybackProfile profile) {
        return !profile.isLive && "VOD".equals(profile.sourceClassification) ? "VOD" : "LIVE";
    }
}
