/*
 * Tracks a catalog refresh as immutable CatalogRefreshSnapshot values in the static state box:
 * each method reads the current snapshot with getValue, builds a changed copy and passes it to
 * state.l. beginRefresh sets REFRESHING and the start time, recordGeneration records the
 * generation and publish time, and the completion and failure methods set COMPLETE or FAILED with
 * a banner message.
 */
package app.authority;

import app.log.RedactingLog;
import eb.j_2;
import java.util.concurrent.atomic.AtomicLong;
import jb.h0_2;
import jb.h_2;
import jb.u_2;
import ya.Intrinsics;

/**
 * Observable state machine for catalog refresh, publish and UI apply.
 */
public abstract class CatalogRefreshController {

  /**
   * Shared by recordGeneration and acknowledgeCompletion, so each of their calls gets a distinct,
   * higher generationRevision, starting at 1.
   */
  public static final AtomicLong revisionCounter = new AtomicLong(0L);

  public static final h0_2 state;

  public static final u_2 stateView;

  public static final void beginRefresh(
      final String sourceId,
      final boolean firstImport
  ) {

    Intrinsics.e("sourceId", sourceId);

    final long now = Long.valueOf(System.currentTimeMillis()).longValue();

    // A new snapshot, not a copy: publish and UI-ack times reset to 0 and the banner to the
    // default refresh text, while revision and active generation carry over; mask 192 sets none of
    // the bits that constructor reads, so the phase is REFRESHING.
    state.l((Object) null, (Object) (new CatalogRefreshSnapshot(sourceId,
        ((CatalogRefreshSnapshot) state.getValue()).generationRevision,
        ((CatalogRefreshSnapshot) state.getValue()).activeCatalogGeneration,
        now, firstImport ^ true, 192)));

    RedactingLog.logInfo(
        "HOTFIX031B4A REFRESH begin source=" + j_2.d1(sourceId, 16)
            + " firstImport=" + (firstImport ^ true) + " ENGINE_REFRESH_START"
    );

  }

  public static final void markApplyingUi() {

    final h0_2 box = state;
    final CatalogRefreshSnapshot current = (CatalogRefreshSnapshot) box.getValue();

    // FAILED, REFRESHING and PUBLISHING all move on to APPLYING_UI; only IDLE and COMPLETE are
    // left alone.
    if (current.phase == RefreshPhase.IDLE || current.phase == RefreshPhase.COMPLETE) {
      return;
    }

    // Mask 509 keeps every other value, so only the phase changes.
    box.l(
        (Object) null,
        (Object) CatalogRefreshSnapshot.copy$default(current, (String) null, RefreshPhase.APPLYING_UI, 0L, 0L, (String) null, 0L, 0L, 509)
    );

  }

  public static final void completeRefresh(final String successMessage) {

    Intrinsics.e("successMessage", successMessage);

    final h0_2 box = state;
    final CatalogRefreshSnapshot current = (CatalogRefreshSnapshot) box.getValue();
    final long now = Long.valueOf(System.currentTimeMillis()).longValue();

    // Mask 365 keeps source, revision, active generation and publish time, and sets the banner and
    // uiAckCompleteMs; the revision is not bumped and nothing is logged.
    box.l((Object) null, (Object) CatalogRefreshSnapshot.copy$default(
        current, (String) null, RefreshPhase.COMPLETE, 0L, 0L, successMessage, 0L, now, 365));

  }

