/*
 * Turns player callbacks into state held on one shared Media3PlaybackSession. E scans track
 * changes, counts audio and text tracks and, once per session, relaxes audio selection when no
 * audio track was picked. c reduces a playback error to a License category, a user message and a
 * code name, then publishes them. It may also restart playback for network or timeout failures, up
 * to the profile's retry limit. m handles the first rendered frame by ending a pending surface
 * handoff and logging timing gaps. y maps player state codes onto PlaybackState and keeps
 * buffering counters and stall timings.
 */
package playback;

import android.os.SystemClock;
import android.util.Log;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import app.epg.AnimationHelper;
import app.log.RedactingLog;
import app.util.MiscUtils;

import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicLong;

import jb.h0_2;

import model.License;
import model.PlaybackError;
import model.PlaybackState;

import q4.a1;
import q4.b1_2;
import q4.j0_2;
import q4.n0_2;
import q4.v0_2;

import util.collect.g0_2;

public final class PlayerEventListener implements n0_2 {
    public final Media3PlaybackSession session;

    public PlayerEventListener(Media3PlaybackSession media3PlaybackSession) {
        this.session = media3PlaybackSession;
    }

    /**
     * Runs on each track change. The new tracks are handed to repeatHolder before any counting,
     * and then each group is scanned once in list order.
     */
    @Override // q4.n0_2
    public final void E(b1_2 tracks) {
        ya.j_2.e("tracks", tracks);
        Media3PlaybackSession media3PlaybackSession = this.session;
        h0_2 mutableStateFlowBox = media3PlaybackSession.repeatHolder;
        mutableStateFlowBox.getClass();
        mutableStateFlowBox.l(null, tracks);
        g0_2 immutableList = tracks.a;
        ya.j_2.d("getGroups(...)", immutableList);
        int size = immutableList.size();
        int selectedAudioTracks = 0;
        int audioTracks = 0;
        int groupIndex = 0;
        int textTracks = 0;
        int supportedAudioTracks = 0;
        while (groupIndex < size) {
            Object obj = immutableList.get(groupIndex);
            groupIndex++;
            a1 a1Var = (a1) obj;
            v0_2 v0_2Var = a1Var.b;
            int groupLength = a1Var.a;
            int trackType = v0_2Var.c;
            // Only audio and text groups are counted. Audio and text groups add their full length
            // whatever their selection, and every other track type falls through to continue.
            if (trackType != C.TRACK_TYPE_AUDIO) {
                if (trackType != C.TRACK_TYPE_TEXT) {
                    continue;
                } else {
                    textTracks += groupLength;
                }
            } else {
                audioTracks += groupLength;
                for (int trackIndex = 0; trackIndex < groupLength; trackIndex++) {
                    q4.r_2 r_2Var = a1Var.b.d[trackIndex];
                    ya.j_2.d("getTrackFormat(...)", r_2Var);
                    int sampleRate = r_2Var.H;
                    int channelCount = r_2Var.G;
                    String mimeType = r_2Var.o;
                    boolean selected = a1Var.e[trackIndex];
                    boolean supported = a1Var.a(trackIndex);
                    // A track can be selected, supported, both or neither. The two tallies are
                    // independent; the selected count drives the relaxation check below.
                    if (selected) {
                        selectedAudioTracks++;
                    }
                    if (supported) {
                        supportedAudioTracks++;
                    }
                    RedactingLog.logInfo("Audio track[" + trackIndex + "] mime=" + mimeType + " ch=" + channelCount + " rate=" + sampleRate + " lang=" + r_2Var.d + " selected=" + selected + " supported=" + supported + " support=" + a1Var.d[trackIndex]);
                    // Each selected audio track overwrites the session's audio fields, so with
                    // several selected the last one in group order wins.
                    if (selected) {
                        media3PlaybackSession.audioMimeType = mimeType;
                        media3PlaybackSession.audioChannelCount = channelCount;
                        media3PlaybackSession.audioSampleRate = sampleRate;
                    }
                }
            }
        }
        RedactingLog.logInfo(MiscUtils.buildIntsAndStrings(audioTracks, textTracks, "Tracks changed audioGroupsTracks=", " textGroupsTracks=", " audioSelected=").toString() + selectedAudioTracks + " audioSupported=" + supportedAudioTracks);
        // Relaxes the constraint only when audio tracks exist but none is selected. isRetrying
        // makes this a one-time change, and this listener never sets it back to false.
        if (audioTracks <= 0 || selectedAudioTracks != 0 || media3PlaybackSession.isRetrying || media3PlaybackSession.trackSelector == null) {
            return;
        }
        // The flag is set before the selector is touched, so every later track change takes the
        // early return above. Example: 2 audio tracks, 0 selected, isRetrying false and a selector
        // present reach this line exactly once.
        media3PlaybackSession.isRetrying = true;
        k5.p_2 defaultTrackSelector = media3PlaybackSession.trackSelector;
        if (defaultTrackSelector != null) {
            // The current parameters are copied into a builder. Only B is changed before the
            // rebuilt parameters are installed on the selector.
            k5.k_2 parameters = defaultTrackSelector.j();
            parameters.getClass();
            k5.j_2 trackSelectionParametersBuilder = new k5.j_2(parameters);
            trackSelectionParametersBuilder.B = false;
            defaultTrackSelector.o(new k5.k_2(trackSelectionParametersBuilder));
        }
        RedactingLog.logWarning("Audio constraint relaxed \u2014 no selected audio track");
    }

