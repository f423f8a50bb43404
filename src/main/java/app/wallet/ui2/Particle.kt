package app.wallet.ui2

/**
 * One sprite of the plum-blossom background ([FlowerAssets.particles]) within its 360-unit tile:
 * its place, size and rotation in degrees, a flower (primary) or a petal, and which of the seven
 * frames it shows ([TiledSpriteDrawer] reads them).
 */
class Particle(
    @JvmField val x: Float,
    @JvmField val y: Float,
    @JvmField val width: Float,
    @JvmField val height: Float,
    @JvmField val rotation: Float,
    @JvmField val isPrimary: Boolean,
    @JvmField val frame: Int,
)
