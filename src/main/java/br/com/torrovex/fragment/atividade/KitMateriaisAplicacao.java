/*
 * Shows the material kits available to the activity passed in the fragment arguments, and lets the
 * user apply a kit to that activity. onCreateView calls Iniciar, which opens the database and
 * wires the list, then Instanciar, which starts a material sync; onResume and handler message 10
 * reload the list through setAdapter. Tapping a kit opens showCustomDialog, where confirming
 * "Aplicar" queues one APLICACAO movement per selected in-stock item into the static
 * movimentacaoList. The save menu item opens showSaveMessageKit, whose OK writes the queued
 * movements to Room, updates stock, starts the sync service and empties the list.
 */
package br.com.torrovex.fragment.atividade;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import br.com.torrovex.Usuario;
import br.com.torrovex.material.MaterialKitItemSimplesAdapter;
import br.com.torrovex.material.MaterialKitSimplesAdapter;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.roomSqlite.dao.MaterialDAO;
import br.com.torrovex.roomSqlite.dao.MaterialKitDAO;
import br.com.torrovex.roomSqlite.dao.MaterialKitItemDAO;
import br.com.torrovex.roomSqlite.dao.MaterialMovimentacaoDAO;
import br.com.torrovex.sync.ServicoSinc;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Needs a Bundle argument "atividade" holding an AtividadeDAO, because the BA number and stock
 * unit of that activity are read when kits are shown and applied.
 */
public class KitMateriaisAplicacao extends Fragment {

    /**
     * Progress text shared by getDadosThread and envieDadosThread, which set it, and by handler
     * message 5, which pushes it to Util's progress dialog.
     */
    private String texto = "";
    private boolean progress = false;
    private View v;
    private ListView mList;
    private EditText Txtpesquisar;
    /**
     * Supplies the BA number, destination stock unit guid and summary for each movement; stays
     * null if the argument is absent.
     */
    private AtividadeDAO atividade;
    /**
     * Kits matching the last search, rebuilt from Room on every setAdapter call.
     */
    private List<MaterialKitDAO> listaMaterialKit = new ArrayList<>();
    private MaterialKitSimplesAdapter adapterKit;
    private MaxlineDatabase dataBase, dataBaseSync;
    private UserSession userSession;
    private final String imei = "";
    /**
     * Static, so one value is shared by every instance; setAdapter clears it on each reload.
     */
    public static boolean refresh;
    boolean test = false;

    /**
     * Static, so movements queued in one kit dialog survive closing it and are shared by all
     * instances; kit dialogs add to it, the save OK drains it, and the kit dialog's cancel empties
     * it entirely.
     */
    public static List<MaterialMovimentacaoDAO> movimentacaoList = new ArrayList<>();


