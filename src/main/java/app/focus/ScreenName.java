package app.focus;

/** The screens whose recompositions KeyPerfTrace.recordRecomposition counts, in its counters' order. */
public enum ScreenName {
    LIVE_ROOT, CATEGORY_LIST, CATEGORY_ROW, CHANNEL_LIST, CHANNEL_ROW, PLAYER_HOST, SIDEBAR
}
