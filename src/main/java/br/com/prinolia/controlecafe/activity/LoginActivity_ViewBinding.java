/*
 * Wires LoginActivity's login form views to its fields. The constructor looks up two edit texts
 * and three text views by id under the given root view and stores them on the target, and unbind
 * later sets those same fields back to null. The binding keeps hold of the target until it is
 * unbound.
 */
package br.com.prinolia.controlecafe.activity;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import br.com.totvs.cmnet.pensao.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.edtNomeUsuario = Utils.findRequiredViewAsType(source, R.id.edtNomeUsuario, "field 'edtNomeUsuario'", AppCompatEditText.class);
    target.edtSenhaUsuario = Utils.findRequiredViewAsType(source, R.id.edtSenhaUsuario, "field 'edtSenhaUsuario'", AppCompatEditText.class);
    target.txtEntrar = Utils.findRequiredViewAsType(source, R.id.txtEntrar, "field 'txtEntrar'", AppCompatTextView.class);
    target.txtConfig = Utils.findRequiredViewAsType(source, R.id.txtConfig, "field 'txtConfig'", AppCompatTextView.class);
    target.txtTituloHeader = Utils.findRequiredViewAsType(source, R.id.txtTituloHeader, "field 'txtTituloHeader'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtNomeUsuario = null;
    target.edtSenhaUsuario = null;
    target.txtEntrar = null;
    target.txtConfig = null;
    target.txtTituloHeader = null;
  }
}
