package app.sync

// SyncWorker's per-category outcome (expected total, imported count, category id, done) is the membership sample
// CatalogRepository collects: app.authority.SampleCompare (bulkAssigned, categoryScoped, categoryId, comparable).
typealias CategoryOutcome = app.authority.SampleCompare
