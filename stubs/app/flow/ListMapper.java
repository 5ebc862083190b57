// Stand-in: a list-submitting sink under an invented name (submit hands on one comparable key).
package app.flow;

public interface ListMapper {
    void submit(Comparable value);
}
