/*
 * Tracks a pending poster result together with a count of readers of it. Equality, hashing and
 * text all cover both fields.
 */
package app.ui2;

import kotlinx.coroutines.Deferred;

public final class FlightState {
    public final Deferred<CachedPoster> deferred;
    /**
     * Mutable and starting at 0; because equals and hashCode include it, an instance's hash
     * changes whenever the count does.
     */
    public int readers;

    public FlightState(Deferred<CachedPoster> completableDeferred) {
        this.deferred = completableDeferred;
        this.readers = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FlightState) {
                FlightState flightState = (FlightState) obj;
                if (this.deferred.equals(flightState.deferred) && this.readers == flightState.readers) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a deferred hashing to 10 with 2 readers gives 10 * 31 + 2 = 312.
        return Integer.hashCode(this.readers) + (this.deferred.hashCode() * 31);
    }

    @Override
    public final String toString() {
        int readers = this.readers;
        return "Flight(deferred=" + this.deferred + ", readers=" + readers + ")";
    }
}
