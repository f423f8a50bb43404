/*
 * Observable backed by one Subscriber, which receives Message.INITIAL at construction; subscribe
 * forwards each observer to that subscriber.
 */
package app.stream;

import reactive.Observer;
import relay.Message;
import relay.service.Observable;

public final class StateObservable implements Observable {
    public final Subscriber subject;

    public StateObservable() {
        Subscriber s = new Subscriber();
        subject = s;
        s.sink.onNext(Message.INITIAL); // seed
    }

    @Override
    public final void subscribe(Observer observer) {
        subject.subscribe(observer);
    }
}
