// Alias of RxJava 2's io.reactivex.functions.Predicate (build/aliases/rx.txt) under the package the copied Rx pieces
// import; renamed to it in the bytecode. This declaration never runs.
package functional;

public interface Filter {
    boolean test(Object value) throws Exception;
}
