// Stand-in: a library Comparator under R8's name, as app.parental.ChainedComparator kind 2 chains it (compare only).
package e9;

public interface a0_2 extends java.util.Comparator {
}
