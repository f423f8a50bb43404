@file:Suppress("ClassName")

package p9

/** `app.chat.StoreTask` under the R8 name ChatActionLambda builds it by (kind 14, the stylus trigger). */
typealias l4_2 = app.chat.StoreTask
