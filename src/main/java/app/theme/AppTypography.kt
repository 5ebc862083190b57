package app.theme

// Typography's styles under the name some screens read them by (AppTypography.titleStyle ...).
object AppTypography {
    @JvmField val titleStyle = Typography.titleStyle
    @JvmField val headline = Typography.headline
    @JvmField val body = Typography.body
    @JvmField val label = Typography.label
    @JvmField val hint = Typography.hint
    @JvmField val captionStyle = Typography.caption
}
