/*
 * Holds two int arrays of equal length: 16 when the constructor gets 1, and 10 for any other
 * value, including 0 or negatives.
 */
package app.sync3;

public final class BlockBuffers {
    public final int[] first;
    public final int[] second;

    public BlockBuffers(int i) {
        switch (i) {
            case 1:
                this.first = new int[16];
                this.second = new int[16];
                break;
            default:
                this.first = new int[10];
                this.second = new int[10];
                break;
        }
    }
}