  /**
   * Marks the refresh complete with a new revision and logs the refresh timings.
   */
  public static final void acknowledgeCompletion(final String successMessage) {

    Intrinsics.e("successMessage", successMessage);

    final h0_2 box = state;
    final CatalogRefreshSnapshot current = (CatalogRefreshSnapshot) box.getValue();
    final long rev = revisionCounter.incrementAndGet();
    final long nowMs = Long.valueOf(System.currentTimeMillis()).longValue();

    long engineRefreshMs = 0L;

    // E.g. start 1000, publish 1800, now 2100 gives engine 800, publish-to-ack 300 and
    // human-visible 1100; with no publish time, engine time runs to now, and a zero start leaves
    // the start-based figures at 0.
    if (current.engineRefreshStartMs > 0L) {
      final Long stampMs = current.enginePublishCompleteMs > 0L
          ? Long.valueOf(current.enginePublishCompleteMs)
          : Long.valueOf(nowMs);

      engineRefreshMs = Long.valueOf(stampMs.longValue() - current.engineRefreshStartMs).longValue();
    }

    final long publishToUiAckMs =
        current.enginePublishCompleteMs > 0L
            ? Long.valueOf(nowMs - current.enginePublishCompleteMs).longValue()
            : 0L;

    final long humanVisibleRefreshMs =
        current.engineRefreshStartMs > 0L
            ? Long.valueOf(nowMs - current.engineRefreshStartMs).longValue()
            : 0L;

    // Mask 361 keeps source, active generation and publish time; rev, successMessage and nowMs
    // replace revision, banner and UI-ack time.
    box.l(
        (Object) null,
        (Object) CatalogRefreshSnapshot.copy$default(
            current,
            (String) null,
            RefreshPhase.COMPLETE,
            rev,
            0L,
            successMessage,
            0L,
            nowMs,
            361
        )
    );

    RedactingLog.logInfo(
        "HOTFIX031B4A UI_ACK_COMPLETE rev=" + rev
            + " ENGINE_REFRESH_MS=" + engineRefreshMs
            + " PUBLISH_TO_UI_ACK_MS=" + publishToUiAckMs
            + " HUMAN_VISIBLE_REFRESH_MS=" + humanVisibleRefreshMs
    );

  }

  public static final void recordGeneration(
      final long activeGeneration,
      final String sourceId
  ) {

    Intrinsics.e("sourceId", sourceId);

    final long rev = revisionCounter.incrementAndGet();
    final h0_2 box = state;
    final CatalogRefreshSnapshot current = (CatalogRefreshSnapshot) box.getValue();
    final RefreshPhase nextPhase =
        current.phase == RefreshPhase.REFRESHING || current.phase == RefreshPhase.PUBLISHING
            ? RefreshPhase.APPLYING_UI
            : current.phase;
    final long nowMs = Long.valueOf(System.currentTimeMillis()).longValue();
    // Only the first call after beginRefresh, which zeroes the publish time, stamps it; later
    // calls keep that first time.
    final Long stampMs = current.enginePublishCompleteMs == 0L ? Long.valueOf(nowMs) : null;

    // Mask 432 keeps the banner, so the null passed for it is ignored, and keeps uiAckCompleteMs;
    // source, revision, generation and publish time are replaced.
    box.l(
        (Object) null,
        (Object) CatalogRefreshSnapshot.copy$default(
            current,
            sourceId,
            nextPhase,
            rev,
            activeGeneration,
            (String) null,
            stampMs != null ? stampMs.longValue() : current.enginePublishCompleteMs,
            0L,
            432
        )
    );

    RedactingLog.logInfo(
        "HOTFIX031B4A GENERATION_REVISION_OBSERVABLE rev=" + rev
            + " gen=" + activeGeneration
            + " source=" + j_2.d1(sourceId, 16)
    );

  }

  public static final void failRefresh(final String message) {

    Intrinsics.e("message", message);

    final h0_2 box = state;
    final CatalogRefreshSnapshot current = (CatalogRefreshSnapshot) box.getValue();
    final long now = Long.valueOf(System.currentTimeMillis()).longValue();

    // Mask 365 as in completeRefresh: the message becomes the banner and the failure time goes to
    // uiAckCompleteMs.
    box.l((Object) null, (Object) CatalogRefreshSnapshot.copy$default(
        current, (String) null, RefreshPhase.FAILED, 0L, 0L, message, 0L, now, 365));

    RedactingLog.logWarning("HOTFIX031B4A REFRESH FAILED");

  }

  static {
    // Mask 511 sets every default bit: null source and banner, IDLE, zero revision, generation and
    // times, and isFirstImport false.
    final h0_2 b = h_2.b((Object)(new CatalogRefreshSnapshot((String)null, 0L, 0L, 0L, false, 511)));
    state = b;
    stateView = new u_2(b);
  }

  /** The refresh's UI apply is done: acknowledgeCompletion, as catalogRefreshCoroutine names it. */
  public static final void completeApplyingUi(final String successMessage) {
    acknowledgeCompletion(successMessage);
  }
}
