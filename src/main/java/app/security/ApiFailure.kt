package app.security

// The secure store's failure answer under the name the schema migration matches on.
typealias ApiFailure = secret.store.UnavailableCredentials
