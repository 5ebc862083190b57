package app.browse

/** [ListPositionWatcher]'s collector is [EmptyStateCollector]: [onChange] runs when the flag turns true, items are
 * listed, and neither [enabled] (a page loading) nor [active] (no more pages) is set. */
fun ListPositionCollector(items: List<*>, enabled: Boolean, active: Boolean, onChange: () -> Unit) =
    EmptyStateCollector(items, enabled, active, object : xa.Action { override fun invoke(): Any? = onChange() })
