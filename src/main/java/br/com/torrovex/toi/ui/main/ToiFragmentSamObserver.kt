package br.com.torrovex.toi.ui.main

import androidx.lifecycle.Observer

internal class SamObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) = function(t)

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is SamObserver<*> && function == other.function

    /**
     * Hash follows the wrapped function, so equal adapters always hash equally.
     */
    override fun hashCode(): Int = function.hashCode()
}
