// Stand-in for RxJava 2's Function (io.reactivex.functions): the mapping a map operator applies.
package functional;

public interface Mapper {
    Object apply(Object value) throws Exception;
}
