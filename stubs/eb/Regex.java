// Stand-in: kotlin.text.Regex under a readable name (same class as eb.h_2).
package eb;

public class Regex extends h_2 {
    public Regex(String pattern) {
        super(pattern);
    }
}
