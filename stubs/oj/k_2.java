// Stand-in for a kotlin standard-library type that the files only store and pass on (no member
// of it is called).
package oj;

public interface k_2 {
}
