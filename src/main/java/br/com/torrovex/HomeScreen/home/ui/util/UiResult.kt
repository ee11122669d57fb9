/*
 * Holds either a success payload or a Throwable; because OnFailed is typed Nothing, the covariant
 * out parameter lets it stand in for any UiResult type.
 */
package br.com.torrovex.HomeScreen.home.ui.util

sealed class UiResult<out DTO : Any> {
    data class OnSuccess<DTO : Any>(val response: DTO) : UiResult<DTO>()

    data class OnFailed(val throwable: Throwable) : UiResult<Nothing>()
}
