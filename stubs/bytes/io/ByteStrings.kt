// okio.ByteString under the re-homed names the Ethereum and Tron messages use: g_2 is the Solana
// messages' vn.g_2 (with Y, EMPTY, and d(), size()), Candidate the plain ByteString.
package bytes.io

typealias g_2 = vn.g_2
typealias Candidate = okio.ByteString