    /**
     * Handles a player error. It finds the root cause, picks a category, builds a PlaybackError
     * and publishes it with the ERROR state, and it may start an automatic retry.
     */
    @Override // q4.n0_2
    public final void c(j0_2 error) {
        String message;
        String errorCodeName;
        Throwable throwable = error;
        License timeout = License.TIMEOUT;
        License httpError = License.HTTP_ERROR;
        License dnsError = License.DNS_ERROR;
        License networkError = License.NETWORK_ERROR;
        ya.j_2.e("error", error);
        int errorCode = error.L;
        // Walks the cause chain down to its deepest throwable. The cause != throwable test stops
        // on an exception that is its own cause. The category below tests this root, not the outer
        // error.
        for (Throwable cause = throwable.getCause(); cause != null && cause != throwable; cause = throwable.getCause()) {
            throwable = throwable.getCause();
            ya.j_2.b(throwable);
        }
        // The code decides first; the root-cause type is only consulted for 2001 and for codes not
        // listed. Example: code 2001 with an UnknownHostException root gives DNS_ERROR, and
        // without one gives NETWORK_ERROR. An unlisted code with an InvalidResponseCodeException root gives HTTP_ERROR.
        License category = errorCode == 2001 ? (throwable instanceof UnknownHostException ? dnsError : networkError) : errorCode == 2002 ? timeout : (errorCode == 5001 || errorCode == 5002) ? License.AUDIO_ERROR : (errorCode == 6000 || errorCode == 6001) ? License.DRM_ERROR : errorCode == 2004 ? httpError : (errorCode == 2005 || errorCode == 2006 || errorCode == 2007) ? License.SOURCE_ERROR : (errorCode == 3001 || errorCode == 3002 || errorCode == 3003 || errorCode == 3004) ? License.FORMAT_ERROR : (errorCode == 4001 || errorCode == 4002 || errorCode == 4003 || errorCode == 4004) ? License.DECODER_ERROR : errorCode == 4005 ? License.UNSUPPORTED_CODEC : throwable instanceof UnknownHostException ? dnsError : throwable instanceof androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException ? httpError : throwable instanceof androidx.media3.datasource.HttpDataSource.HttpDataSourceException ? networkError : License.UNKNOWN;
        // The message is chosen by the category's ordinal, so it depends on the declaration order
        // of License's constants. Reordering them changes the messages, and an ordinal above 12
        // throws.
        switch (category.ordinal()) {
            case 0:
                message = "Network connection failed";
                break;
            case 1:
                message = "Host could not be resolved";
                break;
            case 2:
                message = "Server returned an HTTP error";
                break;
            case 3:
                message = "Connection timed out";
                break;
            case 4:
                message = "This source could not be opened";
                break;
            case 5:
                message = "Playlist could not be parsed";
                break;
            case 6:
                message = "Unsupported or malformed stream format";
                break;
            case 7:
                message = "Video decoder failed on this device";
                break;
            case 8:
                message = "Codec is not supported on this device";
                break;
            case 9:
                message = "Audio playback failed";
                break;
            case 10:
                message = "Video playback failed";
                break;
            case 11:
                message = "Protected stream is not supported";
                break;
            case 12:
                message = "Unable to play this source";
                break;
            default:
                throw new gb.t_2(0);
        }
        // Translates the numeric code into a name for the detail string; for example, 2004 yields
        // media3=ERROR_CODE_IO_BAD_HTTP_STATUS. An unlisted code is named custom error code when
        // it is at least 1000000, and invalid error code otherwise, for example 1500.
        switch (errorCode) {
            case -110:
                errorCodeName = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
                break;
            case -109:
                errorCodeName = "ERROR_CODE_END_OF_PLAYLIST";
                break;
            case -108:
                errorCodeName = "ERROR_CODE_SETUP_REQUIRED";
                break;
            case -107:
                errorCodeName = "ERROR_CODE_SKIP_LIMIT_REACHED";
                break;
            case -106:
                errorCodeName = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
                break;
            case -105:
                errorCodeName = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
                break;
            case -104:
                errorCodeName = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
                break;
            case -103:
                errorCodeName = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
                break;
            case -102:
                errorCodeName = "ERROR_CODE_AUTHENTICATION_EXPIRED";
                break;
            case -100:
                errorCodeName = "ERROR_CODE_DISCONNECTED";
                break;
            case -6:
                errorCodeName = "ERROR_CODE_NOT_SUPPORTED";
                break;
            case -4:
                errorCodeName = "ERROR_CODE_PERMISSION_DENIED";
                break;
            case -3:
                errorCodeName = "ERROR_CODE_BAD_VALUE";
                break;
            case -2:
                errorCodeName = "ERROR_CODE_INVALID_STATE";
                break;
            default:
                errorCodeName = errorCode >= 1000000 ? "custom error code" : "invalid error code";
                break;
            case 1000:
                errorCodeName = "ERROR_CODE_UNSPECIFIED";
                break;
            case 1001:
                errorCodeName = "ERROR_CODE_REMOTE_ERROR";
                break;
            case 1002:
                errorCodeName = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                break;
            case 1003:
                errorCodeName = "ERROR_CODE_TIMEOUT";
                break;
            case 1004:
                errorCodeName = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                break;
            case 2000:
                errorCodeName = "ERROR_CODE_IO_UNSPECIFIED";
                break;
            case 2001:
                errorCodeName = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                break;
            case 2002:
                errorCodeName = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                break;
            case 2003:
                errorCodeName = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                break;
            case 2004:
                errorCodeName = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                break;
            case 2005:
                errorCodeName = "ERROR_CODE_IO_FILE_NOT_FOUND";
                break;
            case 2006:
                errorCodeName = "ERROR_CODE_IO_NO_PERMISSION";
                break;
            case 2007:
                errorCodeName = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                break;
            case 2008:
                errorCodeName = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                break;
            case 3001:
                errorCodeName = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                break;
            case 3002:
                errorCodeName = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                break;
            case 3003:
                errorCodeName = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                break;
            case 3004:
                errorCodeName = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                break;
            case 4001:
                errorCodeName = "ERROR_CODE_DECODER_INIT_FAILED";
                break;
            case 4002:
                errorCodeName = "ERROR_CODE_DECODER_QUERY_FAILED";
                break;
            case 4003:
                errorCodeName = "ERROR_CODE_DECODING_FAILED";
                break;
            case 4004:
                errorCodeName = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                break;
            case 4005:
                errorCodeName = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                break;
            case 4006:
                errorCodeName = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
                break;
            case 5001:
                errorCodeName = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                break;
            case 5002:
                errorCodeName = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                break;
            case 5003:
                errorCodeName = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                break;
            case 5004:
                errorCodeName = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                break;
            case 6000:
                errorCodeName = "ERROR_CODE_DRM_UNSPECIFIED";
                break;
            case 6001:
                errorCodeName = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                break;
            case 6002:
                errorCodeName = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                break;
            case 6003:
                errorCodeName = "ERROR_CODE_DRM_CONTENT_ERROR";
                break;
            case 6004:
                errorCodeName = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                break;
            case 6005:
                errorCodeName = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                break;
            case 6006:
                errorCodeName = "ERROR_CODE_DRM_SYSTEM_ERROR";
                break;
            case 6007:
                errorCodeName = "ERROR_CODE_DRM_DEVICE_REVOKED";
                break;
            case 6008:
                errorCodeName = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                break;
            case 7000:
                errorCodeName = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                break;
            case 7001:
                errorCodeName = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                break;
        }
        // detail carries the code name, while simpleName carries the root cause's class name, for
        // example UnknownHostException rather than the outer error's class.
        String detail = "media3=".concat(errorCodeName);
        String simpleName = throwable.getClass().getSimpleName();
        PlaybackError playbackError = new PlaybackError(category, message, detail, simpleName);
        h0_2 mutableStateFlowBox = this.session.errorHolder;
        mutableStateFlowBox.getClass();
        mutableStateFlowBox.l(null, playbackError);
        // y keeps this ERROR state if the player later reports STATE_IDLE, so the error stays
        // visible after the player stops.
        h0_2 mutableStateFlowBox2 = this.session.playerStateHolder;
        mutableStateFlowBox2.getClass();
        mutableStateFlowBox2.l(null, PlaybackState.ERROR);
        // The category is also kept in a static field on AnimationHelper and, by name, in
        // session.errorCode, so the last category can be read without the holders.
        AnimationHelper.license = category;
        this.session.errorCode = category.name();
        RedactingLog.logWarning("Playback error category=" + category + " sub=" + simpleName);
        Media3PlaybackSession media3PlaybackSession = this.session;
        PlaybackProfile playbackProfile = media3PlaybackSession.currentProfile;
        // Retries only the networkError and timeout categories, and only while retryCount is below
        // the profile's maxAutoRetries. y resets retryCount to 0 on STATE_READY, so the cap counts
        // failures since playback was last ready. Example: maxAutoRetries 2 allows attempts 1 and
        // 2, and a third such error returns here.
        if (playbackProfile == null || media3PlaybackSession.retryCount >= playbackProfile.maxAutoRetries || !la.m_2.t0(new License[]{networkError, timeout}).contains(category)) {
            return;
        }
        int attempt = media3PlaybackSession.retryCount + 1;
        media3PlaybackSession.retryCount = attempt;
        RedactingLog.logInfo("Auto-retry attempt=" + attempt);
        this.session.startPlayback(playbackProfile, false);
    }

