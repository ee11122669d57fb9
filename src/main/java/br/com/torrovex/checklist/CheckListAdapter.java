/*
 * Renders a dynamic checklist form in an Android list, one row per template item, and keeps each
 * item's answer in its CklDAO as the user types, picks, photographs or scans. The adapter holds
 * two lists: listaBruta with every item, and tecList with only the rows currently shown.
 * calculaLista derives tecList from each item's root dependency link and from the answers that
 * unlock dependent items. getView builds a fresh row for the item's type through getViewConfigura,
 * then wires listeners that write answers back into tecList by position; changes that can show or
 * hide other items call notifyDataSetChanged to recompute tecList. Photo, signature and scan rows
 * launch other activities from the host Activity, whose results return through onActivityResult
 * only when the host forwards them, after which a broadcast announces the change.
 */
package br.com.torrovex.checklist;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.content.FileProvider;

import br.com.torrovex.AssinaturaActivity;
import br.com.torrovex.MaskWatcher;
import br.com.torrovex.QrCodeCameraIntentActivity;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.roomSqlite.dao.CklDAO;
import br.com.torrovex.roomSqlite.dao.CklTemplateItemFluxoDAO;
import br.com.torrovex.utils.FileUtils;
import br.com.torrovex.utils.GlideApp;
import br.com.torrovex.utils.Util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class CheckListAdapter extends ArrayAdapter<CklDAO> {

    boolean create = true;
    /**
     * Maps each idTemplateItem to its index in listaBruta, so getById is a constant-time lookup.
     * Only calculaIdPosition rebuilds it, so it falls out of step if listaBruta is changed
     * afterwards. When two items share an id, the later index wins.
     */
    Map<Integer, Integer> idPosition = new HashMap<Integer, Integer>();

    int selected = 0;
    private LayoutInflater mInflater;
    /**
     * Rows currently shown, in the order calculaLista produced. getCount, getItem and every
     * listener that stores an answer index into this list, so a position only means the same item
     * until the next recalculation.
     */
    private ArrayList<CklDAO> tecList;
    /**
     * Every item passed to the constructor, in its original order, whether shown or not.
     * calculaLista reads it as the full set and never removes anything from it.
     */
    private List<CklDAO> listaBruta;
    /**
     * Cast to Activity for startActivityForResult and for the window manager in showImage, so the
     * adapter has to be built with an Activity context or those paths throw ClassCastException.
     */
    Context ct;
    private MaxlineDatabase dataBase;
    private MaxlineDatabase dataBaseSync;
    /**
     * Id of the activity record the checklist belongs to. It is used to load that record for the
     * telefone rule in calculaLista, and it is sent along with photo, scan and signature requests.
     */
    private long idAtividade = 0;

    private List<Integer> idsDependenciaCarregados = new ArrayList<>();
    private List<Integer> idsDependenciaNaoCarregados = new ArrayList<>();

    final int minDelta = 300;
    long focusTime = 0;
    View focusTarget = null;
    static final int REQUEST_TAKE_PHOTO = 11111;
    /**
     * The request code for photo and signature, checked in onActivityResult.
     */
    private final int REQUEST_CODE = 156;
    /**
     * Per-row view references. getViewConfigura sets only the fields that the item's type needs
     * and leaves the rest null. ref is the row's position in tecList at bind time, and listeners
     * use it to find the item to update.
     */
    private class ViewHolder {
        EditText texto;
        TextView label;
        Spinner dropDown;
        ImageView image;
        ImageButton button;
        ImageButton button2;
        int ref;
    }

    /**
     * Copies the given list into both tecList and listaBruta, so later additions to or removals
     * from countryList do not change which items exist here, although the CklDAO objects
     * themselves are shared. The base ArrayAdapter also keeps countryList, but getCount and
     * getItem are overridden to read tecList. calculaIdPosition has to run before calculaLista
     * because the dependent pass looks items up with getById.
     */
    public CheckListAdapter(Context context, int textViewResourceId, List<CklDAO> countryList, long idAtividade) {
        super(context, textViewResourceId, countryList);
        tecList = new ArrayList<CklDAO>();
        listaBruta = new ArrayList<CklDAO>();
        tecList.addAll(countryList);
        listaBruta.addAll(tecList);
        this.idAtividade = idAtividade;
        ct = context;

        iniciarInstanciaBD();

        // Answers on items that were already flagged hidden are dropped before calculaLista resets
        // every flag, so those answers cannot unlock dependents in the first calculation.
        for (CklDAO cklDAO : listaBruta) {
            if(!cklDAO.isVisivel()) {
                cklDAO.setValor(null);
            }
        }
        calculaIdPosition();
        calculaLista();
        this.idsDependenciaCarregados = new ArrayList<>();
        this.idsDependenciaNaoCarregados = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Both fields are filled from getInstanceSync with the same context, and the queries in this
     * class go through dataBaseSync.
     */
    private void iniciarInstanciaBD() {
        dataBase = MaxlineDatabase.getInstanceSync(this.ct);
        dataBaseSync = MaxlineDatabase.getInstanceSync(this.ct);
    }

    /**
     * Recomputes which items are visible and gives each one an outline number, in two passes.
     * First, an item in listaBruta is shown if it has no dependency links, or if one of its links
     * has idTemplateItemAtual 0, which marks it as a root; that first root link supplies its
     * order, required flag, disable flag and auxiliary entity. Second, shown items are scanned for
     * links that unlock a dependent item when their answer matches. Finally, hidden items lose
     * their answers and tecList is replaced.
     */
    private void calculaLista() {
        List<CklDAO> lista1 = new ArrayList<>();
        for (CklDAO cklDAO : listaBruta) {
            // Every flag is reset first, so an item stays visible only if one of the passes below
            // adds it again.
            cklDAO.setVisivel(false);
            if(cklDAO.getListaDependencia() != null && cklDAO.getListaDependencia().size() != 0) {
                for (CklTemplateItemFluxoDAO cklDependencia : cklDAO.getListaDependencia()) {
                    if(cklDependencia.getIdTemplateItemAtual() == 0) {
                        cklDAO.setVisivel(true);
                        // Without an explicit order, a root gets its count among the items added
                        // so far, zero-padded to three digits. With four items already in lista1,
                        // the next one gets padLeft(5, 3), which is 005. The padding keeps the
                        // string comparison in sort numeric for up to 999 roots.
                        cklDAO.setOrdemString(cklDependencia.getOrdem() == null ? padLeft(lista1.size()+1,3) : cklDependencia.getOrdem());
                        cklDAO.setObrigatorio(cklDependencia.isObrigatorio());

                        //Regra de campo telefone comercial obrigatorio
                        if(cklDAO.getTipo().equals(this.ct.getString(R.string.telefone))) {
                            // For telefone items, the activity record's getTelefone_comercial text
                            // is parsed as a dd/MM/yyyy date. When Util.getDateDiff in days from
                            // that date to now is 365 or more, the item becomes required, whatever
                            // the link's flag says. If the text does not parse, the exception is
                            // swallowed and the link's flag stands.
                            AtividadeDAO atividadeDAO = dataBaseSync.getAtividadeRoom().getAtividadeByIdAtividade((int) idAtividade);
                            if(!atividadeDAO.getTelefone_comercial().isEmpty()) {
                                try {
                                    Date dataAtual = new Date();
                                    String data1 = atividadeDAO.getTelefone_comercial();
                                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                                    Date data2 = sdf.parse(data1);

                                    Long difer_anos = Util.getDateDiff(data2, dataAtual, TimeUnit.DAYS);
                                    if(difer_anos >= 365) {
                                        cklDAO.setObrigatorio(true);
                                    }
                                } catch(Exception e) {

                                }
                            }
                        }

                        cklDAO.setDisable(cklDependencia.isDisable());
                        cklDAO.setIdEntidadeAux(cklDependencia.getIdEntidadeAux());
                        cklDAO.setEntidadeAux(cklDependencia.getEntidadeAux());

                        lista1.add(cklDAO);
                        // Only the first root link counts; any later link with idTemplateItemAtual
                        // 0 on the same item is ignored.
                        break;
                    }
                }
            }  else {
            	// Items without dependency links are always shown, in listaBruta order.
            	lista1.add(cklDAO);
                cklDAO.setVisivel(true);
            }
        }

       // An index loop is used instead of for-each because lista1 grows inside it. A dependent
       // appended here is itself visited later in the same loop, so a chain unlocks in one call:
       // A's answer unlocks B, and B's answer unlocks C.
       for (int j = 0; j < lista1.size(); j++) {
           CklDAO cklDAO = lista1.get(j);
            for (CklTemplateItemFluxoDAO cklDependencia : cklDAO.getListaDependentes()) {
                // Both the trigger text and the parent's answer must be non-empty, so an empty
                // answer never unlocks anything.
                if(cklDependencia.getValorDependencia() != null && cklDAO.getValor() != null && !cklDependencia.getValorDependencia().isEmpty() && !cklDAO.getValor().isEmpty()){
                    // The trigger holds alternatives separated by '|'. Wrapping both sides in
                    // pipes and upper-casing them makes this an exact, case-insensitive match
                    // against one alternative. For example, trigger Sim|Talvez becomes
                    // |SIM|TALVEZ|; answer sim becomes |SIM| and matches, while answer Si becomes
                    // |SI| and does not. The lista1.contains check keeps an item that is already
                    // shown from being added twice or renumbered.
                    if (("|" + cklDependencia.getValorDependencia().toUpperCase() + "|").
                            contains("|" + cklDAO.getValor().toUpperCase() + "|")
                            && !lista1.contains(this.getById(cklDependencia.getIdTemplateItemProximo()))) {
                        CklDAO cklDependente = this.getById(cklDependencia.getIdTemplateItemProximo());
                        // A dependent's order nests under its parent's. Parent 002 with link order
                        // 003 gives 002.003, and with no link order it gives 002.001.
                        if (cklDependencia.getOrdem() != null)
                            cklDependente.setOrdemString(cklDAO.getOrdemString() + "." + cklDependencia.getOrdem());
                        else
                            cklDependente.setOrdemString(cklDAO.getOrdemString() + ".001");

                        // Required, disable and auxiliary-entity settings come from the link that
                        // unlocked this item, not from any root link of its own.
                        cklDependente.setObrigatorio(cklDependencia.isObrigatorio());

                        cklDependente.setDisable(cklDependencia.isDisable());
                        cklDependente.setIdEntidadeAux(cklDependencia.getIdEntidadeAux());
                        cklDependente.setEntidadeAux(cklDependencia.getEntidadeAux());

                        lista1.add(cklDependente);
                        cklDependente.setVisivel(true);
                    }
                }
            }
        }

        // Answers of items that ended up hidden are cleared. A branch closed by changing its
        // parent's answer therefore keeps no stale values, and those values cannot reopen their
        // own dependents on the next pass.
        for (CklDAO cklDAO : listaBruta) {
            if(!cklDAO.isVisivel()) {
                cklDAO.setValor(null);
            }
        }

        // When nothing is visible at all, tecList keeps its previous rows instead of becoming
        // empty.
        if(lista1.size() > 0) {
            tecList.clear();
            tecList.addAll(lista1);
        }
    }

    /**
     * Rebuilds the id-to-index map from the current listaBruta. It has to run before anything
     * calls getById.
     */
    private void calculaIdPosition() {
        idPosition = new HashMap<Integer, Integer>();
        for(int i = 0; i < listaBruta.size(); i++) {
            idPosition.put(listaBruta.get(i).getIdTemplateItem(), i);
        }
    }

    /**
     * Returns the live visible list, not a copy, so changes made through it change what the
     * adapter shows.
     */
    public ArrayList<CklDAO> getList() {
        return tecList;
    }

    /**
     * Linear search over the visible items only. A hidden item's id gives null here even though
     * getById would find it.
     */
    public CklDAO getByIdOtimizado(int id) {
        for (CklDAO i : tecList) {
            if (i.getIdTemplateItem()==id) {
                return i;
            }
        }
        return null;
    }

    /**
     * Stores a photo or signature file name on the visible item with this id. The value must
     * contain .jpg and the item's type must equal the literal Foto or Assinatura; in any other
     * case the call is only logged. Hidden items are never touched, and if several visible items
     * share the id, each matching one is handled.
     */
    public void getByIdOtimizado(int id, String value) {
        for (CklDAO i : tecList) {
            if (i.getIdTemplateItem()==id) {
                if(value.contains(".jpg"))
                {   if(i.getTipo().equals("Foto") || i.getTipo().equals("Assinatura")) {
                    i.setValor(value);
                }else
                    Timber.e("errado");
                }else Timber.e("erraod 2");

            }
        }
    }

    /**
     * The scan-result counterpart: the value is stored only on a visible item whose type equals
     * the barcode or QR code resource string, and other types are just logged. The value is stored
     * as given, with no emptiness check.
     */
    public void getByIdOtimizadoCodeBar(int id, String value) {
        for (CklDAO i : tecList) {
            if (i.getIdTemplateItem()==id) {
                if(i.getTipo().equals(this.ct.getString(R.string.codigo_barra)) || i.getTipo().equals(this.ct.getString(R.string.qr_code))) {
                    i.setValor(value);
                }else
                    Timber.e("errado");
            }
        }
    }

    /**
     * Constant-time lookup across all items, hidden ones included, through idPosition. It returns
     * null for an id that was not in the list when the map was built.
     */
    public CklDAO getById(int id) {
        if(idPosition.containsKey(id))
            return listaBruta.get(idPosition.get(id));
        return null;
    }

    /**
     * Live list of every item. Adding or removing entries through it would leave idPosition
     * pointing at the wrong indexes.
     */
    public List<CklDAO> getListaBruta() {
        return listaBruta;
    }

    public int getCountListaBruta() {
        return listaBruta.size();
    }

    /**
     * Indexes listaBruta, not the visible list, so once anything is hidden these positions differ
     * from getItem's.
     */
    public CklDAO getItemListaBruta(int position) {
        return listaBruta.get(position);
    }

    @Override
    public int getCount() {
        // The row count follows tecList, so it changes whenever calculaLista shows or hides items.
        return tecList.size();
    }

    @Override
    public CklDAO getItem(int position) {
        return tecList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id can change after any recalculation.
        return position;
    }

    /**
     * Two-digit zero padding for dates and times: 7 gives 07, and 12 stays 12. Values of ten or
     * more pass through unchanged, so a four-digit year is kept as is.
     */
    private String pad(int c) {
		if (c >= 10) {
			return String.valueOf(c);
		} else {
			return "0" + String.valueOf(c);
		}
	}

    /**
     * Prepends zeros until the text has tamanho characters: padLeft(5, 3) gives 005, while
     * padLeft(1234, 3) stays 1234 because longer text is never cut.
     */
    private String padLeft(int valor, int tamanho) {
        String retorno = String.valueOf(valor);
        while (retorno.length() < tamanho)
            retorno = "0" + retorno;
        return retorno;
    }

    @Override
    public void notifyDataSetChanged() {
        // Visibility is recomputed before the base class notifies, so the ListView calls getCount
        // and getView against the new tecList. Answer changes that can show or hide items take
        // effect through this call.
        calculaLista();
        super.notifyDataSetChanged();
    }

    /**
     * Inflates the row layout for the item's type and fills only the holder fields that getView's
     * matching branch reads; an unrecognised type falls back to a plain text row with only texto
     * set. Because rows are inflated with a null parent, the root LayoutParams in the XML are not
     * applied.
     */
    private View getViewConfigura(ViewHolder holder, CklDAO item) {
        View rowView = null;

        if (item.getTipo().equals(ct.getString(R.string.texto))) {
            rowView = mInflater.inflate(R.layout.custom_ckl_edit_text_row, null);
            holder.texto = (EditText) rowView.findViewById(R.id.txtTexto);
            holder.texto.setInputType(InputType.TYPE_CLASS_TEXT);
            int limite = item.getLimiteCaracteres();
            // A limit of zero or less means no length filter at all.
            if (limite > 0) {
                holder.texto.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limite)});
            }
        } else if (item.getTipo().equals(ct.getString(R.string.data))) {
            rowView = mInflater.inflate(R.layout.custom_ckl_date_row, null);
            holder.texto = (EditText) rowView.findViewById(R.id.txtTexto);
            holder.button = (ImageButton) rowView.findViewById(R.id.ImageButton01);
        }  else if (item.getTipo().equals(ct.getString(R.string.telefone))) {
            rowView = mInflater.inflate(R.layout.custom_ckl_edit_text_row, null);
            holder.texto = (EditText) rowView.findViewById(R.id.txtTexto);
            holder.button = (ImageButton) rowView.findViewById(R.id.ImageButton01);
            holder.texto.setInputType(InputType.TYPE_CLASS_PHONE);
            // The mask watcher is attached here, before getView sets the stored text, so it also
            // sees that initial text, not only later typing.
            holder.texto.addTextChangedListener(new MaskWatcher("(##) #####-####"));
            holder.texto.setLines(1);
            InputFilter[] filterArray = new InputFilter[1];
            // The length cap equals the mask's length: (##) #####-#### is 15 characters.
            filterArray[0] = new InputFilter.LengthFilter(15);
            holder.texto.setFilters(filterArray);
        } else if (item.getTipo().equals(ct.getString(R.string.cpf))) {
            rowView = mInflater.inflate(R.layout.custom_ckl_edit_text_row, null);
            holder.texto = (EditText) rowView.findViewById(R.id.txtTexto);
            holder.button = (ImageButton) rowView.findViewById(R.id.ImageButton01);
            holder.texto.setInputType(InputType.TYPE_CLASS_PHONE);
            // The cap of 14 matches ###.###.###-##, which is 14 characters.
            holder.texto.addTextChangedListener(new MaskWatcher("###.###.###-##"));
            holder.texto.setLines(1);
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(14);
            holder.texto.setFilters(filterArray);
        } else if (item.getTipo().equals(ct.getString(R.string.cnpj))) {
            rowView = mInflater.inflate(R.layout.custom_ckl_edit_text_row, null);
            holder.texto = (EditText) rowView.findViewById(R.id.txtTexto);
            holder.button = (ImageButton) rowView.findViewById(R.id.ImageButton01);
            holder.texto.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // The cap of 17 matches ##.###.###/###-##, which is 17 characters.
            holder.texto.addTextChangedListener(new MaskWatcher("##.###.###/###-##"));
            holder.texto.setLines(1);
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(17);
            holder.texto.setFilters(filterArray);
        }else if (item.getTipo().equals(ct.getString(R.string.dropdown))) {
            rowView = mInflater.inflate(R.layout.custom_ckl_spinner_row, null);
            holder.dropDown = (Spinner) rowView.findViewById(R.id.spinner);
        }  else if (item.getTipo().equals(ct.getString(R.string.booleano))) {
            rowView = mInflater.inflate(R.layout.custom_ckl_spinner_row, null);
            // Boolean rows share the spinner layout with dropdowns; getView supplies the
            // placeholder and the sim and nao options.
            holder.dropDown = (Spinner) rowView.findViewById(R.id.spinner);
        }  else if (item.getTipo().equals(ct.getString(R.string.hora))) {
            rowView = mInflater.inflate(R.layout.custom_ckl_date_row, null);
            holder.texto = (EditText) rowView.findViewById(R.id.txtTexto);
            holder.button = (ImageButton) rowView.findViewById(R.id.ImageButton01);
        } else if (item.getTipo().equals(ct.getString(R.string.numerico))) {
            rowView = mInflater.inflate(R.layout.custom_ckl_edit_text_row, null);
            holder.texto = (EditText) rowView.findViewById(R.id.txtTexto);
            holder.texto.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // Only digits and both '.' and ',' are accepted as keys. The length filter below then
            // caps the total number of characters.
            holder.texto.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
            int limite = item.getLimiteCaracteres();
            if (limite > 0) {
                holder.texto.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limite)});
            }
        } else if (item.getTipo().equals(ct.getString(R.string.inteiro))){
            rowView = mInflater.inflate(R.layout.custom_ckl_edit_text_row, null);
            holder.texto = (EditText) rowView.findViewById(R.id.txtTexto);
            holder.texto.setInputType(InputType.TYPE_CLASS_NUMBER );
            int limite = item.getLimiteCaracteres();
            if (limite > 0) {
                holder.texto.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limite)});
            }
        }else if (item.getTipo().equals(ct.getString(R.string.textomultiline))) {
            rowView = mInflater.inflate(R.layout.custom_ckl_edit_text_row, null);
            holder.texto = (EditText) rowView.findViewById(R.id.txtTexto);
            holder.texto.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            ViewGroup.LayoutParams params = holder.texto.getLayoutParams();
            // The height of 150 is in raw pixels, as LayoutParams.height takes pixels, so the
            // box's physical size changes with screen density.
            params.height = 150;
            holder.texto.setLayoutParams(params);
            int limite = item.getLimiteCaracteres();
            if (limite > 0) {
                holder.texto.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limite)});
            }
            holder.texto.setTag(idPosition);
        } else if (item.getTipo().equals(ct.getString(R.string.foto))) {
            rowView = mInflater.inflate(R.layout.custom_ckl_photo_picker_row, null);
            holder.button = (ImageButton) rowView.findViewById(R.id.ImageButton01);
            holder.button2 = (ImageButton) rowView.findViewById(R.id.ImageButton02);
            holder.image = (ImageView) rowView.findViewById(R.id.imageView1);
        } else if (item.getTipo().equals(ct.getString(R.string.codigo_barra))) {

            rowView = mInflater.inflate(R.layout.custom_ckl_photo_picker_scan_row, null);
            holder.button = (ImageButton) rowView.findViewById(R.id.ImageButton01);
            holder.button2 = (ImageButton) rowView.findViewById(R.id.ImageButton02);
            holder.texto = (EditText) rowView.findViewById(R.id.txtTexto);
            holder.texto.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            int limite = item.getLimiteCaracteres();
            if (limite > 0) {
                holder.texto.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limite)});
            }

            holder.texto.setEnabled(true);
            InputMethodManager imm = (InputMethodManager) ct.getSystemService(Context.INPUT_METHOD_SERVICE);

        } else if (item.getTipo().equals(ct.getString(R.string.qr_code))) {

            rowView = mInflater.inflate(R.layout.custom_ckl_photo_picker_scan_row, null);
            holder.button = (ImageButton) rowView.findViewById(R.id.ImageButton01);
            holder.button2 = (ImageButton) rowView.findViewById(R.id.ImageButton02);
            holder.texto = (EditText) rowView.findViewById(R.id.txtTexto);
            holder.texto.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            int limite = item.getLimiteCaracteres();
            if (limite > 0) {
                holder.texto.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limite)});
            }

            holder.texto.setEnabled(true);
            InputMethodManager imm = (InputMethodManager) ct.getSystemService(Context.INPUT_METHOD_SERVICE);
        } else if (item.getTipo().equals(ct.getString(R.string.assinatura))) {
            rowView = mInflater.inflate(R.layout.custom_ckl_sign_picker_row, null);
            holder.button = (ImageButton) rowView.findViewById(R.id.ImageButton01);
            holder.button2 = (ImageButton) rowView.findViewById(R.id.ImageButton02);
            holder.image = (ImageView) rowView.findViewById(R.id.imageView1);
        } else {
            // Any other type becomes a plain text row, and getView adds no listener for it.
            rowView = mInflater.inflate(R.layout.custom_ckl_edit_text_row, null);
            holder.texto = (EditText) rowView.findViewById(R.id.txtTexto);
        }

        return rowView;
    }

    /**
     * Builds a brand-new row on every call and binds it to the item at this position of tecList.
     * Text-like fields show the stored answer; when there is none and the field is still empty,
     * they show the default value and also copy it into the item, so the default counts as an
     * answer. The TextWatcher is added after that setText, so filling the field does not write
     * back; from then on each edit stores the full text on tecList.get(holder.ref). Every branch
     * relies on getViewConfigura having set the holder fields it uses.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Log.v("ConvertView", String.valueOf(position));
        final CklDAO item = tecList.get(position);

        convertView = null;
        int type = getItemViewType(position);

        final ViewHolder holder = new ViewHolder();

        // A new row is built on every call; convertView is not reused
        convertView = getViewConfigura(holder, item);
        holder.label = (TextView) convertView.findViewById(R.id.txtLabel);
        convertView.setTag(holder);

        SpannableStringBuilder text = new SpannableStringBuilder().append(item.getLabel());
        holder.label.setText(item.getLabel());

        // Required items get a red label. There is no branch that resets the colour, which works
        // only because each row is freshly inflated.
        if (item.isObrigatorio()) {
            holder.label.setTextColor(Color.RED);
        }

        // Listeners read holder.ref instead of the captured item, so when they fire they write to
        // whatever sits at this index of tecList.
        holder.ref = position;

        // CNPJ rows show the stored answer, or on first display the default, which is then also
        // stored on the item.
        if (item.getTipo().equals(this.ct.getString(R.string.cnpj))) {

            String textoComecou = holder.texto.getText().toString();
            if((item.getValor() != null) && (!item.getValor().isEmpty())) {
                holder.texto.setText(item.getValor());
            } else if((item.getValor() == null || item.getValor().isEmpty()) && item.getValorPadrao() != null && !item.getValorPadrao().isEmpty() && textoComecou.isEmpty()){
                holder.texto.setText(item.getValorPadrao());
                item.setValor(item.getValorPadrao());
            }

            holder.texto.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    tecList.get(holder.ref).setValor(s.toString());
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
            });
            // Disabled fields keep showing their answer but cannot be edited; enabled fields are
            // left as they were inflated.
            if(item.isDisable()) {
                holder.texto.setEnabled(!item.isDisable());
            }
        } else if (item.getTipo().equals(this.ct.getString(R.string.cpf))) {

            // CPF rows follow the same display-then-watch order as CNPJ.
            String textoComecou = holder.texto.getText().toString();
            if((item.getValor() != null) && (!item.getValor().isEmpty())) {
                holder.texto.setText(item.getValor());
            } else if((item.getValor() == null || item.getValor().isEmpty()) && item.getValorPadrao() != null && !item.getValorPadrao().isEmpty() && textoComecou.isEmpty()){
                holder.texto.setText(item.getValorPadrao());
                item.setValor(item.getValorPadrao());
            }

            holder.texto.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    tecList.get(holder.ref).setValor(s.toString());
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
            });
            if(item.isDisable()) {
                holder.texto.setEnabled(!item.isDisable());
            }
        } else if (item.getTipo().equals(this.ct.getString(R.string.cnpj))) {
            String textoComecou = holder.texto.getText().toString();
            if((item.getValor() != null) && (!item.getValor().isEmpty())) {
                holder.texto.setText(item.getValor());
            } else if((item.getValor() == null || item.getValor().isEmpty()) && item.getValorPadrao() != null && !item.getValorPadrao().isEmpty() && textoComecou.isEmpty()){
                holder.texto.setText(item.getValorPadrao());
                item.setValor(item.getValorPadrao());
            }

            holder.texto.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    tecList.get(holder.ref).setValor(s.toString());
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
            });
            if(item.isDisable()) {
                holder.texto.setEnabled(!item.isDisable());
            }
        }else  if (item.getTipo().equals(this.ct.getString(R.string.telefone))) {
            // Telefone rows follow the same order. Because the mask watcher from getViewConfigura
            // is already attached, it runs on the setText below before the answer watcher exists.
            String textoComecou = holder.texto.getText().toString();
            if((item.getValor() != null) && (!item.getValor().isEmpty())) {
                holder.texto.setText(item.getValor());
            } else if((item.getValor() == null || item.getValor().isEmpty()) && item.getValorPadrao() != null && !item.getValorPadrao().isEmpty() && textoComecou.isEmpty()){
                holder.texto.setText(item.getValorPadrao());
                item.setValor(item.getValorPadrao());
            }

            holder.texto.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    tecList.get(holder.ref).setValor(s.toString());
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
            });
            if(item.isDisable()) {
                holder.texto.setEnabled(!item.isDisable());
            }
        }else if (item.getTipo().equals(this.ct.getString(R.string.texto))) {
            // Plain text rows follow the same order, so the default is stored as the answer only
            // when there is no answer yet.
            String textoComecou = holder.texto.getText().toString();
            if((item.getValor() != null) && (!item.getValor().isEmpty())) {
                holder.texto.setText(item.getValor());
            } else if((item.getValor() == null || item.getValor().isEmpty()) && item.getValorPadrao() != null && !item.getValorPadrao().isEmpty() && textoComecou.isEmpty()){
                holder.texto.setText(item.getValorPadrao());
                item.setValor(item.getValorPadrao());
            }

            holder.texto.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    tecList.get(holder.ref).setValor(s.toString());
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
            });
            if(item.isDisable()) {
                holder.texto.setEnabled(!item.isDisable());
            }
        } else if (item.getTipo().equals(this.ct.getString(R.string.data))) {
            // Only a stored answer is shown; date rows take no default value.
            if(item.getValor() != null && !item.getValor().isEmpty()) {
                holder.texto.setText(item.getValor());
            }
            holder.button.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    final Calendar now = Calendar.getInstance();
                    int mYear = now.get(Calendar.YEAR);
                    int mMonth = now.get(Calendar.MONTH);// Note: zero based!
                    int mDay = now.get(Calendar.DAY_OF_MONTH);


                    // Opens the picker at the date already in the field, read as day/month/year
                    // split on '/'. If the field is empty, or the text does not split into three
                    // numbers, the exception is swallowed and the picker opens on today. For text
                    // starting 05/03 the month index becomes 2.
                    try {
                        final String dataBruta = holder.texto.getText().toString();
                        if(dataBruta != null && !dataBruta.trim().isEmpty()) {
                            final String[] data = dataBruta.split("/");
                            final String dia = data[0];
                            final String mes = data[1];
                            final String ano = data[2];

                            mDay = Integer.parseInt(dia);
                            mMonth = Integer.parseInt(mes)-1;// Note: zero based!
                            mYear = Integer.parseInt(ano);
                        }
                    } catch (Exception e) {

                    }

                    final DatePickerDialog datePickerDialog = new DatePickerDialog(ct,
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(final DatePicker view, final int year, final int monthOfYear,
                                                      final int dayOfMonth) {
                                    // Writes the answer back as dd/MM/yyyy with the month index
                                    // plus one, so day 5 in month index 2 gives 05/03 followed by
                                    // the year. The answer is stored directly here because date
                                    // rows have no TextWatcher.
                                    holder.texto.setText(new StringBuilder().append(pad(dayOfMonth))
                                            .append("/").append(pad(monthOfYear + 1)).append("/")
                                            .append(pad(year)));
                                    tecList.get(holder.ref).setValor(holder.texto.getText().toString());
                                }
                            }, mYear, mMonth, mDay);
                    datePickerDialog.setTitle(item.getLabel());
                    datePickerDialog.show();

                }
            });
        } else if (item.getTipo().equals(this.ct.getString(R.string.booleano))) {
            // The whole spinner setup sits in a try whose catch swallows any exception, so a
            // failure leaves the row with whatever was set before it.
            try {
                List<String> lista = new ArrayList<String>();
                // Position 0 is a placeholder meaning no answer. The stored answers are the true_
                // and false_ strings, displayed as sim and nao.
                String selecione = "Selecione...";
                lista.add(selecione);
                lista.add(this.ct.getString(R.string.sim));
                lista.add(this.ct.getString(R.string.nao));
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ct,
                        R.layout.spinner_string_item, lista);
                dataAdapter
                        .setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                holder.dropDown.setAdapter(dataAdapter);
                holder.dropDown.setPrompt(item.getLabel());
                // Read right after setAdapter, so on a fresh spinner this is the first entry, the
                // placeholder.
                String selected = holder.dropDown.getSelectedItem().toString();
                // Any non-empty answer other than the true_ string selects nao, not the
                // placeholder.
                if((item.getValor() != null) && (!item.getValor().isEmpty())) {
                    int spinnerPosition =
                            dataAdapter.getPosition((item.getValor().equals(this.ct.getString(R.string.true_))) ? this.ct.getString(R.string.sim) : this.ct.getString(R.string.nao));
                    holder.dropDown.setSelection(spinnerPosition);
                }else if(item.getValorPadrao() != null && !item.getValorPadrao().isEmpty() && (selected.equals(selecione))) {
                    int spinnerPosition =
                            dataAdapter.getPosition((item.getValorPadrao().equals(this.ct.getString(R.string.true_))) ? this.ct.getString(R.string.sim) : this.ct.getString(R.string.nao));
                    holder.dropDown.setSelection(spinnerPosition);
                } else if(selected.equals(selecione)){
                    int spinnerPosition =
                            dataAdapter.getPosition(selecione);
                    holder.dropDown.setSelection(spinnerPosition);
                }

                holder.dropDown
                        .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(final AdapterView<?> parent, final View view,
                                                       final int pos, final long id) {
                                // Maps the displayed text back to the stored form: sim to true_,
                                // nao to false_, and the placeholder to null.
                                final String spinnerSelected = parent.getItemAtPosition(pos).toString();
                                String valorAnterior = tecList.get(holder.ref).getValor()
                                ;
                                if (spinnerSelected.equals(ct.getString(R.string.sim))) {
                                    tecList.get(holder.ref).setValor(ct.getString(R.string.true_));
                                } else if(spinnerSelected.equals(ct.getString(R.string.nao))) {
                                    tecList.get(holder.ref).setValor(ct.getString(R.string.false_));
                                }else {
                                    tecList.get(holder.ref).setValor(null);
                                }

                                // Recalculation runs only when the answer really changes: from
                                // null to a value, or from a value to a different value or to
                                // null. The spinner also reports its initial selection after every
                                // rebuild, and re-notifying with no change would rebuild the rows
                                // again each time.
                                if(valorAnterior == null && tecList.get(holder.ref).getValor() != null) {
                                    notifyDataSetChanged();
                                }

                                if(valorAnterior != null && !valorAnterior.equals(tecList.get(holder.ref).getValor())) {
                                    notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onNothingSelected(final AdapterView<?> arg0) {
                            }
                        });
            }
            catch (Exception e) {

            }

        } else if (item.getTipo().equals(this.ct.getString(R.string.dropdown))) {
            // Options are loaded from the database for this template item on every bind. The
            // placeholder is inserted at index 0 of the returned list itself.
            final List<String> lista = dataBaseSync.getCklTemplateItemVPRoom().getVP(item.getIdTemplateItem());
            String selecione = "Selecione...";
            lista.add(0, selecione);
            final ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ct,
                    R.layout.spinner_string_item, lista);
            dataAdapter
                    .setDropDownViewResource(android.R.layout.simple_expandable_list_item_1);
            holder.dropDown.setAdapter(dataAdapter);
            String selected = holder.dropDown.getSelectedItem().toString();
            // The stored answer is tried first, then the default while the placeholder is still
            // selected. Options are matched by exact text.
            if((item.getValor() != null) && (!item.getValor().isEmpty())) {
                int spinnerPosition = dataAdapter.getPosition(item.getValor());
                holder.dropDown.setSelection(spinnerPosition);
            }else if(item.getValorPadrao() != null && !item.getValorPadrao().isEmpty() && (selected.equals(selecione)) && !selected.equals(item.getValorPadrao())) {
                int spinnerPosition = dataAdapter.getPosition(item.getValorPadrao());
                holder.dropDown.setSelection(spinnerPosition);
            }else if(selected.equals(selecione)){
                int spinnerPosition =
                        dataAdapter.getPosition(selecione);
                holder.dropDown.setSelection(spinnerPosition);
            }

            holder.dropDown
                    .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(final AdapterView<?> parent, final View view,
                                                   final int pos, final long id) {
                            // Stores the chosen text exactly as shown, which includes the
                            // placeholder text if that is picked. No recalculation is requested
                            // here, so a dropdown change shows or hides dependents only at the
                            // next notifyDataSetChanged triggered elsewhere.
                            tecList.get(holder.ref).setValor(parent.getItemAtPosition(pos).toString());
                        }

                        @Override
                        public void onNothingSelected(final AdapterView<?> arg0) {
                        }
                    });
        } else if (item.getTipo().equals("Hora")) {

            // This branch is reached by the literal type text Hora rather than the hora resource
            // used in getViewConfigura. An existing answer is shown as stored, with no default.
            if(item.getValor() != null && !item.getValor().isEmpty()) {
                holder.texto.setText(item.getValor());
            }

            holder.button.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {

                    final Calendar now = Calendar.getInstance();
                    int hora = now.get(Calendar.HOUR_OF_DAY); // Get hour in 24 hour format
                    int minuto = now.get(Calendar.MINUTE);
                    final boolean is24HorasMode = true;

                    // Reopens the picker at the time already in the field, split on ':' into hours
                    // and minutes. Empty or unparsable text leaves the current time.
                    try {

                        final String dataBruta = holder.texto.getText().toString();
                        if(dataBruta != null && !dataBruta.trim().isEmpty()) {
                            final String[] data = dataBruta.split(":");
                            final String hr = data[0];
                            final String min = data[1];

                            hora = Integer.parseInt(hr);
                            minuto = Integer.parseInt(min);
                        }
                    } catch (Exception ex) {

                    }

                    final TimePickerDialog timePickerDialog = new TimePickerDialog(ct, new TimePickerDialog.OnTimeSetListener() {

                        @Override
                        public void onTimeSet(final TimePicker timePicker, final int selectedHour, final int selectedMinute) {
                            // Stored as HH:mm in 24-hour form, so 9 and 5 become 09:05. The answer
                            // is written directly because these rows have no TextWatcher.
                            holder.texto.setText(new StringBuilder().append(pad(selectedHour))
                                    .append(":").append(pad(selectedMinute)));
                            tecList.get(holder.ref).setValor(holder.texto.getText().toString());
                        }
                    }, hora, minuto, is24HorasMode);
                    timePickerDialog.setTitle(item.getLabel());
                    timePickerDialog.show();
                }
            });
        } else if (item.getTipo().equals(this.ct.getString(R.string.inteiro))) {
            // Same display rule as text fields: the stored answer, otherwise the default, which is
            // then copied into the item.
            String textoComecou = holder.texto.getText().toString();
            if((item.getValor() != null) && (!item.getValor().isEmpty())) {
                holder.texto.setText(item.getValor());
            } else if(item.getValorPadrao() != null && !item.getValorPadrao().isEmpty() && textoComecou.isEmpty()){
                holder.texto.setText(item.getValorPadrao());
                item.setValor(item.getValorPadrao());
            }

            holder.texto.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    tecList.get(holder.ref).setValor(s.toString());

                    // When the item has a default, clearing the field stores 000 instead of an
                    // empty string, while the field itself stays empty. Any non-null default
                    // triggers this, even an empty one.
                    if(item.getValorPadrao() != null && s.toString().trim().isEmpty()) {
                        tecList.get(holder.ref).setValor("000");
                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
            });
        } else if (item.getTipo().equals(ct.getString(R.string.numerico))) {
            // Numeric rows use the same display rule; the stored text keeps whichever separator
            // was typed, '.' or ','.
            String textoComecou = holder.texto.getText().toString();
            if((item.getValor() != null) && (!item.getValor().isEmpty())) {
                holder.texto.setText(item.getValor());
            } else if(item.getValorPadrao() != null && !item.getValorPadrao().isEmpty() && textoComecou.isEmpty()){
                holder.texto.setText(item.getValorPadrao());
                item.setValor(item.getValorPadrao());
            }

            holder.texto.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    tecList.get(holder.ref).setValor(s.toString());
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
            });
        } else if (item.getTipo().equals(ct.getString(R.string.textomultiline))) {
            // Multiline rows use the same display rule, and line breaks are kept in the stored
            // answer.
            String textoComecou = holder.texto.getText().toString();
            if((item.getValor() != null) && (!item.getValor().isEmpty())) {
                holder.texto.setText(item.getValor());
            } else if(item.getValorPadrao() != null && !item.getValorPadrao().isEmpty() && textoComecou.isEmpty()){
                holder.texto.setText(item.getValorPadrao());
                item.setValor(item.getValorPadrao());
            }

            holder.texto.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    tecList.get(holder.ref).setValor(s.toString());
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            });
        } else if (item.getTipo().equals(ct.getString(R.string.foto))) {
            // A photo answer is a file name. It is looked up in the app's output directory, then
            // in the shared Pictures directory; if neither has it, the image is loaded from a
            // remote address built from a fixed base and the name.
            if(item.getValor() != null && !item.getValor().isEmpty()) {
                File f = FileUtils.Companion.getOutputDirectory(ct);
                File f2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File imgFile = new File(f, item.getValor());
                if (!imgFile.exists()) {
                    imgFile = new File(f2, item.getValor());
                }

                if (imgFile.exists()) {
                    GlideApp.with(ct).load(imgFile).into(holder.image);
                } else {
                    String imageUri = "https://imagens.example/fotos/"+item.getValor();
                    GlideApp.with(ct).load(imageUri).into(holder.image);
                }

            }
            // Tapping the preview opens the full image, but only when the current answer is
            // non-empty.
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(tecList.get(holder.ref).getValor() != null && !tecList.get(holder.ref).getValor().isEmpty()) {
                        showImage(tecList.get(holder.ref));
                    }
                }
            });
            // Removes the photo in this order: delete the file from the output directory if
            // present, delete the stored photo record by file name, clear the answer and
            // recalculate. Any exception stops the sequence at the step where it happened and is
            // swallowed.
            holder.button.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    try {
                        File f = FileUtils.Companion.getOutputDirectory(ct);

                        File imgFile = new File(f, tecList.get(holder.ref).getValor());

                        if (imgFile.exists()) {
                            imgFile.delete();
                        }

                        dataBaseSync.getPhotoRoom().delete(tecList.get(holder.ref).getValor());

                        tecList.get(holder.ref).setValor("");

                        notifyDataSetChanged();
                    } catch (Exception e) {

                    }
                }
            });
            holder.button2.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {

                    // The new file name is the day as yyyyMMdd followed by a random UUID, which
                    // makes a clash between two captures practically impossible.
                    final String timeStamp = new SimpleDateFormat("yyyyMMdd").format(new Date());
                    final String idUnicoImagem = timeStamp + UUID.randomUUID().toString();
                    // create Intent to take a picture and return control to the calling application
                    File newfile = FileUtils.Companion.createFile(FileUtils.Companion.getOutputDirectory(getContext()), idUnicoImagem, ".jpg");
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);


                    Uri fileUri = FileProvider.getUriForFile(
                            getContext(),
                            "br.com.torrovex.mobile_copasa.provider",
                            newfile);
                    String fileName = newfile.getAbsolutePath();

                    // The name, item id, activity id and absolute path are saved in the checklist
                    // preferences before the camera starts, so they can still be read after
                    // control returns from the camera.
                    SharedPreferences sharedPref = ct.getSharedPreferences("checklist", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPref.edit();

                    edit.putString("guid", idUnicoImagem);
                    edit.putInt("id", item.getIdTemplateItem());
                    edit.putLong("idEntidade",idAtividade);
                    edit.putString("filename", fileName);
                    edit.apply();

                    intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);


                    // start the image capture Intent
                    ((Activity) ct).startActivityForResult(intent, REQUEST_CODE);
                }
            });
        } else if (item.getTipo().equals(ct.getString(R.string.codigo_barra))) {
            // Barcode rows show the stored answer or, on first display, the default copied into
            // the item; otherwise the field is set to its own current text.
            final String textoComecou = String.valueOf(holder.texto.getText());
            if((item.getValor() != null) && (!item.getValor().isEmpty())) {
                holder.texto.setText(item.getValor());
            } else if(item.getValorPadrao() != null && !item.getValorPadrao().isEmpty() && textoComecou.isEmpty()){
                holder.texto.setText(item.getValorPadrao());
                item.setValor(item.getValorPadrao());
            }else {
                final String text1 = holder.texto.getText().toString();
                holder.texto.setText(text1);
            }


            holder.texto.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    tecList.get(holder.ref).setValor(s.toString());
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            });
            if(item.isDisable()) {
                holder.texto.setEnabled(!item.isDisable());
            }

            // Clearing empties both the field and the answer and then recalculates, since other
            // items may depend on the code.
            holder.button.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    holder.texto.setText("");
                    tecList.get(holder.ref).setValor("");
                    notifyDataSetChanged();
                }
            });

            // Opens the scanner activity with a fresh name, the item id, the activity id and the
            // barcode type, under QRCODE_REQUEST_CODE. onActivityResult then stores the returned
            // qr_code text through getByIdOtimizadoCodeBar.
            holder.button2.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    Intent cameraIntent = new Intent(ct, QrCodeCameraIntentActivity.class);
                    Bundle b = new Bundle();
                    final String timeStamp = new SimpleDateFormat("yyyyMMdd").format(new Date());
                    final String idUnicoImagem = timeStamp + UUID.randomUUID().toString();
                    b.putSerializable("guid", idUnicoImagem);
                    b.putInt("id", item.getIdTemplateItem());
                    b.putLong("idEntidade",idAtividade);
                    b.putString("tipo",ct.getString(R.string.codigo_barra));
                    cameraIntent.putExtras(b);

                     ((Activity) ct).startActivityForResult(cameraIntent, QRCODE_REQUEST_CODE);
                }

            });
        } else if (item.getTipo().equals(ct.getString(R.string.qr_code))) {
            // QR code rows are handled exactly like barcode rows; only the type sent to the
            // scanner differs.
            final String textoComecou = String.valueOf(holder.texto.getText());
            if((item.getValor() != null) && (!item.getValor().isEmpty())) {
                holder.texto.setText(item.getValor());
            } else if(item.getValorPadrao() != null && !item.getValorPadrao().isEmpty() && textoComecou.isEmpty()){
                holder.texto.setText(item.getValorPadrao());
                item.setValor(item.getValorPadrao());
            }else {
                final String text1 = holder.texto.getText().toString();
                holder.texto.setText(text1);
            }
            holder.texto.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    tecList.get(holder.ref).setValor(s.toString());
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            });
            if(item.isDisable()) {
                holder.texto.setEnabled(!item.isDisable());
            }

            holder.button.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    holder.texto.setText("");
                    tecList.get(holder.ref).setValor("");
                    notifyDataSetChanged();
                }
            });

            holder.button2.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    Intent cameraIntent = new Intent(ct, QrCodeCameraIntentActivity.class);
                    Bundle b = new Bundle();
                    final String timeStamp = new SimpleDateFormat("yyyyMMdd").format(new Date());
                    final String idUnicoImagem = timeStamp + UUID.randomUUID().toString();
                    b.putSerializable("guid", idUnicoImagem);
                    b.putInt("id", item.getIdTemplateItem());
                    b.putLong("idEntidade",idAtividade);
                    b.putString("tipo",ct.getString(R.string.qr_code));
                    cameraIntent.putExtras(b);

                    ((Activity) ct).startActivityForResult(cameraIntent, QRCODE_REQUEST_CODE);
                }
            });
        } else if (item.getTipo().equals(ct.getString(R.string.assinatura))) {
            // Signatures are looked up under DCIM/PDATecnico on external storage, then in the
            // shared Pictures directory, and otherwise loaded from the remote address. Photos, by
            // contrast, check the app's output directory first.
            if(item.getValor() != null && !item.getValor().isEmpty()) {
                File f = Environment.getExternalStorageDirectory();
                File f2 = new File(f.getAbsolutePath() + "/DCIM/PDATecnico");
                File f3 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File imgFile = new File(f2, item.getValor());
                if (!imgFile.exists()) {
                    imgFile = new File(f3, item.getValor());
                }

                if (imgFile.exists()) {
                    GlideApp.with(ct).load(imgFile).into(holder.image);
                } else {
                    String imageUri = "https://imagens.example/fotos/"+item.getValor();
                    GlideApp.with(ct).load(imageUri).into(holder.image);
                }


           }

             holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(tecList.get(holder.ref).getValor() != null && !tecList.get(holder.ref).getValor().isEmpty()) {
                        showImage(tecList.get(holder.ref));
                    }
                }
            });
            // Deletion returns early when there is no answer. Only a file under DCIM/PDATecnico is
            // deleted, and then the stored record and the answer are cleared.
            holder.button.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    if (tecList.get(holder.ref).getValor() == null) {
                        return;
                    }
                    File f = Environment.getExternalStorageDirectory();
                    File f2 = new File(f.getAbsolutePath() + "/DCIM/PDATecnico");
                    File imgFile = new File(f2,tecList.get(holder.ref).getValor());

                    if (imgFile.exists()) {
                        imgFile.delete();
                    }

                    dataBaseSync.getPhotoRoom().delete(tecList.get(holder.ref).getValor());

                    tecList.get(holder.ref).setValor("");
                    notifyDataSetChanged();
                }
            });
            // Opens AssinaturaActivity under REQUEST_CODE, the same code photos use, so
            // onActivityResult handles the returned guid the same way and appends .jpg.
            holder.button2.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    Intent cameraIntent = new Intent(ct, AssinaturaActivity.class);
                    Bundle b = new Bundle();
                    final String timeStamp = new SimpleDateFormat("yyyyMMdd").format(new Date());
                    final String idUnicoImagem = timeStamp + UUID.randomUUID().toString();
                    b.putSerializable("guid", idUnicoImagem);
                    b.putInt("id", item.getIdTemplateItem());
                    b.putLong("idEntidade",idAtividade);
                    cameraIntent.putExtras(b);

                    ((Activity) ct).startActivityForResult(cameraIntent, REQUEST_CODE);
                }
            });
        }
        // Marks the bound item visible; calculaLista resets this flag anyway on its next run.
        item.setVisivel(true);
        return convertView;
    }

    /**
     * Shows a stored image at full size. When the file is in the app's output directory, it is
     * handed to an external viewer through a FileProvider URI with read and write grants.
     * Otherwise a dialog with no title and a transparent background shows it in a full-size
     * ImageView, loaded from DCIM/PDATecnico, the Pictures directory or the remote address, in
     * that order.
     */
    public void showImage(CklDAO item)
    {
        final Dialog nagDialog = new Dialog(ct);
        nagDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        nagDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        nagDialog.setOnDismissListener(new Dialog.OnDismissListener() {
            @Override
            public void onDismiss(final DialogInterface dialogInterface) {
            }
        });
        ImageView ivPreview = new ImageView(ct);

        File f2 = FileUtils.Companion.getOutputDirectory(ct);
        File imgFile = new File(f2,item.getValor());
        Display display = ((Activity)ct).getWindowManager().getDefaultDisplay();
        if (imgFile.exists()) {
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            Uri uri = FileProvider.getUriForFile(
                    getContext(),
                    "br.com.torrovex.mobile_copasa.provider",
                    imgFile);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setDataAndType(uri, "image/");
            ct.startActivity(intent);
        } else {
            File imgFile2 = new File(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/PDATecnico"), item.getValor());
            if (!imgFile2.exists()) {
                imgFile2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), item.getValor());
            }
            if (imgFile2.exists()) {
                GlideApp.with(ct).load(imgFile2).into(ivPreview);
            } else {
                GlideApp.with(ct).load("https://imagens.example/fotos/" + item.getValor()).into(ivPreview);
            }
            nagDialog.addContentView(ivPreview, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            nagDialog.show();

        }
    }

    /**
     * Must be called by the host Activity, because the adapter is not an Activity and receives no
     * results on its own. REQUEST_CODE results carry id and guid for photos and signatures;
     * QRCODE_REQUEST_CODE results carry id and qr_code. Results that are not RESULT_OK change
     * nothing. A successful result whose item is hidden is ignored by the setters, but the
     * broadcast is still sent.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                int idTemplateItem = data.getExtras().getInt("id", 0);
                // The extension is added here, which is what lets the .jpg check in
                // getByIdOtimizado pass: a guid abc becomes abc.jpg.
                String guid = data.getExtras().getString("guid") + ".jpg";
                getByIdOtimizado(idTemplateItem, guid);
                broadcastIntent();
            }
        } else if(requestCode == QRCODE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                int idTemplateItem = data.getExtras().getInt("id", 0);
                String qrcode = data.getExtras().getString("qr_code");
                getByIdOtimizadoCodeBar(idTemplateItem, qrcode);
                broadcastIntent();
            }
        }
    }

    /**
     * Sends an app-defined action with an empty bundle. It carries no details, so receivers only
     * learn that some checklist answer changed.
     */
    public void broadcastIntent(){
        Bundle b=new Bundle();

        Intent intent=new Intent();
        intent.putExtras(b);
        intent.setAction("br.com.torrovex.CKL_CHANGED");
        this.ct.sendBroadcast(intent);
    }

    /**
     * The request code for the QR code scan, checked in onActivityResult.
     */
    public static final int QRCODE_REQUEST_CODE = 1010;

    /**
     * Sorts the list passed in, which shadows the field, in place by ordemString. The comparison
     * is plain string order, so the zero padding from padLeft is what keeps numbers in sequence:
     * 002 sorts before 010, and a child such as 002.001 sorts after its parent 002 and before 003.
     * Unpadded link orders sort as text, so 10 would come before 9. Every item needs a non-null
     * ordemString.
     */
    public void sort(final List<CklDAO> tecList) {

        Collections.sort(tecList, new Comparator<CklDAO>() {
            @Override
            public int compare(final CklDAO x, final CklDAO y) {
                return x.getOrdemString().compareTo(y.getOrdemString());
            }
        });

    }



}
