/*
 * Fills a QuartosFragment's swipe-refresh and list fields from its inflated view, and clears them
 * again on unbind.
 */
package br.com.prinolia.controlecafe.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import br.com.totvs.cmnet.pensao.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QuartosFragment_ViewBinding implements Unbinder {
  protected QuartosFragment target;

  public QuartosFragment_ViewBinding(QuartosFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has another type, and the message names the field.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.listQuartos = Utils.findRequiredViewAsType(source, R.id.listQuartos, "field 'listQuartos'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuartosFragment target = this.target;
    // Nulling target on the first call makes a second unbind throw. Nulling the fields lets the
    // fragment drop its references to the destroyed view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.listQuartos = null;
  }
}
