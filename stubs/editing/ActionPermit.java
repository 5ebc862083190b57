// Stand-in: compose foundation's TextPreparedSelectionState under an invented name: token = the cached x position for vertical moves.
package editing;

public final class ActionPermit {
    public Float token;
}
