/*
 * Shows a guest summary for one pension option and keeps it current: total guests, guests with
 * pension, and those who did and did not consume it. Every load goes through fetchResumo, which
 * either reads a bundled demo asset or asks PensaoHelper, using the option from the filter dialog
 * or the saved preference. The swipe layout's refreshing flag doubles as the lock against
 * overlapping loads. A timer started in onStart posts a local broadcast that the receiver turns
 * into a refresh, and onStop tears both down. The filter menu opens one reusable choice dialog
 * that retitles the screen and reloads.
 */
package br.com.prinolia.controlecafe.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import br.com.prinolia.controlecafe.enums.DemoJson;
import br.com.prinolia.controlecafe.enums.OpcoesUH;
import br.com.prinolia.controlecafe.model.Resumo;
import br.com.prinolia.controlecafe.rest.Resposta;
import br.com.prinolia.controlecafe.service.helper.PensaoHelper;
import br.com.prinolia.controlecafe.service.interfaces.StatusDelegate;
import br.com.prinolia.controlecafe.util.CustomContext;
import br.com.prinolia.controlecafe.util.Screen;
import br.com.prinolia.controlecafe.util.Util;
import br.com.totvs.cmnet.pensao.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.grantland.widget.AutofitTextView;

public class ResumoActivity extends AppCompatActivity {
    @BindView(R.id.txtTotalHospede)
    AutofitTextView txtTotalHospede;
    @BindView(R.id.txtTotalHospedePensao)
    AutofitTextView txtTotalHospedePensao;
    @BindView(R.id.txtTotalHospedeSemCafe)
    AutofitTextView txtTotalHospedeSemCafe;
    @BindView(R.id.txtTotalHospedeComCafe)
    AutofitTextView txtTotalHospedeComCafe;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Title text inside the toolbar, not bound by ButterKnife; bindTitleView must fill it before
     * updateSubtitle runs.
     */
    AutofitTextView titleView;

