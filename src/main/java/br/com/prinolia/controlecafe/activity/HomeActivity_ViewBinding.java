/*
 * Fills HomeActivity's @BindView fields and later clears them. ButterKnife.bind(this) in
 * HomeActivity creates this class with the activity and its root view. The constructor looks up
 * each id in that view and casts it to the field's type, and unbind sets the same fields and its
 * own reference back to null.
 */
package br.com.prinolia.controlecafe.activity;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import br.com.totvs.cmnet.pensao.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeActivity_ViewBinding implements Unbinder {
  public HomeActivity activity;

  /**
   * findRequiredViewAsType throws IllegalStateException when an id is missing from source or holds
   * a view of another type, and the quoted field name appears in that message. Every view listed
   * here must therefore exist in act_home.
   */
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.activity = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    // As in HomeActivity's annotations, the image ids here are one ahead of the field names.
    target.imgHomeOpt0 = Utils.findRequiredViewAsType(source, R.id.imgHomeOpt1, "field 'imgHomeOpt0'", AppCompatImageView.class);
    target.imgHomeOpt1 = Utils.findRequiredViewAsType(source, R.id.imgHomeOpt2, "field 'imgHomeOpt1'", AppCompatImageView.class);
    target.imgHomeOpt2 = Utils.findRequiredViewAsType(source, R.id.imgHomeOpt3, "field 'imgHomeOpt2'", AppCompatImageView.class);
    target.imgHomeOpt3 = Utils.findRequiredViewAsType(source, R.id.imgHomeOpt4, "field 'imgHomeOpt3'", AppCompatImageView.class);
    target.layHomeOpt0 = Utils.findRequiredViewAsType(source, R.id.layHomeOpt0, "field 'layHomeOpt0'", LinearLayout.class);
    target.layHomeOpt1 = Utils.findRequiredViewAsType(source, R.id.layHomeOpt1, "field 'layHomeOpt1'", LinearLayout.class);
    target.layHomeOpt2 = Utils.findRequiredViewAsType(source, R.id.layHomeOpt2, "field 'layHomeOpt2'", LinearLayout.class);
    target.layHomeOpt3 = Utils.findRequiredViewAsType(source, R.id.layHomeOpt3, "field 'layHomeOpt3'", LinearLayout.class);
    target.txtHomeOpt = Utils.findRequiredViewAsType(source, R.id.txtHomeOpt, "field 'txtHomeOpt'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // The activity reference is cleared before the fields, so a second unbind hits the null check
    // and throws rather than running again.
    HomeActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.toolbar = null;
    target.drawer = null;
    target.navigationView = null;
    target.imgHomeOpt0 = null;
    target.imgHomeOpt1 = null;
    target.imgHomeOpt2 = null;
    target.imgHomeOpt3 = null;
    target.layHomeOpt0 = null;
    target.layHomeOpt1 = null;
    target.layHomeOpt2 = null;
    target.layHomeOpt3 = null;
    target.txtHomeOpt = null;
  }
}
