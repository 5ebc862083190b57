package app.sync5;

/**
 * Three provider error kinds: authentication, rate limiting, action failure limit.
 */
public enum ProviderErrorKind {
    AUTHENTICATION,
    RATE_LIMITED,
    ACTION_FAILURE_LIMIT;

    ProviderErrorKind() {
    }
}