    /**
     * Stays null until the filter menu is first used; from then on fetchResumo takes the pension
     * option from its checked row instead of the saved preference.
     */
    private AlertDialog filterDialog = null;
    /**
     * Created fresh in each onStart, because a cancelled Timer cannot be scheduled again.
     */
    private Timer refreshTimer = null;
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // A pull has already turned the spinner on, which would make fetchResumo skip the load.
            swipeRefresh.setRefreshing(false);
            fetchResumo();
        }
    };

    /**
     * Skips the broadcast while a load is in flight, so a timer tick never starts a second
     * request.
     */
    BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase(getString(R.string.LOCAL_BROADCAST_ATUALIZACAO_RESUMO))) {
                if (!isRefreshing())
                    refreshListener.onRefresh();
            }
        }
    };

    /**
     * Null gives an empty list, an array gives one Resumo per element, and any other element is
     * read as a single JSON object, giving a one-item list. clazz must be Resumo or a subtype,
     * since each result is cast to Resumo.
     */
    private List<Resumo> parseResumoList(JsonElement jsonElements, Class clazz) {
        List<Resumo> retorno = new ArrayList<Resumo>();
        if (jsonElements == null)
            return retorno;

        if (jsonElements instanceof JsonArray) {
            JsonArray jsonResumo = (JsonArray)jsonElements;
            for (int i = 0; i < jsonResumo.size(); i++)
                retorno.add((Resumo) new Gson().fromJson(jsonResumo.get(i), clazz));
        } else {
            JsonObject jsonResumo = (JsonObject) jsonElements;
            retorno.add((Resumo) new Gson().fromJson(jsonResumo, clazz));
        }

        return retorno;
    }

    void bindTitleView() {
        titleView = (AutofitTextView) toolbar.findViewById(R.id.txtTituloHeader);
    }

    /**
     * selIndex is a dialog row; -1 means use the saved preference instead. Values from OPTN_OUTR
     * upward share the fourth label, and a value that matches none of the checks leaves the
     * pension text empty in the title. Example: a saved value equal to OPTN_ALMO's value picks
     * pensao_array[1].
     */
    void updateSubtitle(int selIndex) {
        String[] arrPensao = getResources().getStringArray(R.array.pensao_array);
        String pensao = "";

        if (selIndex > -1) {
            if (OpcoesUH.valueOf(selIndex).getValue() == OpcoesUH.OPTN_CAFE.getValue()) {
                pensao = arrPensao[0];
            } else if (OpcoesUH.valueOf(selIndex).getValue() == OpcoesUH.OPTN_ALMO.getValue()) {
                pensao = arrPensao[1];
            } else if (OpcoesUH.valueOf(selIndex).getValue() == OpcoesUH.OPTN_JANT.getValue()) {
                pensao = arrPensao[2];
            } else if (OpcoesUH.valueOf(selIndex).getValue() >= OpcoesUH.OPTN_OUTR.getValue()) {
                pensao = arrPensao[3];
            }
        } else {
            if (Util.getSavedPensao() == OpcoesUH.OPTN_CAFE.getValue()) {
                pensao = arrPensao[0];
            } else if (Util.getSavedPensao() == OpcoesUH.OPTN_ALMO.getValue()) {
                pensao = arrPensao[1];
            } else if (Util.getSavedPensao() == OpcoesUH.OPTN_JANT.getValue()) {
                pensao = arrPensao[2];
            } else if (Util.getSavedPensao() >= OpcoesUH.OPTN_OUTR.getValue()) {
                pensao = arrPensao[3];
            }
        }

        titleView.setText(getString(R.string.lbl_resumo_param, pensao));
    }

    private void showResumo(Resumo resumo) {
        txtTotalHospede.setText(String.valueOf(resumo.getTotalHospedes()));
        txtTotalHospedePensao.setText(String.valueOf(resumo.getTotalHospedesComPensao()));
        txtTotalHospedeSemCafe.setText(String.valueOf(resumo.getTotalHospedesNaoConsumiramPensao()));
        txtTotalHospedeComCafe.setText(String.valueOf(resumo.getTotalHospedesConsumiramPensao()));
    }

    /**
     * The refreshing check is the only guard against concurrent loads; calls that arrive mid-load
     * are dropped silently.
     */
    private void fetchResumo() {
        if (!swipeRefresh.isRefreshing()) {
            if (Util.isDemo()) {
                // Demo data is read synchronously, so the spinner stays off and no callback is
                // involved.
                swipeRefresh.setRefreshing(false);
                try {
                    String assetJson = Util.readAsset(asActivity(), DemoJson.CARGA_RESUMO.getFileName());
                    Resposta resposta = new Gson().fromJson(assetJson, Resposta.class);
                    // The asset wraps the summary inside Resposta's content, so it is parsed
                    // twice: first the envelope, then the Resumo.
                    Resumo resumo = new Gson().fromJson(resposta.getConteudo(), Resumo.class);

                    showResumo(resumo);
                } catch (IOException e) {
                    e.printStackTrace();
                    Util.showAlert(asActivity(), null, "IOException: " + e.getMessage());
                }
            } else {
                // Before the dialog exists this is the saved preference; afterwards it is the
                // dialog's checked row, which is -1 when nothing is checked.
                int tipoPensao =
                        filterDialog == null
                                ? Util.getSavedPensao()
                                : filterDialog.getListView().getCheckedItemPosition();
                // Turning the spinner on here also locks out further fetches until a callback
                // turns it off.
                swipeRefresh.setRefreshing(true);
                new PensaoHelper().loadSummary(tipoPensao, new StatusDelegate() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onResponse(Resposta resposta) {
                        // Every callback clears the spinner before anything else, releasing the
                        // lock even on failure, and each does nothing while swipeRefresh is null.
                        if (swipeRefresh != null) {
                            swipeRefresh.setRefreshing(false);
                            // Only the first summary is shown, so the content must hold at least
                            // one, or get(0) throws.
                            showResumo(parseResumoList(resposta.getConteudo(), Resumo.class).get(0));
                        }
                    }

                    @Override
                    public void onRetry(String message) {
                        if (swipeRefresh != null) {
                            swipeRefresh.setRefreshing(false);
                            Util.showAlert(asActivity(), null, message);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (swipeRefresh != null) {
                            swipeRefresh.setRefreshing(false);
                            Util.createSnackbar(asActivity()).setText(message).show();
                        }
                    }
                });
            }
        }
    }

    /**
     * Gives the anonymous listeners and callbacks the activity, where a bare this would be the
     * inner object.
     */
    private Activity asActivity() {
        return this;
    }

    /**
     * Runs from onCreate after binding. resetFilter sets the title from the saved preference, and
     * then onRefresh starts the first load at once.
     */
    void setupViews() {
        Util.setStatusBarColor(asActivity(), getResources().getColor(R.color.primary_dark));

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        swipeRefresh.setOnRefreshListener(refreshListener);
        Util.hideKeyboard(asActivity(), txtTotalHospede);
        swipeRefresh.setColorSchemeResources(R.color.accent);
        resetFilter();
        // Goes through the listener rather than fetchResumo, so the spinner is cleared first, as
        // it is for a pull.
        refreshListener.onRefresh();
    }

    boolean isRefreshing() {
        return swipeRefresh.isRefreshing();
    }

    void setupExtras() {
    }

    // Every two minutes, asks for a summary refresh through a local broadcast
    private void startRefreshTimer() {
        refreshTimer = new Timer(getString(R.string.quartos_fragment_time_id));
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Util.sendLocalBroadcast(
                        new Intent(getString(R.string.LOCAL_BROADCAST_ATUALIZACAO_RESUMO)),
                        CustomContext.getAppContext()
                );
            }
        };
        // The first tick comes two minutes after onStart, not immediately; the initial load comes
        // from setupViews.
        refreshTimer.schedule(timerTask, 120000L, 120000L);
    }

    void resetFilter() {
        updateSubtitle(-1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_resumo);
        // Binding must come before setSupportActionBar and bindTitleView, which use the bound
        // toolbar, and before setupViews, which uses the other bound views.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Util.setStatusBarColor(asActivity(), getResources().getColor(R.color.primary_dark));
        Screen.unlockScreen(asActivity());
        // titleView must be found before setupViews, whose resetFilter writes the title.
        bindTitleView();
        setupExtras();
        setupViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_resumo, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        } else if (item.getItemId() == R.id.menu_filtro) {
            // Filtering is refused during a load, since the dialog's choice feeds the request.
            if (!swipeRefresh.isRefreshing()) {
                // The dialog is built once and reused, so its checked row persists between
                // openings and keeps steering later fetches.
                if (filterDialog == null) {
                    filterDialog = Util.createPensaoDialog(asActivity());
                    // Button listeners are attached in onShow because AlertDialog buttons exist
                    // only once the dialog is shown. Replacing the positive listener also stops
                    // the dialog from closing by itself, hence the explicit dismiss.
                    filterDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialogInterface) {
                            filterDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            String lblFiltro = getString(R.string.lbl_resumo_param,String.valueOf(filterDialog.getListView().getCheckedItemPosition()));
                                            titleView.setText(getString(R.string.lbl_resumo_param,lblFiltro));
                                            filterDialog.dismiss();
                                            // The title and the reload both use the row checked at
                                            // the click; fetchResumo reads that same row because
                                            // filterDialog is no longer null.
                                            updateSubtitle(filterDialog.getListView().getCheckedItemPosition());
                                            fetchResumo();
                                        }
                                    }
                            );
                            filterDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            filterDialog.dismiss();
                                        }
                                    }
                            );
                        }
                    });
                }

                if (!filterDialog.isShowing())
                    filterDialog.show();
            } else {
                Util.showToast(asActivity(), getString(R.string.msg_aguarde_termino_atualizacao));
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop: each start makes a new timer and registers the receiver on the
        // application context, and onStop cancels it and unregisters with the same context.
        startRefreshTimer();
        LocalBroadcastManager.getInstance(CustomContext.getAppContext()).registerReceiver(
                updateReceiver,
                new IntentFilter(getString(R.string.LOCAL_BROADCAST_ATUALIZACAO_RESUMO))
        );
    }

    @Override
    protected void onStop() {
        super.onStop();
        // After this, no tick fires and the receiver gets no broadcast until the next onStart.
        refreshTimer.cancel();
        LocalBroadcastManager.getInstance(CustomContext.getAppContext()).unregisterReceiver(
                updateReceiver
        );
    }
}
