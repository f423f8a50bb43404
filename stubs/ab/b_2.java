// Dagger's Provider (dagger.internal.Provider, a javax Provider) under its R8 name, as the app's
// generated providers (app.di.AppProvider, ServiceProvider) implement it: get() gives the value.
package ab;

public interface b_2 {
    Object get();
}
