// Stand-in for the shrunk name c9.k_2 of the Play services Task type (not served): a result to come.
package c9;

public interface k_2<T> {
    T getResult();
}
