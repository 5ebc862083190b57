package app.parental2

/** Snapshot of the parental state (ParentalControls.state). */
data class CacheValidators(val enabled: Boolean, val protectedCategories: Set<String>, val activeUnlockKeys: Set<String>)
