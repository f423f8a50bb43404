package com.valtatix.android.internal.common.json_rpc.domain.relay

import androidx.compose.runtime.MutableState
import app.backhandler.m_2

/**
 * The app's own lambda group that R8 placed under this name; [kind] 2 is the conversation's
 * attachment menu choice (`RequestScreenContent`, the tiles in `AccessListItem`'s order): the menu
 * closes, then the voice chat asks first ([confirmVisible]), the red packet opens its sheet
 * ([sheetState]), photos and files open their pickers ([mediaPicker], [filePicker]: document
 * pickers, as the chat route's sheet opens them).
 */
class h_2(
    private val mediaPicker: m_2,
    private val filePicker: m_2,
    private val menuExpanded: MutableState<Boolean>,
    private val confirmVisible: MutableState<Boolean>,
    private val sheetState: MutableState<Any?>,
    private val kind: Int,
) : (Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(option: Int) {
        when (kind) {
            2 -> {
                menuExpanded.value = false
                when (option) {
                    0 -> confirmVisible.value = true
                    1 -> sheetState.value = true
                    2 -> (mediaPicker as Any as androidx.activity.result.ActivityResultLauncher<Array<String>>)
                        .launch(arrayOf("image/*", "video/*"))
                    3 -> (filePicker as Any as androidx.activity.result.ActivityResultLauncher<Array<String>>)
                        .launch(arrayOf("*/*"))
                }
            }
            else -> throw IllegalArgumentException("h_2 kind $kind")
        }
    }
}
