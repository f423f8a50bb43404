/*
 * Renders a screen for adding a custom token: the user picks a chain from a dropdown, types or
 * scans a contract address, runs a metadata lookup, then confirms and adds the token. All screen
 * state lives in MutableState objects passed in by the caller, and this class only reads and
 * writes them, so Compose redraws whenever one changes. Changing the chain or the address clears
 * the looked-up metadata and any error. This hides the confirmation block until a new search
 * finishes. The lookup runs in the supplied scope. Its result is applied only if the chain and
 * trimmed address still match what was searched.
 */
package app.wallet.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cc.solulu.wallet.R
import app.chat.Chain
import app.chat.CustomTokenStore
import app.chat.TokenMetadata
import app.tasks.StringResources
import app.ui2.ThemeColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds no state of its own; each field is caller-owned state, so it lives as long as the caller
 * keeps those objects.
 */
class AddTokenScreen(
    val chains: List<Chain>,
    val scope: CoroutineScope,
    val networkMenuExpanded: MutableState<Boolean>,
    val selectedChain: MutableState<Chain>,
    val tokenInfo: MutableState<TokenMetadata?>,
    val errorMessage: MutableState<String?>,
    val adding: MutableState<Boolean>,
    val contractAddress: MutableState<String>,
    val scannerVisible: MutableState<Boolean>,
    val searching: MutableState<Boolean>
) {
    /**
     * Declared as invoke so an instance is called like a composable, e.g. screen(innerPadding).
     */
    @OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Order matters here. Consuming the scaffold padding as insets keeps imePadding from
        // counting that space twice. The inner 20dp padding sits inside the scroll area, so it
        // scrolls with the content.
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .consumeWindowInsets(padding)
                .imePadding()
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
        ) {
            // Network selector
            ExposedDropdownMenuBox(
                expanded = networkMenuExpanded.value,
                onExpandedChange = { networkMenuExpanded.value = it },
            ) {
                // The read-only field serves as the menu anchor showing the current chain name. It
                // is disabled while adding, so the chain cannot change during an add.
                OutlinedTextField(
                    value = selectedChain.value.name,
                    onValueChange = {},
                    readOnly = true,
                    enabled = !adding.value,
                    modifier = Modifier.menuAnchor().fillMaxWidth(),
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = networkMenuExpanded.value) },
                )
                ExposedDropdownMenu(
                    expanded = networkMenuExpanded.value,
                    onDismissRequest = { networkMenuExpanded.value = false },
                ) {
                    // One entry per chain in the given list; an empty list gives an empty menu.
                    for (chain in chains) {
                        // Picking any chain, even the current one, drops the metadata and error
                        // from the previous chain.
                        DropdownMenuItem(
                            text = { Text(chain.name) },
                            onClick = {
                                selectedChain.value = chain
                                networkMenuExpanded.value = false
                                tokenInfo.value = null
                                errorMessage.value = null
                            },
                        )
                    }
                }
            }
            Spacer(Modifier.height(14.dp))
            // Each keystroke clears tokenInfo and errorMessage, so stale metadata never sits
            // beside an edited address. The text is stored untrimmed and trimmed where it is used.
            OutlinedTextField(
                value = contractAddress.value,
                onValueChange = {
                    contractAddress.value = it
                    tokenInfo.value = null
                    errorMessage.value = null
                },
                modifier = Modifier.fillMaxWidth(),
                textStyle = MaterialTheme.typography.bodyMedium.copy(fontFamily = FontFamily.Monospace),
                label = { Text(StringResources.get(R.string.contract_address)) },
                trailingIcon = {
                    IconButton(onClick = { scannerVisible.value = true }) {
                        // Only raises scannerVisible; this screen does not read that flag itself.
                        Icon(painterResource(R.drawable.ic_scan), contentDescription = null)
                    }
                },
                colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = ThemeColors.Primary),
            )
            Spacer(Modifier.height(14.dp))
            // Whitespace-only input such as "  " trims to length 0 and leaves the button disabled.
            // It is also disabled while a search runs, so this button cannot start overlapping
            // lookups.
            val canSearch = contractAddress.value.trim().length > 0 && !searching.value
            Button(
                onClick = {
                    scope.launch {
                        // Chain and trimmed address are captured at launch, so the result can be
                        // checked against the inputs once the call returns.
                        val chain = selectedChain.value
                        val address = contractAddress.value.trim()
                        // Shows the spinner and clears old output before suspending, so nothing
                        // stale stays visible during the lookup.
                        searching.value = true
                        errorMessage.value = null
                        tokenInfo.value = null
                        try {
                            val meta = CustomTokenStore.fetchMetadata(chains, chain, address)
                            // Drops the result if the inputs changed meanwhile. For example,
                            // searching "0xab" on chain A and then switching to chain B before the
                            // reply leaves tokenInfo null.
                            if (selectedChain.value == chain && contractAddress.value.trim() == address) tokenInfo.value = meta
                        } catch (e: Exception) {
                            // The same guard applies to failures. If the exception has no message,
                            // errorMessage stays null and no error line appears.
                            if (selectedChain.value == chain && contractAddress.value.trim() == address) errorMessage.value = e.message
                        } finally {
                            // Runs on success, failure or cancellation, so the search button is
                            // always re-enabled.
                            searching.value = false
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = canSearch,
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.Primary),
            ) {
                // The spinner replaces the label for as long as searching is true.
                if (searching.value) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp, color = Color.White)
                } else {
                    Text(StringResources.get(R.string.search))
                }
            }
            // Read into a local so the null check smart-casts.
            val error = errorMessage.value
            if (error != null) {
                Spacer(Modifier.height(12.dp))
                Text(error, color = Color(0xFFFFA726), fontSize = 13.sp)
            }
            // Non-null only after a search whose inputs still match the fields.
            val tok = tokenInfo.value
            if (tok != null) {
                Spacer(Modifier.height(20.dp))
                Text(StringResources.get(R.string.confirm_info), style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(8.dp))
                Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                    Text(StringResources.get(R.string.token_symbol), color = MaterialTheme.colorScheme.onSurfaceVariant)
                    Spacer(Modifier.weight(1f))
                    Text(tok.symbol)
                }
                Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                    Text(StringResources.get(R.string.token_decimals), color = MaterialTheme.colorScheme.onSurfaceVariant)
                    Spacer(Modifier.weight(1f))
                    Text(tok.decimals.toString())
                }
                Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                    Text(StringResources.get(R.string.network), color = MaterialTheme.colorScheme.onSurfaceVariant)
                    Spacer(Modifier.weight(1f))
                    // Matches the searched chain, because changing the chain clears tokenInfo and
                    // hides this block.
                    Text(selectedChain.value.name)
                }
                Spacer(Modifier.height(12.dp))
                // Depends only on adding; the MutableState itself is handed to
                // CustomTokenStore.add below.
                val canAdd = !adding.value
                // Called directly in the click handler rather than in scope. It passes the
                // metadata from this composition with the current chain and trimmed address.
                Button(
                    onClick = {
                        CustomTokenStore.add(tok, selectedChain.value, contractAddress.value.trim(), adding)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = canAdd,
                    shape = RoundedCornerShape(14.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.Primary),
                ) {
                    // Shows the spinner in place of the label while adding is true.
                    if (adding.value) {
                        CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp, color = Color.White)
                    } else {
                        Text(StringResources.get(R.string.add_token))
                    }
                }
            }
            Spacer(Modifier.height(24.dp))
            // The tip is shown in every state, below any result.
            Text(
                StringResources.get(R.string.add_token_tip),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
