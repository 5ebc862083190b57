// Stand-in: compose foundation's HandleState (a text field's selection handles) under SettleTask's invented name.
package app.catalog

enum class CatalogRepository { None, Selection, Cursor }
