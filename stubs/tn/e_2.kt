// Alias of OkHttp's RealWebSocket (okhttp3.internal.ws, build/aliases/okhttp.txt): the socket that
// calls its listener's closing and failure methods (BitInterleave's onEvent, onError). Never runs.
package tn

class e_2 private constructor()
