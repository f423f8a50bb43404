// Dagger's Factory (a javax Provider) under its R8 name, as the app's generated providers
// (app.di.AppProvider, ServiceProvider, app.media3.AudioModuleFactory) implement it: get() gives
// the provided value.
package rh;

public interface b_2 {
    Object get();
}
