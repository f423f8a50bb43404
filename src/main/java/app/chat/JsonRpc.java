/*
 * Shared JSON-RPC and HTTP helpers. The static block builds one JSON media type and one HTTP
 * client once. jsonRpcRequest builds JSON-RPC 2.0 request bodies. The suspending calls either go
 * through RpcNodeSelector for a chain or run a fetch or a JSON post on the IO dispatcher.
 */
package app.chat;

import app.preferences.ActionCoroutine;
import app.rpc.RequestCoroutine;
import app.ui3.dc_2;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonRpc {
    public static final JsonRpc instance = new JsonRpc();
    public static final dn.x_2 jsonMediaType;
    public static final dn.b0_2 httpClient;

    static {
        jsonMediaType = dc_2.a("application/json");
        dn.a0_2 builder = new dn.a0_2();
        TimeUnit unit = TimeUnit.SECONDS;
        // The client gets two timeouts, 15 and 20 seconds, and both are set on the builder before
        // it becomes the client.
        builder.a(15L, unit);
        builder.b(20L, unit);
        httpClient = new dn.b0_2(builder);
    }

    public static final JSONObject jsonRpcRequest(String method, JSONArray params) {
        try {
            // Every request carries id 1, so responses cannot be matched to requests by id.
            return new JSONObject()
                    .put("jsonrpc", "2.0")
                    .put("id", 1)
                    .put("method", method)
                    .put("params", params);
        } catch (Throwable thrown) {
            // org.json put declares a checked JSONException, which is rethrown unchecked so this
            // method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public static Object rpcCall(String method, JSONArray params, Chain chain, uj.c_2 continuation) {
        return RpcNodeSelector.INSTANCE.requestWithFallback(chain, new RequestCoroutine(method, params, null, 11), continuation);
    }

    public static Object fetch(String url, uj.c_2 continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new RoomNetworkCall(url, null, 0), continuation);
    }

    public static Object postJson(String url, JSONObject body, uj.c_2 continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new ActionCoroutine(url, body, null, 8), continuation);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
