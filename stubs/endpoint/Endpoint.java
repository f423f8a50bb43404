// Stand-in for the call's audio endpoint under the name ActionCoroutine kind 3 reads (the telecom
// endpoint of androidx core-telecom, which is not served): only its type.
package endpoint;

public class Endpoint {
}
