package app.util;

/** A holder type that a merged no-op lambda of app.db.CatalogQueryTask (kind 22) casts to; nothing else names it. */
public class ValueHolder {}
