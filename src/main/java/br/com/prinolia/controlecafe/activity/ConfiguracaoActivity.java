/*
 * Runs the screen where the user enters a description, server IP and port. It fills the fields
 * from the saved Configuracao and checks that none is blank. Salvar builds a full Configuracao
 * with device and version data and registers the device through PensaoHelper; the configuration is
 * saved only when registration succeeds. Testar builds a Configuracao with just IP and port and
 * runs a connection test. Both show a progress dialog that only their callbacks dismiss, and
 * onCreate must bind the views before setupViews reads them.
 */
package br.com.prinolia.controlecafe.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.MenuItem;

import br.com.prinolia.controlecafe.model.Configuracao;
import br.com.prinolia.controlecafe.rest.Resposta;
import br.com.prinolia.controlecafe.service.helper.PensaoHelper;
import br.com.prinolia.controlecafe.service.interfaces.StatusDelegate;
import br.com.prinolia.controlecafe.task.endpoint.helper.VHFEndpointHelper;
import br.com.prinolia.controlecafe.task.wrap.Delegate;
import br.com.prinolia.controlecafe.util.Util;
import br.com.totvs.cmnet.pensao.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class ConfiguracaoActivity extends AppCompatActivity
{

    /**
     * These view fields are null until ButterKnife.bind in onCreate assigns them, so nothing may
     * touch them before that call.
     */
    @BindView(R.id.edtIP)
    public AppCompatEditText edtIP;
    @BindView(R.id.edtPorta)
    public AppCompatEditText edtPorta;
    @BindView(R.id.txtVersionName)
    public AppCompatTextView txtVersionName;
    @BindView(R.id.txtTituloHeader)
    public AppCompatTextView txtTituloHeader;
    @BindView(R.id.edtDescricao)
    public AppCompatEditText edtDescricao;

    /**
     * Returns the activity itself so the anonymous callbacks below can pass it as a Context,
     * because inside those classes this refers to the callback.
     */
    public Activity getActivity() {
        return this;
    }

    /**
     * Reads the bound fields, so it must run after ButterKnife.bind; when no configuration is
     * saved the fields stay empty for first-time entry.
     */
    public void setupViews() {

        Util.setStatusBarColor(this, Color.BLACK);
        Util.setFullScreen(this);

        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        txtTituloHeader.setText(getString(R.string.lbl_configuracao));

        Configuracao configuracao = Util.getConfiguracao();
        if (configuracao != null)
        {
            edtIP.setText(configuracao.getIp());
            edtDescricao.setText(configuracao.getDescricao());
            edtPorta.setText(configuracao.getPorta());
        }

        // Looking up the version name can throw NameNotFoundException; the error is logged and
        // shown, and the version label stays blank.
        try
        {
            txtVersionName.setText(Util.getVersionName());
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
            Util.logError("txtVersionName", "ConfiguracaoActivity", "NameNotFoundException", e);
            Util.showAlert(this, null, e.getMessage());
        }
    }

    /**
     * Fields are checked in the order descrição, IP, porta, and only the first blank one is
     * reported, so blank descrição and blank IP give just the descrição message. Trim makes a
     * value like "   " count as empty, and only emptiness is checked, not the format of IP or
     * port.
     */
    public boolean validateFields() {


        String descricao = this.edtDescricao.getText().toString();
        String ip = this.edtIP.getText().toString();
        String porta = this.edtPorta.getText().toString();

        Snackbar snackbar = Util.createSnackbar(this);
        if (TextUtils.isEmpty(descricao.trim()))
        {
            snackbar.setText(getString(R.string.msg_o_campo_esta_vazio, getString(R.string.lbl_descricao)));
            snackbar.show();
            return false;
        }
        else if (TextUtils.isEmpty(ip.trim()))
        {
            snackbar.setText(getString(R.string.msg_o_campo_esta_vazio, getString(R.string.lbl_ip)));
            snackbar.show();
            return false;
        }
        else if (TextUtils.isEmpty(porta.trim()))
        {
            snackbar.setText(getString(R.string.msg_o_campo_esta_vazio, getString(R.string.lbl_porta)));
            snackbar.show();
            return false;
        }

        return true;
    }

    @OnClick
    public void salvar() {

        if (validateFields())
        {
            try
            {

                // IP and port are used as typed, while the description is trimmed in the builder
                // below, so spaces around IP or port are kept.
                String ip = this.edtIP.getText().toString();
                String porta = this.edtPorta.getText().toString();

                // Not cancelable, so the user cannot close it; only the delegate callbacks dismiss
                // it.
                final ProgressDialog progressDialog = new ProgressDialog(getActivity());
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
                progressDialog.setMessage(getString(R.string.msg_conectando_em_, Util.buildUrl(ip, porta)));

                // getVersionName and getVersionCode may throw NameNotFoundException, caught below;
                // since this runs before progressDialog.show(), a failure never leaves an open
                // dialog.
                final Configuracao configuracao = new Configuracao.Builder()
                        .withDescricao(edtDescricao.getText().toString().trim())
                        .withIdAparelho(Util.getAndroidId())
                        .withNomeAparelho(Util.getDeviceInfo())
                        .withVersionName(Util.getVersionName())
                        .withVersionCode(Util.getVersionCode())
                        .withIp(ip)
                        .withPorta(porta)
                        .build();

                progressDialog.show();
                // The configuration is stored only in onSuccess, so a retry or error keeps the
                // previously saved configuration unchanged.
                new PensaoHelper().registerDevice(configuracao, new StatusDelegate() {
                    @Override
                    public void onSuccess() {
                        progressDialog.dismiss();
                        Util.saveConfiguracao(configuracao);
                        Util.showAlert(getActivity(), null, getString(R.string.msg_aparelho_registrado));
                    }

                    @Override
                    public void onRetry(String message) {
                        progressDialog.dismiss();
                        Util.showAlert(getActivity(), null, message);
                    }

                    @Override
                    public void onResponse(Resposta response) {

                    }

                    @Override
                    public void onError(String message) {
                        progressDialog.dismiss();
                        Util.showAlert(getActivity(), null, message);
                    }
                });
            }
            catch (PackageManager.NameNotFoundException e)
            {
                e.printStackTrace();
                Util.logError("salvar", "ConfiguracaoActiviy", "NameNotFoundException", e);
                Util.showAlert(this, null, e.getMessage());
            }
        }
    }

    @OnClick
    public void testar() {

        if (validateFields())
        {
            String ip = this.edtIP.getText().toString();
            String porta = this.edtPorta.getText().toString();

            // Only IP and port go into this configuration, although validateFields still requires
            // a description before testing.
            final Configuracao configuracao = new Configuracao.Builder()
                    .withIp(ip)
                    .withPorta(porta).build();

            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.msg_conectando_em_, Util.buildUrl(ip, porta)));

            // The test runs through execute() and reports back on the delegate, which dismisses
            // the dialog and shows the connected host and port or the error message.
            VHFEndpointHelper.testConnection(configuracao, new Delegate<Resposta>()
            {
                @Override
                public void onResult(Resposta result) {
                    progressDialog.dismiss();
                    Util.showAlert(getActivity(), null, getString(R.string.msg_conectado_a_host_e_porta, configuracao.getIp(), configuracao.getPorta()));
                }

                @Override
                public void onRetry(String message) {

                }

                @Override
                public void onError(String message) {
                    progressDialog.dismiss();
                    Util.showAlert(getActivity(), null, message);
                }
            }).execute();
            progressDialog.show();
        }
    }

    /**
     * ButterKnife.bind must come before setupViews, which reads the bound fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_configuracao);

        ButterKnife.bind(this);
        setupViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The home item is the up arrow enabled in setupViews; it behaves like the back button.
        if (item.getItemId() == android.R.id.home)
        {
            super.onBackPressed();
            return true;
        }
        else
        {
            return super.onOptionsItemSelected(item);
        }
    }
}
