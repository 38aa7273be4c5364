/*
 * Connects each field of a DetalheQuartoViewHolder to its view inside the row, and clears the
 * fields again on unbind. ButterKnife.bind finds this class by name and runs its constructor.
 * unbind is the only undo step and succeeds only once per binding.
 */
package br.com.prinolia.controlecafe.adapter.holder;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import br.com.totvs.cmnet.pensao.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DetalheQuartoViewHolder_ViewBinding implements Unbinder {
    public DetalheQuartoViewHolder target;

    /**
     * Each lookup is required: if source lacks the id, or the view there is not of the given
     * class, the call throws and names the field by the quoted text. The holder's ids and the row
     * layout must therefore stay in step.
     */
    public DetalheQuartoViewHolder_ViewBinding(DetalheQuartoViewHolder target, View source) {
        this.target = target;

        target.txtNomeHospede = Utils.findRequiredViewAsType(source, R.id.txtNomeHospede, "field 'txtNomeHospede'", AppCompatTextView.class);
        target.txtQuantidadeExtraHospede = Utils.findRequiredViewAsType(source, R.id.txtQuantidadeExtraHospede, "field 'txtQuantidadeExtraHospede'", AppCompatTextView.class);
        target.txtHoraConsumoHospede = Utils.findRequiredViewAsType(source, R.id.txtHoraConsumoHospede, "field 'txtHoraConsumoHospede'", AppCompatTextView.class);
        target.chkConsumirCafe = Utils.findRequiredViewAsType(source, R.id.chkConsumirCafe, "field 'chkConsumirCafe'", AppCompatButton.class);
        target.layIncrementarExtraHospede = Utils.findRequiredViewAsType(source, R.id.layIncrementarExtraHospede, "field 'layIncrementarExtraHospede'", LinearLayout.class);
        target.layDecrementarExtraHospede = Utils.findRequiredViewAsType(source, R.id.layDecrementarExtraHospede, "field 'layDecrementarExtraHospede'", LinearLayout.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    }

    @Override
    public void unbind() {
        // Reading target into a local and nulling this.target before the fields makes a second
        // unbind hit the null check and throw. Nulling the fields means the holder no longer
        // refers to the row's views once unbound.
        DetalheQuartoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtNomeHospede = null;
        target.txtQuantidadeExtraHospede = null;
        target.txtHoraConsumoHospede = null;
        target.chkConsumirCafe = null;
        target.layIncrementarExtraHospede = null;
        target.layDecrementarExtraHospede = null;
        target.cardView = null;
    }
}
