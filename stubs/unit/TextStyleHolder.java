// Stand-in: Compose IntOffset (a value class) boxed, under the name the sources use: packedValue holds x in the high and y in the low 32 bits.
package unit;

public final class TextStyleHolder {
    public final long packedValue;

    public TextStyleHolder(long packedValue) {
        this.packedValue = packedValue;
    }
}
