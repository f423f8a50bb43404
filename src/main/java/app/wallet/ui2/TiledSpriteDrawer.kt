package app.wallet.ui2

import com.google.crypto.tink.shaded.protobuf.s0_2
import s1.v_2
import v2.f_2
import x2.d_2
import kotlin.math.ceil
import kotlin.math.roundToInt

class TiledSpriteDrawer(
    val background: Long,
    val spriteSheet: ListPair,
    val scale: Float,
    val alpha: Float
) : Function1<d_2, Unit> {
    override fun invoke(drawScope: d_2) {
        val imageAlpha = alpha
        d_2.o0(drawScope, background, 0, 0, 0.0f, 126)
        val particles = FlowerAssets.particles
        val sprites = spriteSheet
        val spriteScale = scale
        val tileSize = 360f * spriteScale
        // The high 32 bits of i() hold a float, compared with x below. The extra +1 covers partial
        // tiles. Example: 1080 at scale 1 gives ceil(1080/360)+1 = 4, and column runs -1..3.
        val columns = ceil(Float.fromBits((drawScope.i() shr 32).toInt()) / tileSize).toInt() + 1
        val rows = ceil(Float.fromBits((drawScope.i() and 4294967295L).toInt()) / tileSize).toInt() + 1

        // Rows and columns start at -1 so particles from the tile above or to the left that spill
        // into view still get drawn.
        for (row in -1 until rows) {
            for (column in -1 until columns) {
                val offsetX = column * tileSize
                val offsetY = row * tileSize

                for (p in FlowerAssets.particles) {
                    val x = (p.x * spriteScale) + offsetX
                    val y = (p.y * spriteScale) + offsetY
                    val width = p.width * spriteScale
                    val height = p.height * spriteScale
                    // 按外接圆半径剔除画布外的精灵
                    val diagonal = Math.hypot(width.toDouble(), height.toDouble()).toFloat()
                    val radius = diagonal / 2f

                    // This uses half the diagonal, so a rotated sprite touching the edge is never
                    // culled.
                    if (x + radius < 0f || y + radius < 0f || x - radius > Float.fromBits((drawScope.i() shr 32).toInt()) || y - radius > Float.fromBits((drawScope.i() and 4294967295L).toInt())) continue

                    val image = (if (p.isPrimary) sprites.primary else sprites.secondary)[p.frame] as f_2
                    val drawContext = drawScope.j0()
                    val previousSize = drawContext.s()
                    drawContext.n().f()
                    try {
                        val transform = drawContext.s as v_2
                        transform.B(x, y)
                        transform.x(0L, p.rotation)
                        // 以精灵中心对齐，偏移与尺寸打包为 (x shl 32) or y
                        val left = (-width / 2f).roundToInt()
                        val top = (-height / 2f).roundToInt()
                        // The low half is masked so a negative top doesn't sign-extend over left.
                        d_2.z(drawScope, image, 0L, top.toLong() and 4294967295L or (left.toLong() shl 32), (width.roundToInt().toLong() shl 32) or (height.roundToInt().toLong() and 4294967295L), imageAlpha, null, 3, 454)
                    } finally {
                        // The saved transform is restored even if drawing throws, so one sprite's
                        // rotation never leaks into the next.
                        s0_2.t(drawContext, previousSize)
                    }
                }
            }
        }
    }
}
