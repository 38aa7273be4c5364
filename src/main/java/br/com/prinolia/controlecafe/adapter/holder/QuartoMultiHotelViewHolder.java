/*
 * Holds the image view, text view and RelativeLayout of one list row. ButterKnife fills the public
 * fields by layout id in the constructor, and each getter returns its field unchanged.
 */
package br.com.prinolia.controlecafe.adapter.holder;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import br.com.totvs.cmnet.pensao.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class QuartoMultiHotelViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.layLegenda)
    public AppCompatImageView layLegenda;

    @BindView(R.id.txtNomeHotel)
    public AppCompatTextView txtNomeHotel;

    @BindView(R.id.layout)
    public RelativeLayout layout;

    /**
     * The fields stay null until this bind call returns. A row without any of the three ids makes
     * it fail.
     */
    public QuartoMultiHotelViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public AppCompatImageView getLayLegenda() {
        return layLegenda;
    }

    public AppCompatTextView getTxtNomeHotel() {
        return txtNomeHotel;
    }

    public RelativeLayout getLayout() {
        return layout;
    }
}
