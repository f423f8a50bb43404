// A wrapper of a player under the name HttpTransportBackend reads (player.PlayerCore).
package wrappers

class PlayerWrapper(@JvmField val player: Any?)
