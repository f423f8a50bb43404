// material3's RadioButton, RadioButtonDefaults.colors and IconButton as GroupCreationContent calls
// them, as functions under readable names: AppSwitch and switchColors hand on to RadioButtonCalls,
// IconActionButton to the y1 stand-in (IconButton with the caller's default mask).
@file:JvmName("MaterialFunctions")

package app.layout

import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** RadioButton(selected, onClick, modifier, enabled, colors) */
fun AppSwitch(selected: Boolean, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: RadioButtonColors?,
    composer: Composer, changed: Int) =
    RadioButtonCalls.radioButton(selected, onClick, modifier, enabled, colors, composer, changed)

/** RadioButtonDefaults.colors(selectedColor) */
fun switchColors(selectedColor: Long, composer: Composer): RadioButtonColors = RadioButtonCalls.colors(selectedColor, composer)

/** switchColors with a Compose Color (a Kotlin caller's colour). */
fun switchColors(selectedColor: androidx.compose.ui.graphics.Color, composer: Composer): RadioButtonColors =
    switchColors(selectedColor.value.toLong(), composer)

/** IconButton(onClick, modifier, enabled, colors, content) */
fun IconActionButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, content: Any?,
    composer: Composer, changed: Int, defaults: Int) =
    y1.r4_2.d(onClick, modifier, enabled, colors, content, composer, changed, defaults)
