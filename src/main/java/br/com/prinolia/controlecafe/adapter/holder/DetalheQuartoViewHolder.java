/*
 * Holds the views of one list row: three text views, a button, two LinearLayouts and the CardView
 * around them. The constructor hands the row to ButterKnife, which fills every annotated field by
 * its layout id. Each getter returns the same public field, so an adapter can read either one.
 */
package br.com.prinolia.controlecafe.adapter.holder;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import br.com.totvs.cmnet.pensao.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class DetalheQuartoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txtNomeHospede)
    public AppCompatTextView txtNomeHospede;

    @BindView(R.id.txtQuantidadeExtraHospede)
    public AppCompatTextView txtQuantidadeExtraHospede;

    @BindView(R.id.txtHoraConsumoHospede)
    public AppCompatTextView txtHoraConsumoHospede;

    @BindView(R.id.chkConsumirCafe)
    public AppCompatButton chkConsumirCafe;

    @BindView(R.id.layIncrementarExtraHospede)
    public LinearLayout layIncrementarExtraHospede;

    @BindView(R.id.layDecrementarExtraHospede)
    public LinearLayout layDecrementarExtraHospede;

    @BindView(R.id.cardView)
    public CardView cardView;

    /**
     * ButterKnife.bind must finish before any field is read, because every field is null until
     * then. If the inflated layout lacks one of the seven ids, or holds a view of another class,
     * the bind fails right here.
     */
    public DetalheQuartoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public AppCompatTextView getTxtNomeHospede() {
        return txtNomeHospede;
    }

    public AppCompatTextView getTxtQuantidadeExtraHospede() {
        return txtQuantidadeExtraHospede;
    }

    public AppCompatTextView getTxtHoraConsumoHospede() {
        return txtHoraConsumoHospede;
    }

    public AppCompatButton getChkConsumirCafe() {
        return chkConsumirCafe;
    }

    public LinearLayout getLayIncrementarExtraHospede() {
        return layIncrementarExtraHospede;
    }

    public LinearLayout getLayDecrementarExtraHospede() {
        return layDecrementarExtraHospede;
    }

    public CardView getCardView() {
        return cardView;
    }
}
