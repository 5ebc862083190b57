// Factories that take the named arguments Kotlin callers pass to these Java data classes.
package app.epg

/** EpgMatchResult built with the constructor's parameter names (Kotlin callers name their arguments). */
fun EpgMatchResult(stableChannelKey: String?, xmltvChannelId: String?, confidence: MatchConfidence?, @Suppress("UNUSED_PARAMETER") named: Unit = Unit): EpgMatchResult = EpgMatchResult(stableChannelKey, xmltvChannelId, confidence)

/** ProgramNowNext as GuideLoader names it (nextDescription holds the current programme's description). */
fun ProgramNowNext(
    channelKey: String, currentTitle: String?, currentStartMs: Long?, currentEndMs: Long?, nextTitle: String?,
    nextDescription: String?, nextStartMs: Long?, nextEndMs: Long?, @Suppress("UNUSED_PARAMETER") named: Unit = Unit,
): ProgramNowNext = ProgramNowNext(channelKey, currentTitle, currentStartMs, currentEndMs, nextTitle, nextDescription, nextStartMs, nextEndMs)

/** ProgramNowNext as the pelnero lab names it. */
fun ProgramNowNext(
    channelKey: String, nowTitle: String?, nowStartMs: Long?, nowEndMs: Long?, nextTitle: String?,
    nowDescription: String?, nextStartMs: Long?, nextEndMs: Long?, @Suppress("UNUSED_PARAMETER") named: Unit = Unit,
    @Suppress("UNUSED_PARAMETER") nowNames: Unit = Unit,
): ProgramNowNext = ProgramNowNext(channelKey, nowTitle, nowStartMs, nowEndMs, nextTitle, nowDescription, nextStartMs, nextEndMs)
