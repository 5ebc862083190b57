// Stand-in: compose foundation's HandleState under ComposeDispatchLambda's R8 name (app.catalog.CatalogRepository is the same enum under SettleTask's name).
package app.catalog;

public enum q0_2 { None, Selection, Cursor }
