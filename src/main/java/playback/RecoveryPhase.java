/*
 * Stages of live recovery published through each RecoverySnapshot's phase.
 */
package playback;

public enum RecoveryPhase {
    Idle,
    Connecting,
    PlayingHealthy,
    StallSuspected,
    RecoveringSameChannel,
    NoSignal,
    FailedAdvancing
}
