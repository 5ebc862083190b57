/*
 * Immutable value for one moment of the refresh lifecycle, which CatalogRefreshController replaces
 * on each step rather than changing. The nine-argument constructor sets every field; the
 * six-argument constructor and copy$default take a bit mask that picks, value by value, between an
 * argument and either a default or the existing snapshot's value. equals and hashCode cover all
 * nine fields.
 */
package app.authority;

import ya.Intrinsics;
import q.StringBuilderHelper;

/**
 * Observable refresh lifecycle for visible banner / completion reporting.
 */
public final class CatalogRefreshSnapshot {

  public final String sourceId;

  public final RefreshPhase phase;

  /**
   * Zero until recordGeneration or acknowledgeCompletion assigns a value from revisionCounter.
   */
  public final long generationRevision;

  public final long activeCatalogGeneration;

  public final String bannerMessage;

  /**
   * Epoch millis from System.currentTimeMillis; 0 means no start, which the controller's duration
   * math treats as absent.
   */
  public final long engineRefreshStartMs;

  /**
   * Stays 0 until the first recordGeneration after beginRefresh.
   */
  public final long enginePublishCompleteMs;

  /**
   * Set by the completion methods and also by failRefresh, to the time of that call.
   */
  public final long uiAckCompleteMs;

  public final boolean isFirstImport;

  public CatalogRefreshSnapshot(
      final String sourceId,
      final RefreshPhase phase,
      final long generationRevision,
      final long activeCatalogGeneration,
      final String bannerMessage,
      final long engineRefreshStartMs,
      final long enginePublishCompleteMs,
      final long uiAckCompleteMs,
      final boolean isFirstImport
  ) {
    super();
    Intrinsics.e("phase", phase);
    this.sourceId = sourceId;
    this.phase = phase;
    this.generationRevision = generationRevision;
    this.activeCatalogGeneration = activeCatalogGeneration;
    this.bannerMessage = bannerMessage;
    this.engineRefreshStartMs = engineRefreshStartMs;
    this.enginePublishCompleteMs = enginePublishCompleteMs;
    this.uiAckCompleteMs = uiAckCompleteMs;
    this.isFirstImport = isFirstImport;
  }

  // Each set bit of sigMask selects the default for the matching value.
  public CatalogRefreshSnapshot(
      final String sourceId,
      final long generationRevision,
      final long activeCatalogGeneration,
      final long engineRefreshStartMs,
      final boolean isFirstImport,
      final int sigMask
  ) {
    // Bit 2 chooses IDLE over REFRESHING, so the phase never comes from an argument; bit 16 gives
    // a null banner and its absence the default refresh text; bits 64 and 128 are not read and
    // both later times start at 0.
    this(

        (sigMask & 1) != 0 ? null : sourceId,
        (sigMask & 2) != 0 ? RefreshPhase.IDLE : RefreshPhase.REFRESHING,
        (sigMask & 4) != 0 ? 0L : generationRevision,
        (sigMask & 8) != 0 ? 0L : activeCatalogGeneration,
        (sigMask & 16) == 0 ? "Actualizando contenido\u2026" : null,
        (sigMask & 32) == 0 ? engineRefreshStartMs : 0L,
        0L,
        0L,
        (sigMask & 256) != 0 ? false : isFirstImport
    );
  }

  /**
   * A set mask bit keeps the snapshot's own value instead of the argument: 1 source, 4 revision, 8
   * active generation, 16 banner, 64 publish time, 128 UI-ack time. Phase always comes from the
   * argument, engineRefreshStartMs and isFirstImport always from the snapshot; e.g. mask 509
   * changes only the phase.
   */
  public static CatalogRefreshSnapshot copy$default(
      final CatalogRefreshSnapshot snapshot,
      final String sourceId,
      final RefreshPhase phase,
      final long generationRevision,
      final long activeCatalogGeneration,
      final String bannerMessage,
      final long enginePublishCompleteMs,
      final long uiAckCompleteMs,
      final int mask
  ) {
    final String newSourceId = (mask & 1) != 0 ? snapshot.sourceId : sourceId;
    final long newGen = (mask & 4) != 0 ? snapshot.generationRevision : generationRevision;
    final long newActive = (mask & 8) != 0 ? snapshot.activeCatalogGeneration : activeCatalogGeneration;
    final String newBanner = (mask & 16) != 0 ? snapshot.bannerMessage : bannerMessage;
    final long newEnginePub = (mask & 64) != 0 ? snapshot.enginePublishCompleteMs : enginePublishCompleteMs;
    final long newUiAck = (mask & 128) != 0 ? snapshot.uiAckCompleteMs : uiAckCompleteMs;
    return new CatalogRefreshSnapshot(newSourceId, phase, newGen, newActive, newBanner, snapshot.engineRefreshStartMs, newEnginePub, newUiAck, snapshot.isFirstImport);
  }

  @Override
  public boolean equals(final Object other) {

    if (this == other) {
      return true;
    }

    if (!(other instanceof CatalogRefreshSnapshot)) {
      return false;
    }

    final CatalogRefreshSnapshot o = (CatalogRefreshSnapshot) other;

    // Strings compare through Intrinsics.a and the other fields with ==, the phase enum by
    // identity.
    if (!Intrinsics.a(this.sourceId, o.sourceId)) {
      return false;
    }

    if (this.phase != o.phase) {
      return false;
    }

    if (this.generationRevision != o.generationRevision) {
      return false;
    }

    if (this.activeCatalogGeneration != o.activeCatalogGeneration) {
      return false;
    }

    if (!Intrinsics.a(this.bannerMessage, o.bannerMessage)) {
      return false;
    }

    if (this.engineRefreshStartMs != o.engineRefreshStartMs) {
      return false;
    }

    if (this.enginePublishCompleteMs != o.enginePublishCompleteMs) {
      return false;
    }

    if (this.uiAckCompleteMs != o.uiAckCompleteMs) {
      return false;
    }

    return this.isFirstImport == o.isFirstImport;
  }

  @Override
  public int hashCode() {

    // Folds the fields in declaration order with multiplier 31, a null string counting as 0; long
    // steps go through StringBuilderHelper.d and the boolean hash is added last.
    final int h0 = (this.sourceId == null ? 0 : this.sourceId.hashCode()) * 31;
    final int h1 = StringBuilderHelper.d(StringBuilderHelper.d((h0 + this.phase.hashCode()) * 31, 31, this.generationRevision), 31, this.activeCatalogGeneration);

    return StringBuilderHelper.d(
        StringBuilderHelper.d(
            StringBuilderHelper.d((h1 + (this.bannerMessage == null ? 0 : this.bannerMessage.hashCode())) * 31, 31, this.engineRefreshStartMs),
            31,
            this.enginePublishCompleteMs
        ),
        31,
        this.uiAckCompleteMs
    ) + Boolean.hashCode(this.isFirstImport);
  }

  @Override
  public String toString() {
    return "CatalogRefreshSnapshot(sourceId="
        + this.sourceId + ", phase=" + this.phase + ", generationRevision=" + this.generationRevision
        + ", activeCatalogGeneration=" + this.activeCatalogGeneration + ", bannerMessage=" + this.bannerMessage
        + ", engineRefreshStartMs=" + this.engineRefreshStartMs
        + ", enginePublishCompleteMs=" + this.enginePublishCompleteMs
        + ", uiAckCompleteMs=" + this.uiAckCompleteMs + ", isFirstImport=" + this.isFirstImport + ")";
  }
}
