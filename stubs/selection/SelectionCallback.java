// Stand-in: compose foundation's SelectionAdjustment under an invented name: adjust(text, packed range) gives the adjusted range.
package selection;

public interface SelectionCallback {
    long adjust(String text, long range);
}
