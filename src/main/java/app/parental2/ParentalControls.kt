/*
 * Keeps parental-control settings in private shared preferences: an enabled flag, a set of
 * protected categories, a salted PIN hash, and a failed-attempt counter with timed lockout.
 * Category titles are trimmed and lowercased before any lookup, and titles wrapped in double
 * underscores never count as categories. A category is blocked when it is protected and has no
 * live temporary unlock, and adult categories count as protected even when the feature is off.
 * Temporary unlocks live only in memory, so they vanish when the process ends, and getInstance
 * shares one instance per process.
 */
package app.parental2

import android.content.Context
import android.util.Base64
import java.security.MessageDigest
import java.util.Locale
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

class ParentalControls internal constructor(
    context: Context,
) {
    @JvmField val prefs =
        context.applicationContext.getSharedPreferences(
            "gartatix_parental_v1",
            Context.MODE_PRIVATE,
        )
    /**
     * Maps "cat:" plus a normalized title to an expiry time in epoch milliseconds. An expired
     * entry is dropped only when isTemporarilyUnlocked checks it.
     */
    @JvmField val temporaryUnlocks = LinkedHashMap<String, Long>()

    /**
     * Mirrors the stored protected set, and null means it has not been loaded yet. Only
     * getProtectedCategories and protectCategories write it.
     */
    @Volatile @JvmField
    var categoryCache: Set<String>? = null

    val state: CacheValidators
        get() {
            val now = System.currentTimeMillis()
            // activeUnlockKeys keeps only unlocks whose expiry has not passed, and leaves expired
            // entries in the map.
            return CacheValidators(
                enabled = isEnabled(),
                protectedCategories = getProtectedCategories(),
                activeUnlockKeys = temporaryUnlocks.filterValues { it >= now }.keys.toSet(),
            )
        }

    fun clearTemporaryUnlocks() {
        temporaryUnlocks.clear()
    }

    fun isEnabled(): Boolean = prefs.getBoolean(KEY_ENABLED, false)

    fun isProtected(categoryTitle: String): Boolean {
        val normalized = normalizeCategory(categoryTitle) ?: return false
        // Adult categories are protected whether or not the feature is enabled. Other categories
        // are protected only when the feature is enabled and the title is in the stored set.
        if (ChannelEntry.isAdultCategory(categoryTitle)) {
            return true
        }
        return isEnabled() && normalized in getProtectedCategories()
    }

    fun isTemporarilyUnlocked(categoryTitle: String): Boolean {
        val normalized = normalizeCategory(categoryTitle) ?: return false
        val key = UNLOCK_CATEGORY_PREFIX + normalized
        val expiry = temporaryUnlocks[key] ?: return false
        if (expiry < System.currentTimeMillis()) {
            temporaryUnlocks.remove(key)
            return false
        }
        return true
    }

    fun isCategoryBlocked(categoryTitle: String): Boolean =
        isProtected(categoryTitle) && !isTemporarilyUnlocked(categoryTitle)

    fun setEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_ENABLED, enabled).apply()
        // Disabling drops every unlock, so re-enabling starts fully locked.
        if (!enabled) {
            temporaryUnlocks.clear()
        }
    }

    fun getProtectedCategories(): Set<String> {
        val cached = categoryCache
        if (cached != null) return cached

        val stored =
            prefs
                .getStringSet(KEY_PROTECTED_CATEGORIES, emptySet())
                ?.toSet()
                .orEmpty()
        categoryCache = stored
        return stored
    }

    fun protectCategories(categories: Iterable<String>) {
        val current = getProtectedCategories().toMutableSet()
        var changed = false
        categories.forEach { category ->
            if (!ChannelEntry.isAdultCategory(category)) return@forEach
            val normalized = normalizeCategory(category) ?: return@forEach
            if (current.add(normalized)) {
                changed = true
            }
        }
        // Writes only when a new title was added, and the cache takes the exact set that was
        // written.
        if (changed) {
            prefs.edit().putStringSet(KEY_PROTECTED_CATEGORIES, current).apply()
            categoryCache = current
        }
    }

    // only one category stays unlocked at a time, for four hours
    fun unlockCategoryTemporarily(categoryTitle: String) {
        val normalized = normalizeCategory(categoryTitle) ?: return
        temporaryUnlocks.clear()
        // Four hours is 4 × 60 × 60,000 = 14,400,000 ms added to now.
        temporaryUnlocks[UNLOCK_CATEGORY_PREFIX + normalized] = System.currentTimeMillis() + 4 * 60 * 60_000L
    }

    suspend fun verifyPin(value: String): Boolean {
        // Anything other than exactly four digits is rejected before the lockout or the counter is
        // consulted, so malformed input never counts as a failed attempt.
        if (!value.matches(PIN_PATTERN)) {
            return false
        }
        val failUntil = prefs.getLong(KEY_FAIL_UNTIL, 0L)
        // During a lockout every attempt fails, even with the right PIN, and the failure count
        // does not grow.
        if (failUntil > System.currentTimeMillis()) {
            return false
        }

        val isValid =
            if (hasPin()) {
                val saltString = prefs.getString(KEY_PIN_SALT, null) ?: return false
                val hashString = prefs.getString(KEY_PIN_HASH, null) ?: return false
                val salt = Base64.decode(saltString, Base64.NO_WRAP)
                val expectedHash = Base64.decode(hashString, Base64.NO_WRAP)
                val actualHash = deriveKey(value, salt)
                MessageDigest.isEqual(expectedHash, actualHash)
            } else {
                // default PIN is "0000" if not set
                value == "0000"
            }

        if (isValid) {
            prefs.edit().putInt(KEY_FAIL_COUNT, 0).putLong(KEY_FAIL_UNTIL, 0L).apply()
        } else {
            // Failures 1–2 give no lockout, 3–4 give 15 s, 5–7 give one minute, and 8 or more give
            // five minutes each time. Only a correct PIN resets the count. Example: the 5th wrong
            // PIN sets fail_until to now plus 60,000 ms.
            val failCount = prefs.getInt(KEY_FAIL_COUNT, 0) + 1
            val lockout =
                when {
                    failCount >= 8 -> 5 * 60_000L
                    failCount >= 5 -> 60_000L
                    failCount >= 3 -> 15_000L
                    else -> 0L
                }
            prefs
                .edit()
                .putInt(KEY_FAIL_COUNT, failCount)
                .putLong(KEY_FAIL_UNTIL, if (lockout > 0L) System.currentTimeMillis() + lockout else 0L)
                .apply()
        }

        return isValid
    }

    suspend fun hasPin(): Boolean =
        !prefs.getString(KEY_PIN_HASH, null).isNullOrBlank() &&
            !prefs.getString(KEY_PIN_SALT, null).isNullOrBlank()

    fun grantTemporaryUnlock(categoryTitle: String) = unlockCategoryTemporarily(categoryTitle)

    companion object : store.ParentalControlsCompanion {
        private const val KEY_ENABLED = "enabled"
        private const val KEY_PROTECTED_CATEGORIES = "protected_categories"
        private const val KEY_PIN_SALT = "pin_salt"
        private const val KEY_PIN_HASH = "pin_hash"
        private const val KEY_FAIL_COUNT = "fail_count"
        private const val KEY_FAIL_UNTIL = "fail_until"
        private const val UNLOCK_CATEGORY_PREFIX = "cat:"

        private val PIN_PATTERN = "^\\d{4}$".toRegex()
        @JvmField val pinPattern = PIN_PATTERN

        @Volatile
        internal var instance: ParentalControls? = null

        fun getInstance(context: Context): ParentalControls =
            instance ?: synchronized(this) {
                instance ?: ParentalControls(context).also { instance = it }
            }

        @JvmStatic fun deriveKey(
            pin: String,
            salt: ByteArray,
        ): ByteArray {
            // Uses PBKDF2 with HMAC-SHA256, 120,000 iterations and a 256-bit key, so 32 bytes are
            // returned for comparison with the stored hash.
            val spec = PBEKeySpec(pin.toCharArray(), salt, 120_000, 256)
            val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            return factory.generateSecret(spec).encoded
        }

        @JvmStatic fun categoryKey(value: String?) = normalizeCategory(value)

        private fun normalizeCategory(value: String?): String? {
            val normalized = value?.trim().orEmpty()
            if (normalized.isEmpty()) return null
            // Example: "  Movies " becomes "movies", while "__all__" gives null, so such titles
            // can never be protected or unlocked. Locale.US keeps the lowercasing the same on
            // every device locale.
            if (normalized.startsWith("__") && normalized.endsWith("__")) return null
            return normalized.lowercase(Locale.US)
        }
    }
}
