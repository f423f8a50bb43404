/*
 * Supplies a single factory that builds any requested ViewModel by passing its Java class to
 * Reflection.createViewModel and casting the result.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui3.Reflection
import kotlin.reflect.KClass

object ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        (Reflection.createViewModel(modelClass.java)) as T
}
