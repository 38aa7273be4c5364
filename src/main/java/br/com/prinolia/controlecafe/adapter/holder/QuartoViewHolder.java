/*
 * Holds the card, two image views and the text view of one list item. ButterKnife assigns the
 * public fields by layout id when the holder is built, and each getter returns its field
 * unchanged.
 */
package br.com.prinolia.controlecafe.adapter.holder;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import br.com.totvs.cmnet.pensao.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class QuartoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.cardView)
    public CardView cardView;

    @BindView(R.id.imgTipoLegenda)
    public AppCompatImageView imgTipoLegenda;

    @BindView(R.id.imgTipoMultiHotel)
    public AppCompatImageView imgTipoMultiHotel;

    @BindView(R.id.txtNumeroQuarto)
    public AppCompatTextView txtNumeroQuarto;

    /**
     * Binding happens here, so the layout passed in must contain cardView, imgTipoLegenda,
     * imgTipoMultiHotel and txtNumeroQuarto, each with a matching view class.
     */
    public QuartoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public CardView getCardView() {
        return cardView;
    }

    public AppCompatImageView getImgTipoLegenda() {
        return imgTipoLegenda;
    }

    public AppCompatImageView getImgTipoMultiHotel() {
        return imgTipoMultiHotel;
    }

    public AppCompatTextView getTxtNumeroQuarto() {
        return txtNumeroQuarto;
    }
}
