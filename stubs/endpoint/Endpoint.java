// Stand-in for the call's audio endpoint (androidx core-telecom's CallEndpointCompat, which is not
// served) under the name ActionCoroutine kind 3 and the telecom tasks read: its type (code: 1
// earpiece, 2 Bluetooth, 3 wired headset, 4 speaker; also s, its R8 name the speaker switch reads),
// name (also e, its R8 name the endpoint log reads) and identifier (id, also endpointId).
package endpoint;

public class Endpoint {
    public final int code;
    public final String name;
    public final String id;

    public Endpoint(int code, String name, String id) {
        this.code = code;
        this.name = name;
        this.id = id;
    }

    public String getEndpointId() {
        return id;
    }

    public int getS() {
        return code;
    }

    public String getE() {
        return name;
    }
}
