// Dagger's Factory (a javax.inject Provider) under the name the app's merged LiveKit providers
// implement (app/rtc): get() gives the value. Same contract as nj.a_2, javax.inject's Provider.
package provider;

public interface Marker extends nj.a_2<Object> {
    @Override
    Object get();
}
