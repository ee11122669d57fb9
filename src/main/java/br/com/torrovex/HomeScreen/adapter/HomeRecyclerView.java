/*
 * Adapter for the home-screen grid. Each position shows a title and an icon, and a tap opens one
 * activity chosen by position in onListeners. Before positions 1 to 6 open, verificarPonto looks
 * up today's entry and exit records for the logged-in employee and stores the results as
 * preferences. Navigation proceeds only when an entry record exists; otherwise a dialog points the
 * user to the Ponto screen. The session info and the database handle are created in
 * onCreateViewHolder and reused by the click paths.
 */
package br.com.torrovex.HomeScreen.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.torrovex.Activity.Registro.Ponto;
import br.com.torrovex.AjudaWebViewActivity;
import br.com.torrovex.ListaAtividades;
import br.com.torrovex.Material;
import br.com.torrovex.MensagemActivity;
import br.com.torrovex.NotificarParalisacao;
import br.com.torrovex.ProducaoWebViewActivity;
import br.com.torrovex.Veiculo;
import br.com.torrovex.configuracao.SettingsActivity;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.PontoDAO;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.MaxUtils.UserSessionInfo;

import com.bumptech.glide.Glide;

import timber.log.Timber;

public class HomeRecyclerView extends RecyclerView.Adapter<HomeRecyclerView.viewHolder> {
    Context context;
    String[] title;
    int[] icon;
    /**
     * Both are set in onCreateViewHolder, so they stay null until the first holder exists, which
     * always happens before any click.
     */
    UserSessionInfo sqlUsers;
    MaxlineDatabase dataSync;


