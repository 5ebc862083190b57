/*
 * Couples a RecoveryAction with an int generation as a value object. Two decisions are equal only
 * when both parts match. The one-argument constructor stands for doing nothing in that generation.
 */
package playback;

/**
 * A recovery decision: the [action] to take and the [generation] it belongs to.
 */
public final class LiveRecoveryDecision {
    public final RecoveryAction action;
    public final int generation;

    /**
     * The action must be non-null: it is stored unchecked, and hashCode calls action.hashCode().
     */
    public LiveRecoveryDecision(RecoveryAction action, int generation) {
        this.action = action;
        this.generation = generation;
    }

    /** Decision to take no recovery action. */
    public LiveRecoveryDecision(int generation) {
        this(RecoveryAction.NONE, generation);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveRecoveryDecision)) return false;
        LiveRecoveryDecision that = (LiveRecoveryDecision) o;
        return action == that.action && generation == that.generation;
    }

    @Override
    public int hashCode() {
        int result = action.hashCode();
        result = 31 * result + generation;
        return result;
    }

    @Override
    public String toString() {
        return "LiveRecoveryDecision(action=" + action + ", generation=" + generation + ")";
    }

}
