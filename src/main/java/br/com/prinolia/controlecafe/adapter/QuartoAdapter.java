/*
 * Shows a tile for each room (Uh). On every bind it asks Realm how many Uh records share that
 * room's codUh and stores the count in the card's tag. A tap reads that tag: a room shared by more
 * than one hotel opens the fragment's multi-hotel dialog, and a room with a single hotel loads its
 * guests and opens the room detail, or shows a toast when it has none. Taps are rejected with a
 * snackbar while the fragment is refreshing. A long press opens the host activity's legend dialog.
 */
package br.com.prinolia.controlecafe.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.prinolia.controlecafe.activity.HomeActivity;
import br.com.prinolia.controlecafe.adapter.holder.QuartoViewHolder;
import br.com.prinolia.controlecafe.dao.HospedeDAO;
import br.com.prinolia.controlecafe.dao.HotelDAO;
import br.com.prinolia.controlecafe.dao.UHDAO;
import br.com.prinolia.controlecafe.enums.CorLegenda;
import br.com.prinolia.controlecafe.fragment.QuartosFragment;
import br.com.prinolia.controlecafe.helper.RealmHelper;
import br.com.prinolia.controlecafe.model.Hospede;
import br.com.prinolia.controlecafe.model.Hotel;
import br.com.prinolia.controlecafe.model.Uh;
import br.com.prinolia.controlecafe.util.Util;
import br.com.totvs.cmnet.pensao.R;

import java.util.List;

public class QuartoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Uh> uhs;
    public Activity activity;
    public QuartosFragment fragment;

    public QuartoAdapter(List<Uh> uhs, QuartosFragment fragment) {
        this.uhs = uhs;
        // The activity is read from the fragment once, so the fragment must already be attached
        // when the adapter is built.
        this.activity = fragment.getActivity();
        this.fragment = fragment;
    }

    public final View.OnClickListener createClickListener(final int position, final QuartoViewHolder holder) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Util.hideKeyboard(activity, v);

                if (!fragment.isRefreshing()) {
                    // The tag is the Integer count of Uh records with this codUh, set in
                    // onBindViewHolder before the listener is attached.
                    if (((Integer) holder.getCardView().getTag()).intValue() > 1) {
                        fragment.showMultiHotelDialog(uhs.get(position));
                    } else {
                        HospedeDAO hospedeDAO = new HospedeDAO(RealmHelper.getRealm());

                        List<Hospede> hospedes = hospedeDAO.listHospedes(uhs.get(position).getIdHotel(), uhs.get(position).getCodUh());

                        // When the room has no guests, only a toast naming the codUh is shown and
                        // no detail is opened.
                        if (hospedes.size() > 0) {
                            HotelDAO hotelDAO = new HotelDAO(RealmHelper.getRealm());
                            Hotel hotel = hotelDAO.findHotel(uhs.get(position).getIdHotel());

                            Uh quarto = uhs.get(position);

                            fragment.openRoomDetail(hotel, quarto);
                        } else {
                            Util.showToast(activity, activity.getString(R.string.msg_sem_hospedes_uh_, uhs.get(position).getCodUh()));
                        }
                    }
                } else {
                    Util.createSnackbar(activity).setText(R.string.msg_aguarde_termino_atualizacao).show();
                }
            }
        };
    }

    public final View.OnLongClickListener createLongClickListener() {
        return new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The cast requires the host activity to be HomeActivity.
                HomeActivity homeActivity = ((HomeActivity) activity);
                // The first check creates and shows the dialog when none exists. The second check
                // re-shows an existing dialog that is closed, and it is skipped when the first
                // check has just shown one.
                if (homeActivity.getLegendaDialog() == null) {
                    homeActivity.showLegendaDialog();
                    homeActivity.getLegendaDialog().show();
                }
                if (!homeActivity.getLegendaDialog().isShowing()) {
                    homeActivity.showLegendaDialog();
                    homeActivity.getLegendaDialog().show();
                }
                // Returning false leaves the long press unconsumed, so the card's click handling
                // may still run afterwards.
                return false;
            }
        };
    }

    @Override
    public int getItemCount() {
        return uhs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final QuartoViewHolder realHolder = (QuartoViewHolder) holder;
        realHolder.getTxtNumeroQuarto().setText(uhs.get(position).getCodUh());

        UHDAO uhDAO = new UHDAO(RealmHelper.getRealm());

        // Each bind runs a fresh Realm query, so the tag reflects the current data for this codUh.
        List<Uh> uhsCodUh = uhDAO.listUhsByCodUh(uhs.get(position).getCodUh());

        realHolder.getCardView().setTag(uhsCodUh.size());

        // A room shared by several hotels gets the lighter number color and the multi-hotel icon.
        // A room with one hotel gets the legend shape that the fragment picks for that Uh.
        if (((Integer) realHolder.getCardView().getTag()).intValue() > 1) {
            realHolder.getTxtNumeroQuarto().setTextColor(activity.getResources().getColor(R.color.padrao_material_200));
            realHolder.getImgTipoMultiHotel().setVisibility(View.VISIBLE);
            realHolder.getImgTipoLegenda().setVisibility(View.INVISIBLE);
        } else {
            realHolder.getImgTipoMultiHotel().setVisibility(View.INVISIBLE);
            realHolder.getImgTipoLegenda().setVisibility(View.VISIBLE);
            realHolder.getTxtNumeroQuarto().setTextColor(activity.getResources().getColor(R.color.primary_dark));
            realHolder.getImgTipoLegenda().setImageDrawable(activity.getResources().getDrawable(fragment.getLegendColor(uhs.get(position), CorLegenda.DRAWABLE_SHAPE)));
        }

        realHolder.getCardView().setOnClickListener(createClickListener(position, realHolder));
        realHolder.getCardView().setOnLongClickListener(createLongClickListener());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adp_quartos, parent, false);
        RecyclerView.ViewHolder vh = new QuartoViewHolder(v);
        return vh;
    }
}
