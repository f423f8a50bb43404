// Stand-in for the call audio controller ActionCoroutine kind 3 updates with the current endpoint
// (a telecom/LiveKit audio internal, not served): it keeps the endpoint it was given.
package wallet.session;

import endpoint.Endpoint;

public class MuteController {
    private Endpoint endpoint;

    public void update(Endpoint endpoint) {
        this.endpoint = endpoint;
    }
}
