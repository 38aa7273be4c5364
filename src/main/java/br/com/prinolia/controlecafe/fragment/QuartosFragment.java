/*
 * Shows the rooms (UHs) in a grid. Hotel data comes from a bundled demo asset or from
 * PensaoHelper; it is written to Realm, then read back through UHDAO into the shared uhs list that
 * the adapter displays. A reload starts from the swipe gesture, from a delayed post after the view
 * is created or a detail screen returns OK, or from a local broadcast that a Timer sends every
 * five minutes while the fragment is started. The four option buttons belong to HomeActivity, and
 * their choice is kept through Util.savePensao. The list filter lives in the static
 * HomeActivity.filtro and is combined with the search text in filterUhs, and the spinning
 * SwipeRefreshLayout doubles as the busy flag that blocks option, filter and broadcast actions.
 */
package br.com.prinolia.controlecafe.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import br.com.prinolia.controlecafe.activity.DetalheQuartoActivity;
import br.com.prinolia.controlecafe.activity.HomeActivity;
import br.com.prinolia.controlecafe.adapter.QuartoAdapter;
import br.com.prinolia.controlecafe.adapter.QuartoMultiHotelAdapter;
import br.com.prinolia.controlecafe.dao.HospedeDAO;
import br.com.prinolia.controlecafe.dao.HotelDAO;
import br.com.prinolia.controlecafe.dao.UHDAO;
import br.com.prinolia.controlecafe.enums.CorLegenda;
import br.com.prinolia.controlecafe.enums.DemoJson;
import br.com.prinolia.controlecafe.enums.FiltroUH;
import br.com.prinolia.controlecafe.enums.OpcoesUH;
import br.com.prinolia.controlecafe.helper.RealmHelper;
import br.com.prinolia.controlecafe.model.Hospede;
import br.com.prinolia.controlecafe.model.Hotel;
import br.com.prinolia.controlecafe.model.Uh;
import br.com.prinolia.controlecafe.model.realm.HospedeRealm;
import br.com.prinolia.controlecafe.model.realm.HotelRealm;
import br.com.prinolia.controlecafe.model.realm.UhRealm;
import br.com.prinolia.controlecafe.rest.Resposta;
import br.com.prinolia.controlecafe.service.helper.PensaoHelper;
import br.com.prinolia.controlecafe.service.interfaces.StatusDelegate;
import br.com.prinolia.controlecafe.util.CustomContext;
import br.com.prinolia.controlecafe.util.Expiration;
import br.com.prinolia.controlecafe.util.Util;
import br.com.totvs.cmnet.pensao.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Classe {@link Fragment} que representa uma lista de UHs.
 * <p/>
 * Possui um {@link QuartoAdapter} para exibir os dados na {@link RecyclerView} e o {@link Timer}
 * para disparar periodicamente a atualização da lista de UHs.
 */
public class QuartosFragment extends Fragment implements SearchView.OnQueryTextListener {

