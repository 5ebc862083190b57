package app.epg;

/** A guide import's outcome: ImportSuccess or ImportFailure. */
public abstract class ImportResult {
}
