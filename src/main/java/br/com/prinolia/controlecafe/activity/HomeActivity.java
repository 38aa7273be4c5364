/*
 * Hosts the main screen after login: a navigation drawer whose menu swaps QuartosFragment and
 * ResumoFragment in the fragment_home container. The same drawer also opens a legend dialog, an
 * exit confirmation, ConfiguracaoActivity and ResumoActivity. onCreate binds views, wires the
 * drawer and fills the drawer header from the stored login; only on a fresh start does it add a
 * QuartosFragment. A drawer selection builds its replace transaction at once but commits it
 * transitionDelay milliseconds later through a Handler, and that delayed runnable then calls
 * showUhs or showResumo to sync the toolbar title, the layPesquisa bar and the checked menu item.
 * The checked state is how onNavigationItemSelected knows which screen is current, so menu
 * positions 0 and 1 must stay the QuartosFragment and ResumoFragment items.
 */
package br.com.prinolia.controlecafe.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import br.com.prinolia.controlecafe.enums.FiltroUH;
import br.com.prinolia.controlecafe.enums.OpcoesUH;
import br.com.prinolia.controlecafe.fragment.QuartosFragment;
import br.com.prinolia.controlecafe.fragment.ResumoFragment;
import br.com.prinolia.controlecafe.model.Login;
import br.com.prinolia.controlecafe.util.Util;
import br.com.totvs.cmnet.pensao.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.UUID;

