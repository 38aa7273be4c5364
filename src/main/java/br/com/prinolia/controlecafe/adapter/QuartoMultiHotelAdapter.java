/*
 * Lists the hotels that share one room code (codUh) for the fragment's multi-hotel dialog. Each
 * row shows the hotel name and the legend color of that hotel's Uh. A tap looks up that Uh and its
 * guests in Realm. With guests, it closes the dialog and opens the room detail; with none, it
 * shows a toast. While the fragment is refreshing, a tap only shows a toast asking the user to
 * wait.
 */
package br.com.prinolia.controlecafe.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.prinolia.controlecafe.adapter.holder.QuartoMultiHotelViewHolder;
import br.com.prinolia.controlecafe.dao.HospedeDAO;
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

public class QuartoMultiHotelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Hotel> hotels;
    public Activity activity;
    public String codUh;
    public QuartosFragment fragment;

    public QuartoMultiHotelAdapter(List<Hotel> hotels, String codUh, QuartosFragment fragment) {
        this.hotels = hotels;
        this.activity = fragment.getActivity();
        this.fragment = fragment;
        this.codUh = codUh;
    }

    public final View.OnClickListener createClickListener(final int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!fragment.isRefreshing()) {
                    Hotel hotel = hotels.get(position);
                    UHDAO uhDAO = new UHDAO(RealmHelper.getRealm());
                    // The room is looked up by the hotel id of the tapped row together with the
                    // shared codUh, and its code is then used to list the guests.
                    Uh quarto = uhDAO.findUh(hotels.get(position).getIdHotel(), codUh);

                    HospedeDAO hospedeDAO = new HospedeDAO(RealmHelper.getRealm());
                    List<Hospede> hospedes = hospedeDAO.listHospedes(hotels.get(position).getIdHotel(), quarto.getCodUh());

                    if (hospedes.size() > 0) {
                        // The dialog is dismissed before the detail opens, so it does not stay
                        // above the new screen.
                        fragment.getMultiHotelDialog().dismiss();
                        fragment.openRoomDetail(hotel, quarto);
                    } else {
                        Util.showToast(activity, activity.getString(R.string.msg_sem_hospedes_uh_, codUh));
                    }
                } else {
                    Util.showToast(activity, activity.getString(R.string.msg_aguarde_termino_atualizacao));
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        return hotels.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        QuartoMultiHotelViewHolder realHolder = (QuartoMultiHotelViewHolder) holder;

        realHolder.getTxtNomeHotel().setText(hotels.get(position).getNomeHotel());
        realHolder.getLayout().setOnClickListener(createClickListener(position));

        UHDAO uhDAO = new UHDAO(RealmHelper.getRealm());

        Uh quarto = uhDAO.findUh(hotels.get(position).getIdHotel(), codUh);

        // DRAWABLE_COLOR makes the fragment return a color resource id, which is resolved below
        // and used as the legend strip's background.
        int cor = fragment.getLegendColor(quarto, CorLegenda.DRAWABLE_COLOR);

        realHolder.getLayLegenda().setBackgroundColor(activity.getResources().getColor(cor));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adp_quartos_multihotel, parent, false);

        RecyclerView.ViewHolder vh = new QuartoMultiHotelViewHolder(v);

        return vh;
    }
}
