package app.theme

/** The panels' corner radius in dp (LiveTvScreen's group column; no file held it): the cards' radius. */
object Shapes {
    @JvmField val panel = Radii.card
}
