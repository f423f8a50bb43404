// Stand-in for RxJava 2's Predicate (io.reactivex.functions): the test a filter applies.
package functional;

public interface Filter {
    boolean test(Object value) throws Exception;
}
