package secret.store;

/** The secure store's answer when it could do what was asked. */
public final class ApiSuccess<T> extends ApiResult<T> {
    public final T value;

    public ApiSuccess(T value) {
        this.value = value;
    }

    /** The value under the name the schema migration reads. */
    public T getData() {
        return value;
    }
}
