package app.jobs

import app.config.LicenseManager
import app.config.PairingSessionInfo
import app.config.PairingStatusInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * R8 lambda class of background blocks (withContext bodies); its body is not in the sources and is written from its
 * one caller: kind 9 is PairDeviceCoroutine's pairing-status poll, a GET of the session that POST /pairing/sessions
 * created (the path is a guess from that POST), read into PairingStatusInfo (sessionId, status, expiresAt).
 */
class BackgroundTask(
    private val repository: LicenseManager,
    private val session: PairingSessionInfo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        9 -> {
            val json = repository.api.getJson("/pairing/sessions/" + session.sessionId, null)
            PairingStatusInfo(json.optString("sessionId", session.sessionId), json.getString("status"), json.optString("expiresAt", session.expiresAt))
        }
        else -> throw IllegalStateException("BackgroundTask kind $kind")
    }
}
