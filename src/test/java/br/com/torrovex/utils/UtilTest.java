/*
 * Checks Util.validaCPF and validaCNPJ on formatted and bare numbers, wrong check digits, a
 * missing digit and a CPF of repeated digits.
 */
package br.com.torrovex.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CPF and CNPJ check digits, as the checklist validates its CPF/CNPJ items (job C1). */
@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void cpf() {
        assertTrue(Util.validaCPF("529.982.247-25"));
        // The same CPF without dots or dash must also pass.
        assertTrue(Util.validaCPF("52998224725"));
        assertFalse(Util.validaCPF("529.982.247-26"));
        // Ten digits, one short of a CPF.
        assertFalse(Util.validaCPF("529.982.247-2"));
        // Rejected even though its digits pass the arithmetic: nine ones weighted 10 down to 2 sum
        // to 54, and 540 mod 11 is 1, the first check digit; likewise for the second.
        assertFalse(Util.validaCPF("111.111.111-11"));
    }

    @Test
    public void cnpj() {
        assertTrue(Util.validaCNPJ("11.222.333/0001-81"));
        assertFalse(Util.validaCNPJ("11.222.333/0001-80"));
        // The branch block has three digits instead of four, leaving 13 digits in all.
        assertFalse(Util.validaCNPJ("11.222.333/001-81"));
    }
}
