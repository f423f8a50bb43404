package redpacket

import app.chat.ChatRepository
import java.math.BigDecimal

/** The red packet card as the detail screen reads it. */
typealias RedPacket = app.chat.RedPacketCard

/** The relay's status of a red packet (its claims), as the detail screen reads it. */
typealias RedPacketDetail = app.chat.RedPacketStatus

/** Token amounts as the red packet screens print them ([ChatRepository.formatAmount]). */
object AmountFormat {
    @JvmStatic
    fun format(amount: BigDecimal): String = ChatRepository.formatAmount(amount)
}
