/*
 * Sealed event type whose only case wraps an InfoNavigate destination request.
 */
package br.com.torrovex.supervisor.dados.utils

sealed class InfoEvent{
    data class Navigate(val navigate: InfoNavigate): InfoEvent()
}
