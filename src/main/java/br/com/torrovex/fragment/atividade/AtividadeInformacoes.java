/*
 * Shows the checklist templates that match an activity's type as up to six action buttons, with a
 * text view shown instead when there are none. In onCreateView the fragment gets the database,
 * reads the activity record from its arguments, and then fills the buttons from the templates
 * found for the activity's type. Each filled button carries its template as its view tag, which
 * onClick reads back. A Handler turns message codes 1 to 3 into dialogs on the hosting activity
 * and closes the progress dialog.
 */
package br.com.torrovex.fragment.atividade;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.torrovex.MaxlineAppCompactActivity;
import br.com.torrovex.checklist.CklTemplateEntry;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.roomSqlite.dao.CklTemplateDAO;
import br.com.torrovex.utils.Util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AtividadeInformacoes extends Fragment implements View.OnClickListener {
    private MaxlineDatabase dataBase;
    private MaxlineDatabase dataBaseSync;
    private AtividadeDAO atividade;
    Button btnAcao1;
    Button btnAcao2;
    Button btnAcao3;
    Button btnAcao4;
    Button btnAcao5;
    Button btnAcao6;
    TextView texto;
    /**
     * The pattern gives day/month/four-digit year followed by 24-hour time with seconds.
     */
    SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    private final String acao = "";
    private final String mensagem = "";
    private final Date date = new Date();
    /**
     * The handler is built with the no-argument Handler constructor, so its messages run on the
     * looper of the thread that creates the fragment. Codes 1, 2 and 3 choose the dialog. Code 2
     * reads atividade.isConcluida(), so atividade must be set before such a message arrives.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                ((MaxlineAppCompactActivity) getActivity()).showMessage("Envio de Dados!", "", 2, false, "", 0);
            } else if (msg.what == 2) {
                ((MaxlineAppCompactActivity) getActivity()).showMessage("Feito", "", 0, atividade.isConcluida(), "", 0);
            } else if (msg.what == 3) {
                ((MaxlineAppCompactActivity) getActivity()).showMessage("Erro", "", 1, false, "", 0);
            }
            // This runs for every message, including codes other than 1 to 3, so any message sent
            // to this handler dismisses the progress dialog.
            Util.fechaProgressDialog();
        }
    };


    /**
     * Order matters here: the database must be obtained and atividade read from the arguments
     * before instanciarBotoes, which uses both. There is no factory method in this class, so the
     * creator must set arguments holding an AtividadeDAO under "atividade". Without arguments,
     * getArguments() returns null and this method throws.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.atividade_informacoes, container, false);

        btnAcao1 = view.findViewById(R.id.btnAcao1);
        btnAcao2 = view.findViewById(R.id.btnAcao2);
        btnAcao3 = view.findViewById(R.id.btnAcao3);
        btnAcao4 = view.findViewById(R.id.btnAcao4);
        btnAcao5 = view.findViewById(R.id.btnAcao5);
        btnAcao6 = view.findViewById(R.id.btnAcao6);
        texto = view.findViewById(R.id.texto);
        iniciarInstanciaBD();
        atividade = (AtividadeDAO) getArguments().get("atividade");
        instanciarBotoes();
        return view;

    }

    private void iniciarInstanciaBD() {
        dataBase = MaxlineDatabase.getInstanceSync(getContext());
        dataBaseSync = MaxlineDatabase.getInstanceSync(getContext());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnAcao1 || v.getId() == R.id.btnAcao2 || v.getId() == R.id.btnAcao3 || v.getId() == R.id.btnAcao4
                || v.getId() == R.id.btnAcao5 || v.getId() == R.id.btnAcao6) {
            // The tag is whatever instanciarBotoes stored on that button.
            CklTemplateEntry template = (CklTemplateEntry) v.getTag();
        }


    }

    /**
     * Template i (counting from zero) goes to button i+1. Only the first six templates get a
     * button, and any after the sixth are ignored. For example, with 3 templates, buttons 1 to 3
     * become visible with those names, buttons 4 to 6 become GONE, and texto is hidden.
     */
    private void instanciarBotoes() {
        List<CklTemplateDAO> templates = dataBaseSync.getCklTemplateRoom().getTemplateByTipo(atividade.getIdAtividadeTipo());

        if (templates.size() >= 1) {
            btnAcao1.setVisibility(View.VISIBLE);
            btnAcao1.setTag(templates.get(0));
            btnAcao1.setText(templates.get(0).getNome());
            btnAcao1.setOnClickListener(this);
            // Only this first check changes texto. It is shown exactly when the list is empty,
            // which is also the case where every button is hidden.
            texto.setVisibility(View.GONE);
        } else {
            btnAcao1.setVisibility(View.GONE);
            texto.setVisibility(View.VISIBLE);
        }

        if (templates.size() >= 2) {
            btnAcao2.setVisibility(View.VISIBLE);
            btnAcao2.setTag(templates.get(1));
            btnAcao2.setText(templates.get(1).getNome());
            btnAcao2.setOnClickListener(this);
        } else {
            btnAcao2.setVisibility(View.GONE);
        }

        if (templates.size() >= 3) {
            btnAcao3.setVisibility(View.VISIBLE);
            btnAcao3.setTag(templates.get(2));
            btnAcao3.setText(templates.get(2).getNome());
            btnAcao3.setOnClickListener(this);
        } else {
            btnAcao3.setVisibility(View.GONE);
        }

        if (templates.size() >= 4) {
            btnAcao4.setVisibility(View.VISIBLE);
            btnAcao4.setTag(templates.get(3));
            btnAcao4.setText(templates.get(3).getNome());
            btnAcao4.setOnClickListener(this);
        } else {
            btnAcao4.setVisibility(View.GONE);
        }

        if (templates.size() >= 5) {
            btnAcao5.setVisibility(View.VISIBLE);
            btnAcao5.setTag(templates.get(4));
            btnAcao5.setText(templates.get(4).getNome());
            btnAcao5.setOnClickListener(this);
        } else {
            btnAcao5.setVisibility(View.GONE);
        }

        if (templates.size() >= 6) {
            btnAcao6.setVisibility(View.VISIBLE);
            btnAcao6.setTag(templates.get(5));
            btnAcao6.setText(templates.get(5).getNome());
            btnAcao6.setOnClickListener(this);
        } else {
            btnAcao6.setVisibility(View.GONE);
        }

    }
}
