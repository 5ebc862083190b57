/*
 * Runs one stream player per session and moves it between full-screen and embedded PlayerView
 * surfaces, whose String tags name the owner. play suspends every other registered session, makes
 * this one the foreground session and hands the profile to startPlayback. startPlayback goes
 * through ensurePlayer, which reuses the player or builds a new one, then loads, prepares and
 * starts the stream. attachPlayerView also goes through ensurePlayer, binds the new view before
 * unbinding the old one, and marks a surface handoff that hasRenderedFirstFrame reports on. Static
 * fields shared by all sessions hold the registered sessions, the single foreground session, a
 * global enable switch and player counters. Seeking, track selection, statistics and release all
 * act on the same player field, which is null before the first build and after release.
 */
package playback;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.config.g0_2;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import jb.h0_2;

import app.log.RedactingLog;

import monitor.PlaybackMonitor;

import n2.t1_2;

import app.playlist.SourceHeaders;

import policy.BufferPolicies;

import q4.a1;
import q4.b1_2;
import q4.y0_2;

import state.MediaState;
import state.PlaybackError;
import state.PlaybackErrorKind;

import util.collect.w0_2;

import x4.i1_2;

public final class Media3PlaybackSession {
    /**
     * Weak set of sessions. A session joins in the constructor and again in play, leaves in
     * release, and also drops out once it is garbage collected. play walks a copy of this set to
     * suspend every session but itself.
     */
    public static final Set<Media3PlaybackSession> foregroundSessions = Collections.newSetFromMap(new WeakHashMap<>());
    /**
     * The one session allowed to start or resume playback. play sets it. suspend and release clear
     * it only while it still points at themselves, so one session cannot clear another's claim.
     */
    public static WeakReference<Media3PlaybackSession> foregroundSession = new WeakReference<>(null);
    /**
     * Global switch read by play, startPlayback and resume. While it is false, play only stores
     * the profile in deferredProfile and starts nothing.
     */
    public static boolean playbackEnabled = true;
    /**
     * Process-wide counters. created and released only grow. alive rises on each build and falls
     * on each counted release, and is raised back to 0 if a decrement takes it below zero.
     */
    public static final AtomicInteger createdPlayers = new AtomicInteger(0);
    public static final AtomicInteger releasedPlayers = new AtomicInteger(0);
    public static final AtomicInteger alivePlayers = new AtomicInteger(0);
    public int videoWidth;
    public int videoHeight;
    public float videoFrameRate;
    public int videoBitrate;
    public int audioChannelCount;
    public int audioSampleRate;
    public long bitrateSum;
    public String errorCode;
    public boolean firstFrameRendered;
    /**
     * True while this session's current player has been added to alivePlayers, so each player is
     * subtracted at most once, whether it goes away in ensurePlayer or in release.
     */
    public boolean playerCounted;
    /**
     * The view that currently holds the player. ensurePlayer rebinds it after a rebuild, and
     * detachPlayerView unbinds a view only when it is this exact one.
     */
    public PlayerView activeView;
    public PlayerView embeddedView;
    public int lastTrackCount;
    public Long lastSeekMs;
    public long lastStallMs;
    /**
     * Raised by every startPlayback and every suspend. The stall watchdog is handed the value
     * current at its own start, so any later start or suspend leaves that captured value behind.
     */
    public volatile int generation;
    /**
     * Set whenever a surface handoff starts in attachPlayerView and at every stream start, each
     * time together with handoffDeadlineMs reset to 0. hasRenderedFirstFrame needs this flag false
     * and the deadline positive.
     */
    public volatile boolean handoffPending;
    public volatile long handoffDeadlineMs;
    public volatile int frameWatchGeneration;
    /**
     * The request held back while playbackEnabled is false. suspend and release drop it.
     */
    public PlaybackProfile deferredProfile;
    public x4.z_2 player;
    public boolean deferredStartPending;
    public k5.p_2 trackSelector;
    public boolean resumeRequested;
    public PlaybackProfile currentProfile;
    /**
     * A target position not yet applied. seekTo stores it when the player's f() check fails, and
     * startPlayback stores the start position. applyPendingSeek clears it once used.
     */
    public Long pendingSeekMs;
    /**
     * Policy the current player was built for. "LIVE" selects the live buffer settings and any
     * other value the on-demand ones. ensurePlayer compares it with the requested policy to decide
     * on reuse, and release sets it to null.
     */
    public String bufferPolicy;
    public int retryCount;
    public int retryLimit;
    public Long positionAnchorMs;
    public long stallStartMs;
    public long lastPositionMs;
    public Long reconnectStartMs;
    public boolean isLive;
    public String videoCodec;
    public String audioCodec;
    public String videoMimeType;
    public String audioMimeType;
    public final Context appContext;
    public SourceHeaders headers;
    public final AtomicInteger seekCount;
    public final AtomicInteger rebufferCount;
    public final AtomicLong droppedFrameCount;
    public int videoTrackIndex;
    public int audioTrackIndex;
    public int subtitleTrackIndex;
    public long bufferStartUs;
    public int trackGroupIndex;
    /**
     * The three holders start as MediaState.IDLE, null and b1_2.b, and each is also wrapped in a
     * jb.u_2 flow.
     */
    public final h0_2 playerState;
    public final jb.u_2 playerStateFlow;
    public final h0_2 playbackError;
    public final jb.u_2 playbackErrorFlow;
    public final h0_2 tracks;
    public final jb.u_2 tracksFlow;
    /**
     * Bound to the main looper. startPlayback posts the stall watchdog on it 3500 ms after each
     * start.
     */
    public final Handler mainHandler;
    public final PlayerEventListener playerListener;
    public final DecoderEventListener analyticsListener;
    /** The callers' names of playerState, playbackError and tracks. */
    public final h0_2 playerStateHolder;
    public final h0_2 errorHolder;
    public final h0_2 repeatHolder;
    /** Set once the audio constraint was relaxed for this session (no audio track was selectable). */
    public boolean isRetrying;
    /** Surface rebinds done for the pending handoff (at most one). */
    public int reconnectCount;

    public Media3PlaybackSession(Context context) {
        // Only the application context is kept, so a session built from an activity does not hold
        // that activity. The session registers in foregroundSessions here, before any play, and
        // its listeners are created last.
        appContext = context.getApplicationContext();
        headers = new SourceHeaders(null, 7);
        seekCount = new AtomicInteger(0);
        rebufferCount = new AtomicInteger(0);
        droppedFrameCount = new AtomicLong(0L);
        videoTrackIndex = -1;
        audioTrackIndex = -1;
        subtitleTrackIndex = -1;
        bufferStartUs = -1L;
        trackGroupIndex = -1;
        playerState = jb.h_2.b(MediaState.IDLE);
        playerStateFlow = new jb.u_2(playerState);
        playbackError = jb.h_2.b(null);
        playbackErrorFlow = new jb.u_2(playbackError);
        tracks = jb.h_2.b(b1_2.b);
        tracksFlow = new jb.u_2(tracks);
        playerStateHolder = playerState;
        errorHolder = playbackError;
        repeatHolder = tracks;
        mainHandler = new Handler(Looper.getMainLooper());
        foregroundSessions.add(this);
        playerListener = new PlayerEventListener(this);
        analyticsListener = new DecoderEventListener(this);
    }

