/*
 * Suspends while the scroll animation helper animates source toward value.
 */
package app.focus

import app.epg.ScrollAnimation as AnimationHelper
import app.ui.actions.Analytics

suspend fun FloatDelaySuspend(source: Analytics, value: Float, enabled: Boolean) = AnimationHelper.animate(source, value)
