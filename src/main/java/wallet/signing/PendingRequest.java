/*
 * Gives a pending request's web context, and the id that RejectRequestAction uses as its
 * pending-map key.
 */
package wallet.signing;

public interface PendingRequest {

    WebRequestContext getRequest();

    int getId();
}