    /**
     * Runs on a rendered first frame. Stamping the time and clearing handoffPending makes pending
     * StallWatchdogTask runs do nothing. Resetting reconnectCount to 0 lets the watchdog rebind
     * again during a later handoff.
     */
    @Override // q4.n0_2
    public final void m() {
        String surfaceKind;
        this.session.handoffDeadlineMs = SystemClock.elapsedRealtime();
        this.session.handoffPending = false;
        this.session.reconnectCount = 0;
        PlayerView playerView = this.session.embeddedView;
        if (playerView == null) {
            playerView = null;
        }
        if (playerView != null) {
            surfaceKind = Media3PlaybackSession.getSurfaceKind(playerView);
        } else {
            surfaceKind = null;
        }
        // The gap runs from the snapshot time to the stamp taken above and is clamped at 0. A
        // value of -1 means capturedAtMs was not positive. Example: capturedAtMs 1000 and a stamp
        // of 1450 give 450.
        long capturedAtMs = HandoffSnapshot.capturedAtMs;
        long handoffGapMs;
        if (capturedAtMs > 0) {
            handoffGapMs = this.session.handoffDeadlineMs - capturedAtMs;
            if (handoffGapMs < 0) {
                handoffGapMs = 0;
            }
        } else {
            handoffGapMs = -1;
        }
        SurfaceEventLog.logSurfaceEvent("RENDERED_FIRST_FRAME", surfaceKind, MiscUtils.buildIntsAndStrings(this.session.generation, this.session.videoWidth, "gen=", " video=", "x").toString() + this.session.videoHeight + " decoder=" + this.session.videoCodec + " handoffGapMs=" + handoffGapMs);
        // The per-surface logs below run only when an embedded view is attached, since surfaceKind
        // is null otherwise.
        if (surfaceKind != null) {
            h0_2 mutableStateFlowBox = this.session.playerStateHolder;
            PlaybackState playbackState = (PlaybackState) mutableStateFlowBox.getValue();
            // The gap since fullscreen entry is logged once. The entry time is then reset to 0, so
            // later first frames skip this block until the time is set again.
            if (surfaceKind.equals("FULLSCREEN")) {
                AtomicLong atomicLong = PlaybackLog.fullscreenEntryMs;
                if (atomicLong.get() > 0) {
                    Object state = playbackState == null ? "UNKNOWN" : playbackState;
                    long fullscreenEntryMs = atomicLong.get();
                    String entryDetail = "PLAYER_STATE=" + state + " VIDEO_GAP_ENTRY_MS=" + (fullscreenEntryMs > 0 ? SystemClock.elapsedRealtime() - fullscreenEntryMs : -1L) + " " + PlaybackLog.handoffSummary();
                    PlaybackLog.logEvent("ENTRY_FIRST_FRAME", entryDetail);
                    atomicLong.set(0L);
                }
            }
            // Unlike the fullscreen branch, embeddedEntryMs is not reset here. Instead, a task is
            // posted on PlaybackLog's handler 34 ms later.
            if (surfaceKind.equals("EMBEDDED")) {
                AtomicLong atomicLong2 = PlaybackLog.embeddedEntryMs;
                if (atomicLong2.get() > 0) {
                    Object state = playbackState == null ? "UNKNOWN" : playbackState;
                    long embeddedEntryMs = atomicLong2.get();
                    String exitDetail = "PLAYER_STATE=" + state + " VIDEO_GAP_EXIT_MS=" + (embeddedEntryMs > 0 ? SystemClock.elapsedRealtime() - embeddedEntryMs : -1L) + " " + PlaybackLog.handoffSummary();
                    PlaybackLog.logTaggedEvent("T6_FIRST_EMBEDDED_FRAME", exitDetail);
                    PlaybackLog.handler.postDelayed(new n2.k_2(2), 34L);
                }
            }
            // This runs after handoffGapMs has been computed and logged above, so clearing the
            // snapshot does not change the gap for this frame.
            if (ya.j_2.a(surfaceKind, "FULLSCREEN")) {
                HandoffSnapshot.clear();
                SurfaceEventLog.logSurfaceEvent("T5_NEW_RENDERED_FIRST_FRAME", surfaceKind, "gapMs=" + handoffGapMs);
            }
        }
    }

