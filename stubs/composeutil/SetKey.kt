// Stand-in for the outlined end of Compose's Updater.set(compositeKeyHash, SetCompositeKeyHash)
// under the name ScreenContent imports (composeutil.setKey): hands on to a1.k_2.v, which remembers
// the hash and applies the setter to the current node.
package composeutil

import androidx.compose.runtime.Composer

fun setKey(remembered: Int, composer: Composer, hash: Int, setter: Function2<*, *, *>) = a1.k_2.v(remembered, composer, hash, setter)
