package app.parental;

/** Request of the parental PIN dialog (what a confirmed PIN does); VerifyToggle and EnableExtra are its cases. */
public abstract class BulkResult {
}
