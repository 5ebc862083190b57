package app.config

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.content.Context
import app.crypto.SealedPayloads
import app.db.AppPreferences
import app.db.RolloutKeys
import app.log.RedactingLog
import app.media.FetchSuccess
import app.media.MediaFetcher
import app.seal.VaultSealer
import app.series.SeriesSyncer
import app.settings.AppConfig
import app.sync4.EpgSourceRefresher
import app.sources.deleteSource
import app.sync4.SourceHealthCache
import app.util2.ComponentHolder
import com.gartatix.player.data.GartatixDatabase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONObject
import secret.store.SecureStore

/**
 * Coordinates the sources that the server manages with the local source table. Sync, relay and
 * removal paths share the database, the media fetcher and two preference stores. A source id
 * listed in revisionIndex is kept out of registration and out of incoming deliveries until its
 * removal is confirmed.
 */
class ManagedSourceSync(
    context: Context,
    @JvmField val config: AppConfig,
    @JvmField val cloud: LicenseManager,
    @JvmField val repository: ComponentHolder = ComponentHolder(9),
) {
    @Volatile var needsRefresh = false
    @JvmField val sourceStore = ManagementKeyStore(context)
    @JvmField val keyStore = SecureStore(context)
    private val database = GartatixDatabase.getDatabase(context)
    val mediaFetcher = MediaFetcher(context, database, 2)
    val activeSource = AppPreferences(context)
    /**
     * Holds a source id rather than a URL. It is set from relay results and applied deliveries,
     * and cleared when that id is deleted.
     */
    @Volatile private var activeSourceUrl: String? = null
    private val appContext = context.applicationContext
    /**
     * Its entries, under its prefix, map a source id to a revision that still awaits removal on
     * the server. recordRevisions drains these entries.
     */
    private val revisionIndex = RevisionIndex(context, 0)
    /**
     * Maps each source id to the last revision the server confirmed. The re-seal loop below only
     * uploads when this value equals the delivery's revision.
     */
    @JvmField val revisionPrefs = context.getSharedPreferences("gartatix_managed_revisions", Context.MODE_PRIVATE)
    @Volatile @JvmField var lastRelayId: String? = null

    /**
     * Pending removals are flushed first, so the ids that were just confirmed no longer block
     * registration or deliveries in the steps below.
     */
    suspend fun syncManagedSources(accessToken: String): ApplyResult {
        recordRevisions(accessToken)
        val userSources =
            database.sourceDao().getAllSources().filter {
                // Only user-visible sources that came from a URL, are M3U or AUTHENTICATED_MEDIA,
                // and are not awaiting removal get registered. At most the first 10 are sent.
                RolloutKeys.isBlankOrUser(it.uiAudience) && it.sourceId !in revisionIndex &&
                    it.sourceType in setOf("M3U", "AUTHENTICATED_MEDIA") && it.originKind == "URL"
            }
        runCatching {
            repository.registerSources(accessToken, userSources.take(10))
        }.onFailure { if ((it as? LicenseException)?.httpStatus != 404) throw it }
        val deliveries =
            runCatching { repository.listManagedSources(accessToken).filter { it.sourceId !in revisionIndex } }
                .getOrElse {
                    // A 404 here means no deliveries, so the sync continues with an empty list.
                    if ((it as? LicenseException)?.httpStatus == 404) emptyList() else throw it
                }
        val result =
            DeviceAuthKeys.processCommands(
                deliveries,
                LongPreferenceAccessor(this, null, 0) as suspend (String) -> Long,
                VaultKeyLambda(this, accessToken, null, 0) as suspend (ManagedSourceDelivery) -> JSONObject,
                this::removeSource,
                LongPreferenceAccessor(this, null, 1) as suspend (ManagedSourceDelivery) -> Unit,
                VaultKeyLambda(this, accessToken, null, 1) as suspend (ManagedSourceDelivery) -> Unit,
                // Nothing in the delivery marks it metadata-only; a failure is logged and counted.
                { false },
                { delivery, mode, e -> app.ui2.ScreenSlotLambda(1).e(delivery, mode, e); Unit },
            )
        // Re-seal the origin of each applied delivery and upload it to the cloud vault.
        deliveries.filter { !it.editable && !it.deleted }.forEach { delivery ->
            if (revisionPrefs.getLong(delivery.sourceId, 0L) != delivery.revision) return@forEach
            // Each missing piece ends only this delivery: no local row with that name, no
            // secretRef, or a fetch that does not give a string value.
            val local = database.sourceDao().getByName(delivery.sourceId) ?: return@forEach
            val encryptedUrl = local.secretRef ?: return@forEach
            val originUrl = (mediaFetcher.fetch(encryptedUrl) as? FetchSuccess)?.value as String? ?: return@forEach
            try {
                // The vault key is requested for this exact revision and source id. The sealed
                // text is then uploaded under the same pair.
                val envelope = repository.fetchVaultKey(delivery.revision, accessToken, delivery.sourceId)
                val payload = JSONObject().apply {
                    put("kind", local.sourceType)
                    put("displayName", local.displayName)
                    put("originUrl", originUrl)
                }
                val ciphertext = VaultSealer.seal(
                    envelope,
                    config.userToken,
                    delivery.sourceId,
                    delivery.revision,
                    payload.toString(),
                )
                repository.uploadVault(delivery.revision, accessToken, delivery.sourceId, ciphertext)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                RedactingLog.logWarning("Managed source vault upload failed: ${e.javaClass.simpleName}")
            }
        }
        RedactingLog.logInfo("Managed source sync applied=${result.appliedCount} failed=${result.failedCount} ackFailed=${result.acknowledgmentFailureCount}")
        return result
    }

    /**
     * Returns one of two user-facing strings. Every outcome acknowledges the relay with a status,
     * so the server knows why it was consumed or refused.
     */
    suspend fun applyRelayConfig(accessToken: String, relayId: String): String {
        val relay =
            runCatching { repository.consumeOpaqueRelay(accessToken, relayId) }.getOrElse {
                // The acknowledgement is best effort. Its own failure is ignored and the same
                // failure text is returned.
                runCatching { repository.ackOpaqueRelay(accessToken, relayId, "REPLAY_REJECTED") }
                return "Configuration failed"
            }
        val ciphertext = relay.ciphertext
        if (ciphertext.isNullOrBlank()) {
            repository.ackOpaqueRelay(accessToken, relayId, "EXPIRED")
            return "Configuration failed"
        }
        val decrypted =
            runCatching {
                SealedPayloads
                    .openSealedPayload(
                        keyStore.getPrivateSealKey(),
                        ciphertext,
                        SealedPayloads.buildRelayKeyBytes(config.userToken),
                    ).toString(Charsets.UTF_8)
            }
                .getOrElse {
                    RedactingLog.logWarning("Opaque relay decrypt failed")
                    repository.ackOpaqueRelay(accessToken, relayId, "DECRYPT_FAILED")
                    return "Configuration failed"
                }
        val payload = JSONObject(decrypted)
        // The match ignores case, so "add_source" is accepted like "ADD_SOURCE".
        val supportedAction = when (payload.optString("action").uppercase()) {
            "ADD_SOURCE", "UPSERT_SOURCE" -> true
            else -> false
        }
        if (!supportedAction) {
            repository.ackOpaqueRelay(accessToken, relayId, "LOCAL_VALIDATION_ERROR")
            return "Configuration failed"
        }
        val userSourceCount = database.sourceDao().getAllSources().count { RolloutKeys.isBlankOrUser(it.uiAudience) }
        // The same 10-source cap used for managed deliveries applies here. It counts every source
        // whose audience is blank or user.
        if (userSourceCount >= 10) {
            repository.ackOpaqueRelay(accessToken, relayId, "LOCAL_LIMIT")
            return "Configuration failed"
        }
        // With the addSourceFromPayload shown, result.ok is false only when originUrl is blank.
        // That case reaches the LOCAL_VALIDATION_ERROR acknowledgement below.
        val result = addSourceFromPayload(payload)
        if (result.ok) {
            if (!result.sourceId.isNullOrBlank()) {
                activeSourceUrl = result.sourceId
            }
            repository.ackOpaqueRelay(accessToken, relayId, "DELIVERED")
            return "Configuration applied"
        }
        repository.ackOpaqueRelay(accessToken, relayId, "LOCAL_VALIDATION_ERROR")
        return "Configuration failed"
    }

    /**
     * Handles both deletion and upsert of a delivered source. It throws on failure, so the caller
     * sees that the delivery did not apply.
     */
    private suspend fun removeSource(
        command: ManagedSourceDelivery,
        payload: JSONObject,
    ) {
        // The cached health entry is evicted before either branch, so stale state is not reused
        // after a delete or an update.
        SourceHealthCache.evict(command.sourceId)
        if (command.deleted) {
            SeriesSyncer(appContext, database, mediaFetcher).deleteSource(command.sourceId)
            if (activeSourceUrl == command.sourceId) activeSourceUrl = null
            // Clearing the stored last source id and raising needsRefresh makes the UI pick
            // another source.
            if (activeSource.getLastSourceId() == command.sourceId) {
                activeSource.setLastSourceId(null)
                needsRefresh = true
            }
            return
        }
        val alreadyTracked = database.sourceDao().getByName(command.sourceId) != null
        // The cap applies only to new ids. A source that is already tracked can still be updated
        // when there are 10 user sources.
        if (!alreadyTracked &&
            database.sourceDao().getAllSources().count { RolloutKeys.isBlankOrUser(it.uiAudience) } >= 10
        ) {
            throw IllegalStateException("Managed source limit reached")
        }
        val result = addSourceFromPayload(payload, command.sourceId)
        if (!result.ok) throw IllegalStateException("Managed source persistence failed")
        // Only reached after a successful persist, so a failed upsert leaves the previous active
        // id.
        activeSourceUrl = command.sourceId
    }

    suspend fun addSourceFromPayload(
        payload: JSONObject,
        pinnedSourceId: String? = null,
    ): UpsertApplyResult {
        // Defaults: kind "M3U" and name "Media Source". A missing or blank originUrl returns
        // FORMAT_ERROR with ok false.
        val sourceType = payload.optString("kind", "M3U")
        val displayName = payload.optString("displayName").ifBlank { "Media Source" }
        val originUrl = payload.optString("originUrl").ifBlank {
            return UpsertApplyResult(null, "FORMAT_ERROR", false)
        }
        val username = payload.optString("username").ifBlank { null }
        val password = payload.optString("password").ifBlank { null }
        val markSecret = payload.optBoolean("protectSource", true)
        var embeddedOrigin = originUrl
        if (sourceType.equals("AUTHENTICATED_MEDIA", ignoreCase = true) && username != null && password != null && '@' !in originUrl) {
            try {
                // If parsing fails, the exception is swallowed and the plain origin URL is used.
                embeddedOrigin = originUrl.toHttpUrl().newBuilder().username(username).password(password).build().toString()
            } catch (e: Exception) {
            }
        }
        // Without a pinned id, the same kind and URL always give the same 30-character id, so a
        // repeated relay updates one source. The kind is not normalised, so "m3u" and "M3U" give
        // different ids.
        val sourceId = pinnedSourceId ?: ("relay_" + GartatixDatabase.sha256Hex("$sourceType$embeddedOrigin").take(24))
        val refresher = EpgSourceRefresher(
            appContext,
            database,
            mediaFetcher,
            1,
        )
        val result =
            withContext(Dispatchers.Default) {
                refresher.parseUrlSource(embeddedOrigin, sourceId, sourceType, displayName, markSecret)
            }
        // ok is true whatever importStatus the refresher reports. Callers must read importStatus
        // to see the outcome of the import.
        return UpsertApplyResult(result.sourceId, result.importStatus, true)
    }

    // Deletes each pending source locally, then stores the revision the server confirms for it.
    private suspend fun recordRevisions(accessToken: String) {
        // Pending entries are found by key prefix. The stored value is passed to the server as
        // text.
        val prefix = revisionIndex.prefix
        val pending =
            revisionIndex.prefs.all.entries
                .filter { it.key.startsWith(prefix) }
                .associate { it.key.removePrefix(prefix) to it.value.toString() }
        for ((sourceId, rawRevision) in pending) {
            // The local delete happens before the server call, so it is repeated on each retry
            // while the entry stays pending.
            SeriesSyncer(appContext, database, mediaFetcher).deleteSource(sourceId)
            try {
                val appliedRevision = repository.removeSource(accessToken, sourceId, rawRevision)
                // commit writes the value synchronously. A false result throws, the catch below
                // swallows it, and the pending entry stays for the next sync.
                if (!revisionPrefs.edit().putLong(sourceId, appliedRevision).commit()) throw IllegalStateException("Check failed.")
                // The entry is removed only after the confirmed revision is stored, so a crash in
                // between leaves it pending.
                revisionIndex.clear(sourceId, rawRevision)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Lets callers that are not coroutines start the sync with their own continuation. The
     * returned value is either the ApplyResult or the coroutine-suspended marker.
     */
    companion object {
        /** ViewTask kind 0's call form (the continuation passed): syncManagedSources(accessToken). */
        @JvmStatic fun syncManagedSources(sync: ManagedSourceSync, accessToken: String, cont: kotlin.coroutines.Continuation<Any?>): Any? =
            (suspend { sync.syncManagedSources(accessToken) }).startCoroutineUninterceptedOrReturn(cont)
    }
}
