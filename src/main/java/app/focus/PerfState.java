package app.focus;

/** KeyPerfTracer's name of CatalogUiState (the same static state). */
public abstract class PerfState extends CatalogUiState {
    private PerfState() {}
}
