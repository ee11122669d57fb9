/*
 * Shows an activity's information screen as a set of buttons that open other screens for that
 * activity. newInstance stores the activity in the arguments, and onCreateView reads it back, gets
 * the database and wires the buttons. Buttons 1 to 4 and 7 have fixed targets. Button 5 takes its
 * label and tag from the first checklist template for the activity's type, and button 6 from the
 * second when there is one. Every click passes the activity to the next screen through intent
 * extras.
 */
package br.com.torrovex.fragment.atividade;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.torrovex.AtividadeDadosInstalacaoWebViewActivity;
import br.com.torrovex.AtividadeOrigemWebViewActivity;
import br.com.torrovex.CopagisWebViewActivity;
import br.com.torrovex.DadosAdicionaisWebViewActivity;
import br.com.torrovex.DebitosWebViewActivity;
import br.com.torrovex.MaxlineAppCompactActivity;
import br.com.torrovex.checklist.CklTemplateEntry;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.roomSqlite.dao.CklTemplateDAO;
import br.com.torrovex.toi.ui.main.ToiActivity;
import br.com.torrovex.utils.Util;

import java.util.List;

public class AtividadeInformacoesCopasa extends Fragment implements View.OnClickListener {
    private MaxlineDatabase dataBase;
    private MaxlineDatabase dataBaseSync;
    private AtividadeDAO atividade;
    Button btnAcao1;
    Button btnAcao2;
    Button btnAcao3;
    Button btnAcao4;
    Button btnAcao5;
    Button btnAcao6;
    Button btnAcao7;
    TextView texto;
    private final String mensagem = "";
    /**
     * This handler works like the one in AtividadeInformacoes: codes 1 to 3 pick the dialog, and
     * every message closes the progress dialog.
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
            Util.fechaProgressDialog();
        }
    };

    /**
     * The activity is stored under "atividade", the key onCreateView reads back. putSerializable
     * requires the AtividadeDAO to be Serializable.
     */
    public static AtividadeInformacoesCopasa newInstance(AtividadeDAO atividade) {
        AtividadeInformacoesCopasa fragment = new AtividadeInformacoesCopasa();
        Bundle args = new Bundle();
        args.putSerializable("atividade", atividade);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The database and atividade must both be ready before instanciarBotoes runs, because it
     * queries templates by the activity's type. The arguments must hold "atividade", as
     * newInstance arranges.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.atividade_informacoes_copasa, container, false);
        btnAcao1 = view.findViewById(R.id.btnAcao1);
        btnAcao2 = view.findViewById(R.id.btnAcao2);
        btnAcao3 = view.findViewById(R.id.btnAcao3);
        btnAcao4 = view.findViewById(R.id.btnAcao4);
        btnAcao5 = view.findViewById(R.id.btnAcao5);
        btnAcao6 = view.findViewById(R.id.btnAcao6);
        btnAcao7 = view.findViewById(R.id.btnAcao7);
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
        // Buttons 1, 2, 3, 4 and 7 each open a web view screen and pass the activity under
        // "Atividade" with a capital A. The ToiActivity branches use lowercase "atividade", so
        // each key must match what its target screen reads.
        if (v.getId() == R.id.btnAcao1) {
            Intent intent = new Intent(getActivity(), AtividadeDadosInstalacaoWebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("Atividade", atividade);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.btnAcao2) {
            Intent intent = new Intent(getActivity(), DadosAdicionaisWebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("Atividade", atividade);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.btnAcao3) {
            Intent intent = new Intent(getActivity(), DebitosWebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("Atividade", atividade);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.btnAcao4) {
            Intent intent = new Intent(getActivity(), CopagisWebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("Atividade", atividade);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.btnAcao7) {
            Intent intent = new Intent(getActivity(), AtividadeOrigemWebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("Atividade", atividade);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.btnAcao6) {
            // btnAcao6 opens ToiActivity with only the activity and no template. This holds even
            // when instanciarBotoes has given the button the second template's name and tag.
            Intent intent = new Intent(getActivity(), ToiActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("atividade", atividade);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.btnAcao5) {
            // instanciarBotoes set this tag from the first template. The next screen gets the
            // template's id under "template" and its name under "titulo".
            CklTemplateEntry templateEntry = (CklTemplateEntry) v.getTag();
            Intent intent = new Intent(getActivity(), ToiActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("atividade", atividade);
            bundle.putSerializable("template", templateEntry.getIdTemplate());
            bundle.putString("titulo", templateEntry.getNome());
            intent.putExtras(bundle);
            // The request code is 1, and the result is delivered to onActivityResult below.
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Buttons 1 to 4, 6 and 7 get listeners no matter what the query returns. Only btnAcao5
     * depends on the templates for being shown at all.
     */
    private void instanciarBotoes() {
        List<CklTemplateDAO> templates = dataBaseSync.getCklTemplateRoom().getTemplateByTipo(atividade.getIdAtividadeTipo());
        btnAcao1.setOnClickListener(this);
        btnAcao2.setOnClickListener(this);
        btnAcao3.setOnClickListener(this);
        btnAcao4.setOnClickListener(this);
        // Because btnAcao6 gets its listener here, it stays clickable with its layout text when
        // there are fewer than two templates.
        btnAcao6.setOnClickListener(this);
        btnAcao7.setOnClickListener(this);

        // With one template, btnAcao5 shows its name and btnAcao6 keeps the text and visibility
        // set in the layout. With none, btnAcao5 becomes GONE. Templates after the second get no
        // button.
        if (templates.size() >= 1) {
            btnAcao5.setVisibility(View.VISIBLE);
            btnAcao5.setTag(templates.get(0));
            btnAcao5.setText(templates.get(0).getNome());
            btnAcao5.setOnClickListener(this);
        } else {
            btnAcao5.setVisibility(View.GONE);
        }

        // There is no else branch, so with fewer than two templates btnAcao6 is left as the layout
        // defines it rather than hidden.
        if (templates.size() >= 2) {
            btnAcao6.setVisibility(View.VISIBLE);
            btnAcao6.setTag(templates.get(1));
            btnAcao6.setText(templates.get(1).getNome());
            btnAcao6.setOnClickListener(this);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // O retorno das telas abertas não é tratado
    }

}
