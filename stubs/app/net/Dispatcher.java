// Stands in for OkHttp 5's FastFallbackExchangeFinder (the served OkHttp 4 has none), as its connect
// task (CallTask) reads it: the plans whose TCP connect is in flight, and the queue of their results.
package app.net;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

public final class Dispatcher {
    public final CopyOnWriteArrayList<CallState> runningCalls = new CopyOnWriteArrayList<>();
    public final BlockingQueue<SessionScope> responseQueue = new LinkedBlockingDeque<>();
}
