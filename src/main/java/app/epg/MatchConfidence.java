/*
 * Four match grades, declared from EXACT to UNMATCHED, so ordinal() follows that order.
 */
package app.epg;

public enum MatchConfidence { EXACT, NORMALIZED, FALLBACK, UNMATCHED }
