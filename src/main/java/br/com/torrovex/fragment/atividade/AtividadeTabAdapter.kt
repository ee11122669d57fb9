/*
 * Supplies the ViewPager2 pages for one AtividadeDAO, each page built through its newInstance from
 * the same object; readOnly decides between three pages and five.
 */
package br.com.torrovex.fragment.atividade

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import br.com.torrovex.roomSqlite.dao.AtividadeDAO

class AtividadeTabAdapter(
    fragmentActivity: FragmentActivity,
    val atividade: br.com.torrovex.roomSqlite.dao.AtividadeDAO,
    val readOnly: Boolean
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * The count must match the positions handled in createFragment: three when read-only, five
     * otherwise, taken from the constants in AtividadeTabAdapterKt.
     */
    override fun getItemCount(): Int = if (readOnly) {
        NUM_TABS_READ
    } else {
        NUM_TABS
    }

    /**
     * Page order differs by mode, so AtividadeMateriais sits at position 2 when read-only and at 3
     * otherwise; any other position falls back to AtividadeDetalhe.
     */
    override fun createFragment(position: Int): Fragment {
        if (readOnly) {
            return when (position) {
                0 -> AtividadeDetalhe.newInstance(atividade)
                1 -> AtividadeInformacoesCopasa.newInstance(atividade)
                2 -> AtividadeMateriais.newInstance(atividade)
                else -> AtividadeDetalhe.newInstance(atividade)
            }
        } else {
            return when (position) {
                0 -> AtividadeDetalhe.newInstance(atividade)
                1 -> AtividadeInformacoesCopasa.newInstance(atividade)
                2 -> AtividadeAcoes.newInstance(atividade)
                3 -> AtividadeMateriais.newInstance(atividade)
                4 -> AtividadeOSComplementar.newInstance(atividade)
                else -> AtividadeDetalhe.newInstance(atividade)
            }
        }
    }
}
