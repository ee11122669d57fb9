/*
 * Lets a worker either apply a stocked material to the current activity or record a material
 * removed from it, chosen by the intent's "type" extra ("aplicar" or "retirar"). onCreate reads
 * the extras and binds the views, then iniciar shows the controls for that mode and fills them
 * from the local Room database: materials feed an autocomplete in apply mode, and material groups
 * feed a spinner in removal mode. The OK menu item asks for confirmation. save then validates the
 * form, builds a MovimentacaoEntry and, under Util.lock, writes it through gravar together with
 * the stock change. The autocomplete listeners keep mySelection in step with the text, so save can
 * tell whether a material was actually picked.
 */
package br.com.torrovex;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import br.com.torrovex.adapter.CustomArrayAdapter;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.MaterialEntry;
import br.com.torrovex.model.MovimentacaoEntry;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.roomSqlite.dao.MatMaterialGrupoDAO;
import br.com.torrovex.roomSqlite.dao.MaterialDAO;
import br.com.torrovex.roomSqlite.dao.MaterialMovimentacaoDAO;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MaterialAplicar extends MaxlineAppCompactActivity {
    private static final String LOG = "br.com.torrovex.MaterialAplicar";

    //Variaveis para listar materiais/grupo
    List<MatMaterialGrupoDAO> listaGrupo;
    /**
     * Parallel to spinnerArrayMaterial: the label at index i describes the material at index i
     * here, which is how a picked label is turned back into a MaterialEntry.
     */
    List<MaterialEntry> listaMaterial;
    //Binding
    Spinner spGrupo;
    EditText txtGrupo, txtNome, txtLote, txtValor;
    TextView tvMaterial, tvNome;
    TableRow rowTvNome, rowTxtNome;
    /**
     * Mode taken from the intent extra; iniciar and save only act on "aplicar" and "retirar".
     */
    String type;
    /**
     * Activity received through the intent; it supplies the stock unit guid, the nic used for
     * highlighting and the ba number stamped on movements.
     */
    AtividadeDAO atividade;
    private UserSession userSession;
    /**
     * Both are obtained from getInstanceSync; save writes through dataBase while iniciar and the
     * click listener read through dataBaseSync.
     */
    private MaxlineDatabase dataBase, dataBaseSync;
    Toolbar mToolbar;

    AutoCompleteTextView acMaterial;
    /**
     * Placeholder put at position 0 of the group spinner, so spinner positions are one ahead of
     * listaGrupo indexes.
     */
    final String defaultValue = "Selecione...";

    //Essas 3 linhas são para o autocompletertextview
    ArrayList<String> spinnerArrayMaterial = new ArrayList<>();
    /**
     * Label of the material picked from the suggestions; null until a pick and reset to null by
     * any text edit, which save treats as no material chosen.
     */
    String mySelection = null;
    /**
     * Index into listaMaterial of the picked material in apply mode; in removal mode save
     * overwrites it with the spinner position.
     */
    private int pos = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the launching intent must carry extras with a "type" string and an
        // "atividade" object; without extras getExtras returns null and the next line throws.
        Bundle ex = getIntent().getExtras();
        type = ex.getString("type");
        atividade = (AtividadeDAO) ex.get("atividade");

        //Instancia
        setContentView(R.layout.atividade_material_aplicar);
        // The order below matters: the layout is already set so instanciar can find views, and the
        // database is opened before iniciar queries it.
        userSession = new UserSession();

        //Inclui Banco de Dados
        iniciarInstanciaBD();

        //Iniciando
        instanciar();

        //Carregando os controles de acordo com o type passando
        iniciar();

        //Cor da barra de status
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Window.setStatusBarColor exists only from Lollipop, hence the version check.
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    private void iniciarInstanciaBD() {
        dataBase = MaxlineDatabase.getInstanceSync(getApplicationContext());
        dataBaseSync = MaxlineDatabase.getInstanceSync(getApplicationContext());
    }

    private void instanciar() {
        spGrupo = (Spinner) findViewById(R.id.spGrupo);
        txtGrupo = (EditText) findViewById(R.id.txtGrupo);
        txtNome = (EditText) findViewById(R.id.txtNome);
        txtValor = (EditText) findViewById(R.id.txtValor);
        tvMaterial = (TextView) findViewById(R.id.tvMaterial);
        tvNome = (TextView) findViewById(R.id.tvNome);
        rowTvNome = (TableRow) findViewById(R.id.rowTvNome);
        rowTxtNome = (TableRow) findViewById(R.id.rowTxtNome);
        txtLote = (EditText) findViewById(R.id.txtLote);
        acMaterial = (AutoCompleteTextView) findViewById(R.id.acMaterial);
    }

    private void iniciar() {
        Usuario usuario = (Usuario) userSession.getAttribute(getApplicationContext());
        // Apply mode: shows the material autocomplete and a read-only group field, and hides the
        // free-text name row that only removals use.
        if (type.equals("aplicar")) {
            //Controles
            acMaterial.setVisibility(View.VISIBLE);
            spGrupo.setVisibility(View.GONE);
            txtGrupo.setVisibility(View.VISIBLE);
            txtNome.setVisibility(View.GONE);
            txtValor.setVisibility(View.VISIBLE);
            tvMaterial.setVisibility(View.VISIBLE);
            tvNome.setVisibility(View.GONE);
            rowTvNome.setVisibility(View.GONE);
            rowTxtNome.setVisibility(View.GONE);

            //Não permite alterar numero de serie.
            txtLote.setEnabled(false);

            // Rebuilt from scratch so its labels stay aligned index by index with listaMaterial,
            // filled next.
            spinnerArrayMaterial = new ArrayList<>();

            //Lista o material
            listaMaterial = new ArrayList<>();
            for (MaterialDAO material : dataBaseSync.getMaterialRoom().getAllMaterial()) {
                // Going through Gson JSON copies every field whose name matches between
                // MaterialDAO and MaterialEntry; fields without a match stay at their defaults.
                listaMaterial.add(new Gson().fromJson(new Gson().toJson(material), MaterialEntry.class));
            }
            // Label is "nome - loteSerial" when a lot/serial is present, otherwise just the name;
            // e.g. nome Cabo with lote A12 gives "Cabo - A12". Two materials with the same label
            // cannot be told apart later, since lookups take the first match.
            for (int i = 0; i < listaMaterial.size(); i++) {
                if(listaMaterial.get(i).getLoteSerial() != null && !listaMaterial.get(i).getLoteSerial().isEmpty())
                    spinnerArrayMaterial.add(listaMaterial.get(i).getNome() + " - " + listaMaterial.get(i).getLoteSerial());
                else
                    spinnerArrayMaterial.add(listaMaterial.get(i).getNome());
            }

            //Instanciar
            final CustomArrayAdapter adapter = new CustomArrayAdapter( MaterialAplicar.this,
                    R.layout.custom_array_adapter_row, spinnerArrayMaterial, atividade);

            // Hint Spinner test
            ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this,
                    android.R.layout.simple_dropdown_item_1line,
                    spinnerArrayMaterial) {

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // Builds the collapsed view with the drop-down row layout, then lets the text
                    // wrap over three lines.
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                    tv.setSingleLine(false);
                    tv.setLines(3);
                    String text = tv.getText().toString();
                    // Grouping is a || (b && c): a row is highlighted if it contains the fixed
                    // number, or if the activity's nic is non-empty and appears in it; the
                    // emptiness check matters because every string contains the empty string.
                    if(text.contains("316705244") || ! atividade.getNic().isEmpty() && text.contains(atividade.getNic())) {
                        tv.setTextColor(Color.parseColor("#FFFF0000"));
                        tv.setBackgroundColor(Color.parseColor("#FFB5DCE8"));
                    }
                    else {
                        tv.setTextColor(Color.parseColor("#000000"));
                        tv.setBackgroundColor(Color.parseColor("#EFEFEF"));
                    }
                    return view;
                }
            };

            adapter2.setDropDownViewResource(R.layout.custom_array_adapter_row);

            //autocomplete
            acMaterial.setAdapter(adapter);
            // AutoCompleteTextView replaces the text with the picked label before calling this
            // listener, so the text watcher has already cleared mySelection and the fields by the
            // time this runs and fills them again.
            acMaterial.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position is the one in the filtered suggestions: the chosen label's
                    // index in spinnerArrayMaterial is the material's index in listaMaterial.
                    mySelection = (String) adapter.getItem(position); pos = spinnerArrayMaterial.indexOf(mySelection);

                    // Example: suggestions filtered down to one row give position 0, but if that
                    // label is third in spinnerArrayMaterial then pos is 2 and
                    // listaMaterial.get(2) is the material.
                    MaterialEntry item = listaMaterial.get(pos);

                    //Atualiza Grupo do material
                    MatMaterialGrupoDAO grupo = dataBaseSync.getMaterialGrupoRoom().getMaterialGrupoById(item.getIdMaterialGrupo());
                    // The group is looked up by the material's group id on every pick and is only
                    // displayed.
                    txtGrupo.setText(grupo.getNome());
                    //number serie
                    if(item.getLoteSerial() != null && !item.getLoteSerial().isEmpty())
                        txtLote.setText(item.getLoteSerial());
                    else
                        txtLote.setText("");
                }
            });

            // Any change to the typed text, including the completion itself, voids the previous
            // pick, so a stale group or lot is never left beside edited text.
            acMaterial.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable s) { }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    //clear fields
                    mySelection = null; txtGrupo.setText(""); txtLote.setText("");
                }
            });

            acMaterial.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        try {
                            // Opens the suggestion list as soon as the field gains focus, without
                            // waiting for typed characters; failures are only printed.
                            acMaterial.showDropDown();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            });

            acMaterial.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    acMaterial.showDropDown();
                    // Returning false lets the view still handle the touch itself, for cursor
                    // placement and focus.
                    return false;
                }
            });
        }
        else if(type.equals("retirar")) {

            //Controles
            acMaterial.setVisibility(View.GONE);
            // Removal mode: the material is described by hand with a name and an editable lot, and
            // its group is chosen in the spinner.
            spGrupo.setVisibility(View.VISIBLE);
            txtGrupo.setVisibility(View.GONE);
            txtNome.setVisibility(View.VISIBLE);
            txtValor.setVisibility(View.VISIBLE);
            tvMaterial.setVisibility(View.GONE);
            tvNome.setVisibility(View.VISIBLE);
            rowTvNome.setVisibility(View.VISIBLE);
            rowTxtNome.setVisibility(View.VISIBLE);

            //Permite alterar numero de serie
            txtLote.setEnabled(true);

            //Trazer lista de grupos
            listaGrupo = dataBaseSync.getMaterialGrupoRoom().getAllMaterialGrupo();
            List<String> spinnerGrupo = new ArrayList<>();

            //Default
            spinnerGrupo.add(0, defaultValue);

            //Lista o grupo
            for (int i = 0; i < listaGrupo.size(); i++) {
                // The group at listaGrupo index i ends up at spinner position i + 1, after the
                // placeholder.
                spinnerGrupo.add(listaGrupo.get(i).getNome());
            }

            //Instanciar
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnerGrupo);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spGrupo.setAdapter(arrayAdapter);
        }

    }

    //region Action Bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.material_aplicar, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if(id == android.R.id.home) {
            // Home asks before leaving, and execution still continues to the checks below and to
            // the superclass call.
            cancel();
        }
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_ok) {
            // Confirmation dialog with a second button; save is passed as the Runnable to run on
            // acceptance, so nothing is written unless the user confirms.
            showMessage("Salvar.","Realmente deseja salvar estas informaçoes?", 2, false, "", 0, true, new Runnable() {
                @Override
                public void run() {
                    //Faz a ação de movimentar o material caso positivo no confirm
                    save();
                }
            });
        }
        return super.onOptionsItemSelected(item);
    }
    //endregion

    //region Methods
    private void save() {
        // Current user from the session; its stock unit is the origin for applications and the
        // destination for removals.
        Usuario usuario = (Usuario) userSession.getAttribute(getApplicationContext());
        //Caso seja aplicar
        if (type.equals("aplicar")) {

            //Valida Campos
            if(mySelection == null) {
                // mySelection is null when nothing was picked or when the text was edited
                // afterwards.
                showMessage("Aplicação de Material", "Selecione um material para aplicar.", 2, false, "", 0);
                return;
            }

            //Obiter a quantidade
            float quantidade = 0f;
            try {
                // Empty or unparsable input leaves quantidade at 0, which the check below rejects.
                quantidade = Float.parseFloat(txtValor.getText().toString());
            }catch(Exception ex) { }

            //Procura o deposito item
            int itemPos = 0;
            // Finds the label's index by linear search; with duplicate labels the first one wins,
            // as with indexOf in the click listener.
            for(String materialName : spinnerArrayMaterial) {
                if(materialName.equals(mySelection))
                    break;
                itemPos++;
            }

            //Procura item selecionado
            MaterialEntry item = listaMaterial.get(itemPos);
            if(item == null) {
                showMessage("Aplicação de Material", "Selecione um material para aplicar.", 2, false, "", 0);
                return;
            }

            //Obtem a quantidade do item
            float itemQuantidade = item.getQuantidade();

            //Validar a quantidade digitada
            if(quantidade <= 0) {
                showMessage("Aplicação de Material", "Selecione uma quantidade válida para aplicar." + "\r\n" + " Disponível: " + item.getQuantidade(), 2, false, "", 0);
                return;
            }

            // Example: with 5 available, typing 2 passes and typing 7 stops here; typing abc stays
            // 0 and was already stopped above.
            if(item.getQuantidade() < quantidade) {
                showMessage("Aplicação de Material", "Não é possível aplicar uma quantidade maior do que a disponível no estoque." + "\r\n" + " Disponível: " + item.getQuantidade(), 2, false, "", 0);
                return;
            }

            //Atualiza o deposito de origem
            itemQuantidade = itemQuantidade - quantidade;
            item.setQuantidade(itemQuantidade);
            item.setQuantidade(quantidade);
            item.setGuidUnidadeEstoque(atividade.getGuidUnidadeEstoque());

            //region Criando Movimentação
            MovimentacaoEntry movimentacao = new MovimentacaoEntry();
            // An application moves material from the user's stock unit (origin) to the activity's
            // (destination); removal below uses the reverse direction.
            movimentacao.setGuidUnidadeEstoqueDestino(atividade.getGuidUnidadeEstoque());
            movimentacao.setGuidUnidadeEstoqueOrigem(usuario.getGuid_unidade_estoque());
            movimentacao.setGuidMaterial(item.getGuidMaterial());
            movimentacao.setIdMaterial(item.getIdMaterial());
            movimentacao.setQuantidade(quantidade);
            movimentacao.setLoteSerial(item.getLoteSerial());
            // A fresh random guid identifies this movement record.
            movimentacao.setGuid(UUID.randomUUID().toString());
            movimentacao.setIdMaterialEstoqueOrigem(item.getIdMaterialEstoque());
            movimentacao.setMovimentacaoTipo("APLICACAO");

            //endregion
            synchronized (Util.lock) {
                // The movement and the stock update are both written while holding Util.lock, so
                // code synchronizing on the same lock cannot run between the two writes.
                gravar(movimentacao);
                dataBase.getMaterialRoom().atualizaEstoque(quantidade, item.getIdMaterialEstoque(), 0);
            }
            //Caso seja retirar
        } else if(type.equals("retirar")) {
            //Obiter a quantidade
            float quantidade = 0f;
            try {
                quantidade = Float.parseFloat(txtValor.getText().toString());
            } catch (Exception ex) { }

            //Obtem o nome do material
            String nomeMaterial = txtNome.getText().toString();
            //Obtem o numero de serie do material
            String lote = txtLote.getText().toString();

            //Pega o grupo sellecionado
            int selecionado = spGrupo.getSelectedItemPosition();
            pos = selecionado;
            // Position 0 is the "Selecione..." placeholder and -1 means no selection; both are
            // rejected.
            if (selecionado <= 0) {
                //Preencha de acordo com o campo
                showMessage("Aplicação de Material", "Selecione um material para aplicar.", 2, false, "", 0);
                return;
            } else {
                //Deposito/Grupo de destino
                MatMaterialGrupoDAO grupoDestino = listaGrupo.get(selecionado - 1);

                //validar campos
                //Validar a quantidade digitada
                if (quantidade <= 0) {
                    showMessage("Aplicação de Material", "Selecione uma quantidade válida para retirar.", 2, false, "", 0);
                    return;
                }

                //Criando material
                String guidMaterial = UUID.randomUUID().toString();
                MaterialEntry material = new MaterialEntry();
                material.setGuidMaterial(guidMaterial);
                material.setLoteSerial(lote);
                material.setQuantidade(quantidade);
                material.setGuidUnidadeEstoque(usuario.getGuid_unidade_estoque());
                material.setNome(nomeMaterial);
                material.setIdMaterialGrupo(grupoDestino.getIdMaterialGrupo());
                material.setSync(false);
                material.setStatus("RETIRADA");

                //Atualiza movimentação
                material.setQuantidade(material.getQuantidade() * -1);

                //Criando movimentação
                material.setGuidUnidadeEstoque(atividade.getGuidUnidadeEstoque());
                material.setStatus("RETIRADA");

                //region Criando Movimentação
                MovimentacaoEntry movimentacao = new MovimentacaoEntry();
                movimentacao.setGuidUnidadeEstoqueOrigem(atividade.getGuidUnidadeEstoque());
                movimentacao.setGuidUnidadeEstoqueDestino(usuario.getGuid_unidade_estoque());
                movimentacao.setGuidMaterial(guidMaterial);
                movimentacao.setIdMaterial(0);
                movimentacao.setQuantidade(quantidade);
                movimentacao.setLoteSerial(lote);
                movimentacao.setGuid(UUID.randomUUID().toString());
                movimentacao.setMaterialNome(nomeMaterial);
                movimentacao.setIdMaterialGrupo(grupoDestino.getIdMaterialGrupo());
                movimentacao.setMovimentacaoTipo("REMOCAO");
                //endregion
                synchronized (Util.lock) {
                    gravar(movimentacao);
                    // Saves the new material after converting it to MaterialDAO with the same Gson
                    // field-name copy used in iniciar.
                    dataBase.getMaterialRoom().salvar(new Gson().fromJson(new Gson().toJson(material), MaterialDAO.class));
                }
            }
        }
        //Mensagem
        Toast.makeText(getApplicationContext(), "Material foi aplicado com sucesso.", Toast.LENGTH_SHORT).show();

        //Finaliza a tela
        finish();
    }

    /**
     * Keeps the movement where Aplicacao's applications wait for upload (the "mat"/"LogMat" runs of
     * ServicoSinc send them), with the order's number that the applied list reads.
     */
    private void gravar(MovimentacaoEntry movimentacao) {
        // Copies matching fields from the entry into the Room entity by serializing to JSON and
        // back, then stamps it with the activity's ba number before saving.
        MaterialMovimentacaoDAO dao = new Gson().fromJson(new Gson().toJson(movimentacao), MaterialMovimentacaoDAO.class);
        dao.setNumeroBA(atividade.getBa());
        dataBase.getMovimentacaoMaterialRoom().salvar(dao);
    }

    private void cancel() {
        // Warns that unsaved data will be discarded, passing back as true and no Runnable, so this
        // method itself neither finishes the screen nor saves anything.
        showMessage("Alerta.","As informações não salvas serão descartadas.", 2, true, "", 0, true, null);
    }

    /**
     * The hardware back key goes through the same warning as the home button instead of closing
     * directly.
     */
    public void onBackPressed() { cancel(); };
    //endregion
}
