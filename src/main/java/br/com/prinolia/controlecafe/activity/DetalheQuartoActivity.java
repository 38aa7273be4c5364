/*
 * Shows the guests of one hotel room (UH), with counts of meals consumed and still available for
 * the saved meal type, and sends the guests whose meal flag or extra total changed. The room and
 * hotel come either from serializable intent extras or, on an NFC discovery intent, from the card
 * id read off the tag. processarCartao stores that id back into the intent, and
 * carregarUhPorHospede resolves it through Realm DAOs into the uh and hotel fields. setupTela then
 * loads the guest list, which both the save menu and the back button compare, through
 * filtrarHospedesAlterados, with a fresh load from storage. Several failure paths show a toast and
 * then close the screen with RESULT_OK.
 */
package br.com.prinolia.controlecafe.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import br.com.prinolia.controlecafe.adapter.DetalheQuartoAdapter;
import br.com.prinolia.controlecafe.dao.HospedeDAO;
import br.com.prinolia.controlecafe.dao.HotelDAO;
import br.com.prinolia.controlecafe.dao.UHDAO;
import br.com.prinolia.controlecafe.enums.OpcoesUH;
import br.com.prinolia.controlecafe.helper.NFCHelper;
import br.com.prinolia.controlecafe.helper.RealmHelper;
import br.com.prinolia.controlecafe.model.Hospede;
import br.com.prinolia.controlecafe.model.Hotel;
import br.com.prinolia.controlecafe.model.RegistrarPensao;
import br.com.prinolia.controlecafe.model.Uh;
import br.com.prinolia.controlecafe.model.realm.HospedeRealm;
import br.com.prinolia.controlecafe.model.realm.UhRealm;
import br.com.prinolia.controlecafe.rest.Resposta;
import br.com.prinolia.controlecafe.service.helper.PensaoHelper;
import br.com.prinolia.controlecafe.service.interfaces.StatusDelegate;
import br.com.prinolia.controlecafe.util.Expiration;
import br.com.prinolia.controlecafe.util.Util;
import br.com.totvs.cmnet.pensao.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.Realm;
import io.realm.RealmList;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DetalheQuartoActivity extends AppCompatActivity {

    @BindView(R.id.listHospede)
    public RecyclerView listHospede;

    @BindView(R.id.txtQuantidadeConsumido)
    public AppCompatTextView txtQuantidadeConsumido;

    @BindView(R.id.txtQuantidadeDisponivel)
    public AppCompatTextView txtQuantidadeDisponivel;

    public GridLayoutManager layoutManager;

    @BindView(R.id.txtTituloHeader)
    public AppCompatTextView txtTituloHeader;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * These toolbar text views are found by id in initToolbarViews, not by ButterKnife, so they
     * stay null until that method runs.
     */
    public AppCompatTextView numeroQuartoView;
    public AppCompatTextView nomeHotelView;
    public DetalheQuartoAdapter adapter;
    /**
     * Starts as an empty immutable list, so size checks and the index pairing in
     * filtrarHospedesAlterados see zero guests before setupTela loads the room. setupTela replaces
     * it with the DAO result, which holds the values shown and compared.
     */
    public List<Hospede> hospedes = Collections.emptyList();
    /**
     * Set either from intent extras in setupTela or by carregarUhPorHospede after an NFC read.
     * Saving and the guest list both need uh and hotel to be set.
     */
    public Uh uh;
    public Hotel hotel;

    /**
     * Returns the activity itself, for helpers that take an Activity.
     */
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_detalhe_quarto);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Util.setStatusBarColor(getActivity(), getResources().getColor(R.color.primary_dark));
        // On an NFC launch the tag is read first, so carregarUhPorHospede can fill uh and hotel
        // before setupTela uses them. A disabled adapter only triggers a warning, and reading goes
        // on.
        if (NFCHelper.isNfcDiscoveryIntent(getIntent())) {
            NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
            if (nfcAdapter != null && !nfcAdapter.isEnabled()) {
                Toast.makeText(this, getString(R.string.msg_nfc_nfc_desabilitado, getString(R.string.app_name)),
                        Toast.LENGTH_LONG).show();
            }
            getTagFromIntent(getIntent());
        }
        // initToolbarViews must run before setupTela, which writes the room number and hotel name
        // into those views.
        initToolbarViews();
        setupTela();
        configurarAdicional();
    }

    public void setupTela() {
        atualizarTituloHeader();
        // An intent without an action is the normal launch, with hotel and uh as extras. NFC
        // intents carry an action and keep the values loaded from the card.
        if (getIntent().getAction() == null) {
            hotel = (Hotel) getIntent().getSerializableExtra(getString(R.string.intent_param_hotel));
            uh = (Uh) getIntent().getSerializableExtra(getString(R.string.intent_param_uh));
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // If either value is missing, the list, the adapter and the counters are never set up.
        if (uh != null && hotel != null) {
            numeroQuartoView.setText(getString(R.string.lbl_uh_, uh.getCodUh()));
            nomeHotelView.setText(hotel.getNomeHotel());
            layoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
            layoutManager.setSmoothScrollbarEnabled(true);
            HospedeDAO hospedeDAO = new HospedeDAO(RealmHelper.getRealm());

            // Demo mode maps the tag to a sample card through getTagCodigo. Normal mode queries by
            // the raw tag string stored in the intent.
            if (NFCHelper.isNfcDiscoveryIntent(getIntent())) {
                if (Util.isDemo()) {
                    hospedes = hospedeDAO.listHospedesByCartao(hotel.getIdHotel(), uh.getCodUh(), getTagCodigo());
                } else {
                    hospedes = hospedeDAO.listHospedesByCartao(hotel.getIdHotel(), uh.getCodUh(), getTagExtra());
                }
            } else {
                hospedes = hospedeDAO.listHospedes(hotel.getIdHotel(), uh.getCodUh());
            }

            adapter = new DetalheQuartoAdapter(hospedes, this);
            listHospede.setLayoutManager(layoutManager);
            listHospede.setAdapter(adapter);

            // Guests without pensao are left out of both numbers. "consumidos" counts guests with
            // pensao who consumed it. The rest is shown as available.
            // Example: 4 guests, 1 without pensao, 2 consumed gives consumed 2 and available 4 - 1
            // - 2 = 1.
            long consumidos = 0;
            long semPensao = 0;

            // With no guests, the counter views keep their text from the layout.
            if (hospedes.size() > 0) {
                for (Hospede hospede : hospedes) {
                    if (!hospede.isPossuiPensao()) {
                        semPensao++;
                    }

                    if (hospede.isPossuiPensao() && hospede.isConsumiuPensao()) {
                        consumidos++;
                    }
                }
                txtQuantidadeConsumido.setText(String.valueOf(consumidos));
                txtQuantidadeDisponivel.setText(String.valueOf(hospedes.size() - semPensao - consumidos));
            }
        }
    }

    public void configurarAdicional() {

    }

    public void atualizarTituloHeader() {
        String tipo = "";
        // Each branch calls Util.getSavedPensao again. A value that matches none of the three
        // options leaves the header empty.
        if (Util.getSavedPensao() == OpcoesUH.OPTN_CAFE.getValue()) {
            tipo = getString(R.string.lbl_pensao_cafe);
        } else if (Util.getSavedPensao() == OpcoesUH.OPTN_ALMO.getValue()) {
            tipo = getString(R.string.lbl_pensao_almoco);
        } else if (Util.getSavedPensao() == OpcoesUH.OPTN_JANT.getValue()) {
            tipo = getString(R.string.lbl_pensao_jantar);
        }
        txtTituloHeader.setText(tipo);
    }

    public void initToolbarViews() {
        numeroQuartoView = toolbar.findViewById(R.id.txtNumeroQuartoToolbar);
        nomeHotelView = toolbar.findViewById(R.id.txtNomeHotelToolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detalhe_quarto, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.menu_salvar && uh != null && hotel != null) {
            // If formatting fails, current stays null, so the request time and any consumption
            // time filled in below are null.
            String current = null;
            try {
                Date date = new Date();
                current = Util.formatDateTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
                Util.logError("menu_salvar", "DetalheQuartoActivity", "ParseException", e);
            }
            RegistrarPensao registrarPensao = new RegistrarPensao();
            registrarPensao.setDataHora(current);
            registrarPensao.setIdHotel(hotel.getIdHotel());
            registrarPensao.setOnline(true);
            // This local Uh shadows the field and carries only the room code plus the changed
            // guests, so the request sends only what differs from storage.
            Uh uh = new Uh();
            uh.setCodUh(this.uh.getCodUh());
            Realm realm = RealmHelper.getRealm();
            HospedeDAO hospedeDAO = new HospedeDAO(realm);
            // A fresh load from storage, used as the baseline to detect which guests on screen
            // changed.
            List<Hospede> hospedesRoom = carregarHospedes(hospedeDAO);
            RealmList<HospedeRealm> modHospedes = new RealmList<>();
            // Each guest is copied into a Realm object that is saved only after a successful send.
            // A nonblank consumption time is kept, a guest marked consumed without a time gets
            // current, and any other guest keeps its time as it is.
            for (int i = 0; i < hospedes.size(); i++) {
                if (hospedes.get(i).getHoraConsumo() != null && !hospedes.get(i).getHoraConsumo().trim().isEmpty()) {
                    modHospedes.add(new HospedeRealm(hospedes.get(i).getIdHospede(), hospedes.get(i).getNomeHospede(), hospedes.get(i).getTipoEtario(), hospedes.get(i).isPossuiPensao(), hospedes.get(i).isConsumiuPensao(), hospedes.get(i).getHoraConsumo(), hospedes.get(i).getTotalExtra(), hospedes.get(i).getIdReservasFront(), hospedes.get(i).getIdConta(), hospedes.get(i).getCodUh(), hospedes.get(i).getIdHotel(), UhRealm.gerarIdComposto(hospedes.get(i).getCodUh(), hospedes.get(i).getIdHotel()), hospedes.get(i).getNumeroCartao()));
                } else if (hospedes.get(i).isConsumiuPensao()) {
                    modHospedes.add(new HospedeRealm(hospedes.get(i).getIdHospede(), hospedes.get(i).getNomeHospede(), hospedes.get(i).getTipoEtario(), hospedes.get(i).isPossuiPensao(), hospedes.get(i).isConsumiuPensao(), current, hospedes.get(i).getTotalExtra(), hospedes.get(i).getIdReservasFront(), hospedes.get(i).getIdConta(), hospedes.get(i).getCodUh(), hospedes.get(i).getIdHotel(), UhRealm.gerarIdComposto(hospedes.get(i).getCodUh(), hospedes.get(i).getIdHotel()), hospedes.get(i).getNumeroCartao()));
                } else {
                    modHospedes.add(new HospedeRealm(hospedes.get(i).getIdHospede(), hospedes.get(i).getNomeHospede(), hospedes.get(i).getTipoEtario(), hospedes.get(i).isPossuiPensao(), hospedes.get(i).isConsumiuPensao(), hospedes.get(i).getHoraConsumo(), hospedes.get(i).getTotalExtra(), hospedes.get(i).getIdReservasFront(), hospedes.get(i).getIdConta(), hospedes.get(i).getCodUh(), hospedes.get(i).getIdHotel(), UhRealm.gerarIdComposto(hospedes.get(i).getCodUh(), hospedes.get(i).getIdHotel()), hospedes.get(i).getNumeroCartao()));
                }
            }
            List<Hospede> uhHospedes = filtrarHospedesAlterados(hospedesRoom);
            uh.setHospedes(uhHospedes);
            registrarPensao.setUh(uh);
            // When nothing changed, a snackbar is shown and the screen stays open.
            if (uhHospedes.size() > 0) {
                // Demo mode closes with RESULT_OK without sending or saving anything.
                if (Util.isDemo()) {
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    // The non-cancelable dialog blocks the screen until the delegate reports
                    // success, error or retry.
                    final ProgressDialog progressDialog = new ProgressDialog(this);
                    progressDialog.setIndeterminate(true);
                    progressDialog.setCancelable(false);
                    progressDialog.setMessage(getString(R.string.msg_enviando_dados_usuario));
                    progressDialog.show();
                    new PensaoHelper().registerPensao(registrarPensao, new StatusDelegate() {
                        @Override
                        public void onSuccess() {
                            progressDialog.dismiss();
                            // Local guests are written only after the server accepts, inside one
                            // transaction. A failed send leaves storage untouched, and the screen
                            // keeps the unsaved edits.
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(modHospedes);
                            realm.commitTransaction();
                            setResult(Activity.RESULT_OK);
                            finish();
                            // An intent with an action means the screen came from an NFC read, and
                            // the flag records that.
                            if (getIntent().getAction() != null) {
                                Util.setNfcUpdate(true);
                            }
                        }

                        @Override
                        public void onResponse(Resposta response) {
                        }

                        // Error and retry both just close the dialog and show the message, so the
                        // user can save again.
                        @Override
                        public void onError(String message) {
                            progressDialog.dismiss();
                            Util.showAlert(DetalheQuartoActivity.this, null, message);
                        }

                        @Override
                        public void onRetry(String message) {
                            progressDialog.dismiss();
                            Util.showAlert(DetalheQuartoActivity.this, null, message);
                        }
                    });
                }
            } else {
                Util.createSnackbar(this).setText(R.string.msg_modifique_dados_tela_detalhes_uh).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pairs the stored list and the screen list by index, so both must hold the same guests in the
     * same order, and the screen list must be at least as long. A guest counts as changed when
     * consumiuPensao or totalExtra differs. For example, stored A not consumed, screen A consumed,
     * and B equal in both gives a list with only A. Each result is a new Hospede that holds only
     * the id, age type, extra total, reservation, account and both meal flags.
     */
    public final List<Hospede> filtrarHospedesAlterados(List<Hospede> hospedesRegistrados) {
        List<Hospede> hospedesAplicados = new ArrayList<>();
        for (int i = 0; i < hospedesRegistrados.size(); i++) {
            Hospede hospedeBase = hospedesRegistrados.get(i);
            Hospede hospedeAlterado = hospedes.get(i);

            if (hospedeBase.isConsumiuPensao() != hospedeAlterado.isConsumiuPensao() || hospedeBase.getTotalExtra() != hospedeAlterado.getTotalExtra()) {
                hospedesAplicados.add(new Hospede(hospedeAlterado.getIdHospede(), hospedeAlterado.getTipoEtario(), hospedeAlterado.getTotalExtra(), hospedeAlterado.getIdReservasFront(), hospedeAlterado.getIdConta(), hospedeAlterado.isConsumiuPensao(), hospedeAlterado.isPossuiPensao()));
            }
        }
        return hospedesAplicados;
    }

    /**
     * Chooses the same query as setupTela, so the result lines up with the list on screen. In
     * normal NFC mode it reads the tag again through getTagFromIntent, which also stores the tag
     * in the intent and reloads uh and hotel. The non-NFC branch expects hotel and uh to be set.
     */
    public final List<Hospede> carregarHospedes(HospedeDAO hospedeDAO) {
        List<Hospede> hospedes = new ArrayList<>();

        if (NFCHelper.isNfcDiscoveryIntent(getIntent())) {
            if (Util.isDemo()) {
                if (uh != null && hotel != null) {
                    hospedes = hospedeDAO.listHospedesByCartao(hotel.getIdHotel(), uh.getCodUh(), getTagCodigo());
                }
            } else {
                String tag = getTagFromIntent(getIntent());
                // An NDEF tag loads no room, and setupTela then shows no guests.
                if (uh != null && hotel != null) {
                    hospedes = hospedeDAO.listHospedesByCartao(hotel.getIdHotel(), uh.getCodUh(), tag);
                }
            }
        } else {
            hospedes = hospedeDAO.listHospedes(hotel.getIdHotel(), uh.getCodUh());
        }

        return hospedes;
    }

    /**
     * Leaving with unsaved differences asks for confirmation; otherwise the screen finishes at
     * once.
     */
    @Override
    public void onBackPressed() {
        Realm realm = RealmHelper.getRealm();
        HospedeDAO hospedeDAO = new HospedeDAO(realm);
        List<Hospede> hospedesRegistrados = carregarHospedes(hospedeDAO);
        List<Hospede> hospedesAplicados = filtrarHospedesAlterados(hospedesRegistrados);
        if (hospedesAplicados.size() > 0) {
            AlertDialog alertDialog = criarDialogoVoltar();
            alertDialog.show();
        } else {
            finish();
        }
    }

    /**
     * Returns the processed card id for a tag without NDEF messages. It returns an empty string
     * for tags with NDEF messages and for intents that are not NFC discoveries.
     */
    public String getTagFromIntent(Intent intent) {
        if (NFCHelper.isNfcDiscoveryIntent(intent)) {
            String tagHex = "";
            NdefMessage[] msgs;
            Parcelable[] rawMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            if (rawMsgs == null) {
                //Tag sem mensagens NDEF: usa o id do cartao
                Parcelable tagId = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
                // The tag id bytes, read as one number by NFCHelper, are written out in decimal
                // and passed on as the card id.
                long value = NFCHelper.bytesToLong(NFCHelper.getTagId(tagId));
                tagHex = String.valueOf(value);
                return processarCartao(tagHex);
            } else {
                //Tag com mensagens NDEF
                msgs = new NdefMessage[rawMsgs.length];
                for (int i = 0; i < rawMsgs.length; i++) {
                    msgs[i] = (NdefMessage) rawMsgs[i];
                }
            }
        }
        return "";
    }

    // Modo demonstracao: associa a tag a um dos cartoes de exemplo
    public final String getTagCodigo() {
        // Parses the stored tag as a Long, so a missing or non-numeric extra throws. An even value
        // such as "10" picks the first sample code, and an odd one picks the second.
        return Long.valueOf(getIntent().getStringExtra(getString(R.string.tag_intent))) % 2 == 0 ? "593026356" : "2888269527";
    }

    /**
     * Returns the raw tag string stored by processarCartao, or null if none was stored.
     */
    public final String getTagExtra() {
        return getIntent().getStringExtra(getString(R.string.tag_intent));
    }

    /**
     * Stores the tag in the intent first, so getTagCodigo and getTagExtra can read it later. Demo
     * mode resolves a sample card with no further checks. Otherwise it needs configuration, a
     * logged-in user, a nonempty tag and unexpired data. An empty tag returns without loading or
     * closing; each other failure shows its message and finishes with RESULT_OK.
     */
    public final String processarCartao(String tag) {
        getIntent().putExtra(getString(R.string.tag_intent), tag);
        if (Util.isDemo()) {
            carregarUhPorHospede(getTagCodigo());
        } else {
            String mensagem = null;

            if (Util.getConfiguracao() != null) {
                if (Util.getLogin() != null) {
                    if (tag == null || TextUtils.isEmpty(tag)) {
                        return tag;
                    } else if (!Expiration.isExpired()) {
                        carregarUhPorHospede(tag);
                        return tag;
                    } else {
                        mensagem = getString(R.string.msg_nfc_dados_desatualizados, getString(R.string.app_name));
                    }
                } else {
                    mensagem = getString(R.string.msg_nfc_usuario_nao_autenticado, getString(R.string.app_name));
                }
            } else {
                mensagem = getString(R.string.msg_nfc_sem_dados_configuracao, getString(R.string.app_name));
            }

            Toast.makeText(this, mensagem, Toast.LENGTH_LONG).show();

            setResult(Activity.RESULT_OK);
            finish();
        }
        return tag;
    }

    // Localiza o hospede pelo cartao e carrega a UH e o hotel correspondentes
    public final void carregarUhPorHospede(String codigo) {
        Realm realm = RealmHelper.getRealm();
        HospedeDAO hospedeDAO = new HospedeDAO(realm);
        // A card with no matching guest closes the screen after a toast, and the message differs
        // between demo and normal mode.
        Hospede hospede = hospedeDAO.findHospedeByCartao(codigo);
        if (hospede != null) {
            UHDAO uhDAO = new UHDAO(realm);
            HotelDAO hotelDAO = new HotelDAO(realm);
            // The room and hotel are looked up from the guest's hotel id and room code, replacing
            // any earlier values.
            uh = uhDAO.findUh(hospede.getIdHotel(), hospede.getCodUh());
            hotel = hotelDAO.findHotel(hospede.getIdHotel());
        } else {
            String mensagem = null;
            if (Util.isDemo()) {
                mensagem = getString(R.string.msg_nfc_sem_dados_em_cache, getString(R.string.app_name));
            } else {
                mensagem = getString(R.string.msg_nfc_cartao_nao_encontrado, getString(R.string.app_name), codigo);
            }
            Toast.makeText(this, mensagem, Toast.LENGTH_LONG).show();
            setResult(Activity.RESULT_OK);
            finish();
        }

    }

    /**
     * Yes finishes without saving; No only closes the dialog and keeps the edits.
     */
    public final AlertDialog criarDialogoVoltar() {
        return new AlertDialog.Builder(this, R.style.mAlert).setMessage(getString(R.string.msg_deseja_realmente_voltar_para_a_tela_anterior)).setPositiveButton(getString(R.string.lbl_sim), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        }).setNegativeButton(getString(R.string.lbl_nao), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create();
    }
}
