/*
 * Runs the sign-in screen. A click on txtEntrar validates the fields, then obtains a Token and
 * passes it to openPensaoSelection. In demo mode the token comes from a bundled JSON asset;
 * otherwise it comes from VHFEndpointHelper.requestToken with the typed credentials. Confirming
 * that dialog stores the chosen position, the token and the login, clears the password, deletes
 * all records through HospedeDAO, UHDAO and HotelDAO, and starts HomeActivity, which reads the
 * stored login back. setupViews clears any stored login, configuration or token whose read throws,
 * and onResume locks the fields to fixed credentials in demo mode.
 */
package br.com.prinolia.controlecafe.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import br.com.prinolia.controlecafe.dao.HospedeDAO;
import br.com.prinolia.controlecafe.dao.HotelDAO;
import br.com.prinolia.controlecafe.dao.UHDAO;
import br.com.prinolia.controlecafe.enums.DemoJson;
import br.com.prinolia.controlecafe.helper.RealmHelper;
import br.com.prinolia.controlecafe.model.Configuracao;
import br.com.prinolia.controlecafe.model.Login;
import br.com.prinolia.controlecafe.model.Token;
import br.com.prinolia.controlecafe.model.TokenParam;
import br.com.prinolia.controlecafe.rest.Resposta;
import br.com.prinolia.controlecafe.task.endpoint.helper.VHFEndpointHelper;
import br.com.prinolia.controlecafe.task.wrap.Delegate;
import br.com.prinolia.controlecafe.util.Util;
import br.com.totvs.cmnet.pensao.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.realm.Realm;

import java.io.IOException;

