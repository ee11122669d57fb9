/*
 * Wires up the supervisor home screen. The constructor loads the logged-in user's session data,
 * then binds the greeting, registration number, menu buttons and icons from the given view, and
 * attaches one listener to each button. Each listener opens another activity and finishes the
 * HomeSupervisor that owns the view, so the home screen is removed from the back stack. onBinds
 * must run before onExecuteClickListener, because the listeners are set on button fields that
 * onBinds assigns.
 */
package br.com.torrovex.Activity.homeSupervisor.comandos;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.torrovex.Activity.homeSupervisor.HomeSupervisor;
import br.com.torrovex.AjudaWebViewActivity;
import br.com.torrovex.AlarmeActivity;
import br.com.torrovex.ListaTecnicos;
import br.com.torrovex.MensagemActivity;
import br.com.torrovex.ProducaoSupervisorActivity;
import br.com.torrovex.Veiculo;
import br.com.torrovex.interfaces.MaxCommands;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.utils.MaxUtils.MaxStringUtils;
import br.com.torrovex.utils.MaxUtils.UserSessionInfo;

import com.bumptech.glide.Glide;

public class HomeSupervisorComandos implements MaxCommands {
    /**
     * Assigned by onBinds, which the constructor triggers through execute.
     */
    public ImageView iconEquipe, iconVeiculos, iconAlarme, iconMessage, iconProduction, iconHelp;
    public TextView tvNomeUsuario, tvUsuarioMatricula;
    public LinearLayout btnLog, btnSync,
            btnEquipe, btnVeiculo, btnAlarmes, btnMensagem, btnProducao, btnAjuda;
    /**
     * The same object as context, cast so the listeners can call finish(); construction throws
     * ClassCastException if context is not a HomeSupervisor.
     */
    private final HomeSupervisor homeSupervisor;
    private final Context context;
    private final UserSessionInfo sqlUsers;


    /**
     * context and sqlUsers are assigned before execute() because onBinds reads both. The view must
     * already hold every id looked up in onBinds. context is the HomeSupervisor that shows view.
     */
    public HomeSupervisorComandos(Context context, View view) {
        this.context = context;
        this.homeSupervisor = (HomeSupervisor) context;
        this.sqlUsers = new UserSessionInfo(this.context);
        execute(view);
    }

    /**
     * Binding runs first so that the button fields are non-null when the listeners are attached.
     */
    @Override
    public void execute(View view) {
        onBinds(view);
        onExecuteClickListener(view);
    }

    @Override
    public void onBinds(View view) {
        tvNomeUsuario = view.findViewById(R.id.tvNomeUsuario);
        tvUsuarioMatricula = view.findViewById(R.id.tvUsuarioMatricula);
        btnEquipe = view.findViewById(R.id.btnEVEquipes);
        btnVeiculo = view.findViewById(R.id.btnEVVeiculo);
        btnAlarmes = view.findViewById(R.id.btnEVAlarme);
        btnMensagem = view.findViewById(R.id.btnEVMensagem);
        btnProducao = view.findViewById(R.id.btnEVProducao);
        btnAjuda = view.findViewById(R.id.btnEVAjuda);
        // The greeting from getSaudacaoDia is joined directly to the name, so any space between
        // them has to come from the greeting text.
        tvNomeUsuario.setText(MaxStringUtils.getSaudacaoDia() + sqlUsers.getNome());
        // Concatenating with an empty string hands setText a String whatever type getMatricula
        // returns; an int passed directly would be read as a resource id.
        tvUsuarioMatricula.setText(sqlUsers.getMatricula() + "");
        iconEquipe = view.findViewById(R.id.home_supervisor_icon_equipe);
        iconVeiculos = view.findViewById(R.id.home_supervisor_icon_veiculos);
        iconAlarme = view.findViewById(R.id.home_supervisor_icon_alarme);
        iconMessage = view.findViewById(R.id.home_supervisor_icon_mensagem);
        iconProduction = view.findViewById(R.id.home_supervisor_icon_production);
        iconHelp = view.findViewById(R.id.home_supervisor_icon_ajuda);
        // Glide draws the icons from drawable resources, and using context ties these loads to the
        // activity's lifecycle.
        Glide.with(context).load(R.drawable.ic_equipe).into(iconEquipe);
        Glide.with(context).load(R.drawable.ic_car).into(iconVeiculos);
        Glide.with(context).load(R.drawable.ic_alarme).into(iconAlarme);
        Glide.with(context).load(R.drawable.ic_mensagem).into(iconMessage);
        Glide.with(context).load(R.drawable.ic_graph).into(iconProduction);
    }

    /**
     * Each button gets a fresh listener from its factory method; the view argument is not used
     * here.
     */
    @Override
    public void onExecuteClickListener(View view) {
        btnEquipe.setOnClickListener(onEquipe());
        btnVeiculo.setOnClickListener(onVeiculo());
        btnAlarmes.setOnClickListener(onAlarme());
        btnMensagem.setOnClickListener(onMenssagem());
        btnProducao.setOnClickListener(onProducao());
        btnAjuda.setOnClickListener(onAjuda());
    }

    /**
     * Opens the technician list and then finishes the home screen; the other listener factories
     * below follow the same start-then-finish pattern, each with its own target activity.
     */
    View.OnClickListener onEquipe() {
        return view -> {
            context.startActivity(new Intent(context, ListaTecnicos.class));
            homeSupervisor.finish();

        };
    }

    View.OnClickListener onVeiculo() {
        return view -> {
            context.startActivity(new Intent(context, Veiculo.class));
            homeSupervisor.finish();
        };
    }

    View.OnClickListener onAlarme() {
        return view -> {
            context.startActivity(new Intent(context, AlarmeActivity.class));
            homeSupervisor.finish();
        };
    }

    View.OnClickListener onMenssagem() {
        return view -> {
            context.startActivity(new Intent(context, MensagemActivity.class));
            homeSupervisor.finish();
        };
    }

    View.OnClickListener onProducao() {
        return view -> {
            context.startActivity(new Intent(context, ProducaoSupervisorActivity.class));
            homeSupervisor.finish();
        };
    }

    View.OnClickListener onAjuda() {
        return view -> {
            context.startActivity(new Intent(context, AjudaWebViewActivity.class));
            homeSupervisor.finish();
        };
    }
}
