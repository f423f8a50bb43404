// Two top-level library functions that R8 merged under one name (app/rtc's LiveKit providers):
// of is kotlinx-serialization's Json { ... } builder function, mutexOf is kotlin's lazy { ... }
// (sync.Mutex is an alias of kotlin.Lazy).
package util;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import sync.Mutex;

public final class TransactionRow {
    private TransactionRow() {
    }

    @SuppressWarnings("unchecked")
    public static Json of(Function1<?, Unit> builder) {
        return JsonKt.Json(Json.Default, (Function1) builder);
    }

    public static Mutex mutexOf(Function0<?> initializer) {
        return (Mutex) (Object) LazyKt.lazy(initializer);
    }
}
