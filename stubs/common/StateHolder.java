// Stand-in for kotlinx.coroutines' MutableStateFlow under the name the back dispatcher's state
// reads (the current BackState); renamed to the library interface at build time.
package common;

public interface StateHolder {
  void setValue(Object value);
}
