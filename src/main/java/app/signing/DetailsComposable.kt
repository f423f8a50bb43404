/*
 * Packs a kind code and two strings into one two-argument callback, so a single class can serve as
 * several Compose UI blocks and as two Koin definition factories. Callers pick the behaviour by
 * kind when they construct it. invoke then reads its two untyped arguments according to that kind:
 * as a Composer plus change flags for the UI kinds, and as a Koin Scope plus ParametersHolder for
 * kinds 1 and 2. The UI kinds run their content through runComposable, which calls the composable
 * lambda directly with the given composer.
 */
package app.signing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.pin.PinFieldView
import app.wallet.ui2.PreferenceUtils
import com.valtatix.android.internal.common.di.CoreCryptoModuleKt
import com.valtatix.android.internal.common.di.CoreNetworkModuleKt
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Two-string callbacks selected by [kind]: composable rows and Koin definitions.

internal class DetailsComposable(
    private val kind: Int,
    private val label: String,
    private val value: String,
) : Function2<Any?, Any?, Any?> {

    // The leading argument is ignored.
    constructor(unused: Int, kind: Int, label: String, value: String) : this(kind, label, value)

    /**
     * Arguments are cast without checks, so a caller that passes the wrong types for its kind gets
     * a ClassCastException. Kinds 0 and 4 never read second, while kind 3 and the default branch
     * require it to be an Int.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                // Bit 0 of the change flags forces the row to recompose.
                runComposable(first as Composer, 1) {
                    // Kind 0 shows value as an address under label through AddressRow, and Unit is
                    // returned so the callback still yields a value.
                    WalletComposables.AddressRow(
                        label = label,
                        address = value,
                    )
                }
                return Unit
            }

            // Kinds 1 and 2 forward both strings together with the Koin scope and parameters, and
            // return whatever the called function produces rather than Unit.
            1 -> return CoreCryptoModuleKt.e(label, value, first as Scope, second as ParametersHolder)

            2 -> return CoreNetworkModuleKt.m(label, value, first as Scope, second as ParametersHolder)

            3 -> {
                // Kind 3 centres a 240dp white box with 12dp rounded corners, drawn by
                // PinFieldView.Render from label, and shows value in monospace beneath it; the
                // caller's change flags are passed through.
                runComposable(first as Composer, second as Int) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        PinFieldView.Render(
                            label,
                            Modifier
                                .size(240.dp)
                                .background(Color.White, RoundedCornerShape(12.dp))
                                .padding(8.dp),
                            0,
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        Text(
                            text = value,
                            color = MaterialTheme.colorScheme.s,
                            fontFamily = FontFamily.Monospace,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.l,
                        )
                    }
                }
                return Unit
            }

            4 -> {
                // Bit 0 of the change flags forces the row to recompose.
                runComposable(first as Composer, 1) {
                    // Kind 4 hands both strings to PreferenceRow unchanged.
                    PreferenceUtils.PreferenceRow(label, value)
                }
                return Unit
            }

            else -> {
                // Any other kind, negative ones included, falls back to a padded column with label
                // in semibold above value.
                runComposable(first as Composer, second as Int) {
                    Column(
                        modifier = Modifier.padding(16.dp),
                    ) {
                        Text(
                            text = label,
                            fontWeight = FontWeight.SemiBold,
                        )
                        Spacer(modifier = Modifier.height(6.dp))
                        Text(
                            text = value,
                            color = MaterialTheme.colorScheme.s,
                            style = MaterialTheme.typography.l,
                        )
                    }
                }
                return Unit
            }
        }
    }
}

// A composable lambda compiles to a (Composer, Int) function, so it can be called with an explicit composer.
@Suppress("UNCHECKED_CAST")
internal fun runComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}