    /**
     * title and icon are parallel arrays indexed by position; the row count comes from icon, so
     * title needs at least as many entries.
     */
    public HomeRecyclerView(Context context, String[] title, int[] icon) {
        this.context = context;
        this.title = title;
        this.icon = icon;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_icons, parent, false);
        viewHolder holder = new viewHolder(view);
        sqlUsers = new UserSessionInfo(view.getContext());
        dataSync = MaxlineDatabase.getInstanceSync(view.getContext());
        return holder;
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        holder.tvEvent.setText(title[position]);
        Glide.with(context).load(icon[position]).into(holder.ivEvent);
        // The lambda captures the position at bind time and passes it to onListeners on each tap.
        holder.btnEvent.setOnClickListener(view -> onListeners(position));
    }

    @Override
    public int getItemCount() {
        return icon.length;
    }

    /**
     * Maps the tapped position to a target activity; i stays null when the check refuses or the
     * position is out of range, and in that case nothing starts.
     */
    public void onListeners(int position){
        Intent i = null;
        switch (position) {
            case 0:
                // Position 0 saves "OK" to the entry preference when today's entry record exists,
                // then opens Ponto whether or not the record was found; any lookup failure is
                // ignored.
                try {
                    if (dataSync.getPontoRoom().getPontoFromType("E",
                            "%" + AndroidUtil.getDataServidor(context.getApplicationContext()) + "%",
                            sqlUsers.getIdFuncionario()) != null) {
                        AndroidUtil.savePreference(context.getApplicationContext(), context.getString(R.string.ponto) + sqlUsers.getIdFuncionario(), "OK");
                    }
                } catch (Exception e) {
                }
                i = new Intent(context, Ponto.class);
                break;
            case 1:
                // Positions 1 to 6 open only after today's entry is registered; when it refuses,
                // verificarPonto shows the warning dialog itself.
                if (verificarPonto()) {
                    i = new Intent(context, Veiculo.class);
                }
                break;
            case 2:
                if (verificarPonto()) {
                    i = new Intent(context, ListaAtividades.class);
                }
                break;
            case 3:
                if (verificarPonto()) {
                    i = new Intent(context, Material.class);
                }
                break;
            case 4:
                if (verificarPonto()) {
                    i = new Intent(context, NotificarParalisacao.class);
                }
                break;
            case 5:
                if (verificarPonto()) {
                    i = new Intent(context, MensagemActivity.class);
                }
                break;
            case 6:
                if (verificarPonto()) {
                    i = new Intent(context, ProducaoWebViewActivity.class);
                }
                break;
            case 7:
                i = new Intent(context, AjudaWebViewActivity.class);
                break;
            case 8:
                i = new Intent(context, SettingsActivity.class);
                break;
            default:
                break;
        }
        if (i != null) {
            // NEW_TASK lets startActivity succeed even when context is not an Activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }

    /**
     * Returns true only when an entry record exists for the employee on the server date. It also
     * overwrites two preferences keyed by a string resource plus the employee id. For employee 42
     * with an entry but no exit, ponto+"42" becomes "OK", retorno+"42" becomes "", and the result
     * is true.
     */
    public boolean verificarPonto() {
        String E = "";
        String S = "";
        // Any exception leaves E empty, so a lookup failure counts as no entry and the dialog is
        // shown.
        try {
            // The server date is wrapped in % on both sides, so the lookup receives a pattern
            // containing that date rather than the bare date.
            PontoDAO areaEntrada = dataSync.getPontoRoom().getPontoFromType("E",
                    "%" + AndroidUtil.getDataServidor(context.getApplicationContext()) + "%",
                    sqlUsers.getIdFuncionario());
            if (areaEntrada != null) {
                E = "OK";
                AndroidUtil.savePreference(context.getApplicationContext(), context.getString(R.string.ponto) + sqlUsers.getIdFuncionario(), E);
            } else {
                AndroidUtil.savePreference(context.getApplicationContext(), context.getString(R.string.ponto) + sqlUsers.getIdFuncionario(), "");
            }

            PontoDAO areaSaida = dataSync.getPontoRoom().getPontoFromType("S",
                    "%" + AndroidUtil.getDataServidor(context.getApplicationContext()) + "%",
                    sqlUsers.getIdFuncionario());
            if (areaSaida != null) {
                S = "OK";
                AndroidUtil.savePreference(context.getApplicationContext(), context.getString(R.string.retorno) + sqlUsers.getIdFuncionario(), S);
            } else {
                AndroidUtil.savePreference(context.getApplicationContext(), context.getString(R.string.retorno) + sqlUsers.getIdFuncionario(), "");
            }
        } catch (Exception e) {
        }

        boolean flag = !E.equals("");
        boolean outros = !S.equals("");

        // Builds a warning from a custom layout that can't be cancelled; the user leaves it only
        // through Cancel or the register-presence button.
        if (!flag) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.qustom_dialog_layout, null);
            TextView title = layout.findViewById(R.id.alertTitle);
            TextView titleDividerNoCustom = layout.findViewById(R.id.message);
            ImageView img = layout.findViewById(R.id.icon);
            title.setText(context.getString(R.string.atencao));
            titleDividerNoCustom.setText(context.getString(R.string.registro_presenca_pendente));
            img.setImageResource(R.mipmap.alert_yellow);
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialog);
            builder.setView(layout);
            builder.setCancelable(false);


            builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception ignored) {
                    }
                }
            });

            // Starts Ponto from the application context, which is why NEW_TASK is set, then
            // cancels the dialog; errors are logged with Timber.
            builder.setPositiveButton(R.string.reg_presenca, (di, i) -> {
                try {
                    Intent intent = new Intent(context.getApplicationContext(), Ponto.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    di.cancel();
                } catch (Exception ex) {
                    Timber.e(ex);
                }
            });
            builder.create().show();
        }
        return flag;
    }

    /**
     * Holds the icon, title and clickable container of one home_icons item, each looked up once
     * per holder.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        ImageView ivEvent;
        TextView tvEvent;
        LinearLayout btnEvent;

        public viewHolder(View itemView) {
            super(itemView);
            ivEvent = itemView.findViewById(R.id.home_icon);
            tvEvent = itemView.findViewById(R.id.home_title_icon);
            btnEvent = itemView.findViewById(R.id.home_button_icon);
        }
    }

}