public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, QuartosFragment.OnFragmentInteractionListener, ResumoFragment.OnFragmentInteractionListener {

    /**
     * Milliseconds that onNavigationItemSelected waits before committing a fragment swap. The
     * closeDrawer call at the end of that method runs before the commit. Being static and public,
     * the value is shared by every instance.
     */
    public static int transitionDelay = 450;
    public static FiltroUH filtro = FiltroUH.TODOS;

    @BindView( R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer;

    @BindView( R.id.nav_view)
    public NavigationView navigationView;

    /**
     * Field names run one below their view ids: imgHomeOpt0 is bound to R.id.imgHomeOpt1, and so
     * on up to imgHomeOpt3 with R.id.imgHomeOpt4. The layHomeOpt fields match their ids.
     */
    @BindView(R.id.imgHomeOpt1)
    public AppCompatImageView imgHomeOpt0;
    @BindView(R.id.imgHomeOpt2)
    public AppCompatImageView imgHomeOpt1;
    @BindView(R.id.imgHomeOpt3)
    public AppCompatImageView imgHomeOpt2;
    @BindView(R.id.imgHomeOpt4)
    public AppCompatImageView imgHomeOpt3;

    /**
     * updateTitle reads the content descriptions of these four option layouts as title text, and
     * setLayoutsClickable toggles them together.
     */
    @BindView(R.id.layHomeOpt0)
    public LinearLayout layHomeOpt0;
    @BindView(R.id.layHomeOpt1)
    public LinearLayout layHomeOpt1;
    @BindView(R.id.layHomeOpt2)
    public LinearLayout layHomeOpt2;
    @BindView(R.id.layHomeOpt3)
    public LinearLayout layHomeOpt3;

    @BindView(R.id.txtHomeOpt)
    public AppCompatTextView txtHomeOpt;

    public ActionBarDrawerToggle drawerToggle;

    /**
     * Null until the legend item is first picked. showLegendaDialog replaces it with a freshly
     * built dialog, and that dialog's button listener reads it back through getLegendaDialog.
     */
    public AlertDialog legendaDialog = null;

    /**
     * These header views are found in onCreate inside the navigation header rather than bound by
     * ButterKnife, and they are filled from the stored login.
     */
    public AppCompatTextView headerNome;
    public AppCompatTextView headerCargo;

    /**
     * The last instance created for each screen, used only to call stopRefreshing on the screen
     * being left. After a recreation with saved state, quartosFragment stays null because onCreate
     * returns before creating it.
     */
    public QuartosFragment quartosFragment;
    public ResumoFragment resumoFragment;
    /**
     * The transaction built last. Each delayed runnable commits the one that was built with it.
     */
    public FragmentTransaction transaction;

    /**
     * Back first closes an open drawer; otherwise it asks whether to end the session.
     * super.onBackPressed is not called here, so Back does not pop the entries that addToBackStack
     * put on the fragment back stack.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            buildSairDialog().show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.act_home);

        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout. Every @BindView field is null before this call.
        ButterKnife.bind(this);

        filtro = FiltroUH.TODOS;

        setSupportActionBar(toolbar);

        // The toggle links the toolbar's home button to the drawer. Both overrides hide the soft
        // keyboard before the default handling, so the keyboard is dismissed whenever the drawer
        // finishes opening or closing.
        drawerToggle = new ActionBarDrawerToggle(
            this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        {
            @Override
            public void onDrawerClosed(View view) {
                Util.hideKeyboard(HomeActivity.this, view);
                super.onDrawerClosed(view);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                Util.hideKeyboard(HomeActivity.this, drawerView);
                super.onDrawerOpened(drawerView);
            }
        };
        drawer.addDrawerListener(drawerToggle);
        // Draws the toggle icon to match the drawer's current open state.
        drawerToggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);
        // Position 0 is the QuartosFragment item, the screen shown first. onNavigationItemSelected
        // treats a checked item as the screen already on display.
        navigationView.getMenu().getItem(0).setChecked(true);

        headerNome = navigationView.getHeaderView(0).findViewById(R.id.txtNomeFuncionario);
        headerCargo = navigationView.getHeaderView(0).findViewById(R.id.txtCargoUsuario);

        // In demo mode the configuration entry is both hidden and disabled, so it can be neither
        // seen nor picked.
        if(Util.isDemo()) {
            MenuItem configuracoesMenuItem =
                navigationView.getMenu().findItem(R.id.menu_nav_configuracao);
            configuracoesMenuItem.setVisible(false);
            configuracoesMenuItem.setEnabled(false);
        }

        // Used without a null check, so a login must already be stored. LoginActivity saves it
        // with Util.saveLogin just before starting this activity.
        Login login = Util.getLogin();

        headerNome.setText(login.getNomeUsuario());
        headerCargo.setText(login.getDescricao());

        // The first fragment is only added when the layout actually has the fragment_home
        // container.
        if (findViewById( R.id.fragment_home ) != null) {
            // On recreation the fragment manager restores the fragment that was already added, so
            // adding another here would stack a second copy. This return also skips the toolbar
            // title set below.
            if (savedInstanceState != null) return;

            // A random UUID serves as both the fragment tag and the back stack entry name, so each
            // added fragment has a distinct tag. The same string is passed to newInstance.
            String uuid = UUID.randomUUID().toString();
            quartosFragment = QuartosFragment.newInstance(uuid);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_home, quartosFragment, uuid).addToBackStack(uuid).commit();

            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(getString(R.string.lbl_uhs));
            }
        }
    }

    public void openConfiguracao() {
        Intent intent = new Intent(this, ConfiguracaoActivity.class);
        startActivity(intent);
    }

    /**
     * Applies one clickable flag to all four option layouts, going through the getters.
     */
    public void setLayoutsClickable(boolean clickable) {
        getLayHomeOpt0().setClickable(clickable);
        getLayHomeOpt1().setClickable(clickable);
        getLayHomeOpt2().setClickable(clickable);
        getLayHomeOpt3().setClickable(clickable);
    }

    /**
     * Turns an option code into the content description of one of the four option layouts. It
     * shows that text either inside the lbl_resumo_param toolbar title or in txtHomeOpt. A codPens
     * of -1 or lower falls back to Util.getSavedPensao(), which LoginActivity stores as the list
     * position picked in its dialog. Codes whose value is at or above OPTN_OUTR's all map to
     * layHomeOpt3, and a code matching no branch leaves the title empty. Example:
     * refreshTitle(true) with a saved value equal to OPTN_ALMO's value sets the toolbar to
     * lbl_resumo_param formatted with layHomeOpt1's description.
     */
    public void updateTitle(boolean changeToolbarTitle, int codPens) {
        String title = "";
        // A non-negative code goes through OpcoesUH.valueOf, and the resulting value, not the enum
        // constant, is compared with each option's value. The branch below uses the same
        // comparisons on the saved value.
        if(codPens>-1) {
            if (OpcoesUH.valueOf(codPens).getValue() == OpcoesUH.OPTN_CAFE.getValue()) {
                title = getLayHomeOpt0().getContentDescription().toString();
            }else if (OpcoesUH.valueOf(codPens).getValue() == OpcoesUH.OPTN_ALMO.getValue()) {
                title = getLayHomeOpt1().getContentDescription().toString();
            } else if (OpcoesUH.valueOf(codPens).getValue() == OpcoesUH.OPTN_JANT.getValue()) {
                title = getLayHomeOpt2().getContentDescription().toString();
            } else if (OpcoesUH.valueOf(codPens).getValue() >= OpcoesUH.OPTN_OUTR.getValue()) {
                title = getLayHomeOpt3().getContentDescription().toString();
            }
        } else {
            if (Util.getSavedPensao() == OpcoesUH.OPTN_CAFE.getValue()) {
                title = getLayHomeOpt0().getContentDescription().toString();
            }else if (Util.getSavedPensao() == OpcoesUH.OPTN_ALMO.getValue()) {
                title = getLayHomeOpt1().getContentDescription().toString();
            } else if (Util.getSavedPensao() == OpcoesUH.OPTN_JANT.getValue()) {
                title = getLayHomeOpt2().getContentDescription().toString();
            } else if (Util.getSavedPensao() >= OpcoesUH.OPTN_OUTR.getValue()) {
                title = getLayHomeOpt3().getContentDescription().toString();
            }
        }
        if (changeToolbarTitle) {
            if(getSupportActionBar() != null) {
                getSupportActionBar().setTitle(getString(R.string.lbl_resumo_param, title));
            }
        } else {
            getTxtHomeOpt().setText(title);
        }
    }

    public AlertDialog getLegendaDialog() {
        return legendaDialog;
    }

    /**
     * Runs from the delayed runnable after the QuartosFragment commit. It restores the lbl_uhs
     * title, shows layPesquisa and moves the check to item 0. Until it runs, item 1 remains
     * checked.
     */
    public void showUhs() {
        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.lbl_uhs));
        }
        findViewById(R.id.layPesquisa).setVisibility(View.VISIBLE);
        navigationView.getMenu().getItem(0).setChecked(true);
        navigationView.getMenu().getItem(1).setChecked(false);
    }

    /**
     * The counterpart of showUhs for ResumoFragment: it hides layPesquisa and moves the check to
     * item 1.
     */
    public void showResumo() {
        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.lbl_resumo));
        }
        findViewById(R.id.layPesquisa).setVisibility(View.GONE);
        navigationView.getMenu().getItem(1).setChecked(true);
        navigationView.getMenu().getItem(0).setChecked(false);
    }

    /**
     * Shorthand for updateTitle with -1, so the title always comes from the saved value.
     */
    public void refreshTitle(boolean changeToolbarTitle) {
        updateTitle(changeToolbarTitle, -1);
    }

    /**
     * Builds the legend dialog and stores it in legendaDialog without showing it; the caller shows
     * it. The positive button gets a null listener at build time and its real listener in onShow,
     * because AlertDialog's buttons only exist once the dialog is shown. That listener dismisses
     * whatever legendaDialog holds at click time.
     */
    public void showLegendaDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dlg_legenda, null);
        legendaDialog = new AlertDialog.Builder(this, R.style.mAlert)
                .setTitle(getString(R.string.lbl_legendas))
                .setView(dialogView)
                .setPositiveButton(getString(R.string.lbl_fechar), null)
                .setCancelable(true)
                .create();

        legendaDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                getLegendaDialog().getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getLegendaDialog().dismiss();
                    }
                });
            }
        });
    }

    /**
     * Builds a new exit confirmation on each call. Yes dismisses it and finishes this activity; No
     * only dismisses it.
     */
    public final AlertDialog buildSairDialog() {
        return new AlertDialog.Builder(this, R.style.mAlert)
                .setMessage(getString(R.string.msg_deseja_realmente_encerrar_sessao))
                .setPositiveButton(getString(R.string.lbl_sim), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .setNegativeButton(getString(R.string.lbl_nao), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        Dialog dialog;

        // The check on item 0 skips rebuilding when the QuartosFragment screen is already marked
        // as current.
        if (id == R.id.menu_nav_quartos) {
            if (!navigationView.getMenu().getItem(0).isChecked()) {
                // Stops the outgoing fragment's refresh before it is replaced. resumoFragment is
                // null until that screen has been opened once.
                if(resumoFragment!=null) {
                    resumoFragment.stopRefreshing();
                }
                transaction = getSupportFragmentManager().beginTransaction();
                // Custom animations apply only to operations added after them, so this call must
                // precede replace.
                transaction.setCustomAnimations(R.anim.transac_out, R.anim.transac_in);
                String uuid = UUID.randomUUID().toString();
                quartosFragment = QuartosFragment.newInstance(uuid);
                transaction.replace(R.id.fragment_home, quartosFragment, uuid);
                transaction.addToBackStack(uuid);

                // The toolbar title changes immediately, while the commit and the rest of the
                // screen state wait for the delay.
                if (getSupportActionBar()!=null) {
                    getSupportActionBar().setTitle(getString(R.string.lbl_uhs));
                }

                Handler handler = new Handler();
                // An anonymous class can only capture a final local, which is why the field is
                // copied here.
                final FragmentTransaction pendente = transaction;
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        pendente.commit();
                        showUhs();
                    }
                };
                // The commit and showUhs run on this thread's looper after transitionDelay ms. The
                // closeDrawer call at the end of this method runs first.
                handler.postDelayed(runnable, transitionDelay);
            }
        } else if (id == R.id.menu_nav_resumo) {
            // Same flow as the QuartosFragment branch, but guarded by item 1 and stopping
            // quartosFragment's refresh instead.
            if (!navigationView.getMenu().getItem(1).isChecked()) {
                if(quartosFragment!=null) {
                    quartosFragment.stopRefreshing();
                }
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.transac_out, R.anim.transac_in);
                String uuid = UUID.randomUUID().toString();
                resumoFragment = ResumoFragment.newInstance(uuid);
                transaction.replace(R.id.fragment_home, resumoFragment, uuid);
                transaction.addToBackStack(uuid);

                if (getSupportActionBar()!=null) {
                    getSupportActionBar().setTitle(getString(R.string.lbl_resumo));
                }

                Handler handler = new Handler();
                final FragmentTransaction pendente = transaction;
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        pendente.commit();
                        showResumo();
                    }
                };
                handler.postDelayed(runnable, transitionDelay);
            }

        } else if (id == R.id.menu_nav_sair) {
            dialog = buildSairDialog();
            dialog.show();
        } else if ( id == R.id.menu_nav_legenda ) {
            // The null check ensures a dialog exists before isShowing is called. When the dialog
            // is not on screen, a fresh one is built and shown; when it is showing, nothing
            // happens, so an open legend is not doubled.
            if(legendaDialog==null) {
                showLegendaDialog();
            }
            if(!legendaDialog.isShowing()) {
                showLegendaDialog();
                legendaDialog.show();
            }
        } else if (id==R.id.menu_nav_configuracao) {
            openConfiguracao();
        } else if (id == R.id.menu_nav_resumo_terminal) {
            // Opens ResumoActivity as a separate activity, unlike menu_nav_resumo, which swaps
            // fragments inside this one.
            Intent intent = new Intent(this, ResumoActivity.class);
            startActivity(intent);
        }

        // Every branch ends here, including ones that change nothing, so the drawer always closes
        // after a tap.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    public AppCompatImageView getImgHomeOpt0() {
        return imgHomeOpt0;
    }

    public AppCompatImageView getImgHomeOpt1() {
        return imgHomeOpt1;
    }

    public AppCompatImageView getImgHomeOpt2() {
        return imgHomeOpt2;
    }

    public AppCompatImageView getImgHomeOpt3() {
        return imgHomeOpt3;
    }

    public LinearLayout getLayHomeOpt0() {
        return layHomeOpt0;
    }

    public LinearLayout getLayHomeOpt1() {
        return layHomeOpt1;
    }

    public LinearLayout getLayHomeOpt2() {
        return layHomeOpt2;
    }

    public LinearLayout getLayHomeOpt3() {
        return layHomeOpt3;
    }

    public AppCompatTextView getTxtHomeOpt() {
        return txtHomeOpt;
    }
}
