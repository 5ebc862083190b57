package app.media

// The secure store under the names ManagedSourceSync imports: MediaFetcher(context, db, kind).fetch(secretRef) answers FetchSuccess(value).
typealias MediaFetcher = secret.store.SecureStore
typealias FetchSuccess = secret.store.ApiSuccess<*>