public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.txtTituloHeader)
    public AppCompatTextView txtTituloHeader;
    @BindView(R.id.edtNomeUsuario)
    public AppCompatEditText edtNomeUsuario;
    @BindView(R.id.edtSenhaUsuario)
    public AppCompatEditText edtSenhaUsuario;
    @BindView(R.id.txtEntrar)
    public AppCompatTextView txtEntrar;
    @BindView(R.id.txtConfig)
    public AppCompatTextView txtConfig;

    /**
     * Rebuilt by buildPensaoDialog on every open. The dialog's listeners read it back through
     * getPensaoDialog.
     */
    public AlertDialog pensaoDialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_login);

        ButterKnife.bind(this);

        setupListeners();
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Done in onResume rather than onCreate, so the fixed demo credentials are reapplied each
        // time the screen returns to the foreground. They override the username that setupViews
        // prefilled.
        if(Util.isDemo()) {
            edtNomeUsuario.setText(R.string.user_demo);
            edtNomeUsuario.setEnabled(false);
            edtNomeUsuario.setFocusable(false);
            edtNomeUsuario.setSelected(false);

            edtSenhaUsuario.setText(R.string.pass_demo);
            edtSenhaUsuario.setEnabled(false);
            edtSenhaUsuario.setFocusable(false);
            edtSenhaUsuario.setSelected(false);
        }
    }

    private AlertDialog getPensaoDialog() { return pensaoDialog; }

    /**
     * Lets the anonymous listeners below pass this activity as a Context, since inside them this
     * means the listener.
     */
    public Activity getActivity() {
        return this;
    }

    /**
     * Builds a non-cancelable single-choice dialog whose listeners close over token, with the list
     * starting at Util.getSavedPensao(). Both buttons get null listeners at build time and real
     * ones in onShow, so the positive button runs its own code and dismisses the dialog
     * explicitly.
     */
    public final void buildPensaoDialog(final Token token) {
         pensaoDialog = new AlertDialog.Builder(this, R.style.mAlert)
                .setTitle(getString(R.string.lbl_selecione_pensao))
                .setSingleChoiceItems(getResources().getStringArray(R.array.pensao_array), Util.getSavedPensao(), null)
                .setPositiveButton(getString(R.string.lbl_iniciar), null)
                .setNegativeButton(getString(R.string.lbl_cancelar), null)
                .setCancelable(false)
                .create();

        pensaoDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                getPensaoDialog().getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The saved value is the list position. With nothing checked, ListView
                        // reports INVALID_POSITION (-1), and that value is saved.
                        Util.savePensao(getPensaoDialog().getListView().getCheckedItemPosition());
                        getPensaoDialog().dismiss();

                        // The token is stored from a builder seeded with it but with the user set
                        // to null. The user is stored on its own through saveLogin, and
                        // HomeActivity reads it in onCreate.
                        Util.saveToken(Token.newBuilder(token).withUsuario(null).build());

                        Util.saveLogin(token.getUsuario());

                        // Only the password is cleared; the username stays in place for the next
                        // visit to this screen.
                        edtSenhaUsuario.setText("");

                        Realm realm = RealmHelper.getRealm();

                        HospedeDAO hospedeDAO = new HospedeDAO(realm);
                        UHDAO uhDao = new UHDAO(realm);
                        HotelDAO hotelDAO = new HotelDAO(realm);

                        // These three deletes run before HomeActivity starts, so it begins with
                        // none of those records stored.
                        hospedeDAO.deleteAll();
                        uhDao.deleteAll();
                        hotelDAO.deleteAll();

                        Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                        startActivity(intent);

                        // Called right after startActivity so the custom enter and exit animations
                        // apply to this transition.
                        overridePendingTransition(R.anim.transac_out, R.anim.transac_in);
                    }
                });
                getPensaoDialog().getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getPensaoDialog().dismiss();
                    }
                });
            }
        });
    }

    public void setupViews() {
        // The configuration link is hidden in demo mode, matching the hidden configuration item in
        // HomeActivity's drawer.
        txtConfig.setVisibility(Util.isDemo()?View.GONE:View.VISIBLE);

        Util.setStatusBarColor(this, Color.BLACK);
        Util.setFullScreen(this);

        txtTituloHeader.setText(getString(R.string.lbl_login));

        Login loginSharedPref = null;

        // Each stored value is read inside its own try. A read that throws is logged and that
        // entry is cleared, so later reads start from nothing. Only the login result is kept, to
        // prefill the username.
        try {
            loginSharedPref = Util.getLogin();
        } catch (Exception e) {
            e.printStackTrace();
            Util.clearLogin();
        }

        try {
            Util.getConfiguracao();
        } catch (Exception e) {
            e.printStackTrace();
            Util.clearConfiguracao();
        }

        try {
            Util.getToken();
        } catch (Exception e) {
            e.printStackTrace();
            Util.clearToken();
        }

        if(loginSharedPref != null) {
            edtNomeUsuario.setText(loginSharedPref.getNomeUsuario());
        }
    }

    /**
     * A fresh dialog is built before each show, so its listeners use the token passed in this call
     * rather than one from an earlier attempt. The first null check only makes isShowing safe to
     * call. If the dialog is already on screen, this call does nothing.
     */
    public final void openPensaoSelection(final Token token) {
        if(pensaoDialog==null) {
            buildPensaoDialog(token);
        }
        if(!pensaoDialog.isShowing()) {
            buildPensaoDialog(token);
            pensaoDialog.show();
        }
    }

    /**
     * Returns true only when both fields are non-blank and a configuration is available. Username
     * is checked before password, and the first blank field sets the Snackbar message; for
     * example, a username of three spaces trims to empty and reports the lbl_usuario field.
     * Trimming applies only to this test: setupListeners sends the untrimmed text.
     */
    public boolean validateFields() {

        String nomeUsuario = edtNomeUsuario.getText().toString();
        String senhaUsuario = edtSenhaUsuario.getText().toString();

        String mensagem = "";

        Snackbar snackbar = Util.createSnackbar(getActivity());

        if (TextUtils.isEmpty(nomeUsuario.trim())) {
            mensagem = getString(R.string.msg_o_campo_esta_vazio, getString(R.string.lbl_usuario));
        } else if (TextUtils.isEmpty(senhaUsuario.trim())) {
            mensagem = getString(R.string.msg_o_campo_esta_vazio, getString(R.string.lbl_senha));
        } else {

            // In demo mode a configuration built from the demostracao string, withOperacaoNFCAuto
            // false and version code 0 is saved on every successful check. This satisfies the
            // configuration requirement without reading one.
            if(Util.isDemo()) {
                Util.saveConfiguracao(new Configuracao.Builder()
                    .withPorta(getString(R.string.demostracao))
                    .withIp(getString(R.string.demostracao))
                    .withDescricao(getString(R.string.demostracao))
                    .withIdAparelho(getString(R.string.demostracao))
                    .withNomeAparelho(getString(R.string.demostracao))
                    .withOperacaoNFCAuto(false)
                    .withVersionCode(0L)
                    .withVersionName(getString(R.string.demostracao))
                    .build()
                );
            } else if (Util.getConfiguracao() == null) {
                // Outside demo mode a missing configuration blocks login with its own message and
                // returns before the shared Snackbar code below.
                mensagem = getString(R.string.msg_aparelho_sem_configuracao);
                snackbar.setText(mensagem);
                snackbar.show();
                return false;
            }
            return true;
        }

        snackbar.setText(mensagem);
        snackbar.show();

        return false;
    }

    public void setupListeners() {
        txtEntrar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // When validation fails, the only effect is the Snackbar already shown by
                // validateFields.
                if (LoginActivity.this.validateFields()) {

                    final String nomeUsuario =
                        LoginActivity.this.edtNomeUsuario.getText().toString();

                    final String senhaUsuario =
                        LoginActivity.this.edtSenhaUsuario.getText().toString();

                    // Created for both branches but shown only in the network branch; the demo
                    // branch runs on this thread without it.
                    final ProgressDialog progress = new ProgressDialog(getActivity());
                    progress.setIndeterminate(true);
                    progress.setCancelable(false);
                    progress.setMessage(getString(R.string.msg_enviando_dados_usuario));

                    if(Util.isDemo()) {


                        try {
                            // The demo asset holds a Resposta whose conteudo is parsed again as a
                            // Login. That login becomes the user of a new Token, so the pensao
                            // dialog receives the same shape of token as in the network path.
                            String jsonLogin = Util.readAsset(getActivity(), DemoJson.LOGIN.getFileName());
                            Resposta respostaEndPoint = new Gson().fromJson(jsonLogin, Resposta.class);
                            Login login = new Gson().fromJson(respostaEndPoint.getConteudo(), Login.class);
                            openPensaoSelection(Token.newBuilder().withUsuario(login).build());
                        } catch (IOException e) {
                            e.printStackTrace();
                            Util.showAlert(getActivity(), null, "IOException: " + e.getMessage());
                        }



                        //Demo
                    } else {



                        // Requests a token with the password grant from the typed credentials.
                        // Each of the three callbacks dismisses the progress dialog; onResult
                        // opens the pensao dialog, while onRetry and onError only show the
                        // message.
                        VHFEndpointHelper.requestToken(new TokenParam(TokenParam.GRANT_TYPE_PASSWORD, "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", nomeUsuario, senhaUsuario), new Delegate<Token>() {
                            @Override
                            public void onResult(Token result) {
                                progress.dismiss();
                                openPensaoSelection(result);
                            }

                            @Override
                            public void onRetry(String message) {
                                progress.dismiss();
                                Util.showAlert(getActivity(), null, message);
                            }

                            @Override
                            public void onError(String message) {
                                progress.dismiss();
                                Util.showAlert(getActivity(), null, message);
                            }
                        }).execute();

                        // The progress dialog is shown after execute() has started the request.
                        progress.show();
                    }
                }
            }
        });


        // Opens ConfiguracaoActivity with the same custom transition used after login. The link
        // itself is hidden in demo mode.
        txtConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent operacaoIntent = new Intent(LoginActivity.this, ConfiguracaoActivity.class);
                LoginActivity.this.startActivity(operacaoIntent);

                overridePendingTransition(R.anim.transac_out, R.anim.transac_in);
            }
        });
    }
}
