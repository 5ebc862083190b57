/*
 * Stateless ApiResult for when source credentials are unavailable; any two instances are equal and
 * share a fixed hash code and text.
 */
package secret.store;

public final class UnavailableCredentials extends ApiResult {
    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof UnavailableCredentials;
    }

    @Override
    public final int hashCode() {
        return 396885063;
    }

    @Override
    public final String toString() {
        return "Unavailable(reason=Source credentials unavailable)";
    }
}
