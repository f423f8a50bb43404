// Retrofit's CallAdapter (not served here) under the re-homed name PlayerBridge implements.
package calls;

import java.lang.reflect.Type;

public interface ResponseAdapter {
    Type responseType();

    Object adapt(ProxyInvocationHandler call);
}
