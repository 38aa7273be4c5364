/*
 * Fills and clears the four view fields of a QuartoViewHolder, pairing each field with its R.id
 * inside the row passed as source.
 */
package br.com.prinolia.controlecafe.adapter.holder;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import br.com.totvs.cmnet.pensao.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QuartoViewHolder_ViewBinding implements Unbinder {
    public QuartoViewHolder target;

    /**
     * Lookups run in field order. The first absent id or wrong view class throws, which leaves the
     * fields after it unset.
     */
    public QuartoViewHolder_ViewBinding(QuartoViewHolder target, View source) {
        this.target = target;

        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
        target.imgTipoLegenda = Utils.findRequiredViewAsType(source, R.id.imgTipoLegenda, "field 'imgTipoLegenda'", AppCompatImageView.class);
        target.imgTipoMultiHotel = Utils.findRequiredViewAsType(source, R.id.imgTipoMultiHotel, "field 'imgTipoMultiHotel'", AppCompatImageView.class);
        target.txtNumeroQuarto = Utils.findRequiredViewAsType(source, R.id.txtNumeroQuarto, "field 'txtNumeroQuarto'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        // The null check stops a second unbind. this.target is cleared before the fields, so from
        // this point the binding no longer refers to the holder.
        QuartoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardView = null;
        target.imgTipoLegenda = null;
        target.imgTipoMultiHotel = null;
        target.txtNumeroQuarto = null;
    }
}
