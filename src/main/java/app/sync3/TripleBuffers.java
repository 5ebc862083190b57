/*
 * Holds three int arrays of equal length, sized 16 when the constructor argument is 1 and 10 for
 * every other value; the final fields can't be reassigned, but the array contents can change.
 */
package app.sync3;

public final class TripleBuffers {
    public final int[] first;
    public final int[] second;
    public final int[] third;

    public TripleBuffers(int i) {
        switch (i) {
            case 1:
                this.first = new int[16];
                this.second = new int[16];
                this.third = new int[16];
                break;
            default:
                this.first = new int[10];
                this.second = new int[10];
                this.third = new int[10];
                break;
        }
    }
}
