@file:JvmName("TvModifiers")

package app.player

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** A TV row's click (LiveTvScreen's group column; no file held it): the modifier made clickable (its own interactions when none is given). */
fun tvClickable(modifier: m1.p_2, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, onClick: xa.a_2): m1.m_2 =
    m1.m_2.w(if (interactionSource == null) m1.m_2.u(modifier).clickable { onClick.c() }
             else m1.m_2.u(modifier).clickable(interactionSource, null) { onClick.c() })
