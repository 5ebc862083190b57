package app.sync4

/** An import's diff against the stored catalog (ImportResult.diff). */
data class ChannelProfile(val added: Int, val updated: Int, val removed: Int, val unchanged: Int)