    /** Reads the surface owner ("FULLSCREEN", "EMBEDDED" or "UNKNOWN") from the view's tag. */
    public static String surfaceOwner(PlayerView view) {
        // Tags are compared without regard to case, so "fullscreen" yields "FULLSCREEN". A null or
        // non-String tag, or any other text, yields "UNKNOWN".
        Object tag = view.getTag();
        String tagText;
        if (tag instanceof String) {
            tagText = (String) tag;
        } else {
            tagText = null;
        }
        if (tagText != null && tagText.equalsIgnoreCase("FULLSCREEN")) {
            return "FULLSCREEN";
        }
        if (tagText != null && tagText.equalsIgnoreCase("EMBEDDED")) {
            return "EMBEDDED";
        }
        return "UNKNOWN";
    }

    /**
     * Binds the session's player to the given view, which must be a PlayerView. Only that class
     * check throws: every later failure is caught and logged by class name, and it leaves the new
     * view unbound. The tags of the new view and the previous active view decide whether a surface
     * handoff starts.
     */
    public final void attachPlayerView(View view) {
        PlayerView playerView;
        if (view instanceof PlayerView) {
            playerView = (PlayerView) view;
        } else {
            playerView = null;
        }
        if (playerView == null) {
            throw new IllegalStateException("Media3PlaybackSession requires androidx.media3.ui.PlayerView");
        }
        Throwable failure = null;
        try {
            PlayerView previous = activeView;
            Object newTag = playerView.getTag();
            String newTagText;
            if (newTag instanceof String) {
                newTagText = (String) newTag;
            } else {
                newTagText = null;
            }
            // A handoff needs the previous view's tag to name the other owner and the two views to
            // differ. Re-attaching the same view, or attaching with no previous view, starts none.
            boolean toFullscreen = newTagText != null && newTagText.equalsIgnoreCase("FULLSCREEN");
            Object previousTag;
            if (previous != null) {
                previousTag = previous.getTag();
            } else {
                previousTag = null;
            }
            String previousTagText;
            if (previousTag instanceof String) {
                previousTagText = (String) previousTag;
            } else {
                previousTagText = null;
            }
            boolean fromEmbedded = previousTagText != null && previousTagText.equalsIgnoreCase("EMBEDDED");
            Object newTagAgain = playerView.getTag();
            String newTagAgainText;
            if (newTagAgain instanceof String) {
                newTagAgainText = (String) newTagAgain;
            } else {
                newTagAgainText = null;
            }
            boolean toEmbedded;
            if (newTagAgainText != null && newTagAgainText.equalsIgnoreCase("EMBEDDED")) {
                toEmbedded = true;
            } else {
                toEmbedded = false;
            }
            Object previousTagAgain;
            if (previous != null) {
                previousTagAgain = previous.getTag();
            } else {
                previousTagAgain = null;
            }
            String previousTagAgainText;
            if (previousTagAgain instanceof String) {
                previousTagAgainText = (String) previousTagAgain;
            } else {
                previousTagAgainText = null;
            }
            boolean fromFullscreen;
            if (previousTagAgainText != null && previousTagAgainText.equalsIgnoreCase("FULLSCREEN")) {
                fromFullscreen = true;
            } else {
                fromFullscreen = false;
            }
            String newOwner = surfaceOwner(playerView);
            String previousOwner;
            if (previous != null) {
                previousOwner = surfaceOwner(previous);
            } else {
                previousOwner = null;
            }
            SurfaceTrace.event("FULLSCREEN_REQUEST", newOwner, "prev=" + previousOwner);
            if (toFullscreen && fromEmbedded && previous != null && previous != playerView) {
                // Age example: a snapshot captured 300 ms ago is reused, while one 600 ms old is
                // captured again. A negative age, as when capturedAtMs lies ahead of the clock,
                // also forces a fresh capture.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long ageMs = elapsedRealtime - HandoffSnapshot.capturedAtMs;
                // A snapshot taken within the last 500 ms is reused instead of capturing again.
                if (HandoffSnapshot.snapshot != null && 0L <= ageMs && ageMs < 501L) {
                    SurfaceTrace.event("HANDOFF_CAPTURE_REUSED", "EMBEDDED", "ageMs=" + ageMs);
                } else {
                    HandoffSnapshot.capture(previous);
                }
                SurfaceTrace.event$default("T0_FULLSCREEN_REQUEST", "FULLSCREEN", null, 4);
                TransitionTrace.entry("ENTRY_T2_OUTPUT_OWNERSHIP_REQUESTED", "from=EMBEDDED to=FULLSCREEN");
                handoffPending = true;
                handoffDeadlineMs = 0L;
            }
            // The reverse move, from fullscreen back to embedded, marks the handoff the same way
            // but takes no snapshot.
            if (toEmbedded && fromFullscreen && previous != null && previous != playerView) {
                TransitionTrace.exit("T4_REVERSE_DIRECT_HANDOFF", "from=FULLSCREEN to=EMBEDDED snapshot=SKIPPED");
                handoffPending = true;
                handoffDeadlineMs = 0L;
            }
            // Both views keep their last frame on a player reset, so neither shows a blank surface
            // while the player moves. Shutter color 0 is fully transparent.
            if (previous != null) {
                previous.setKeepContentOnPlayerReset(true);
            }
            playerView.setKeepContentOnPlayerReset(true);
            playerView.setShutterBackgroundColor(0);
            // embeddedView is set only for embedded views and is not cleared on a switch to
            // fullscreen; only detachPlayerView clears it.
            if (toEmbedded) {
                embeddedView = playerView;
            }
            activeView = playerView;
            SourceHeaders currentHeaders = headers;
            String policy = this.bufferPolicy;
            // Builds a player when none exists, using the current headers and the stored policy,
            // or "VOD" when none is stored. With a matching policy the existing player comes back
            // unchanged.
            ensurePlayer(currentHeaders, policy == null ? "VOD" : policy, false);
            playerView.setPlayer(player);
            SurfaceTrace.attachCount.incrementAndGet();
            SurfaceTrace.lastAttachAt.set(SystemClock.elapsedRealtime());
            String owner = surfaceOwner(playerView);
            int viewHash = System.identityHashCode(playerView);
            x4.z_2 currentPlayer = player;
            SurfaceTrace.event("SURFACE_ATTACH", owner,
                    "to=" + viewHash + " player="
                    + String.valueOf(currentPlayer != null ? Integer.valueOf(System.identityHashCode(currentPlayer)) : null));
            if (surfaceOwner(playerView).equals("EMBEDDED")) {
                Object stateValue = playerState.getValue();
                int embeddedHash = System.identityHashCode(playerView);
                TransitionTrace.exit("T5_PLAYER_BOUND_EMBEDDED", "PLAYER_STATE=" + stateValue + " view=" + embeddedHash);
            }
            // The old surface is detached only after the new one holds the player.
            if (previous != null && previous != playerView) {
                previous.setPlayer(null);
                SurfaceTrace.event("SURFACE_DETACH", surfaceOwner(previous), "ordered_after_attach from=" + System.identityHashCode(previous));
            }
        } catch (Throwable e) {
            failure = e;
        }
        // After a failure the new view is unbound and the error class logged. activeView,
        // embeddedView and the handoff flags keep whatever values were set before the failure.
        if (failure != null) {
            RedactingLog.warn("attachPlayerView fail-safe: ".concat(failure.getClass().getSimpleName()));
            playerView.setPlayer(null);
            SurfaceTrace.event$default("SURFACE_ATTACH_FAIL", null, failure.getClass().getSimpleName(), 2);
        }
    }

