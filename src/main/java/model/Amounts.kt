package model

/** redpacket.AmountFormat (token amounts as the app prints them) under the name the available-balance label (app.callbacks.ComposeContentLambda's last kind) calls. */
typealias Amounts = redpacket.AmountFormat
