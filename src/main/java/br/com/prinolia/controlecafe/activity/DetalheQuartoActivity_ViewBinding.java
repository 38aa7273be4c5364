/*
 * Binds the activity's annotated view fields. The constructor looks up each view by id in source
 * and assigns it to the target, failing if a view is missing or of the wrong type. unbind clears
 * those fields and the target reference.
 */
package br.com.prinolia.controlecafe.activity;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import br.com.totvs.cmnet.pensao.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DetalheQuartoActivity_ViewBinding implements Unbinder {
    public DetalheQuartoActivity target;

    public DetalheQuartoActivity_ViewBinding(DetalheQuartoActivity target, View source) {
        this.target = target;

        target.listHospede = Utils.findRequiredViewAsType(source, R.id.listHospede, "field 'listHospede'", RecyclerView.class);
        target.txtQuantidadeConsumido = Utils.findRequiredViewAsType(source, R.id.txtQuantidadeConsumido, "field 'txtQuantidadeConsumido'", AppCompatTextView.class);
        target.txtQuantidadeDisponivel = Utils.findRequiredViewAsType(source, R.id.txtQuantidadeDisponivel, "field 'txtQuantidadeDisponivel'", AppCompatTextView.class);
        target.txtTituloHeader = Utils.findRequiredViewAsType(source, R.id.txtTituloHeader, "field 'txtTituloHeader'", AppCompatTextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        DetalheQuartoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated call fails at the check above
        // with IllegalStateException.
        this.target = null;

        target.listHospede = null;
        target.txtQuantidadeConsumido = null;
        target.txtQuantidadeDisponivel = null;
        target.txtTituloHeader = null;
        target.toolbar = null;
    }
}
