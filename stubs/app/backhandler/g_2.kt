// Stands in for a newer activity-compose's back handler under its R8 name (a navigation-event
// handler re-homed with BackHandlerController; the served 1.10.1 has none): the handler BackHandler
// keeps over its BackHandlerInfo, whose enabled state SessionStorageAction kind 1 sets through the
// merged base's state and helper (app.media.x_2 = CryptoDecoderFactory). A completed back
// (releaseResources, where BackHandlerController closes its events) calls onBack. Nothing in the
// app builds one: its back handling goes through the served activity-compose (BackHandlerComposables).
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED")

package app.backhandler

class g_2(info: BackHandlerInfo, @JvmField var onBack: () -> Unit) : app.media.x_2(info) {
    override fun releaseResources() {
        onBack()
    }
}
