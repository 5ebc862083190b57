package secret.store

import android.content.Context
import com.gartatix.player.data.GartatixDatabase
import androidx.sqlite.SQLiteConnection
import app.epg.ChannelFlows
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withContext
import java.security.SecureRandom

/**
 * The app's secret store: each value (a stream URL, a login URL) is sealed in an AES-GCM envelope by
 * [EnvelopeSecretCipher] and kept in the secret_blobs table under a random reference; rows hold only
 * the reference. A cipher or storage failure answers [UnavailableCredentials].
 */
class SecureStore @JvmOverloads constructor(
    context: Context,
    database: GartatixDatabase? = null,
    @Suppress("UNUSED_PARAMETER") kind: Int = 0,
) {
    private val database = database ?: GartatixDatabase.getInstance(context)
    private val cipher = EnvelopeSecretCipher(context)
    private val random = SecureRandom()

    /** The cipher that seals this store's envelopes (spill files use it too). */
    val sourceCredentials: SecretCipher get() = cipher

    suspend fun read(ref: String): ApiResult<String> = try {
        val b = sql(true, false) { c -> c.prepare("SELECT envelope FROM secret_blobs WHERE secretRef=?").use { st -> st.bindText(1, ref); if (st.step()) st.getBlob(0) else null } }
        if (b == null) UnavailableCredentials() as ApiResult<String> else
            ApiSuccess<String>(String(cipher.decrypt(EncryptedSecretEnvelope(b[0].toInt() and 255, b.copyOfRange(1, 13), b.copyOfRange(13, b.size))), Charsets.UTF_8))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        UnavailableCredentials() as ApiResult<String>
    }

    suspend fun readSecret(ref: String) = read(ref)
    suspend fun fetchSecret(ref: String) = read(ref)
    suspend fun request(ref: String) = read(ref)
    suspend fun resolve(ref: String) = read(ref)

    /** Seals each value under its old reference when one is given, else under a new one; the references come back in order. */
    suspend fun encrypt(items: List<Pair<String?, String>>): ApiResult<List<String>> = try {
        val now = System.currentTimeMillis()
        val sealed = withContext(Dispatchers.Default) {
            items.map { (oldRef, value) -> (oldRef?.takeIf { it.isNotBlank() } ?: newRef()) to cipher.encrypt(value.toByteArray(Charsets.UTF_8)).toBytes() }
        }
        sql(false, true) { c ->
            c.prepare("INSERT OR REPLACE INTO secret_blobs(secretRef, envelope, createdAt) VALUES(?,?,?)").use { st ->
                for ((ref, envelope) in sealed) { st.bindText(1, ref); st.bindBlob(2, envelope); st.bindLong(3, now); st.step(); st.reset() }
            }
        }
        ApiSuccess<List<String>>(sealed.map { it.first })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        UnavailableCredentials() as ApiResult<List<String>>
    }

    suspend fun fetchSources(items: List<Pair<String?, String>>) = encrypt(items)
    suspend fun resolveCredentials(items: List<Pair<String?, String>>) = encrypt(items)

    suspend fun store(value: String, oldRef: String?): ApiResult<String> =
        when (val r = encrypt(listOf(oldRef to value))) {
            is ApiSuccess -> ApiSuccess(r.value[0])
            is UnavailableCredentials -> r as ApiResult<String>
        }

    suspend fun load(value: String, oldRef: String?) = store(value, oldRef)

    suspend fun removeAll(refs: Collection<String>) {
        for (chunk in refs.toList().chunked(500)) sql(false, true) { c ->
            c.prepare("DELETE FROM secret_blobs WHERE secretRef IN (" + chunk.joinToString(",") { "?" } + ")").use { st ->
                chunk.forEachIndexed { i, ref -> st.bindText(i + 1, ref) }
                st.step()
            }
        }
    }

    /** Room's suspending database access, so a caller's transaction (deleteSourceInTransaction) takes these statements in. */
    private suspend fun <R> sql(readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        ChannelFlows.performSuspending(database, { c: Any? -> block((c as s7.Conn).c) }, readOnly, inTransaction)

    suspend fun deleteBatch(refs: Collection<String>) = removeAll(refs)
    suspend fun deleteSecrets(refs: Collection<String>) = removeAll(refs)

    /** Nothing to compact: a deleted secret's row is gone at once. */
    fun compact() {}

    private fun newRef(): String {
        val b = ByteArray(16)
        random.nextBytes(b)
        return "sec_" + b.joinToString("") { "%02x".format(it) }
    }
}
