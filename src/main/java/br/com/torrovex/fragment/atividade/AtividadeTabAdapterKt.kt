/*
 * Page counts AtividadeTabAdapter reports for editable and read-only mode.
 */
@file:JvmName("AtividadeTabAdapterKt")

package br.com.torrovex.fragment.atividade

internal const val NUM_TABS = 5

internal const val NUM_TABS_READ = 3