    /**
     * Returns 0 when there is no player or the player's x() value is negative, so callers always
     * get a non-negative position.
     */
    public final long currentPositionMs() {
        x4.z_2 current = player;
        if (current != null) {
            long position = current.x();
            if (position >= 0L) {
                return position;
            }
        }
        return 0L;
    }

    /**
     * Clears embeddedView whenever it matches the given view, but unbinds the player only when
     * that view is the active one. Detaching an inactive view leaves its binding and activeView
     * untouched.
     */
    public final void detachPlayerView(PlayerView view) {
        if (embeddedView == view) {
            embeddedView = null;
        }
        if (surfaceOwner(view).equals("FULLSCREEN")) {
            TransitionTrace.exit("T7_FULLSCREEN_SURFACE_REMOVED", "authoritative=" + (activeView == view));
        }
        if (activeView == view) {
            view.setPlayer(null);
            activeView = null;
            SurfaceTrace.event("SURFACE_DETACH", surfaceOwner(view), "explicit");
        }
    }

    /**
     * Returns the existing player when no rebuild is forced and the requested policy equals the
     * stored one. Headers are not compared here, so play signals a header change through
     * forceRecreate. Otherwise the old player is torn down and counted as released. A new one is
     * then built from the headers, the policy and the stored preferences, registered with both
     * listeners, and bound to activeView.
     */
    public final x4.z_2 ensurePlayer(SourceHeaders headers, String policy, boolean forceRecreate) {
        Integer playerTargetBufferBytes = 144179200;
        if (!forceRecreate && player != null && Objects.equals(this.bufferPolicy, policy)) {
            x4.z_2 existing = player;
            if (existing != null) {
                return existing;
            }
        }
        // The old player loses both listeners before it is released, so no callback from it
        // reaches the session after the swap.
        x4.z_2 oldPlayer = player;
        if (oldPlayer != null) {
            oldPlayer.P(this.playerListener);
            x4.z_2 current = player;
            if (current != null) {
                current.g0();
                y4.i collector = current.s;
                collector.Q.e(this.analyticsListener);
            }
            x4.z_2 toRelease = player;
            if (toRelease != null) {
                toRelease.O();
            }
            player = null;
            trackSelector = null;
            if (playerCounted) {
                playerCounted = false;
                int alive = alivePlayers.decrementAndGet();
                alivePlayers.set(alive < 0 ? 0 : alive);
                releasedPlayers.incrementAndGet();
            }
        }
        // Stored before building, so a later call with the same policy reuses this player.
        this.headers = headers;
        this.bufferPolicy = policy;
        v4.m_2 httpFactory = new v4.m_2();
        httpFactory.O = true;
        httpFactory.M = 15000;
        httpFactory.N = 30000;
        // Blank header entries are filtered out. When any remain, they replace the factory's whole
        // request property map under its lock. When none remain, the factory's map is left as it
        // is.
        Map map = headers.filterBlank();
        if (!map.isEmpty()) {
            v4.m_2.RequestProperties requestProperties = httpFactory.L;
            synchronized (requestProperties) {
                requestProperties.N = null;
                ((HashMap) requestProperties.M).clear();
                ((HashMap) requestProperties.M).putAll(map);
            }
        }
        g0_2 dataSourceFactory = new g0_2(appContext, httpFactory);
        g0_2 defaultDataSourceFactory = new g0_2(appContext, 26);
        p5.l_2 extractorsFactory = new p5.l_2();
        h5.r_2 mediaSourceFactory = new h5.r_2(defaultDataSourceFactory, extractorsFactory);
        mediaSourceFactory.b = dataSourceFactory;
        h5.q_2 loader = mediaSourceFactory.a;
        // The loader's cached entries in d and e are cleared only when its data source factory
        // actually changes.
        if (dataSourceFactory != loader.f) {
            loader.f = dataSourceFactory;
            ((HashMap) loader.d).clear();
            ((HashMap) loader.e).clear();
        }
        // Target buffer size: 1/12 (live) or 1/8 of the heap, kept between 8 MiB and 32 MiB.
        long heapShare = Runtime.getRuntime().maxMemory() / (policy.equals("LIVE") ? 12 : 8);
        // Example: a 256 MiB heap gives 32 MiB for on-demand (256/8) and about 21.3 MiB for live
        // (256/12). A 48 MiB heap gives 6 MiB on demand, which is raised to the 8 MiB floor.
        int targetBufferBytes = (int) Math.max(8388608L, Math.min(33554432L, heapShare));
        x4.g_2 loadControl;
        // Live streams get shorter windows than on-demand ones, as the names passed to x4.g_2.a
        // show. minBufferMs is 5000 against 15000 and maxBufferMs 15000 against 50000.
        // bufferForPlaybackAfterRebufferMs is 3500 against 5000, while bufferForPlaybackMs is 1000
        // in both. The live branch passes 0 where on-demand passes 2000 for backBufferDurationMs.
        if (policy.equals("LIVE")) {
            HashMap map1 = new HashMap<>();
            map1.put(y4.o_2.c.a, playerTargetBufferBytes);
            ka.m_2.B(!false);
            ka.m_2.B(!false);
            ka.m_2.B(!false);
            x4.g_2.a(1000, 0, "bufferForPlaybackMs", "0");
            x4.g_2.a(3500, 0, "bufferForPlaybackAfterRebufferMs", "0");
            x4.g_2.a(5000, 1000, "minBufferMs", "bufferForPlaybackMs");
            x4.g_2.a(5000, 3500, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
            x4.g_2.a(15000, 5000, "maxBufferMs", "minBufferMs");
            ka.m_2.B(!false);
            l5.e_2 allocator = new l5.e_2();
            loadControl = new x4.g_2(allocator, 5000, 5000, 15000, 15000, 1000, 1000, 3500, 3500, targetBufferBytes, false, 0, map1);
        } else {
            HashMap map1 = new HashMap<>();
            map1.put(y4.o_2.c.a, playerTargetBufferBytes);
            ka.m_2.B(!false);
            ka.m_2.B(!false);
            ka.m_2.B(!false);
            x4.g_2.a(1000, 0, "bufferForPlaybackMs", "0");
            x4.g_2.a(5000, 0, "bufferForPlaybackAfterRebufferMs", "0");
            x4.g_2.a(15000, 1000, "minBufferMs", "bufferForPlaybackMs");
            x4.g_2.a(15000, 5000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
            x4.g_2.a(50000, 15000, "maxBufferMs", "minBufferMs");
            ka.m_2.B(!false);
            x4.g_2.a(2000, 0, "backBufferDurationMs", "0");
            ka.m_2.B(!false);
            l5.e_2 allocator = new l5.e_2();
            loadControl = new x4.g_2(allocator, 15000, 15000, 50000, 50000, 1000, 1000, 5000, 5000, targetBufferBytes, false, 2000, map1);
        }
        k5.p_2 selector = new k5.p_2(appContext);
        // Display size is clamped to at least 1 pixel each way, so an empty metrics object still
        // gives positive values for the builder fields e and f.
        DisplayMetrics displayMetrics = appContext.getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        if (widthPixels < 1) {
            widthPixels = 1;
        }
        int heightPixels = displayMetrics.heightPixels;
        if (heightPixels < 1) {
            heightPixels = 1;
        }
        boolean lowRamDevice;
        // A missing service or any exception counts as not low-RAM, so the 720p cap applies only
        // when the system reports a low-RAM device.
        try {
            Object systemService = appContext.getSystemService("activity");
            ActivityManager manager;
            if (systemService instanceof ActivityManager) {
                manager = (ActivityManager) systemService;
            } else {
                manager = null;
            }
            if (manager != null && manager.isLowRamDevice()) {
                lowRamDevice = true;
            } else {
                lowRamDevice = false;
            }
        } catch (Throwable e) {
            lowRamDevice = false;
        }
        k5.k_2 currentParameters = selector.j();
        k5.j_2 parametersBuilder = new k5.j_2(currentParameters);
        parametersBuilder.B = true;
        parametersBuilder.p = w8.g0_2.k(new String[]{"audio/mp4a-latm", "audio/mpeg", "audio/opus", "audio/ac3", "audio/eac3"});
        parametersBuilder.C = false;
        parametersBuilder.e = widthPixels;
        parametersBuilder.f = heightPixels;
        parametersBuilder.h = true;
        parametersBuilder.g = false;
        // Low-RAM devices are capped at 720p.
        if (lowRamDevice) {
            parametersBuilder.a = 1280;
            parametersBuilder.b = 720;
        }
        // Preferences are read on every build, so a changed language or subtitle setting takes
        // effect only when a player is next built.
        SharedPreferences sharedPreferences = appContext.getApplicationContext().getSharedPreferences("gartatix_product", 0);
        // "auto" in any case, a missing key or a null value leaves the audio language unset. Any
        // other value is passed as the single preferred language.
        String audioLanguage = sharedPreferences.getString("preferred_audio_language", "auto");
        if (audioLanguage == null) {
            audioLanguage = "auto";
        }
        if (!audioLanguage.equalsIgnoreCase("auto")) {
            parametersBuilder.l = y0_2.d(new String[]{audioLanguage});
        }
        String subtitleLanguage = sharedPreferences.getString("preferred_subtitle_language", "auto");
        if (subtitleLanguage == null) {
            subtitleLanguage = "auto";
        }
        // For subtitles "auto" becomes null, so the branches below pass no language to m.
        if (subtitleLanguage.equalsIgnoreCase("auto")) {
            subtitleLanguage = null;
        }
        String storedPolicy = sharedPreferences.getString("subtitle_policy", "AUTO");
        String subtitlePolicy = storedPolicy != null ? storedPolicy : "AUTO";
        Locale locale = Locale.US;
        // The policy is upper-cased with Locale.US before matching, so "off" and "Remember" match
        // too. Any unknown value takes the last branch, like "AUTO".
        String subtitlePolicyUpper = subtitlePolicy.toUpperCase(locale);
        if (subtitlePolicyUpper.equals("OFF")) {
            parametersBuilder.m(null);
            parametersBuilder.n(3, true);
        } else if (subtitlePolicyUpper.equals("REMEMBER")) {
            Boolean lastChoiceOn;
            // REMEMBER with last_subtitle_choice_on stored false makes the same n(3, true) call as
            // OFF and sets no language. With true stored, or nothing stored, it calls n(3, false)
            // and passes the subtitle language, as the default branch does.
            if (sharedPreferences.contains("last_subtitle_choice_on")) {
                lastChoiceOn = sharedPreferences.getBoolean("last_subtitle_choice_on", false);
            } else {
                lastChoiceOn = null;
            }
            Boolean off = Boolean.FALSE;
            parametersBuilder.n(3, Objects.equals(lastChoiceOn, off));
            if (!Objects.equals(lastChoiceOn, off)) {
                parametersBuilder.m(subtitleLanguage);
            }
        } else {
            parametersBuilder.n(3, false);
            parametersBuilder.m(subtitleLanguage);
        }
        // The parameters are applied to the selector before the selector is handed to the player
        // builder.
        selector.o(new k5.k_2(parametersBuilder));
        trackSelector = selector;
        t1_2 renderersFactory = new t1_2();
        renderersFactory.c = appContext;
        renderersFactory.d = new e5.j_2(appContext, 0);
        renderersFactory.a = 0;
        renderersFactory.b = true;
        renderersFactory.a = 1;
        // Each builder field is written after a check on A, and A becomes true only after the last
        // one, just before the player is created from the builder.
        x4.k_2 playerBuilder = new x4.k_2(appContext, renderersFactory);
        q4.e_2 audioAttributes = q4.e_2.b;
        ka.m_2.B(!playerBuilder.A);
        playerBuilder.j = audioAttributes;
        playerBuilder.k = true;
        ka.m_2.B(!playerBuilder.A);
        playerBuilder.d = new h5.p_2(3, mediaSourceFactory);
        ka.m_2.B(!playerBuilder.A);
        playerBuilder.e = new h5.p_2(2, selector);
        ka.m_2.B(!playerBuilder.A);
        playerBuilder.f = new h5.p_2(1, loadControl);
        ka.m_2.B(!playerBuilder.A);
        playerBuilder.A = true;
        x4.z_2 newPlayer = new x4.z_2(playerBuilder);
        // The same two listener objects are removed again on teardown here and in release, so
        // every player that is built gets them registered once.
        t4.o_2 listeners = newPlayer.m;
        listeners.a(this.playerListener);
        y4.i collector = newPlayer.s;
        collector.Q.a(this.analyticsListener);
        player = newPlayer;
        playerCounted = true;
        createdPlayers.incrementAndGet();
        alivePlayers.incrementAndGet();
        // A rebuild while a view is active rebinds that view at once with keep-content off.
        // attachPlayerView and startPlayback set that flag again after this returns.
        PlayerView view = activeView;
        if (view != null) {
            view.setKeepContentOnPlayerReset(false);
            view.setPlayer(newPlayer);
            SurfaceTrace.event("SURFACE_ATTACH", surfaceOwner(view), "afterRecreate player=" + System.identityHashCode(newPlayer));
        }
        int alive = alivePlayers.get();
        int created = createdPlayers.get();
        int released = releasedPlayers.get();
        RedactingLog.info("ExoPlayer built policy=" + policy + " alive=" + alive + " created=" + created
                + " released=" + released);
        return newPlayer;
    }

    /**
     * Applies pendingSeekMs only when a player exists and its f() check passes, and otherwise
     * keeps the value for a later call. The target is clamped at 0 and, when the duration is
     * positive, at the duration. Example: 90000 with a duration of 60000 seeks to 60000; with a
     * duration of 0 or less only the lower clamp applies.
     */
    public final void applyPendingSeek() {
        Long pending = pendingSeekMs;
        if (pending != null) {
            long target = pending;
            x4.z_2 current = player;
            if (current != null && current.f()) {
                long duration = current.C();
                if (target < 0L) {
                    target = 0L;
                }
                current.i(5, duration > 0L ? target <= duration ? target : duration : target);
                pendingSeekMs = null;
            }
        }
    }

    /**
     * True only when handoffDeadlineMs is positive and no handoff is pending. Every handoff start
     * and every stream start resets the deadline to 0, so the answer stays false until the
     * deadline becomes positive again.
     */
    public final boolean hasRenderedFirstFrame() {
        return handoffDeadlineMs > 0L && !handoffPending;
    }

    /**
     * Acts on the current player only. Unlike resume, it ignores playbackEnabled and the
     * foreground session, and it keeps the session's profile and stream.
     */
    public final void pause() {
        x4.z_2 current = player;
        if (current != null) {
            current.U(false);
        }
    }

    public final void play(PlaybackProfile profile) {
        Set<Media3PlaybackSession> sessions = Media3PlaybackSession.foregroundSessions;
        // Walks a copy of the weak set, so entries the garbage collector clears during the loop
        // cannot disturb the iteration.
        Iterable<Media3PlaybackSession> snapshot = new ArrayList<>(sessions);
        ArrayList<Media3PlaybackSession> others = new ArrayList<>();
        for (Media3PlaybackSession session : snapshot) {
            if (session != this) {
                others.add(session);
            }
        }
        int size = others.size();
        int index = 0;
        while (index < size) {
            Media3PlaybackSession other = others.get(index);
            index++;
            other.suspend();
        }
        foregroundSession = new WeakReference<>(this);
        sessions.add(this);
        // While playback is disabled the request is only remembered.
        if (!playbackEnabled) {
            // currentProfile is set too, so retry has a profile to use later even though nothing
            // started.
            this.currentProfile = profile;
            deferredProfile = profile;
            return;
        }
        deferredStartPending = false;
        deferredProfile = null;
        // Rebuild example: with a player, different non-blank headers always force a rebuild.
        // Equal headers force one only when a known stored policy differs, such as "VOD" stored
        // and "LIVE" requested. Without a player none is forced, yet ensurePlayer still builds
        // one. ensurePlayer also rebuilds whenever the stored policy differs from the request.
        String policy = BufferPolicies.forProfile(profile);
        boolean recreate;
        if (player != null) {
            if (profile.headers.filterBlank().equals(headers.filterBlank())) {
                String currentPolicy = this.bufferPolicy;
                if (currentPolicy == null || currentPolicy.equals(policy)) {
                    recreate = false;
                } else {
                    recreate = true;
                }
            } else {
                recreate = true;
            }
        } else {
            recreate = false;
        }
        // Per-stream statistics restart here, while lastTrackCount and lastStallMs are left
        // alone; snapshotStats reports whichever of the two sets is larger.
        this.currentProfile = profile;
        retryCount = 0;
        retryLimit = 0;
        stallStartMs = 0L;
        lastPositionMs = 0L;
        isLive = false;
        seekCount.set(0);
        rebufferCount.set(0);
        droppedFrameCount.set(0L);
        videoCodec = null;
        audioCodec = null;
        videoMimeType = null;
        audioMimeType = null;
        videoWidth = 0;
        videoHeight = 0;
        videoFrameRate = 0.0F;
        videoBitrate = 0;
        audioChannelCount = 0;
        audioSampleRate = 0;
        bitrateSum = 0L;
        errorCode = null;
        firstFrameRendered = false;
        lastSeekMs = null;
        // The old error is cleared before the new start, so observers never see it alongside the
        // new stream.
        playbackError.j(null);
        startPlayback(profile, recreate);
    }

    /**
     * Does nothing unless playback is enabled and this is the foreground session, so a suspended
     * session cannot start its player. On success the stream is loaded, prepared and set playing,
     * and a watchdog is posted. Any exception becomes a SOURCE_ERROR with ERROR state instead of
     * propagating to the caller.
     */
    public final void startPlayback(PlaybackProfile profile, boolean recreate) {
        if (playbackEnabled && foregroundSession.get() == this) {
            playerState.l(null, MediaState.CONNECTING);
            String reason;
            if (recreate) {
                reason = "PLAY_INTERNAL_RECREATE";
            } else {
                reason = "PLAY_INTERNAL_REUSE_PLAYER";
            }
            // The reconnect counter is global and grows on every start. The trace lines are
            // written only while an entry or exit transition is under way, that is, while its
            // start time is above 0.
            int reconnects = TransitionTrace.reconnectCount.incrementAndGet();
            if (TransitionTrace.entryStartedAt.get() > 0L) {
                TransitionTrace.entry("STREAM_RECONNECT", "reason=" + reason + " count=" + reconnects);
            }
            if (TransitionTrace.exitStartedAt.get() > 0L) {
                TransitionTrace.exit("STREAM_RECONNECT", "reason=" + reason + " count=" + reconnects);
            }
            // Marks this start. handoffPending plus a zero deadline keeps hasRenderedFirstFrame
            // false until the deadline becomes positive again.
            reconnectStartMs = SystemClock.elapsedRealtime();
            handoffPending = true;
            handoffDeadlineMs = 0L;
            generation++;
            String url = profile.url;
            // Short SHA-256 fingerprint of the URL so logs never contain the address itself.
            String fingerprint;
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                byte[] bytes = url.getBytes(StandardCharsets.UTF_8);
                byte[] hash = digest.digest(bytes);
                StringBuilder hex = new StringBuilder();
                // Only the first 6 digest bytes are used, each as two lowercase hex digits, so the
                // fingerprint has 12 characters. A null URL throws inside the try block and yields
                // "na", like any other failure.
                for (int index = 0; index < Math.min(6, hash.length); index++) {
                    hex.append(String.format("%02x", hash[index]));
                }
                fingerprint = hex.toString();
            } catch (Throwable e) {
                fingerprint = "na";
            }
            PlaybackMonitor.sessionActive.set(true);
            int currentGeneration = generation;
            String streamClass = profile.sourceClassification;
            PlayerView view = activeView;
            SurfaceTrace.event$default("LIVE_CHANNEL_CHANGE", null,
                    "gen=" + currentGeneration + " fp=" + fingerprint + " class=" + streamClass + " owner=" + (view != null ? surfaceOwner(view) : "NONE"), 2);
            RedactingLog.info("Starting playback " + RedactingLog.redact(profile.url) + " class=" + profile.sourceClassification);
            try {
                // The policy is derived from the profile again, and the recreate flag from play
                // decides between reuse and rebuild.
                x4.z_2 exoPlayer = ensurePlayer(profile.headers, BufferPolicies.forProfile(profile), recreate);
                PlayerView boundView = activeView;
                if (boundView != null) {
                    // Live streams keep the last frame across player resets; other policies do
                    // not.
                    boundView.setKeepContentOnPlayerReset(BufferPolicies.forProfile(profile).equals("LIVE"));
                }
                x4.z_2 playerImpl = (x4.z_2) exoPlayer;
                // Seek parameters go back to i1_2.c at each start, undoing an approximate setting
                // left by seekTo.
                playerImpl.W(i1_2.c);
                q4.t_2 itemBuilder = new q4.t_2();
                String itemUrl = profile.url;
                // A null URL gives a null URI rather than an exception. An explicit mime hint
                // always wins; only without one does an "MPEG_TS" classification get "video/mp2t".
                itemBuilder.a = itemUrl == null ? null : Uri.parse(itemUrl);
                String mimeType = profile.mimeHint;
                if (mimeType != null) {
                    itemBuilder.b = mimeType;
                }
                if (mimeType == null && Objects.equals(profile.sourceClassification, "MPEG_TS")) {
                    itemBuilder.b = "video/mp2t";
                }
                long startPositionMs = profile.startPositionMs;
                // Negative start positions count as 0. With a positive position the item is set at
                // index 0 at that position, and pendingSeekMs keeps it for applyPendingSeek after
                // prepare. Without one, pendingSeekMs is cleared so an earlier target is never
                // applied to the new stream.
                if (startPositionMs < 0L) {
                    startPositionMs = 0L;
                }
                if (startPositionMs > 0L) {
                    TransitionTrace.mark("SET_MEDIA_ITEM_WITH_POSITION");
                    q4.b0_2 mediaItem = itemBuilder.a();
                    w0_2 items = w8.g0_2.n(mediaItem);
                    playerImpl.g0();
                    ArrayList sources = playerImpl.o(items);
                    playerImpl.g0();
                    playerImpl.S(sources, 0, startPositionMs, false);
                    pendingSeekMs = startPositionMs;
                } else {
                    pendingSeekMs = null;
                    TransitionTrace.mark("SET_MEDIA_ITEM");
                    q4.b0_2 mediaItem = itemBuilder.a();
                    w0_2 items = w8.g0_2.n(mediaItem);
                    playerImpl.g0();
                    ArrayList sources = playerImpl.o(items);
                    playerImpl.g0();
                    playerImpl.S(sources, -1, -9223372036854775807L, true);
                }
                PlayerView ensuredView = activeView;
                if (ensuredView != null && ensuredView.getPlayer() != exoPlayer) {
                    ensuredView.setPlayer(exoPlayer);
                    SurfaceTrace.event("SURFACE_ATTACH", surfaceOwner(ensuredView), "postEnsure gen=" + generation);
                }
                // The order is prepare, then pending seek, then play. If the f() check still fails
                // right after prepare, the target stays in pendingSeekMs.
                playerImpl.N();
                SurfaceTrace.prepareCount.incrementAndGet();
                PlayerView preparedView = activeView;
                SurfaceTrace.event$default("MEDIA_PREPARE", preparedView != null ? surfaceOwner(preparedView) : null, null, 4);
                applyPendingSeek();
                playerImpl.U(true);
                SurfaceTrace.event$default("MEDIA_ITEM_TRANSITION", null, "gen=" + generation + " fp=" + fingerprint + " state=" + playerState.getValue(), 2);
                int checkGeneration = generation;
                // The watchdog receives this start's generation. Any later start or suspend raises
                // generation, so the captured value no longer matches it.
                mainHandler.postDelayed(new StallWatchdogTask(checkGeneration, this, 1), 3500L);
            } catch (Throwable e) {
                RedactingLog.error("Playback start failed", e);
                // Any exception, including one from ensurePlayer, ends the pending handoff,
                // publishes the error and sets ERROR. The player and the view binding are left as
                // they are.
                handoffPending = false;
                PlaybackError error = new PlaybackError(PlaybackErrorKind.SOURCE_ERROR, "This source could not be opened",
                        e.getClass().getSimpleName(), null);
                playbackError.l(null, error);
                playerState.l(null, MediaState.ERROR);
                SurfaceTrace.event$default("PLAYBACK_ERROR", null, e.getClass().getSimpleName(), 2);
            }
        }
    }

    /**
     * Gives up foreground ownership and deferred state, then unbinds the view before the player is
     * released. It removes both listeners, releases and forgets the player, publishes IDLE and
     * resets tracks to their initial value. A second call changes no counter, because
     * playerCounted is false by then. play adds the session back to foregroundSessions, so a
     * released session can be started again.
     */
    public final void release() {
        if (foregroundSession.get() == this) {
            foregroundSession.clear();
        }
        foregroundSessions.remove(this);
        deferredProfile = null;
        deferredStartPending = false;
        resumeRequested = false;
        RedactingLog.info("Releasing playback session");
        PlayerView view = activeView;
        if (view != null) {
            view.setPlayer(null);
        }
        activeView = null;
        PlaybackMonitor.sessionActive.set(false);
        x4.z_2 listenerOwner = player;
        if (listenerOwner != null) {
            listenerOwner.P(playerListener);
        }
        x4.z_2 analyticsOwner = player;
        if (analyticsOwner != null) {
            analyticsOwner.g0();
            y4.i collector = analyticsOwner.s;
            collector.Q.e(this.analyticsListener);
        }
        x4.z_2 toRelease = player;
        if (toRelease != null) {
            toRelease.O();
        }
        player = null;
        trackSelector = null;
        bufferPolicy = null;
        if (playerCounted) {
            playerCounted = false;
            int aliveAfterRelease = alivePlayers.decrementAndGet();
            alivePlayers.set(aliveAfterRelease >= 0 ? aliveAfterRelease : 0);
            releasedPlayers.incrementAndGet();
            int alive = alivePlayers.get();
            int created = createdPlayers.get();
            int released = releasedPlayers.get();
            RedactingLog.info("PERF-B player lifecycle released alive=" + alive + " created=" + created
                    + " released=" + released);
        }
        playerState.l(null, MediaState.IDLE);
        tracks.j(b1_2.b);
    }

    /**
     * Does nothing unless playback is enabled and this is the foreground session. After suspend,
     * which gives up that role, resume stays a no-op until play runs again.
     */
    public final void resume() {
        if (playbackEnabled && foregroundSession.get() == this) {
            x4.z_2 current = player;
            if (current != null) {
                current.U(true);
            }
        }
    }

    /**
     * Restarts the current profile without forcing a rebuild and without resetting the statistics
     * that play resets. It returns early when there is no profile, as after suspend, and
     * startPlayback still needs playback enabled and foreground.
     */
    public final void retry() {
        PlaybackProfile profile = this.currentProfile;
        if (profile == null) {
            return;
        }
        retryCount = 0;
        retryLimit = 0;
        playbackError.j(null);
        RedactingLog.info("Manual retry " + RedactingLog.redact(profile.url));
        startPlayback(profile, false);
    }

    /**
     * Sets seek parameters on every call: i1_2 built with 2000000 for both values when
     * approximate, otherwise i1_2.c. They stay on the player for later seeks until the next
     * startPlayback. Without a player the request is dropped, not stored.
     */
    public final void seekTo(long positionMs, boolean approximate) {
        x4.z_2 current = player;
        if (current == null) {
            return;
        }
        i1_2 seekParameters;
        if (approximate) {
            seekParameters = new i1_2(2000000L, 2000000L);
        } else {
            seekParameters = i1_2.c;
        }
        current.W(seekParameters);
        long duration = current.C();
        // Clamp example: -500 becomes 0, and 90000 with a duration of 60000 becomes 60000. With a
        // duration of 0 or less there is no upper clamp.
        if (positionMs < 0L) {
            positionMs = 0L;
        }
        if (duration > 0L) {
            positionMs = positionMs <= duration ? positionMs : duration;
        }
        // Not seekable yet: the position is applied once the player allows it.
        if (!current.f()) {
            pendingSeekMs = positionMs;
            return;
        }
        current.i(5, positionMs);
        pendingSeekMs = null;
    }

    /**
     * Applies an override only when a selector, a player and current tracks exist and groupIndex
     * is inside the player's current group list. The group index from listTracks counts every
     * group, which matches this lookup. The override is keyed by the group's b, replacing any
     * earlier one for that group. The log line is written even when nothing was applied.
     */
    public final void selectAudioTrack(TrackOption option) {
        int trackIndex = option.trackIndex;
        int groupIndex = option.groupIndex;
        k5.p_2 selector = trackSelector;
        if (selector != null) {
            x4.z_2 current = player;
            if (current != null) {
                b1_2 currentTracks = current.A();
                if (currentTracks != null) {
                    w8.g0_2 groups = currentTracks.a;
                    int size = groups.size();
                    if (groupIndex >= 0 && groupIndex < size) {
                        a1 group = (a1) groups.get(groupIndex);
                        k5.k_2 parameters = selector.j();
                        k5.j_2 parametersBuilder = new k5.j_2(parameters);
                        parametersBuilder.k(1);
                        parametersBuilder.n(1, false);
                        q4.w0_2 override = new q4.w0_2(group.b, trackIndex);
                        parametersBuilder.v.put(override.a, override);
                        selector.o(new k5.k_2(parametersBuilder));
                    }
                }
            }
        }
        RedactingLog.info("Audio track selected label=" + option.label + " lang=" + option.language + " group="
                + groupIndex + " track=" + trackIndex);
    }

    /**
     * Needs a selector; without one nothing happens. A null option means subtitles off: n(3, true)
     * and no override. A non-null option returns early when the player, its tracks or the group
     * index is missing, so neither the parameters nor the stored choice change in that case.
     */
    public final void selectSubtitleTrack(TrackOption option) {
        k5.p_2 selector = trackSelector;
        if (selector != null) {
            k5.k_2 parameters = selector.j();
            k5.j_2 parametersBuilder = new k5.j_2(parameters);
            parametersBuilder.k(3);
            parametersBuilder.n(3, option == null);
            if (option != null) {
                int trackIndex = option.trackIndex;
                int groupIndex = option.groupIndex;
                x4.z_2 current = player;
                if (current == null) {
                    return;
                }
                b1_2 currentTracks = current.A();
                if (currentTracks == null) {
                    return;
                }
                w8.g0_2 groups = currentTracks.a;
                int size = groups.size();
                if (groupIndex < 0 || groupIndex >= size) {
                    return;
                }
                a1 group = (a1) groups.get(groupIndex);
                q4.w0_2 override = new q4.w0_2(group.b, trackIndex);
                parametersBuilder.v.put(override.a, override);
                RedactingLog.info("Subtitle track selected label=" + option.label + " lang=" + option.language
                        + " group=" + groupIndex + " track=" + trackIndex);
            } else {
                RedactingLog.info("Subtitle track Off");
            }
            selector.o(new k5.k_2(parametersBuilder));
            // Remembered for the "REMEMBER" subtitle policy.
            try {
                SharedPreferences sharedPreferences = appContext.getApplicationContext()
                        .getSharedPreferences("gartatix_product", 0);
                boolean subtitlesOn = option != null;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("last_subtitle_choice_on", subtitlesOn);
                editor.apply();
                return;
            } catch (Throwable e) {
                return;
            }
        }
    }

    /**
     * Stops this session's stream without releasing its player. It drops the profile, the deferred
     * request and the pending seek, and raises generation so a posted watchdog's captured value is
     * stale. It pauses the player and calls b0(null) on it. The player stays built and counted,
     * and the attached view stays bound. With currentProfile null afterwards, retry does nothing
     * until play runs again.
     */
    public final void suspend() {
        deferredProfile = null;
        deferredStartPending = false;
        resumeRequested = false;
        currentProfile = null;
        pendingSeekMs = null;
        generation++;
        handoffPending = false;
        x4.z_2 current = player;
        if (current != null) {
            current.U(false);
        }
        x4.z_2 toStop = player;
        if (toStop != null) {
            toStop.g0();
            toStop.b0(null);
            toStop.f0 = new s4.c_2(w0_2.P);
        }
        playerState.l(null, MediaState.IDLE);
        if (foregroundSession.get() == this) {
            foregroundSession.clear();
        }
    }

    public final PlaybackTelemetrySnapshot snapshotStats() {
        x4.z_2 current = player;
        long bufferedMs = 0L;
        long value;
        // Buffered time comes from the player's q() and stays 0 when there is no player or the
        // value is negative.
        if (current != null) {
            current.g0();
            value = current.q();
            if (value >= 0L) {
                bufferedMs = value;
            }
        } else if (current != null) {
            value = current.q();
            if (value >= 0L) {
                bufferedMs = value;
            }
        }
        Long startup = lastSeekMs;
        int lifetimeStalls = lastTrackCount;
        int currentStalls = retryLimit;
        // Each pair reports the larger value: lastTrackCount 4 and retryLimit 2 give 4 stalls, and
        // stall time is taken the same way from lastStallMs and stallStartMs.
        int stalls = lifetimeStalls < currentStalls ? currentStalls : lifetimeStalls;
        long lifetimeStallTime = lastStallMs;
        long currentStallTime = stallStartMs;
        long stallTime = lifetimeStallTime < currentStallTime ? currentStallTime : lifetimeStallTime;
        long longestStall = this.lastPositionMs;
        int frameEvents = seekCount.get();
        int underruns = rebufferCount.get();
        long dropped = droppedFrameCount.get();
        String videoDecoder = this.videoCodec;
        String audioDecoder = this.audioCodec;
        String videoMime = this.videoMimeType;
        String audioMime = audioMimeType;
        int width = videoWidth;
        int height = videoHeight;
        float frameRate = videoFrameRate;
        int bitrate = videoBitrate;
        int audioChannels = audioChannelCount;
        int sampleRate = audioSampleRate;
        long bandwidth = bitrateSum;
        String errorCode = this.errorCode;
        boolean ready = isLive;
        // Guess from the decoder name whether video is decoded in hardware; null when unknown.
        Boolean hardwareDecoder = null;
        // Checks run in order. The first three substrings give FALSE, then "c2.android",
        // "omx.google" or "sw." give FALSE. Only after that do a "c2." or "omx." prefix or the
        // listed vendor substrings give TRUE, and anything else stays null. Example:
        // "c2.android.aac.decoder" gives FALSE despite its "c2." prefix, while
        // "OMX.example.decoder" lowercases to an "omx." prefix and gives TRUE.
        if (videoDecoder != null) {
            String decoder = videoDecoder.toLowerCase(Locale.US);
            if (!decoder.contains("goldfish") && !decoder.contains("ranchu")
                    && !decoder.contains("swiftshader")) {
                if (!decoder.contains("c2.android") && !decoder.contains("omx.google")
                        && !decoder.contains("sw.")) {
                    if (decoder.startsWith("c2.") || decoder.startsWith("omx.") || decoder.contains("qcom")
                            || decoder.contains("exynos") || decoder.contains("mtk")) {
                        hardwareDecoder = Boolean.TRUE;
                    }
                } else {
                    hardwareDecoder = Boolean.FALSE;
                }
            } else {
                hardwareDecoder = Boolean.FALSE;
            }
        }
        return new PlaybackTelemetrySnapshot(startup, stalls, stallTime, longestStall, frameEvents, underruns, dropped, videoDecoder,
                audioDecoder, videoMime, audioMime, width, height, frameRate, bitrate, audioChannels, sampleRate,
                bufferedMs, bandwidth, errorCode, ready, hardwareDecoder);
    }

    /**
     * Returns one entry for each track, in groups of the requested type, for which the group's
     * a(trackIndex) is true. groupIndex counts every group, so in groups [audio, video, audio] the
     * second audio group keeps index 2, the index the select methods look up. Returns an empty
     * immutable list when there is no player or no current tracks. Entries are AudioTrack objects
     * whatever the type.
     */
    public final List listTracks(int trackType) {
        x4.z_2 current = player;
        if (current != null) {
            b1_2 currentTracks = current.A();
            if (currentTracks != null) {
                ArrayList list = new ArrayList<>();
                w8.g0_2 groups = currentTracks.a;
                int size = groups.size();
                int position = 0;
                int groupIndex = 0;
                while (position < size) {
                    Object item = groups.get(position);
                    position++;
                    int nextGroupIndex = groupIndex + 1;
                    a1 group = (a1) item;
                    if (group.b.c == trackType) {
                        int length = group.a;
                        for (int trackIndex = 0; trackIndex < length; trackIndex++) {
                            if (group.a(trackIndex)) {
                                q4.r_2 format = group.b.d[trackIndex];
                                String label = format.b;
                                String language = format.d;
                                // Video label examples: height 1080 with bitrate 4500000 gives
                                // "1080p · 4500kbps", and height 720 without a bitrate gives
                                // "720p". With neither, the format's own label is kept, or "Video
                                // N" is used where N is one more than the entries listed so far.
                                if (trackType == 2) {
                                    int height = format.w;
                                    int bitrate = format.j;
                                    if (height > 0 && bitrate > 0) {
                                        label = height + "p \u00b7 " + bitrate / 1000 + "kbps";
                                    } else if (height > 0) {
                                        label = height + "p";
                                    } else if (label == null) {
                                        label = "Video " + (list.size() + 1);
                                    }
                                } else {
                                    // Type 1 uses the audio string as the fallback name and every
                                    // other type the subtitle string. The number is the entry's
                                    // 1-based position in the list, and the first locale of the
                                    // current configuration is passed along.
                                    int fallbackRes = trackType == 1 ? com.gartatix.player.R.string.player_audio
                                            : com.gartatix.player.R.string.player_subtitles;
                                    Context context = this.appContext;
                                    String fallbackName = context.getString(fallbackRes);
                                    int number = list.size() + 1;
                                    Locale locale = context.getResources().getConfiguration().getLocales().get(0);
                                    label = TrackLabels.describe(language, label, fallbackName, number, locale);
                                }
                                list.add(new AudioTrack(groupIndex, trackIndex, label, language, group.e[trackIndex]));
                            }
                        }
                    }
                    groupIndex = nextGroupIndex;
                }
                return list;
            }
        }
        return Collections.emptyList();
    }

    // The callers' names of the members above.
    public static String getSurfaceKind(PlayerView view) { return surfaceOwner(view); }

    public final long getCurrentPositionMs() { return currentPositionMs(); }

    public final boolean isHandoffPending() { return handoffPending; }

    public final boolean hasFirstFrame() { return hasRenderedFirstFrame(); }

    /**
     * Throws IllegalStateException for a non-PlayerView, exactly as attachPlayerView does.
     */
    public final void attach(View view) { attachPlayerView(view); }

    public final void startSession(PlaybackProfile profile) { play(profile); }

    public final void retryPlayback() { retry(); }

    public final void pausePlayback() { pause(); }

    public final void releaseSession() { release(); }

    /**
     * Performs a full release, the same as releaseSession; the player is not kept.
     */
    public final void resetSession() { release(); }

    /** Play without a new profile: the play/pause toggles' play, i.e. resume(). */
    public final void play() { resume(); }
}
