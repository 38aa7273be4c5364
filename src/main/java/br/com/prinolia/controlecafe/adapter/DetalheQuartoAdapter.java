/*
 * Binds one row per guest of a room, showing the name, a consumiuPensao toggle, an extras counter
 * with increment and decrement buttons, and the consumption time when one is recorded. Every
 * listener is built at bind time and captures the row position and holder. Each click changes the
 * Hospede object in the shared hospedes list directly and then repaints that row's views. The
 * extras label's view tag carries the count loaded at bind time, and decrements may not go below
 * it. Rows whose consumption is already recorded, or whose guest has no pension, get a disabled
 * toggle and no card click.
 */
package br.com.prinolia.controlecafe.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.prinolia.controlecafe.adapter.holder.DetalheQuartoViewHolder;
import br.com.prinolia.controlecafe.model.Hospede;
import br.com.prinolia.controlecafe.util.Util;
import br.com.totvs.cmnet.pensao.R;

import java.text.ParseException;
import java.util.List;

public class DetalheQuartoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Hospede> hospedes;

    public Activity activity;
    /**
     * Limits for the per-guest extra count: increments stop at maxExtra, and decrements stop at
     * zeroExtra or at the tagged bound. These are public static and not final, so a change affects
     * every instance of the adapter.
     */
    public static int zeroExtra = 0;
    public static int extraStep = 1;

    public static int maxExtra = 99;


    public DetalheQuartoAdapter(List<Hospede> hospedes, Activity activity) {
        this.hospedes = hospedes;
        this.activity = activity;
    }

    /**
     * Flips consumiuPensao on the guest at the captured position and mirrors the new value into
     * the checkbox's selected state, so the model and the view stay in step.
     */
    public final View.OnClickListener createConsumoToggleListener(int position, DetalheQuartoViewHolder holder) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hospedes.get(position).isConsumiuPensao()) {
                    hospedes.get(position).setConsumiuPensao(false);
                    holder.getChkConsumirCafe().setSelected(false);
                } else {
                    hospedes.get(position).setConsumiuPensao(true);
                    holder.getChkConsumirCafe().setSelected(true);
                }
            }
        };
    }

    /**
     * Sets enabled, clickable and focusable together, so a disabled view neither reacts to taps
     * nor takes focus.
     */
    public final void setViewEnabled(View view, boolean isEnabled) {
        view.setEnabled(isEnabled);
        view.setClickable(isEnabled);
        view.setFocusable(isEnabled);
    }

    public final View.OnClickListener createDecrementListener(int position, DetalheQuartoViewHolder holder) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At zero nothing happens, so the count never goes negative.
                if (hospedes.get(position).getTotalExtra() != zeroExtra) {
                    long totalExtra = 0;
                    // No tag means the guest was bound with zero extras, so only the zero check
                    // limits the decrement.
                    if (holder.getTxtQuantidadeExtraHospede().getTag() == null) {
                        totalExtra = hospedes.get(position).getTotalExtra() - extraStep;
                        hospedes.get(position).setTotalExtra(totalExtra);
                        final String textExtra = activity.getString(R.string.lbl_extra, Long.toString(hospedes.get(position).getTotalExtra()));
                        final String textExtras = activity.getString(R.string.lbl_extras, Long.toString(hospedes.get(position).getTotalExtra()));

                        // The plural label is used only when the count is above extraStep: a count
                        // of 2 gives lbl_extras, and 1 gives lbl_extra.
                        holder.getTxtQuantidadeExtraHospede().setText(hospedes.get(position).getTotalExtra() > extraStep ? textExtras : textExtra);

                        // The label is hidden once the count returns to zero and shown again by
                        // the increment listener.
                        if (hospedes.get(position).getTotalExtra() == zeroExtra) {
                            holder.getTxtQuantidadeExtraHospede().setVisibility(View.GONE);
                        }
                    } else {
                        totalExtra = hospedes.get(position).getTotalExtra() - extraStep;

                        // The tag holds the extra count loaded at bind time; it cannot be decremented below it
                        if ((Long) holder.getTxtQuantidadeExtraHospede().getTag() <= totalExtra) {
                            // Example: a guest bound with tag 2 and raised to 4 can go down to 3
                            // and then 2. The next click computes 1, the check 2 <= 1 fails, and
                            // the count stays at 2.
                            hospedes.get(position).setTotalExtra(totalExtra);
                            final String textExtra = activity.getString(R.string.lbl_extra, Long.toString(hospedes.get(position).getTotalExtra()));
                            final String textExtras = activity.getString(R.string.lbl_extras, Long.toString(hospedes.get(position).getTotalExtra()));

                            holder.getTxtQuantidadeExtraHospede().setText(hospedes.get(position).getTotalExtra() > extraStep ? textExtras : textExtra);

                            if (hospedes.get(position).getTotalExtra() == zeroExtra) {
                                holder.getTxtQuantidadeExtraHospede().setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        };
    }

    public final View.OnClickListener createIncrementListener(int position, DetalheQuartoViewHolder holder) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new value is checked before it is stored. With maxExtra 99, a click at 99
                // tests 100 <= 99 and leaves the count unchanged.
                if (hospedes.get(position).getTotalExtra() + extraStep <= maxExtra) {
                    long totalExtra = hospedes.get(position).getTotalExtra() + extraStep;
                    hospedes.get(position).setTotalExtra(totalExtra);
                    final String textExtra = activity.getString(R.string.lbl_extra, Long.toString(hospedes.get(position).getTotalExtra()));
                    final String textExtras = activity.getString(R.string.lbl_extras, Long.toString(hospedes.get(position).getTotalExtra()));

                    holder.getTxtQuantidadeExtraHospede().setText(hospedes.get(position).getTotalExtra() > extraStep ? textExtras : textExtra);

                    // Shows the label again if an earlier decrement or the bind hid it at zero.
                    if (hospedes.get(position).getTotalExtra() > zeroExtra) {
                        holder.getTxtQuantidadeExtraHospede().setVisibility(View.VISIBLE);
                    }
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        return hospedes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder creates only DetalheQuartoViewHolder.
        DetalheQuartoViewHolder realHolder = (DetalheQuartoViewHolder) holder;

        realHolder.getTxtNomeHospede().setText(hospedes.get(position).getNomeHospede());
        realHolder.getChkConsumirCafe().setSelected(hospedes.get(position).isConsumiuPensao());

        String textExtra = activity.getString(R.string.lbl_extra, Long.toString(hospedes.get(position).getTotalExtra()));
        String textExtras = activity.getString(R.string.lbl_extras, Long.toString(hospedes.get(position).getTotalExtra()));

        realHolder.getTxtQuantidadeExtraHospede().setText(hospedes.get(position).getTotalExtra() > extraStep ? textExtras : textExtra);

        // A non-blank horaConsumo marks consumption as already recorded. The date and time are
        // shown, the toggle is disabled, and the card click is removed.
        if (hospedes.get(position).getHoraConsumo() != null && !hospedes.get(position).getHoraConsumo().trim().isEmpty()) {
            realHolder.getTxtHoraConsumoHospede().setVisibility(View.VISIBLE);

            String data = null;
            String hora = null;

            // Both values are parsed from the same horaConsumo string. On a ParseException the
            // error is logged, and the label below is still built with whatever data and hora
            // hold.
            try {
                data = Util.formatDate(Util.parseDateTime(hospedes.get(position).getHoraConsumo())).toString();
                hora = Util.formatTime(Util.parseDateTime(hospedes.get(position).getHoraConsumo())).toString();
            } catch (ParseException e) {
                e.printStackTrace();
                Util.logError("HoraConsumoHospede", "DetalheQuartoAdapter", "ParseException", e);
            }

            realHolder.getTxtHoraConsumoHospede().setText(this.activity.getString(R.string.lbl_consumiu_cafe_dia_as_hora, data, hora));
            setViewEnabled(realHolder.getChkConsumirCafe(), false);
            realHolder.getCardView().setOnClickListener(null);
        } else {
            setViewEnabled(realHolder.getChkConsumirCafe(), true);
            realHolder.getTxtHoraConsumoHospede().setVisibility(View.GONE);
            realHolder.getCardView().setOnClickListener(createConsumoToggleListener(position, realHolder));
        }
        // This runs after the branch above and overrides it. A guest without pension always gets a
        // disabled toggle and the no-pension text, even if a consumption time was shown.
        if (!hospedes.get(position).isPossuiPensao()) {
            setViewEnabled(realHolder.getChkConsumirCafe(), false);
            realHolder.getTxtHoraConsumoHospede().setVisibility(View.VISIBLE);
            realHolder.getTxtHoraConsumoHospede().setText(R.string.lbl_hospede_sem_pensao);
            realHolder.getCardView().setOnClickListener(null);
        }

        // The tag is cleared for zero because holders are recycled, and a tag left over from the
        // previous guest would otherwise set the decrement floor.
        if (hospedes.get(position).getTotalExtra() == zeroExtra) {
            realHolder.getTxtQuantidadeExtraHospede().setVisibility(View.GONE);
            realHolder.getTxtQuantidadeExtraHospede().setTag(null);
        } else {
            realHolder.getTxtQuantidadeExtraHospede().setVisibility(View.VISIBLE);
            // The tag keeps the nonzero count of the guest bound now, also when the holder is
            // recycled from another guest, and becomes the lower bound for decrements.
            realHolder.getTxtQuantidadeExtraHospede().setTag(hospedes.get(position).getTotalExtra());
        }

        // The listeners are replaced on every bind so they refer to the position and holder just
        // bound, not to those of a recycled row.
        realHolder.getChkConsumirCafe().setOnClickListener(createConsumoToggleListener(position, realHolder));
        realHolder.getLayIncrementarExtraHospede().setOnClickListener(createIncrementListener(position, realHolder));
        realHolder.getLayDecrementarExtraHospede().setOnClickListener(createDecrementListener(position, realHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adp_detalhe_quarto, parent, false);
        RecyclerView.ViewHolder vh = new DetalheQuartoViewHolder(v);
        return vh;
    }
}
