package app.playback

/** Player switches: whether the hold-to-seek ticker moves the pending seek position. */
object PlayerFlags {
    @JvmField var seekEnabled: Boolean = true
}
