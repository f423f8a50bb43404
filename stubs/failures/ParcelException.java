// Retrofit's HttpException (not served here): a response that is not 2xx, with that response.
package failures;

import calls.MicStateTask;

public class ParcelException extends RuntimeException {
    public final transient MicStateTask response;

    public ParcelException(MicStateTask response) {
        super("HTTP " + response.raw.code);
        this.response = response;
    }
}
