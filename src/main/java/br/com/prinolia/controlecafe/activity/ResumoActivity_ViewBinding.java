/*
 * Attaches ResumoActivity's four summary counters, its pull-to-refresh layout and its toolbar to
 * the activity's fields. The constructor resolves each view by id under source, using the quoted
 * field name when a required view is missing. unbind reverses this by nulling the same six fields.
 */
package br.com.prinolia.controlecafe.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import br.com.totvs.cmnet.pensao.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.grantland.widget.AutofitTextView;

public class ResumoActivity_ViewBinding implements Unbinder {
  private ResumoActivity target;

  /**
   * Must run after the activity's content view is set, since every view is looked up under source.
   */
  public ResumoActivity_ViewBinding(ResumoActivity target, View source) {
    this.target = target;

    target.txtTotalHospede = Utils.findRequiredViewAsType(source, R.id.txtTotalHospede, "field 'txtTotalHospede'", AutofitTextView.class);
    target.txtTotalHospedePensao = Utils.findRequiredViewAsType(source, R.id.txtTotalHospedePensao, "field 'txtTotalHospedePensao'", AutofitTextView.class);
    target.txtTotalHospedeSemCafe = Utils.findRequiredViewAsType(source, R.id.txtTotalHospedeSemCafe, "field 'txtTotalHospedeSemCafe'", AutofitTextView.class);
    target.txtTotalHospedeComCafe = Utils.findRequiredViewAsType(source, R.id.txtTotalHospedeComCafe, "field 'txtTotalHospedeComCafe'", AutofitTextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ResumoActivity target = this.target;
    // Clearing the stored target first makes any later unbind throw here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTotalHospede = null;
    target.txtTotalHospedePensao = null;
    target.txtTotalHospedeSemCafe = null;
    target.txtTotalHospedeComCafe = null;
    target.swipeRefresh = null;
    target.toolbar = null;
  }
}
