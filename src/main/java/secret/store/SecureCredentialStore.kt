package secret.store

// The repair jobs' name for the secure store.
typealias SecureCredentialStore = SecureStore
