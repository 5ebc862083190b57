package app.search

/** The channel a search picked for the live list to show (its internal id), until the live route takes it or a lock withholds it. */
object SearchLiveTarget {
    @JvmField
    @Volatile
    var pending: Long? = null
}
