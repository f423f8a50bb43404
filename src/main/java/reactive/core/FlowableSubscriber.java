/*
 * Marker subtype of StreamSubscriber that FlowableBase passes straight to subscribeSafely.
 */
package reactive.core;

import streams.StreamSubscriber;

public interface FlowableSubscriber extends StreamSubscriber {
}
