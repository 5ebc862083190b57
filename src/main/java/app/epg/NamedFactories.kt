// Factories that take the named arguments Kotlin callers pass to these Java data classes.
package app.epg

/** EpgMatchResult built with the constructor's parameter names (Kotlin callers name their arguments). */
fun EpgMatchResult(stableChannelKey: String?, xmltvChannelId: String?, confidence: MatchConfidence?, @Suppress("UNUSED_PARAMETER") named: Unit = Unit): EpgMatchResult = EpgMatchResult(stableChannelKey, xmltvChannelId, confidence)
