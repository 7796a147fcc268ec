/*
 * Wraps a function as a lifecycle Observer whose equality and hash follow the wrapped function, so
 * two adapters over the same function count as the same observer, as when one is removed.
 */
package cat.blackcatapp.u2.v3.view.read

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function

        override fun onChanged(value: Any?) = function.invoke(value)

        override fun equals(other: Any?): Boolean =
            if (other is Observer<*> && other is FunctionAdapter) {
                getFunctionDelegate() == other.getFunctionDelegate()
            } else {
                false
            }

        override fun hashCode(): Int =
            getFunctionDelegate().hashCode()
    }