    @BindView(R.id.listQuartos)
    public RecyclerView listQuartos;
    /**
     * Set to null again by unbinder.unbind() in onDestroyView, which is standard ButterKnife
     * behaviour. The asynchronous callbacks test this field for null to tell whether the view
     * still exists before touching it.
     */
    @BindView(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;

    /**
     * The adapter receives this same list instance in onViewCreated. The list is therefore only
     * cleared and refilled in place, followed by notifyDataSetChanged. Assigning a new list here
     * would leave the adapter showing the old one.
     */
    public ArrayList<Uh> uhs = new ArrayList<>();
    public QuartoAdapter adapter;

    /**
     * A new Timer is created in each onStart and cancelled in onStop. The field stays null until
     * the first onStart.
     */
    public Timer refreshTimer = null;
    /**
     * Built on demand by createPensaoDialog and rebuilt whenever a new show is needed while it is
     * not showing.
     */
    public AlertDialog pensaoDialog = null;
    public AlertDialog filterDialog;
    public AlertDialog multiHotelDialog;
    public SearchView searchView;

    /**
     * Returned by ButterKnife.bind in onViewCreated and released in onDestroyView. Views bound to
     * this fragment are only valid between those two calls.
     */
    public Unbinder unbinder;

    /**
     * Instancia um novo {@link Fragment} de acordo com os parâmetros especificados.
     *
     * @param tag Parâmetro para a lista.
     * @return Um novo {@link Fragment} instanciado com os argumentos fornecidos.
     */
    public static QuartosFragment newInstance(String tag) {
        // Stores the tag under the "ARG_TAG" key, which onCreate reads back from getArguments().
        QuartosFragment fragment = new QuartosFragment();
        Bundle args = new Bundle();
        args.putString("ARG_TAG", tag);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Interface para a {@link HomeActivity}.
     */
    public interface OnFragmentInteractionListener {
    }

    /**
     * Exige que o contexto implemente {@link OnFragmentInteractionListener}.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            OnFragmentInteractionListener mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mUh = getArguments().getString("ARG_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this flag the options menu callback never runs, so searchView stays null.
        // refreshUhList then leaves the list empty.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fgm_quartos, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every @BindView field. Any later callback that reaches the views must check for
        // null first, as the PensaoHelper callbacks do.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Inicia a {@link SearchView} e coloca o listener nela.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_quarto, menu);
        super.onCreateOptionsMenu(menu, inflater);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        // Keeps the SearchView in a field. getSearchView() returns it, and refreshUhList and the
        // filter dialog use it to reapply the current query.
        searchView = (SearchView) menu.findItem(R.id.menu_pesquisa).getActionView();
        // Lets the expanded search field take the whole toolbar width instead of the default
        // maximum.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(this);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint(getString(R.string.lbl_procurar_uh_hospede_cartao));
    }

    /**
     * Mostra o menu de filtragem assim que o botão correspondente for clicado.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_filtro) {
            Util.hideKeyboard(getActivity(), getView());
            // Opening the dialog during a reload is refused because the reload clears uhs and
            // refills it when the response arrives.
            if (!isRefreshing()) {
                // The null check only makes the isShowing call possible. The dialog is then
                // rebuilt before each show, so its preselected item matches the current
                // HomeActivity.filtro.
                if (filterDialog == null) {
                    createFilterDialog();
                }
                if (!filterDialog.isShowing()) {
                    createFilterDialog();
                    filterDialog.show();
                }
            } else {
                Util.createSnackbar(getActivity()).setText(R.string.msg_aguarde_termino_atualizacao).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each keystroke runs a Realm query through filterUhs and redraws the grid. Returning
        // false lets the SearchView keep its default handling, such as suggestions.
        filterUhs(newText, true);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Same as typing. Returning false lets the SearchView perform its default submit action.
        filterUhs(query, true);
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        ((HomeActivity) getActivity()).showUhs();

        // Sends the same broadcast the Timer sends. updateReceiver, registered in onStart before
        // onResume runs, turns it into a reload unless one is already running. Clearing the flag
        // makes this happen once per pending update.
        if (Util.isNfcUpdate()) {
            Intent intentZeraNfc = new Intent(getString(R.string.LOCAL_BROADCAST_ATUALIZACAO));
            Util.sendLocalBroadcast(intentZeraNfc, CustomContext.getAppContext());
            Util.setNfcUpdate(false);
        }

        updateTitle();
        ((HomeActivity) getActivity()).refreshTitle(false);
    }

    public final void scheduleRefresh() {
        // Handler() binds to the calling thread's Looper, so this must be called from the main
        // thread. The load starts 250 ms after the call, unless the view was unbound meanwhile.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (swipeRefresh != null) {
                    refreshListener.onRefresh();
                }
            }
        }, 250);
    }

    /**
     * Este evento é chamado depois que a View já foi criada e carregada, por isso ele é ideal
     * para criar objetos de UI não inflados.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before any use of swipeRefresh or listQuartos below, since both are null until
        // bound.
        unbinder = ButterKnife.bind(this, view);

        swipeRefresh.setOnRefreshListener(refreshListener);
        // Order matters here: resetOptionIcons tints all four icons with the primary colour and
        // deselects them, and then updateOptionButtons selects and tints only the button matching
        // the saved option.
        bindOptionClicks();
        resetOptionIcons();
        updateOptionButtons();

        Util.hideKeyboard(getActivity(), getView());
        swipeRefresh.setColorSchemeResources(R.color.accent);

        // GridLayoutManager extends LinearLayoutManager. The column count comes from an integer
        // resource, so it can differ between resource configurations.
        LinearLayoutManager layoutManager = new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.colunas_quarto_adapter), GridLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);

        adapter = new QuartoAdapter(uhs, this);
        listQuartos.setLayoutManager(layoutManager);
        listQuartos.setAdapter(adapter);
        listQuartos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Util.hideKeyboard(getActivity(), getView());
            }
        });

        // The first load is posted 250 ms later instead of running directly inside onViewCreated.
        scheduleRefresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new Timer is needed each time because a java.util.Timer cannot schedule tasks after
        // cancel(). It throws IllegalStateException.
        startUpdateTimer();
        LocalBroadcastManager.getInstance(CustomContext.getAppContext()).registerReceiver(updateReceiver, new IntentFilter(getString(R.string.LOCAL_BROADCAST_ATUALIZACAO)));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping both the Timer and the receiver keeps a stopped fragment from reloading in the
        // background.
        refreshTimer.cancel();
        LocalBroadcastManager.getInstance(CustomContext.getAppContext()).unregisterReceiver(updateReceiver);
    }

    /**
     * Atualiza o título da {@link android.support.v7.app.ActionBar} de acordo com o {@link FiltroUH}
     * atual.
     */
    public void updateTitle() {
        String filtroPor = getString(R.string.lbl_todos);

        if (HomeActivity.filtro.equals(FiltroUH.FINALIZADO)) {
            filtroPor = getString(R.string.lbl_finalizado);
        } else if (HomeActivity.filtro.equals(FiltroUH.INICIADO)) {
            filtroPor = getString(R.string.lbl_iniciado);
        } else if (HomeActivity.filtro.equals(FiltroUH.NAO_INICIADO)) {
            filtroPor = getString(R.string.lbl_nao_iniciado);
        }
        if (getActivity() != null) {
            ActionBar actionBar = ((HomeActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(getString(R.string.lbl_uhs_param, filtroPor));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1000 is the request code used by openRoomDetail. Only a RESULT_OK return triggers a
        // reload.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            scheduleRefresh();
        }
    }

    /**
     * wrap() and mutate() give each icon its own drawable state. Tinting the resource drawable
     * directly could tint every other user of that same resource. Each icon is picked from
     * Util.getBackgroundDrawables() at the index given by the OpcoesUH value.
     */
    public void resetOptionIcons() {
        Drawable drawable0 = DrawableCompat.wrap(getResources().getDrawable(Util.getBackgroundDrawables()[OpcoesUH.OPTN_CAFE.getValue()])).mutate();
        Drawable drawable1 = DrawableCompat.wrap(getResources().getDrawable(Util.getBackgroundDrawables()[OpcoesUH.OPTN_ALMO.getValue()])).mutate();
        Drawable drawable2 = DrawableCompat.wrap(getResources().getDrawable(Util.getBackgroundDrawables()[OpcoesUH.OPTN_JANT.getValue()])).mutate();
        Drawable drawable3 = DrawableCompat.wrap(getResources().getDrawable(Util.getBackgroundDrawables()[OpcoesUH.OPTN_OUTR.getValue()])).mutate();
        DrawableCompat.setTint(drawable0, getResources().getColor(R.color.primary));
        DrawableCompat.setTint(drawable1, getResources().getColor(R.color.primary));
        DrawableCompat.setTint(drawable2, getResources().getColor(R.color.primary));
        DrawableCompat.setTint(drawable3, getResources().getColor(R.color.primary));
        HomeActivity homeActivity = ((HomeActivity) getActivity());
        if (homeActivity != null) {
            homeActivity.getImgHomeOpt0().setBackgroundDrawable(drawable0);
            homeActivity.getImgHomeOpt1().setBackgroundDrawable(drawable1);
            homeActivity.getImgHomeOpt2().setBackgroundDrawable(drawable2);
            homeActivity.getImgHomeOpt3().setBackgroundDrawable(drawable3);
            homeActivity.getLayHomeOpt0().setSelected(false);
            homeActivity.getLayHomeOpt1().setSelected(false);
            homeActivity.getLayHomeOpt2().setSelected(false);
            homeActivity.getLayHomeOpt3().setSelected(false);
        }
    }

    /**
     * The first three buttons are selected only on an exact match with the saved option. The
     * fourth button is selected for any saved value at or above OPTN_OUTR's value. For example, a
     * value two above OPTN_OUTR selects only the fourth button.
     */
    public final void updateOptionButtons() {
        HomeActivity homeActivity = ((HomeActivity) getActivity());
        if (homeActivity != null) {
            homeActivity.getLayHomeOpt0().setSelected(Util.getSavedPensao() == OpcoesUH.OPTN_CAFE.getValue());
            homeActivity.getLayHomeOpt1().setSelected(Util.getSavedPensao() == OpcoesUH.OPTN_ALMO.getValue());
            homeActivity.getLayHomeOpt2().setSelected(Util.getSavedPensao() == OpcoesUH.OPTN_JANT.getValue());
            homeActivity.getLayHomeOpt3().setSelected(Util.getSavedPensao() >= OpcoesUH.OPTN_OUTR.getValue());

            // Runs after the selection flags are set. Each button's layout and image go to
            // Util.tintDrawable together with fresh copies of the same icon resources.
            applyIconTint(getResources().getDrawable(Util.getBackgroundDrawables()[OpcoesUH.OPTN_CAFE.getValue()]), homeActivity.getLayHomeOpt0(), homeActivity.getImgHomeOpt0());
            applyIconTint(getResources().getDrawable(Util.getBackgroundDrawables()[OpcoesUH.OPTN_ALMO.getValue()]), homeActivity.getLayHomeOpt1(), homeActivity.getImgHomeOpt1());
            applyIconTint(getResources().getDrawable(Util.getBackgroundDrawables()[OpcoesUH.OPTN_JANT.getValue()]), homeActivity.getLayHomeOpt2(), homeActivity.getImgHomeOpt2());
            applyIconTint(getResources().getDrawable(Util.getBackgroundDrawables()[OpcoesUH.OPTN_OUTR.getValue()]), homeActivity.getLayHomeOpt3(), homeActivity.getImgHomeOpt3());
        }
    }

    public final void applyIconTint(Drawable drawable, LinearLayout lay, AppCompatImageView img) {
        Util.tintDrawable(drawable, lay, img, getActivity(), R.color.icons, R.color.primary);
    }

    /**
     * All four buttons get listeners from createOptionClickListener. The listener picks its
     * behaviour from the clicked view's id, not from which call created it.
     */
    public void bindOptionClicks() {
        final HomeActivity homeActivity = ((HomeActivity) getActivity());
        if (homeActivity != null) {
            homeActivity.getLayHomeOpt0().setOnClickListener(createOptionClickListener(homeActivity, homeActivity.getLayHomeOpt0()));
            homeActivity.getLayHomeOpt1().setOnClickListener(createOptionClickListener(homeActivity, homeActivity.getLayHomeOpt1()));
            homeActivity.getLayHomeOpt2().setOnClickListener(createOptionClickListener(homeActivity, homeActivity.getLayHomeOpt2()));
            homeActivity.getLayHomeOpt3().setOnClickListener(createOptionClickListener(homeActivity, homeActivity.getLayHomeOpt3()));
        }
    }

    /**
     * The ids of the first three layouts save a fixed OpcoesUH value, copy the layout's content
     * description into the header text and reload. Any other id, which here is the fourth layout,
     * opens the option dialog instead, and the value is only saved when that dialog is confirmed.
     */
    public final View.OnClickListener createOptionClickListener(final HomeActivity homeActivity, final LinearLayout lay) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isRefreshing()) {
                    resetOptionIcons();
                    switch (v.getId()) {
                        case R.id.layHomeOpt0:
                            homeActivity.getTxtHomeOpt().setText(lay.getContentDescription());
                            Util.savePensao(OpcoesUH.OPTN_CAFE.getValue());
                            loadRooms();
                            break;
                        case R.id.layHomeOpt1:
                            homeActivity.getTxtHomeOpt().setText(lay.getContentDescription());
                            Util.savePensao(OpcoesUH.OPTN_ALMO.getValue());
                            loadRooms();
                            break;
                        case R.id.layHomeOpt2:
                            homeActivity.getTxtHomeOpt().setText(lay.getContentDescription());
                            Util.savePensao(OpcoesUH.OPTN_JANT.getValue());
                            loadRooms();
                            break;
                        default:
                            // On the first click the dialog is built and shown here, so the
                            // isShowing check below finds it showing and does nothing. On later
                            // clicks a dialog that is not showing is rebuilt and shown.
                            if (pensaoDialog == null) {
                                createPensaoDialog();
                                pensaoDialog.show();
                            }
                            if (!pensaoDialog.isShowing()) {
                                createPensaoDialog();
                                pensaoDialog.show();
                            }
                            break;
                    }
                    // Runs right after the dialog opens, before any choice is confirmed. The
                    // previously saved option still drives the selection until the positive button
                    // saves a new one.
                    updateOptionButtons();
                } else {
                    Util.createSnackbar(getActivity()).setText(R.string.msg_aguarde_termino_atualizacao).show();
                }
            }
        };
    }