    public KitMateriaisAplicacao() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        v = inflater.inflate(R.layout.kit_materiais_aplicacao, container, false);
        Bundle arguments = getArguments();
        try {
            // Any exception here is swallowed, including the NullPointerException thrown when
            // there are no arguments, leaving atividade null.
            atividade = (AtividadeDAO) arguments.get("atividade");
        } catch (Exception ignore) {
        }
        // Returning before Iniciar leaves dataBaseSync, mList and the listeners unset, so no other
        // method of this fragment may run in that case.
        if (container == null) {
            return null;
        }
        userSession = new UserSession();
        // Iniciar must come first: Instanciar's sync posts message 10, whose setAdapter call needs
        // mList already found.
        Iniciar();
        Instanciar();
        return v;
    }

    /**
     * Both database fields come from getInstanceSync; the item click opens the kit detail dialog.
     */
    private void Iniciar() {
        dataBase = MaxlineDatabase.getInstanceSync(getContext());
        dataBaseSync = MaxlineDatabase.getInstanceSync(getContext());
        mList = (ListView) v.findViewById(R.id.lstMateriais);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MaterialKitDAO selecionado = (MaterialKitDAO) mList.getItemAtPosition(position);
                showCustomDialog(selecionado);
            }
        });
    }

    /**
     * Loads the kit's items by kit id, tags each with a stock status for the item adapter, and
     * shows them in a dialog whose Aplicar button turns the selected items into queued movements.
     */
    private void showCustomDialog(final MaterialKitDAO selecionado) {
        final Dialog dialog = new Dialog(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        final View view = inflater.inflate(R.layout.materiais_kit_selecao, null);

        List<MaterialKitItemDAO> listaMaterialItem = new ArrayList<>();

        final List<MaterialKitItemDAO> finalListaMaterialItem = dataBaseSync.getMaterialKitItemRoom().findAll(selecionado.getId());

        ListView lista = (ListView) view.findViewById(R.id.lstMateriais);
        Button button = (Button) view.findViewById(R.id.btnCancelar);
        Button buttonAplicar = (Button) view.findViewById(R.id.btnAplicar);

        // A null item list returns before any listener is set or the dialog is shown, so tapping
        // such a kit does nothing.
        if (finalListaMaterialItem == null) {
            return;
        }

        MaxlineDatabase instanceSync;
        for (MaterialKitItemDAO dao : finalListaMaterialItem) {
            instanceSync = MaxlineDatabase.getInstanceSync(getActivity().getApplicationContext());
            // The item's id_kit_material is looked up as a material id to find the stock record it
            // would draw from.
            MaterialDAO materialById = instanceSync.getMaterialRoom().getMaterialById(dao.getId_kit_material());

            if (materialById != null) {
                // A negative stock quantity is made positive only in memory, so the comparisons
                // below see its magnitude; the status set here is then replaced by one of the
                // branches below.
                if (materialById.getQuantidade() < 0) {
                    materialById.setQuantidade(materialById.getQuantidade() * -1);
                    dao.setStatus("MATERIAL_EM_ESTOQUE");
                }
                // Example: need 4, stock 4 gives MATERIAL_EM_ESTOQUE; need 5, stock 3 gives
                // MATERIAL_PENDENTE_ESTOQUE; stock 0 with need 1 gives MATERIAL_SEM_ESTOQUE, as
                // does a missing stock record.
                if (dao.getQuantidade() <= materialById.getQuantidade()) {
                    dao.setStatus("MATERIAL_EM_ESTOQUE");
                } else if (materialById.getQuantidade() > 0 && dao.getQuantidade() > materialById.getQuantidade()) {
                    dao.setStatus("MATERIAL_PENDENTE_ESTOQUE");
                } else {
                    dao.setStatus("MATERIAL_SEM_ESTOQUE");
                }
            } else {
                dao.setStatus("MATERIAL_SEM_ESTOQUE");
            }

        }

        final MaterialKitItemSimplesAdapter adp = new MaterialKitItemSimplesAdapter(getActivity().getApplicationContext(), finalListaMaterialItem);

        // Posted so it runs after the list is laid out, scrolling to the last row; with no items
        // this calls setSelection(-1).
        lista.post(new Runnable() {
            @Override
            public void run() {
                lista.setSelection(adp.getCount() - 1);
            }
        });

        Log.i("showCustomDialog", "showCustomDialog: " + finalListaMaterialItem.size() + "   --- adp " + adp.getCount());

        lista.setAdapter(adp);

        // Cancel asks for confirmation; OK closes the kit dialog and clears the whole shared
        // queue, including movements queued from other kits.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new AlertDialog.Builder(new ContextThemeWrapper(getContext(), android.R.style.Theme_Holo_Light_Dialog))
                        .setTitle(selecionado.getDescricao())
                        .setCancelable(false).setMessage("As informações não salvas serão descartadas. Deseja realmente sair?")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface clickDialog, int which) {
                                dialog.dismiss();
                                movimentacaoList.clear();
                            }
                        })
                        .setNegativeButton("Cancelar", null).show();
            }
        });

        buttonAplicar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(new ContextThemeWrapper(getContext(), android.R.style.Theme_Holo_Light_Dialog))
                        .setTitle(selecionado.getDescricao())
                        .setCancelable(false).setMessage("Você tem certeza de que deseja inserir o kit de material?")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface clickDialog, int which) {
                                // Counts checked items first; with none, only the
                                // item_nao_incluido toast appears and the kit dialog stays open.
                                int selecionados = 0;
                                Date date;
                                for (int i = 0; i < finalListaMaterialItem.size(); i++) {
                                    if (finalListaMaterialItem.get(i).isSelecionado()) selecionados++;
                                }

                                if (selecionados > 0) {
                                    for (MaterialKitItemDAO item : finalListaMaterialItem) {

                                        // Stock is read again at confirm time, so the movement
                                        // uses the stored record, not the sign-flipped copy made
                                        // when the dialog opened.
                                        MaxlineDatabase instanceSync = MaxlineDatabase.getInstanceSync(getActivity().getApplicationContext());
                                        MaterialDAO materialEstoque = instanceSync.getMaterialRoom().getMaterialById(item.getId_kit_material());

                                        if (item.isSelecionado() && materialEstoque == null) {
                                            String message = item.getDescricao_material();
                                        }

                                        // Only checked items that have a stock record become
                                        // movements; checked items without one are passed over.
                                        if (item.isSelecionado() && materialEstoque != null) {
                                            date = Calendar.getInstance().getTime();
                                            SimpleDateFormat dtPattern = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                                            // The timestamp, formatted as day/month/year with
                                            // 24-hour time, is stored in the motivo field.
                                            String dataFormatada = dtPattern.format(date);
                                            // Each movement gets its own random UUID as its guid.
                                            String guid = UUID.randomUUID().toString();
                                            MaterialMovimentacaoDAO mov = new MaterialMovimentacaoDAO();
                                            // Origin is the stock unit holding the material;
                                            // destination is the activity's stock unit, tying the
                                            // movement to the BA.
                                            mov.setNumeroBA(atividade.getBa());
                                            mov.setGuidUnidadeEstoqueDestino(atividade.getGuidUnidadeEstoque());
                                            mov.setGuidUnidadeEstoqueOrigem(materialEstoque.getGuidUnidadeEstoque());
                                            mov.setGuidMaterial(materialEstoque.getGuidMaterial());
                                            mov.setIdMaterial(materialEstoque.getIdMaterial());
                                            mov.setMaterialNome(materialEstoque.getCodigoInterno() + " - " + materialEstoque.getNome());

                                            Toast toast;

                                            try {
                                                // If the float conversion throws, a
                                                // quantidade_invalida toast is shown but the
                                                // movement is still queued.
                                                mov.setQuantidade((float) item.getQuantidade());
                                            } catch (Exception e) {
                                                toast = Toast.makeText(getActivity().getApplicationContext(), getString(R.string.quantidade_invalida), Toast.LENGTH_LONG);
                                                toast.setGravity(Gravity.TOP | Gravity.LEFT, 0, 0);
                                                toast.show();
                                            }

                                            mov.setLoteSerial(materialEstoque.getLoteSerial());
                                            mov.setSync(false);
                                            mov.setObs("Aplicado por meio do KIT - " + selecionado.getDescricao());
                                            mov.setMotivo(dataFormatada);
                                            mov.setDescBA(atividade.getResumo());
                                            mov.setIdMaterialEstoqueOrigem(materialEstoque.getIdMaterialEstoque());
                                            mov.setGuid(guid);
                                            mov.setMovimentacaoTipo("APLICACAO");
                                            // The add is done while holding Util.lock because the
                                            // list is static and shared.
                                            synchronized (Util.lock) {
                                                movimentacaoList.add(mov);
                                            }
                                        }
                                    }

                                    // kit_incluido is shown and the dialog dismissed once at least
                                    // one item was checked, even if none of them had a stock
                                    // record.
                                    Toast.makeText(getActivity().getApplicationContext(), getString(R.string.kit_incluido), Toast.LENGTH_LONG).show();
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }

                                } else {
                                    Toast.makeText(getActivity().getApplicationContext(), getString(R.string.item_nao_incluido), Toast.LENGTH_LONG).show();
                                }
                            }
                        }).setNegativeButton("Cancelar", null).show();
            }
        });

        // requestWindowFeature must run before setContentView; Android throws if a window feature
        // is requested after content is set.
        dialog.setTitle(selecionado.getDescricao());
        dialog.requestWindowFeature(Window.FEATURE_ACTION_BAR);
        dialog.setContentView(view);
        dialog.show();
    }


    /**
     * image picks the icon (0 ok, 1 error, 2 yellow alert, other values leave the layout's
     * default); finalizar adds a Cancel button; cancel sets whether back dismisses; mensagemToast
     * is shown after a successful save.
     */
    private void showSaveMessageKit(String title, String mensage, int image, boolean finalizar, final String mensagemToast,
                                    boolean cancel) {

        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.qustom_dialog_layout,
                null); // Cria um objeto de layout à partir de um recurso de layout XML
        TextView t = (TextView) layout
                .findViewById(androidx.transition.R.id.alertTitle);
        TextView m = (TextView) layout.findViewById(androidx.transition.R.id.message);
        // The title, message and icon views are found by ids from library R classes, so
        // qustom_dialog_layout must use those ids.
        ImageView i = (ImageView) layout.findViewById(butterknife.R.id.icon);
        t.setText(title);
        m.setText(mensage);
        if (image == 1) {
            i.setImageResource(R.drawable.erro);
        } else if (image == 0) {
            i.setImageResource(R.drawable.ok);
        } else if (image == 2) {
            i.setImageResource(R.mipmap.alert_yellow);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MyAlertDialog);
        builder.setView(layout);
        builder.setCancelable(cancel);
        // OK grava as movimentações pendentes, atualiza o estoque e dispara o envio
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                test = true;
                // Each queued movement is saved, then atualizaEstoque is called with its quantity
                // and origin stock id; an empty queue only shows a toast and saves nothing.
                if (movimentacaoList != null && movimentacaoList.size() > 0) {
                    for (MaterialMovimentacaoDAO materialMovimentacaoDAO : movimentacaoList) {
                        dataBaseSync.getMovimentacaoMaterialRoom().salvar(materialMovimentacaoDAO);
                        dataBaseSync.getMaterialRoom().atualizaEstoque((float) materialMovimentacaoDAO.getQuantidade(), materialMovimentacaoDAO.getIdMaterialEstoqueOrigem(), 0);
                    }
                    // envieDadosThread opens and closes Util's own progress dialog before
                    // returning, so the ProgressDialog below is shown after it.
                    envieDadosThread();
                    test = true;
                    progressDialog.setMessage("Salvando dados do Kit...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    test = !test;
                    if (mensagemToast != null && !mensagemToast.equals(""))
                        Toast.makeText(getContext(), mensagemToast, Toast.LENGTH_SHORT).show();
                    // The count of unsynced applied materials for this BA is queried again on each
                    // pass; with a steady count of 3 the loop runs three times, each posting an
                    // empty runnable 2 s ahead, and postDelayed returns at once.
                    if (dataBaseSync.getMovimentacaoMaterialRoom().existsMaterialAplicadoNotSyncOFF(atividade.getBa()) > 0) {
                        int i = 0;
                        while (dataBaseSync.getMovimentacaoMaterialRoom().existsMaterialAplicadoNotSyncOFF(atividade.getBa()) > i) {
                            i++;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                }
                            }, 2000);
                        }
                    } else {
                        // With nothing unsynced for this BA, the progress dialog closes after 5
                        // seconds.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                            }
                        }, 5000);
                    }
                    // Emptied after saving so the same movements are not written again on the next
                    // save.
                    movimentacaoList.clear();
                } else {
                    Toast.makeText(getContext(), "Aplique, pelo menos, um kit para salvar!", Toast.LENGTH_SHORT).show();
                    test = false;
                }
                if (dialog != null) {
                    dialog.dismiss();
                }

                // Runs in both branches and closes the progress dialog after 15 seconds, whichever
                // earlier dismissal did or did not happen.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                }, 15000);
            }
        });
        // Without finalizar the dialog has only OK, so the user can leave only by saving, or by
        // back when cancel is true.
        if (finalizar == true) {
            builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (dialog != null) {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
        builder.create().show();
    }

    private void Instanciar() {
        // Wires the search box and button, then starts the initial material sync.
        Txtpesquisar = (EditText) v.findViewById(R.id.txt_input_layout_material);

        ImageButton imgBtnPesquisar = (ImageButton) v.findViewById(R.id.imgBtnPesquisar);
        imgBtnPesquisar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputManager =
                        (InputMethodManager) getActivity().
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(Txtpesquisar.getWindowToken(), 0);
                // The keyboard is hidden and the text uppercased before filtering; setAdapter
                // wraps it in % wildcards.
                setAdapter(Txtpesquisar.getText().toString().toUpperCase());
            }
        });
        // Runs on the calling UI thread despite its name; the list fills when message 10 is
        // handled.
        getDadosThread();
    }

    /**
     * Reloads kits whose search field matches texto and sets each kit's status from how many of
     * its items have stock.
     */
    private void setAdapter(String texto) {
        // Sleeps 100 ms on the calling thread, which is the UI thread for every call here.
        waitSync();
        refresh = false;
        Usuario usuario = (Usuario) userSession.getAttribute(getContext());
        listaMaterialKit = new ArrayList<>();
        MaxlineDatabase dataBase = MaxlineDatabase.getInstanceSync(getContext());
        // Wrapping in % makes this a contains search; an empty texto gives "%%", which returns
        // every kit.
        listaMaterialKit = dataBase.getMaterialKitRoom().findAll("%" + texto + "%");

        // The copy is shallow, so statuses set while iterating it land on the same objects given
        // to the adapter.
        ArrayList<MaterialKitDAO> kitDAOS = new ArrayList<>(listaMaterialKit);

        for (MaterialKitDAO dao : kitDAOS) {
            int numeroMaterialItemExiste = MaxlineDatabase.getInstanceSync(getContext()).
                    getMaterialKitRoom().numeroMaterialItemExiste(dao.getId());

            // Example: a kit of 5 items with 5 in stock is EM_ESTOQUE, with 3 is PENDENTE, with 0
            // is SEM; a count above qtdItem leaves the status unchanged.
            if (numeroMaterialItemExiste == dao.getQtdItem()) {
                dao.setStatus("MATERIAL_EM_ESTOQUE");
            } else if (numeroMaterialItemExiste < dao.getQtdItem() && numeroMaterialItemExiste > 0) {
                dao.setStatus("MATERIAL_PENDENTE_ESTOQUE");
            } else if (numeroMaterialItemExiste == 0) {
                dao.setStatus("MATERIAL_SEM_ESTOQUE");
            }

        }

        if (listaMaterialKit == null) {
            return;
        }
        // The adapter gets its own copy of the list plus the activity's BA number.
        adapterKit = new MaterialKitSimplesAdapter(getActivity(),
                new ArrayList<>(listaMaterialKit), atividade.getBa(), "");
        mList.setAdapter(adapterKit);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads with an empty filter, so the list shows all kits even if a search
        // was active.
        setAdapter("");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first replaces any items already in the menu with this fragment's kit menu.
        menu.clear();
        inflater.inflate(R.menu.menu_kit_materiais, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save_kit_material_menu_id) {
            this.showSaveMessageKit("Salvar Kit",
                    "Deseja salvar as alterações?",
                    2, true, "Realizado com sucesso", false);
        }
        // Returns true for every item, so no menu selection reaches other handlers.
        return true;
    }

    /**
     * Dispatch on what: 4 shows a success toast and reloads, 5 updates the progress text, 9
     * reloads and shows material_aplicado, 10 reloads and closes progress, any other closes
     * progress; 10 is the only code sent in this class.
     */
    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 4) {
                Util.fechaProgressDialog();
                Toast.makeText(getActivity().getApplicationContext(),
                        "Operação realizada com sucesso.",
                        Toast.LENGTH_LONG).show();
                setAdapter("");

            } else if (msg.what == 5) {
                Util.atualizarProgress(texto);
            } else if (msg.what == 9) {
                setAdapter("");
                Util.fechaProgressDialog();
                Toast.makeText(getActivity().getApplicationContext(),
                        getString(R.string.material_aplicado), Toast.LENGTH_LONG)
                        .show();
            } else if (msg.what == 10) {
                setAdapter("");
                Util.fechaProgressDialog();
            } else {
                Util.fechaProgressDialog();
            }
        }
    };

    /**
     * Shows a progress dialog, starts ServicoSinc with run=mat when the network test passes, and
     * always posts message 10 so the list reloads and the dialog closes.
     */
    protected void getDadosThread() {
        texto = "Buscando dados... Tentativa 1 de 3";
        Util.progressDialog(getActivity(), texto);
        progress = !progress;
        if (Rede.getInstanceSync().testeRede(getContext())) {
            try {
                Intent servicoSinc = new Intent(getActivity(), ServicoSinc.class);
                servicoSinc.putExtra("run", "mat");
                getActivity().startService(servicoSinc);
                // The syncing flag is set only after startService returns without throwing.
                Util.setSyncing(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Beyond this 100 ms sleep the method does not wait for the service, so message 10 may
            // be handled while the sync is still running.
            waitSync();
            Message msg = new Message();
            msg.what = 10;
            handler.sendMessage(msg);
        } else {

            Message msg = new Message();
            msg.what = 10;
            handler.sendMessage(msg);
        }
    }

    /**
     * Same service start as getDadosThread, but message 10 is posted only when the network test
     * passes, and Util's progress dialog is closed before returning in both cases.
     */
    protected void envieDadosThread() {
        texto = "Enviado dados... Tentativa 1 de 3";
        Util.progressDialog(getContext(), texto);
        progress = !progress;
        if (Rede.getInstanceSync().testeRede(getContext())) {
            try {
                Intent servicoSinc = new Intent(getContext(), ServicoSinc.class);
                servicoSinc.putExtra("run", "mat");
                getActivity().startService(servicoSinc);
                Util.setSyncing(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Message msg = new Message();
            msg.what = 10;
            handler.sendMessage(msg);
        }
        Util.fechaProgressDialog();
    }

    /**
     * Blocks the current thread for 100 ms; an interruption is printed and the method returns
     * early.
     */
    private void waitSync() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
