/*
 * Draws one of three pieces of the members sheet, picked by variant, and wires every clickable
 * part to the same onNavigateBack callback. The class is itself a Function3, so it can be handed
 * to Compose where a composable lambda is expected. That entry point forwards through a
 * ComposableLambda wrapper to the composable invoke, which does the drawing. The list row takes
 * its content from shared MembersSheetLambdas slots, while the add-members row is built inline.
 */
package app.wallet.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui2.StringResources
import cc.solulu.wallet.R
import theme.AppColors

/**
 * Content of the members sheet: variant 0 is a clickable list row with a divider,
 * variant 1 the clickable "add members" row, any other variant the top bar action button.
 */
internal class MembersContentLambda(
    val variant: Int,
    val onNavigateBack: () -> Unit,
) : (Any?, Composer, Int) -> Any? {
    // Compose calls the instance as the lowered lambda it is handed as (a Function3); the call
    // goes on to the composable invoke below.
    override fun invoke(p1: Any?, p2: Composer, p3: Int): Any? = (content as ComposableLambda).invoke(p1, p2, p3)
    /**
     * Wraps the composable invoke as a value so that the Function3 invoke above can call it with
     * Compose's composer and flag arguments; the first argument arrives as scope.
     */
    private val content: @Composable (Any?) -> Unit = { invoke(it) }

    @Composable
    operator fun invoke(scope: Any?) {
        // Every variant other than 0 and 1 falls through to the top bar button.
        when (variant) {
            0 -> {
                // The headline, leading and trailing slots are shared lambdas rather than being
                // built here, so changing this row's text or icons means changing
                // MembersSheetLambdas.
                ListItem(
                    headlineContent = MembersSheetLambdas.itemHeadline,
                    modifier = Modifier.itemClickable(true, onNavigateBack),
                    leadingContent = MembersSheetLambdas.itemLeading,
                    trailingContent = MembersSheetLambdas.itemTrailing,
                    colors = ListItemDefaults.colors(containerColor = AppColors.listBackground),
                )
                // The divider is emitted after the ListItem in the caller's layout, so it
                // separates this row from whatever follows it.
                HorizontalDivider(color = AppColors.muted)
            }
            1 -> {
                // fillMaxWidth comes before itemClickable and padding comes after it, so the touch
                // area spans the full width and also includes the padding.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .itemClickable(true, onNavigateBack)
                        .padding(horizontal = 20.dp, vertical = 11.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The circle is 40 dp; clip comes before background so the muted fill is drawn
                    // round rather than square.
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .clip(CircleShape)
                            .background(AppColors.muted),
                        contentAlignment = Alignment.Center,
                    ) {
                        // A null description leaves the icon unannounced, so the row's meaning
                        // comes from the texts beside it.
                        Icon(
                            imageVector = Icons.Filled.Add,
                            contentDescription = null,
                            modifier = Modifier.size(19.dp),
                            tint = AppColors.accent,
                        )
                    }
                    Spacer(modifier = Modifier.width(14.dp))
                    Column {
                        // The label uses the accent colour, matching the icon tint, which marks
                        // the row as an action.
                        Text(
                            text = StringResources.get(R.string.add_members),
                            color = AppColors.accent,
                            fontSize = 15.sp,
                        )
                        Spacer(modifier = Modifier.height(2.dp))
                        // The secondary line takes its colour and text style from the theme,
                        // unlike the fixed font size of the label above.
                        Text(
                            text = StringResources.get(R.string.moderators_can_add_strangers_accept),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }
            else -> {
                // Here onNavigateBack is the button's click handler directly, without
                // itemClickable; the icon comes from MembersSheetLambdas.actionIcon.
                IconButton(onClick = onNavigateBack, content = MembersSheetLambdas.actionIcon)
            }
        }
    }
}
