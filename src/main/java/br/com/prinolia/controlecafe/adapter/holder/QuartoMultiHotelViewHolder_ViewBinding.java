/*
 * Sets and later clears the three view fields of a QuartoMultiHotelViewHolder. The constructor
 * runs when ButterKnife.bind is called on that holder.
 */
package br.com.prinolia.controlecafe.adapter.holder;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import br.com.totvs.cmnet.pensao.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QuartoMultiHotelViewHolder_ViewBinding implements Unbinder {
    public QuartoMultiHotelViewHolder target;

    /**
     * Lookups run in order, and the first missing id or mismatched view class throws an error
     * naming the field from the quoted text. Any later fields are left unset.
     */
    public QuartoMultiHotelViewHolder_ViewBinding(QuartoMultiHotelViewHolder target, View source) {
        this.target = target;

        target.layLegenda = Utils.findRequiredViewAsType(source, R.id.layLegenda, "field 'layLegenda'", AppCompatImageView.class);
        target.txtNomeHotel = Utils.findRequiredViewAsType(source, R.id.txtNomeHotel, "field 'txtNomeHotel'", AppCompatTextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing this.target before the fields makes a repeat unbind fail with the 'Bindings
        // already cleared.' error, instead of silently running twice.
        QuartoMultiHotelViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layLegenda = null;
        target.txtNomeHotel = null;
        target.layout = null;
    }
}
