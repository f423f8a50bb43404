// A library interface under an R8 name that app.support.KeyedHolder implements and no file calls a
// member of (the tables name no library for it): a plain marker stand-in.
package app.callbacks;

public interface k2_2 {
}