    /**
     * A single listener shared by the swipe gesture, scheduleRefresh and updateReceiver, so every
     * trigger goes through loadRooms.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            loadRooms();
        }
    };

    /**
     * Carrega a lista de UHs da refeição selecionada mostrando a {@link SwipeRefreshLayout}. Async
     * operation.
     */
    public final void loadRooms() {
        // Demo path: reads the asset synchronously and never shows the spinner. If the content is
        // not a JsonArray, hoteis stays empty, and refreshUhList then wipes the stored rooms and
        // guests, leaving the list empty.
        if (Util.isDemo()) {
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(false);
            }
            ((HomeActivity) getActivity()).setLayoutsClickable(true);
            String json = null;
            try {
                json = Util.readAsset(getActivity(), DemoJson.CARGA_UH.getFileName());
                Resposta resp = new Gson().fromJson(json, Resposta.class);
                List<Hotel> hoteis = new ArrayList<>();
                if (resp.getConteudo() instanceof JsonArray) {
                    JsonArray contentArr = (JsonArray) resp.getConteudo();

                    for (int i = 0; i < contentArr.size(); i++) {
                        JsonElement jsonElement = contentArr.get(i);
                        hoteis.add(new Gson().fromJson(jsonElement, Hotel.class));
                    }
                }

                refreshUhList(hoteis);
            } catch (IOException e) {
                e.printStackTrace();
                Util.showAlert(getActivity(), null, "IOException: " + e.getMessage());
            }
        } else {
            // Live path: the list is emptied at once, and the spinning indicator marks the
            // fragment as busy. Option clicks, the filter dialog and broadcasts are refused until
            // a callback stops it.
            uhs.removeAll(uhs);
            adapter.notifyDataSetChanged();
            swipeRefresh.setRefreshing(true);
            ((HomeActivity) getActivity()).setLayoutsClickable(false);
            new PensaoHelper().loadGuests(new StatusDelegate() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onResponse(Resposta resposta) {
                    // A null swipeRefresh means the view was destroyed while the request was
                    // pending, so the response is dropped without touching Realm or the views.
                    if (swipeRefresh != null) {
                        swipeRefresh.setRefreshing(false);
                        ((HomeActivity) getActivity()).setLayoutsClickable(true);
                        // Expiration.saveTime is called only after a successful response, not
                        // after a retry or an error.
                        Expiration.saveTime();
                        // parseHotels accepts either an array of hotels or a single hotel object.
                        refreshUhList(parseHotels(resposta.getConteudo(), Hotel.class));
                    }
                }

                @Override
                public void onRetry(String message) {
                    // Stops the spinner, which clears the busy state, and shows the message.
                    if (swipeRefresh != null) {
                        swipeRefresh.setRefreshing(false);
                        Util.showAlert(getActivity(), null, message);
                    }
                }

                @Override
                public void onError(String message) {
                    if (swipeRefresh != null) {
                        swipeRefresh.setRefreshing(false);
                        ((HomeActivity) getActivity()).setLayoutsClickable(true);
                        Util.showAlert(getActivity(), null, message);
                    }
                }
            });
        }

    }

    /**
     * Guests and rooms are deleted before saving, so rooms missing from the new data disappear.
     * Hotels are not deleted. copyToRealmOrUpdate overwrites the ones whose primary key matches.
     */
    public final void refreshUhList(List<Hotel> hoteis) {
        HospedeDAO hospedeDAO = new HospedeDAO(RealmHelper.getRealm());
        hospedeDAO.deleteAll();
        UHDAO uhDAO = new UHDAO(RealmHelper.getRealm());
        uhDAO.deleteAll();

        saveHotelsToRealm(hoteis);

        uhDAO = new UHDAO(RealmHelper.getRealm());
        uhs.removeAll(uhs);
        adapter.notifyDataSetChanged();

        List<Uh> uhsFiltradas;
        if (getActivity() != null && getSearchView() != null) {
            if (TextUtils.isEmpty(getSearchView().getQuery().toString().trim()) && HomeActivity.filtro == FiltroUH.TODOS) {
                uhsFiltradas = uhDAO.listUhs();
            } else {
                uhsFiltradas = filterUhs(getSearchView().getQuery().toString(), false);
            }
            for (int i = 0; i < uhsFiltradas.size(); i++) {
                uhs.add(uhsFiltradas.get(i));
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Converts the Hotel → Uh → Hospede tree into Realm objects. Each UhRealm and each of its
     * guests get the id from UhRealm.gerarIdComposto(codUh, idHotel), and guests also keep codUh
     * and idHotel as separate fields.
     */
    public final void saveHotelsToRealm(List<Hotel> hoteis) {
        RealmList<HotelRealm> hoteisRealm = new RealmList<>();
        for (Hotel hotel : hoteis) {
            RealmList<UhRealm> uhsRealm = new RealmList<>();
            for (Uh uh : hotel.getUhs()) {
                RealmList<HospedeRealm> hospedesRealm = new RealmList<>();
                for (Hospede hospede : uh.getHospedes()) {
                    hospedesRealm.add(new HospedeRealm(
                            hospede.getIdHospede(),
                            hospede.getNomeHospede(),
                            hospede.getTipoEtario(),
                            hospede.isPossuiPensao(),
                            hospede.isConsumiuPensao(),
                            hospede.getHoraConsumo(),
                            hospede.getTotalExtra(),
                            hospede.getIdReservasFront(),
                            hospede.getIdConta(),
                            uh.getCodUh(),
                            hotel.getIdHotel(),
                            UhRealm.gerarIdComposto(uh.getCodUh(), hotel.getIdHotel()),
                            hospede.getNumeroCartao()
                    ));
                }
                uhsRealm.add(new UhRealm(
                        UhRealm.gerarIdComposto(uh.getCodUh(), hotel.getIdHotel()),
                        uh.getCodUh(),
                        uh.getDescricaoUh(),
                        hospedesRealm,
                        hotel.getIdHotel()
                ));
            }
            hoteisRealm.add(new HotelRealm(
                    hotel.getIdHotel(),
                    hotel.getNomeHotel(),
                    hotel.getValorCafeExtra(),
                    uhsRealm
            ));
        }
        // The whole tree is written in one transaction. copyToRealmOrUpdate on the list also
        // copies each hotel's nested rooms and guests.
        Realm realm = RealmHelper.getRealm();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(hoteisRealm);
        realm.commitTransaction();
    }

    /**
     * A null content gives an empty list, and a JsonArray gives one hotel per element. Anything
     * else is read as a single JsonObject, so {"idHotel":...} yields a one-element list. clazz
     * must be Hotel or a subclass because each result is cast to Hotel.
     */
    public final List<Hotel> parseHotels(JsonElement conteudo, Class clazz) {
        List<Hotel> hotels = new ArrayList<>();
        if (conteudo != null) {
            if (conteudo instanceof JsonArray) {
                JsonArray contentArr = (JsonArray) conteudo;
                for (int i = 0; i < contentArr.size(); i++) {
                    Hotel hotel = (Hotel) new Gson().fromJson(contentArr.get(i), clazz);
                    hotels.add(hotel);
                }
            } else {
                JsonObject contentObj = (JsonObject) conteudo;
                Hotel hotel = (Hotel) new Gson().fromJson(contentObj, clazz);
                hotels.add(hotel);
            }
        }
        return hotels;
    }

    public void showMultiHotelDialog(Uh uh) {
        // The condition reduces to "none yet or not showing", so a new dialog is created in that
        // case. While one is already showing, this call does nothing.
        if (multiHotelDialog == null || (multiHotelDialog != null && !multiHotelDialog.isShowing())) {
            multiHotelDialog = new AlertDialog.Builder(getActivity()).setCancelable(true).create();
        }
        if (!multiHotelDialog.isShowing()) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dlg_quartos_multihotel, null);
            multiHotelDialog.setView(view);

            ((AppCompatTextView) view.findViewById(R.id.txtNumeroQuarto))
                    .setText(getString(R.string.lbl_uh_, uh.getCodUh()));

            RecyclerView listHoteis = (RecyclerView) view.findViewById(R.id.listHoteis);
            // A one-column grid, which lays the hotels out as a simple vertical list.
            LinearLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
            layoutManager.setSmoothScrollbarEnabled(true);

            HotelDAO hotelDAO = new HotelDAO(RealmHelper.getRealm());
            // Lists every stored hotel. The room code is passed to the adapter along with this
            // fragment.
            List<Hotel> hoteisDao = hotelDAO.listHotels();
            QuartoMultiHotelAdapter adapter = new QuartoMultiHotelAdapter(hoteisDao, uh.getCodUh(), this);

            listHoteis.setLayoutManager(layoutManager);
            listHoteis.setAdapter(adapter);

            multiHotelDialog.show();
        }
    }

    public List<Uh> filterUhs(String query, boolean refresh) {
        UHDAO uhDAO = new UHDAO(RealmHelper.getRealm());
        List<Uh> uhsFiltradas;
        uhs.removeAll(uhs);
        switch (HomeActivity.filtro) {
            case NAO_INICIADO:
                uhsFiltradas = uhDAO.searchUhsPartialPensao(query.trim());
                break;
            case INICIADO:
                uhsFiltradas = uhDAO.listUhsConsumiuPensao(query.trim(), false);
                break;
            case FINALIZADO:
                uhsFiltradas = uhDAO.listUhsConsumiuPensao(query.trim(), true);
                break;
            default:
                uhsFiltradas = uhDAO.searchUhs(query.trim());
                break;
        }
        // Only with refresh true are the matches copied into uhs and the adapter notified.
        // refreshUhList passes false and does the copy itself.
        if (refresh) {
            for (int i = 0; i < uhsFiltradas.size(); i++) {
                uhs.add(uhsFiltradas.get(i));
            }
            adapter.notifyDataSetChanged();
        }
        return uhsFiltradas;
    }

    /**
     * Indica se a lista de UHs está sendo atualizada.
     */
    public boolean isRefreshing() {
        // Requires the view to be bound, since swipeRefresh is read without a null check. The
        // spinner state serves as the busy flag for options, filters and broadcasts.
        return swipeRefresh.isRefreshing();
    }

    /**
     * Encerra a animação de {@link SwipeRefreshLayout} caso esteja ativa.
     */
    public void stopRefreshing() {
        // Para o refresh e a animação
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Agenda o envio periódico do broadcast de atualização da lista.
     */
    public final void startUpdateTimer() {
        // The first run comes 300000 ms (five minutes) after start, and later runs follow every
        // five minutes. The task runs on the Timer's own thread, so it only sends the broadcast
        // and leaves the reload to updateReceiver.
        refreshTimer = new Timer(getString(R.string.quartos_fragment_time_id));
        TimerTask refreshTask = new TimerTask() {
            @Override
            public void run() {
                Intent intentAtualizacao = new Intent(getString(R.string.LOCAL_BROADCAST_ATUALIZACAO));
                Util.sendLocalBroadcast(intentAtualizacao, CustomContext.getAppContext());
            }
        };
        refreshTimer.schedule(refreshTask, 300000L, 300000L);
    }

    /**
     * Button listeners are attached in onShow because an AlertDialog's buttons can only be fetched
     * after it is shown. Replacing their click listeners also stops the automatic dismiss, so each
     * path dismisses explicitly, and a refused confirm leaves the dialog open.
     */
    public final void createPensaoDialog() {
        pensaoDialog = Util.createPensaoDialog(getActivity());
        pensaoDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                pensaoDialog.getButton(Dialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isRefreshing()) {
                            resetOptionIcons();
                            // Saves the checked list position directly as the option value, so the
                            // list order must match the OpcoesUH values used by the buttons.
                            Util.savePensao(pensaoDialog.getListView().getCheckedItemPosition());
                            updateOptionButtons();
                            ((HomeActivity) getActivity()).refreshTitle(false);
                            pensaoDialog.dismiss();
                            loadRooms();
                        } else {
                            Util.showToast(getActivity(), getString(R.string.msg_aguarde_termino_atualizacao));
                        }
                    }
                });
                pensaoDialog.getButton(Dialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling saves nothing. It only redraws the buttons from the option
                        // that is already saved.
                        resetOptionIcons();
                        updateOptionButtons();
                        pensaoDialog.dismiss();
                    }
                });
            }
        });
    }

    public final void createFilterDialog() {
        // The list position is preselected from FiltroUH.getValue(), and the positive button
        // converts it back. The order of filtro_array must therefore match the FiltroUH values.
        filterDialog = new AlertDialog.Builder(getActivity(), R.style.mAlert)
                .setTitle(getString(R.string.lbl_filtro_uhs))
                .setSingleChoiceItems(getResources().getStringArray(R.array.filtro_array), HomeActivity.filtro.getValue(), null)
                .setPositiveButton(getString(R.string.lbl_filtrar), null)
                .setNegativeButton(getString(R.string.lbl_cancelar), null)
                .setCancelable(true)
                .create();
        // As with the option dialog, the buttons exist only once shown. The replaced positive
        // listener dismisses only when the filter is actually applied.
        filterDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                filterDialog.getButton(Dialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isRefreshing()) {
                            HomeActivity.filtro = FiltroUH.valueOf(Integer.valueOf(filterDialog.getListView().getCheckedItemPosition()));
                            filterDialog.dismiss();

                            // Changing the filter only re-queries Realm with the current search
                            // text. It does not call loadRooms or contact the server.
                            if (getSearchView() != null) {
                                filterUhs(getSearchView().getQuery().toString(), true);
                            }

                            updateTitle();
                        } else {
                            Util.showToast(getActivity(), getString(R.string.msg_aguarde_termino_atualizacao));
                        }
                    }
                });

                filterDialog.getButton(Dialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        filterDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Reloads only when the action matches and no load is running, so timer ticks and
     * NFC-triggered broadcasts never start a second overlapping load.
     */
    public BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase(getString(R.string.LOCAL_BROADCAST_ATUALIZACAO))) {
                if (!isRefreshing()) {
                    refreshListener.onRefresh();
                }
            }
        }
    };

    /**
     * Returns null until onCreateOptionsMenu has run.
     */
    public SearchView getSearchView() {
        return searchView;
    }

    public AlertDialog getMultiHotelDialog() {
        return multiHotelDialog;
    }

    /**
     * Uses request code 1000, which onActivityResult checks to reload after the detail screen
     * returns RESULT_OK. The transition override follows startActivityForResult so it applies to
     * this activity change.
     */
    public void openRoomDetail(Hotel hotel, Uh uh) {
        Intent intent = new Intent(getActivity(), DetalheQuartoActivity.class);
        intent.putExtra(getString(R.string.intent_param_hotel), hotel);
        intent.putExtra(getString(R.string.intent_param_uh), uh);
        startActivityForResult(intent, 1000);
        getActivity().overridePendingTransition(R.anim.transac_out, R.anim.transac_in);
    }

    /**
     * Returns a drawable or a colour resource id depending on corLegenda, using three guest counts
     * from HospedeDAO. The total == nada test comes first, so a room with no guests at all (0 ==
     * 0) gets porcelain. Example with 3 guests: 3 without pensão gives porcelain, 3 who consumed
     * gives peach orange, and 1 of 3 consumed gives magic mint.
     */
    public int getLegendColor(Uh uh, CorLegenda corLegenda) {
        HospedeDAO hospDAO = new HospedeDAO(RealmHelper.getRealm());
        int cafe = hospDAO.countHospedesConsumiuPensao(uh.getCodUh(), uh.getIdHotel(), true);
        int total = hospDAO.countHospedes(uh.getCodUh(), uh.getIdHotel());
        int nada = hospDAO.countHospedesPossuiPensao(uh.getCodUh(), uh.getIdHotel(), false);
        if (corLegenda.equals(CorLegenda.DRAWABLE_SHAPE)) {
            if (total == nada) {
                return R.drawable.shp_view_arredondado_stroke_porcelain;
            } else if (total == cafe) {
                return R.drawable.shp_view_arredondado_stroke_peach_orange;
            } else {
                return R.drawable.shp_view_arredondado_stroke_magic_mint;
            }
        } else {
            if (total == nada) {
                return R.color.porcelain_approx;
            } else if (total == cafe) {
                return R.color.peach_orange_approx;
            } else {
                return R.color.magic_mint_approx;
            }
        }
    }

}
