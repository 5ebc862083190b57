@file:JvmName("PosterCards")

package app.browse

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.player.posterCard

/** A browse item's poster card (RowRenderer's call): the app's posterCard of its title and poster, in the named screen's section. */
@Composable
fun PosterCard(item: VodBrowseItem, screenName: String?, modifier: Modifier) =
    posterCard(item.title, item.posterUrl, screenName, modifier = m1.m_2.u(modifier))
