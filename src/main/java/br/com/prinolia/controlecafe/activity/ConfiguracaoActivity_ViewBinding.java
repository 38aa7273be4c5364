/*
 * Connects ConfiguracaoActivity's view fields to views found under a layout root and routes clicks
 * on btnSalvar and btnTestar to salvar and testar. The constructor does all the binding, and
 * unbind clears it; calling unbind a second time fails.
 */
package br.com.prinolia.controlecafe.activity;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import br.com.totvs.cmnet.pensao.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConfiguracaoActivity_ViewBinding implements Unbinder {
  public ConfiguracaoActivity target;

  public View salvarView;
  public View testarView;

  public ConfiguracaoActivity_ViewBinding(final ConfiguracaoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is missing or the view has the wrong type, and the quoted text
    // names the field in that error.
    target.edtDescricao = Utils.findRequiredViewAsType(source, R.id.edtDescricao, "field 'edtDescricao'", AppCompatEditText.class);
    target.edtIP = Utils.findRequiredViewAsType(source, R.id.edtIP, "field 'edtIP'", AppCompatEditText.class);
    target.edtPorta = Utils.findRequiredViewAsType(source, R.id.edtPorta, "field 'edtPorta'", AppCompatEditText.class);
    target.txtVersionName = Utils.findRequiredViewAsType(source, R.id.txtVersionName, "field 'txtVersionName'", AppCompatTextView.class);
    target.txtTituloHeader = Utils.findRequiredViewAsType(source, R.id.txtTituloHeader, "field 'txtTituloHeader'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btnSalvar, "method 'salvar'");
    salvarView = view;
    // The debouncing listener drops clicks that arrive in rapid succession, so a double tap does
    // not start two registrations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.salvar();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTestar, "method 'testar'");
    testarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.testar();
      }
    });
  }

  @Override
  public void unbind() {
    // target is set to null first, so a second call to unbind throws IllegalStateException.
    ConfiguracaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtDescricao = null;
    target.edtIP = null;
    target.edtPorta = null;
    target.txtVersionName = null;
    target.txtTituloHeader = null;

    // Removing the listeners stops the buttons from holding on to the activity through the
    // anonymous listeners.
    salvarView.setOnClickListener(null);
    salvarView = null;
    testarView.setOnClickListener(null);
    testarView = null;
  }
}