    /**
     * Maps each player state code onto PlaybackState and publishes the result through j at the
     * end. Codes other than the four handled keep the current value.
     */
    @Override // q4.n0_2
    public final void y(int stateCode) {
        h0_2 mutableStateFlowBox = this.session.playerStateHolder;
        PlaybackState playbackState;
        // An idle report after an error keeps ERROR, so the error set by c stays visible; in every
        // other case the state becomes IDLE.
        if (stateCode == Player.STATE_IDLE) {
            Object value = mutableStateFlowBox.getValue();
            playbackState = PlaybackState.ERROR;
            if (value != playbackState) {
                playbackState = PlaybackState.IDLE;
            }
        } else if (stateCode == Player.STATE_BUFFERING) {
            Object value2 = mutableStateFlowBox.getValue();
            PlaybackState playbackState2 = PlaybackState.CONNECTING;
            if (value2 == PlaybackState.PLAYING || value2 == PlaybackState.BUFFERING) {
                this.session.retryLimit++;
                this.session.isLive = true;
            } else if (value2 != playbackState2) {
                this.session.retryLimit++;
                this.session.isLive = true;
            }
            this.session.positionAnchorMs = Long.valueOf(SystemClock.elapsedRealtime());
            playbackState = value2 == playbackState2 ? playbackState2 : PlaybackState.BUFFERING;
        } else if (stateCode == Player.STATE_READY) {
            Number number = this.session.positionAnchorMs;
            if (number != null) {
                long longValue = SystemClock.elapsedRealtime() - number.longValue();
                if (mutableStateFlowBox.getValue() == PlaybackState.BUFFERING) {
                    this.session.stallStartMs += longValue;
                    if (longValue > this.session.lastPositionMs) {
                        this.session.lastPositionMs = longValue;
                    }
                }
                this.session.positionAnchorMs = null;
            }
            // Reaching ready resets the auto-retry budget used by c. Then retryLimit and
            // stallStartMs are copied into lastTrackCount and lastStallMs before any pending seek
            // is applied.
            this.session.retryCount = 0;
            Number number2 = this.session.reconnectStartMs;
            if (number2 != null) {
                // reconnectStartMs is not cleared here, so every later ready measures again from
                // the same start time.
                this.session.lastSeekMs = SystemClock.elapsedRealtime() - number2.longValue();
            }
            this.session.lastTrackCount = this.session.retryLimit;
            this.session.lastStallMs = this.session.stallStartMs;
            this.session.applyPendingSeek();
            playbackState = PlaybackState.PLAYING;
        } else if (stateCode == Player.STATE_ENDED) {
            playbackState = PlaybackState.ENDED;
        } else {
            playbackState = (PlaybackState) mutableStateFlowBox.getValue();
        }
        mutableStateFlowBox.j(playbackState);
        Log.d("Streamio", RedactingLog.redact("Playback state=" + playbackState));
    }
}
