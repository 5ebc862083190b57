package secret.store;

/** A secure-store answer: {@link ApiSuccess} with the value, or {@link UnavailableCredentials}. */
public abstract sealed class ApiResult<T> permits ApiSuccess, UnavailableCredentials {
}
