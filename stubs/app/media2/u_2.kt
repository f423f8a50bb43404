// com.squareup.wire.ProtoWriter under the R8 name the Ethereum and Tron adapters' e() take (see
// h3.u_2, the same writer).
package app.media2

typealias u_2 = h3.u_2
