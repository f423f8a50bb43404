// Alias of org.reactivestreams.Subscriber (build/aliases/rx.txt), the subscriber type RxJava's
// copied Flowable pieces extend.
package streams;

public interface StreamSubscriber<T> extends org.reactivestreams.Subscriber<T> {
}
