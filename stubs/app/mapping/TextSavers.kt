// Stand-in: Compose ui-text's savers' restore side under the names ValueMapper's restore kinds use. RecoveryReport and FocusStats hold
// the part restorers (decoder for a required part, state for an optional one): each turns the saved form back into its box
// (app.track, app.seal, app.tag, app.units, app.compose.graphics). TrackOption is the restored ParagraphStyle, ApplyPayloadContinuation
// the restored SpanStyle, ChannelCategoryMembershipEntity the PlatformParagraphStyle, DeviceSigner the EmojiSupportMatch; the
// value classes' codes are read through their hashCode, which is their code.
package app.mapping

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import app.compose.graphics.Fill
import app.seal.SealInfo
import app.seal.SealKind
import app.seal.SealPolicy
import app.tag.DataTag
import app.track.*
import app.units.FrameRate

/**
 * Here decoder and state both call the same restore lambda, so a required part and an optional
 * part are restored the same way. A saved false reaches the lambda unless the lambda checks for it
 * itself, as textUnit, color and offset do.
 */
class PartRestorer(private val restore: (Any) -> Any?) {
    fun decoder(saved: Any): Any? = restore(saved)
    fun state(saved: Any): Any? = restore(saved)
}

private fun textUnit(saved: Any): FrameRate =
    if (saved == false) FrameRate.of(TextUnit.Unspecified)
    else (saved as List<*>).let { FrameRate.of(TextUnit((it[0] as Number).toFloat(), it[1] as TextUnitType)) }

object RecoveryReport {
    /**
     * A code saved as a boxed Int comes back unchanged through hashCode, since an Integer's hash
     * is its value; a saved value of any other type would give its hash instead of a code.
     */
    @JvmField val streamKindWorker = PartRestorer { StreamKind(it.hashCode()) }
    @JvmField val containerWorker = PartRestorer { ContainerKind(it.hashCode()) }
    @JvmField val rateWorker = PartRestorer { textUnit(it) }
    @JvmField val codecWorker = PartRestorer { Codec(it.hashCode()) }
    @JvmField val qualityWrapper = PartRestorer { s -> (s as List<*>).let { Quality(TextIndent(textUnit(it[0]!!).unit(), textUnit(it[1]!!).unit())) } }
    @JvmField val modeWrapper = PartRestorer { s -> (s as List<*>).let { Orientation(LineHeightStyle(it[0] as LineHeightStyle.Alignment, it[1] as LineHeightStyle.Trim)) } }
    @JvmField val sealKindWrapper = PartRestorer { SealKind(FontWeight(it as Int)) }
    @JvmField val sealInfoWrapper = PartRestorer { SealInfo(it as FontStyle) }
    @JvmField val sealPolicyWrapper = PartRestorer { SealPolicy(it as FontSynthesis) }
    @JvmField val analysisWrapper = PartRestorer { Analysis(BaselineShift((it as Number).toFloat())) }
    @JvmField val packWrapper = PartRestorer { s -> (s as List<*>).let { Pack(TextGeometricTransform((it[0] as Number).toFloat(), (it[1] as Number).toFloat())) } }
    @JvmField val dataTagWrapper = PartRestorer { s -> DataTag(LocaleList((s as List<*>).map { androidx.compose.ui.text.intl.Locale(it as String) })) }
    @JvmField val windowWrapper = PartRestorer { Window(TextDecoration.combine(listOfNotNull(
        TextDecoration.Underline.takeIf { _ -> (it as Int) and 1 != 0 }, TextDecoration.LineThrough.takeIf { _ -> (it as Int) and 2 != 0 }))) }
    @JvmField val fillWrapper = PartRestorer { s -> (s as List<*>).let { Fill(Shadow(color(it[0]!!), offset(it[1]!!), (it[2] as Number).toFloat())) } }

    private fun color(saved: Any): Color = if (saved == false) Color.Unspecified else Color(saved as Int)

    private fun offset(saved: Any): Offset =
        if (saved == false) Offset.Unspecified else (saved as List<*>).let { Offset((it[0] as Number).toFloat(), (it[1] as Number).toFloat()) }

    private fun FrameRate.unit(): TextUnit = textUnitOf(value)
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
private fun textUnitOf(packed: Long): TextUnit = TextUnit(packed)

object FocusStats {
    @JvmField val membershipWrapper = PartRestorer { s -> (s as List<*>).let { ChannelCategoryMembershipEntity(it[1].hashCode(), it[0] as Boolean) } }
    @JvmField val timingWrapper = PartRestorer { Timing(it.hashCode()) }
    @JvmField val extraWrapper = PartRestorer { s -> (s as List<*>).let { Extra(it[0].hashCode(), it[1] as Boolean) } }
    @JvmField val signerWrapper = PartRestorer { DeviceSigner(it.hashCode()) }
    @JvmField val resolutionWrapper = PartRestorer { Resolution(it.hashCode()) }
}

/** EmojiSupportMatch by its code. */
class DeviceSigner(@JvmField val signerId: Int)

/** PlatformParagraphStyle: emojiSupportMatch code, includeFontPadding. */
class ChannelCategoryMembershipEntity(@JvmField val emojiSupportMatch: Int, @JvmField val includeFontPadding: Boolean)

/** ParagraphStyle's restored parts. */
class TrackOption(
    @JvmField val textAlign: Int, @JvmField val textDirection: Int, @JvmField val lineHeight: Long, @JvmField val textIndent: Quality?,
    @JvmField val platformStyle: ChannelCategoryMembershipEntity?, @JvmField val lineHeightStyle: Orientation?, @JvmField val lineBreak: Int,
    @JvmField val hyphens: Int, @JvmField val textMotion: Extra?,
)

/** SpanStyle's restored parts (fontFamily is never saved). */
class ApplyPayloadContinuation(
    @JvmField val color: Long, @JvmField val fontSize: Long, @JvmField val fontWeight: SealKind?, @JvmField val fontStyle: SealInfo?,
    @JvmField val fontSynthesis: SealPolicy?, @JvmField val fontFamily: Any?, @JvmField val fontFeatureSettings: String?,
    @JvmField val letterSpacing: Long, @JvmField val baselineShift: Analysis?, @JvmField val textGeometricTransform: Pack?,
    @JvmField val localeList: DataTag?, @JvmField val background: Long, @JvmField val textDecoration: Window?, @JvmField val shadow: Fill?,
)
