package br.com.torrovex;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import br.com.torrovex.mobile_copasa.R;

/**
 * Tells why the app asks for the location permission before it asks. When the dialog closes, the
 * activity is told through its DialogInterface.OnDismissListener (LoginActivity then requests the
 * permission).
 */
public class AlertaLocalizacao extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.alerta_localizacao_titulo)
                .setMessage(R.string.alerta_localizacao_texto)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) getActivity()).onDismiss(dialog);
        }
    }
}
