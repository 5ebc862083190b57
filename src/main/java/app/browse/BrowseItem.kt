package app.browse

/** An item of a browse list: [id] is what a caller asks for, [key] names its focus requester. */
interface BrowseItem {
    val id: String
    val key: String
}
