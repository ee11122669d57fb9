/*
 * LiveData Observer that passes every emitted value, including null, to the wrapped function.
 */
package br.com.torrovex.checklist.ui.main

import androidx.lifecycle.Observer

class LiveDataObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean {
        // Equality relies on the function's own equals, so two separately created lambdas with
        // identical code are still different observers.
        return other is LiveDataObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
