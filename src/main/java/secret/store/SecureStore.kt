package secret.store

import android.content.Context
import app.seal.DeviceSealWrapper
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom

/**
 * The app's secret store: each value (a stream URL, a login URL) is sealed in an AES-GCM envelope by
 * [EnvelopeSecretCipher] and kept in the secret_blobs table (its DAO, SecretBlobDeleter) under a random reference; rows hold only
 * the reference. A cipher or storage failure answers [UnavailableCredentials].
 */
class SecureStore @JvmOverloads constructor(
    context: Context,
    database: GartatixDatabase? = null,
    @Suppress("UNUSED_PARAMETER") kind: Int = 0,
) {
    private val database = database ?: GartatixDatabase.getInstance(context)
    private val dao = this.database.getSecretBlobDao()
    private val cipher = EnvelopeSecretCipher(context)
    private val random = SecureRandom()

    /** The cipher that seals this store's envelopes (spill files use it too). */
    val sourceCredentials: SecretCipher get() = cipher

    suspend fun read(ref: String): ApiResult<String> = withContext<ApiResult<String>>(Dispatchers.IO) {
        try {
            val blob: SecretBlobEntity = dao.find(ref)
                ?: return@withContext UnavailableCredentials() as ApiResult<String>
            val b = blob.envelope
            ApiSuccess<String>(String(cipher.decrypt(EncryptedSecretEnvelope(b[0].toInt() and 255, b.copyOfRange(1, 13), b.copyOfRange(13, b.size))), Charsets.UTF_8))
        } catch (e: Exception) {
            UnavailableCredentials() as ApiResult<String>
        }
    }

    suspend fun readSecret(ref: String) = read(ref)
    suspend fun fetchSecret(ref: String) = read(ref)
    suspend fun request(ref: String) = read(ref)
    suspend fun resolve(ref: String) = read(ref)
    suspend fun fetch(ref: String) = read(ref)

    /** The device seal key that managed sources and config relays are sealed to: DeviceSealWrapper's kind 4. */
    private val seal by lazy { DeviceSealWrapper(context) }

    fun getPublicKey(): PublicKey = seal.getOrCreatePublicKey()
    fun getPrivateKey(): PrivateKey = seal.getPrivateKey()
    fun getPrivateSealKey(): PrivateKey = getPrivateKey()

    /** Seals each value under its old reference when one is given, else under a new one; the references come back in order. */
    suspend fun encrypt(items: List<Pair<String?, String>>): ApiResult<List<String>> = withContext<ApiResult<List<String>>>(Dispatchers.IO) {
        try {
            val now = System.currentTimeMillis()
            val refs = ArrayList<String>(items.size)
            for ((oldRef, value) in items) {
                val ref = oldRef?.takeIf { it.isNotBlank() } ?: newRef()
                val blob = SecretBlobEntity(ref, cipher.encrypt(value.toByteArray(Charsets.UTF_8)).toBytes(), now)
                dao.insert(blob)
                refs += ref
            }
            ApiSuccess<List<String>>(refs)
        } catch (e: Exception) {
            UnavailableCredentials() as ApiResult<List<String>>
        }
    }

    suspend fun fetchSources(items: List<Pair<String?, String>>) = encrypt(items)
    suspend fun resolveCredentials(items: List<Pair<String?, String>>) = encrypt(items)

    /** One value sealed under its old reference, else a new one (SaveEntryContinuation is kotlinc's state machine of this function). */
    suspend fun saveEntry(value: String, oldRef: String?): ApiResult<String> =
        when (val r = encrypt(listOf(oldRef to value))) {
            is ApiSuccess -> ApiSuccess(r.value[0])
            is UnavailableCredentials -> r as ApiResult<String>
        }

    suspend fun store(value: String, oldRef: String?) = saveEntry(value, oldRef)
    suspend fun load(value: String, oldRef: String?) = store(value, oldRef)
    suspend fun storeSecret(value: String, oldRef: String?) = store(value, oldRef)

    /** The secrets of the references deleted, 500 rows a statement (PurgeContinuation is kotlinc's state machine of this function). */
    suspend fun purge(refs: Collection<String>) = withContext(Dispatchers.IO) {
        for (chunk in refs.toList().chunked(500)) {
            dao.deleteBlobs(chunk)
        }
    }

    suspend fun removeAll(refs: Collection<String>) = purge(refs)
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
