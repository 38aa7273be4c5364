package br.com.prinolia.controlecafe.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import br.com.prinolia.controlecafe.activity.HomeActivity;
import br.com.prinolia.controlecafe.enums.DemoJson;
import br.com.prinolia.controlecafe.model.Resumo;
import br.com.prinolia.controlecafe.rest.Resposta;
import br.com.prinolia.controlecafe.service.helper.PensaoHelper;
import br.com.prinolia.controlecafe.service.interfaces.StatusDelegate;
import br.com.prinolia.controlecafe.util.Util;
import br.com.totvs.cmnet.pensao.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the summary totals for a selected code. It refreshes by swipe, on first display, and after
 * the filter dialog is confirmed. The host must be a HomeActivity that implements
 * OnFragmentInteractionListener.
 */
public class ResumoFragment extends Fragment {

    //region Interface
    public interface OnFragmentInteractionListener {
    }
    //endregion

    //region Members
    private AlertDialog dialog = null;
    @BindView(R.id.txtTotalHospede) AppCompatTextView txtTotalHospede;
    @BindView(R.id.txtTotalHospedePensao) AppCompatTextView txtTotalHospedePensao;
    @BindView(R.id.txtTotalHospedeSemCafe) AppCompatTextView txtTotalHospedeSemCafe;
    @BindView(R.id.txtTotalHospedeComCafe) AppCompatTextView txtTotalHospedeComCafe;
    @BindView(R.id.txtTotalCafeExtra) AppCompatTextView txtTotalCafeExtra;
    @BindView(R.id.swipeRefresh) SwipeRefreshLayout swipeRefresh;
    private Unbinder unbinder;
    //endregion

