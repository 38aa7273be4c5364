/*
 * Looks up the five summary text views and the swipe-refresh layout by id in the inflated view and
 * stores them in a ResumoFragment's fields, and unbind sets them back to null. The fragment's
 * fields are usable only after the constructor has run, and each binding may be unbound once.
 */
package br.com.prinolia.controlecafe.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import br.com.totvs.cmnet.pensao.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ResumoFragment_ViewBinding implements Unbinder {
  protected ResumoFragment target;

  public ResumoFragment_ViewBinding(ResumoFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks that id or has another
    // type. The layout must therefore declare all six views, including txtTotalCafeExtra.
    target.txtTotalHospede = Utils.findRequiredViewAsType(source, R.id.txtTotalHospede, "field 'txtTotalHospede'", AppCompatTextView.class);
    target.txtTotalHospedePensao = Utils.findRequiredViewAsType(source, R.id.txtTotalHospedePensao, "field 'txtTotalHospedePensao'", AppCompatTextView.class);
    target.txtTotalHospedeSemCafe = Utils.findRequiredViewAsType(source, R.id.txtTotalHospedeSemCafe, "field 'txtTotalHospedeSemCafe'", AppCompatTextView.class);
    target.txtTotalHospedeComCafe = Utils.findRequiredViewAsType(source, R.id.txtTotalHospedeComCafe, "field 'txtTotalHospedeComCafe'", AppCompatTextView.class);
    target.txtTotalCafeExtra = Utils.findRequiredViewAsType(source, R.id.txtTotalCafeExtra, "field 'txtTotalCafeExtra'", AppCompatTextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ResumoFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTotalHospede = null;
    target.txtTotalHospedePensao = null;
    target.txtTotalHospedeSemCafe = null;
    target.txtTotalHospedeComCafe = null;
    target.txtTotalCafeExtra = null;
    // Afterwards swipeRefresh is null, which the fragment's delayed and asynchronous callbacks
    // check before they touch views.
    target.swipeRefresh = null;
  }
}