    //region Events
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            loadResumo();
        }
    };
    //endregion

    //region Constructor
    public ResumoFragment() {
        // Required empty public constructor
    }

    public static ResumoFragment newInstance(String tag) {
        ResumoFragment fragment = new ResumoFragment();
        Bundle args = new Bundle();
        args.putString("ARG_TAG", tag);
        fragment.setArguments(args);
        return fragment;
    }
    //endregion

    //region Methods
    /**
     * Efetua o parser no JsonElement para a entidade passada.
     *
     * @param jsonElement Json do retorno.
     * @param tClass      Classe de referencia para conversão.
     * @return lista de entidades.
     */
    private List<Resumo> parseResumos(JsonElement jsonElement, Class<?> tClass) {

        List<Resumo> objetos = new ArrayList<>();

        if (jsonElement != null) {
            if (jsonElement instanceof JsonArray) {

                JsonArray jsonArray = (JsonArray) jsonElement;

                for (int i = 0; i < jsonArray.size(); i++) {
                    objetos.add((Resumo) new Gson().fromJson(jsonArray.get(i), tClass));
                }
            } else {
                JsonObject objeto = (JsonObject) jsonElement;
                objetos.add((Resumo) new Gson().fromJson(objeto, tClass));
            }
        }

        return objetos;
    }

    /**
     * Para a atualização da tela
     */
    public void stopRefreshing() {
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Popula o resumo na tela
     *
     * @param resumo resumo a ser populado
     */
    private void bindResumo(Resumo resumo) {
        txtTotalHospede.setText(String.valueOf(resumo.getTotalHospedes()));
        txtTotalHospedePensao.setText(String.valueOf(resumo.getTotalHospedesComPensao()));
        txtTotalHospedeSemCafe.setText(String.valueOf(resumo.getTotalHospedesNaoConsumiramPensao()));
        txtTotalHospedeComCafe.setText(String.valueOf(resumo.getTotalHospedesConsumiramPensao()));
    }

    /**
     * Carrega o resumo do webservice
     */
    private void loadResumo() {
        if (Util.isDemo()) {
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(false);
            }

            try {
                String json = Util.readAsset(getActivity(), DemoJson.CARGA_RESUMO.getFileName());

                Resposta resposta = new Gson().fromJson(json, Resposta.class);
                Resumo resumo = new Gson().fromJson(resposta.getConteudo(), Resumo.class);
                bindResumo(resumo);
            } catch (IOException e) {
                e.printStackTrace();
                Util.showAlert(getActivity(), null, "IOException: " + e.getMessage());
            }
        } else {
            // The id comes from the saved code until the filter dialog has been created. After
            // that it comes from the dialog's checked position, which is -1 when nothing is
            // checked.
            Integer id;

            if (dialog == null) {
                //Carrega o codigo salvo
                id = Util.getSavedPensao();
            } else {
                ListView lstRedes = dialog.getListView();

                int selected = lstRedes.getCheckedItemPosition();
                //Carrega o codigo selecionado pelo usuário.
                id = selected;
            }

            //Exibe o indicador de progresso de atualização do resumo.
            swipeRefresh.setRefreshing(true);

            // The callbacks may arrive after onDestroyView. They check swipeRefresh because unbind
            // sets it to null.
            new PensaoHelper().loadSummary(id, new StatusDelegate() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onResponse(Resposta retorno) {
                    if (swipeRefresh != null) {
                        Resumo resumo;
                        //Oculta o indicador de carregamento.
                        swipeRefresh.setRefreshing(false);
                        //Carrega o resumo
                        resumo = parseResumos(retorno.getConteudo(), Resumo.class).get(0);
                        bindResumo(resumo);
                    }
                }

                @Override
                public void onRetry(String msg) {
                    if (swipeRefresh != null) {
                        //Para o indicador de recarregamento e notifica o usuário.
                        swipeRefresh.setRefreshing(false);
                        Util.showAlert(getActivity(), null, msg);
                    }
                }

                @Override
                public void onError(String msg) {
                    if (swipeRefresh != null) {
                        //Ocorreu um erro, oculta o indicação de carregamento e informa o erro.
                        swipeRefresh.setRefreshing(false);
                        Util.createSnackbar(getActivity())
                                .setText(msg)
                                .show();
                    }
                }
            });
        }
    }
    //endregion

    //region Override Methods
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener, otherwise attaching fails immediately
        // with a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            OnFragmentInteractionListener listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String tag = getArguments().getString("ARG_TAG");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_resumo, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Without this call, onCreateOptionsMenu is never invoked and the filter menu item does
        // not appear.
        setHasOptionsMenu(true);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fgm_resumo, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. It throws if the bindings were already cleared.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The dialog is built once and reused. Its checked position therefore persists between
            // openings and also drives loadResumo.
            case R.id.menu_filtro:
                if (dialog == null) {
                    //Cria o dialog para que o usuário possa selecionar a opção.
                    dialog = Util.createPensaoDialog(getActivity());
                    /**
                     * Usado para adicionar o evento 'onClick' ao botão de salvar.
                     * Senão adiciona o evento apartir do método 'setPositiveButton' a caixa
                     * será fechada automaticamente, independente de ter sido selecionado
                     * algum item.
                     */
                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialogInterface) {
                            //Ativa o botão para salvar.
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The checked list position is used directly as the code shown
                                    // in the title.
                                    Integer newValue = dialog.getListView().getCheckedItemPosition();
                                    String label = getString(R.string.lbl_resumo_param, String.valueOf(newValue));

                                    Util.setActionBarTitle(((HomeActivity) getActivity()).getSupportActionBar(), label);

                                    //Fecha a caixa de designar
                                    dialog.dismiss();

                                    //Atualiza o titulo.
                                    ((HomeActivity) getActivity()).updateTitle(true, dialog.getListView().getCheckedItemPosition());

                                    //Carrega o resumo
                                    loadResumo();
                                }
                            });

                            //Ativa o botão para cancelar e fechar a caixa.
                            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    });
                }

                if (!dialog.isShowing()) {
                    dialog.show();
                }
                break;
        }

        // Every item, including the filter, is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        //Oculta o campo de pesquisa.
        getActivity().findViewById(R.id.layPesquisa).setVisibility(View.GONE);
        //Atualiza o titulo
        ((HomeActivity) getActivity()).refreshTitle(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before any use of the view fields below, which are null until then.
        unbinder = ButterKnife.bind(this, view);
        //Configura o evento de recarregar o resumo
        swipeRefresh.setOnRefreshListener(refreshListener);
        //Oculta o teclado.
        Util.hideKeyboard(getActivity(), getView());
        //Configura a cor do indicador de recarregamento
        swipeRefresh.setColorSchemeResources(R.color.accent);
        //Efetua o recarregamento do resumo.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // unbind in onDestroyView sets swipeRefresh to null
                if (swipeRefresh != null) {
                    refreshListener.onRefresh();
                }
            }
        }, 250L);

        if (getActivity() != null) {
            // The initial title uses the saved code, matching the id loadResumo uses before the
            // dialog exists.
            Util.setActionBarTitle(((HomeActivity) getActivity()).getSupportActionBar(), getString(R.string.lbl_resumo_param, "" + Util.getSavedPensao()));
        }
    }
    //endregion
}
