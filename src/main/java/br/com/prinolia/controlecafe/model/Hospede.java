/*
 * Represents a guest record with idHospede, idReservasFront, idConta, idHotel, tipoEtario, the
 * possuiPensao and consumiuPensao flags, totalExtra, horaConsumo, codUh and numeroCartao. It is
 * Serializable and mutable through both public fields and setters. The two constructors fill
 * different subsets of the fields. equals, hashCode and toString all work over the same eleven
 * fields and leave numeroCartao out of each.
 */
package br.com.prinolia.controlecafe.model;

import java.io.Serializable;

public class Hospede implements Serializable {

    public long idHospede, tipoEtario, totalExtra, idReservasFront, idConta;

    public boolean possuiPensao, consumiuPensao;

    public String nomeHospede, horaConsumo, codUh, numeroCartao;

    /**
     * idHotel is a boxed Long, unlike the other ids, so it can be null. equals and hashCode guard
     * it with null checks, and any code that unboxes it must do the same.
     */
    public Long idHotel;

    /**
     * Leaves every long at 0, both flags false and every reference null.
     */
    public Hospede() {
    }

    /**
     * Sets only the numeric fields and the two flags, so nomeHospede, horaConsumo, codUh, idHotel
     * and numeroCartao stay null. The flag order here is consumiuPensao then possuiPensao, the
     * reverse of the twelve-argument constructor. Both are booleans, so swapping them compiles
     * without any error.
     */
    public Hospede(long idHospede, long tipoEtario, long totalExtra, long idReservasFront, long idConta, boolean consumiuPensao, boolean possuiPensao) {
        this.idHospede = idHospede;
        this.tipoEtario = tipoEtario;
        this.totalExtra = totalExtra;
        this.idReservasFront = idReservasFront;
        this.idConta = idConta;
        this.consumiuPensao = consumiuPensao;
        this.possuiPensao = possuiPensao;
    }

    /**
     * Assigns all twelve fields directly with no checks, so null strings and a null idHotel are
     * stored as given.
     */
    public Hospede(long idHospede, String nomeHospede, long tipoEtario, boolean possuiPensao, boolean consumiuPensao, String horaConsumo, long totalExtra, long idReservasFront, long idConta, String codUh, Long idHotel, String numeroCartao) {
        this.idHospede = idHospede;
        this.nomeHospede = nomeHospede;
        this.tipoEtario = tipoEtario;
        this.possuiPensao = possuiPensao;
        this.consumiuPensao = consumiuPensao;
        this.horaConsumo = horaConsumo;
        this.totalExtra = totalExtra;
        this.idReservasFront = idReservasFront;
        this.idConta = idConta;
        this.codUh = codUh;
        this.idHotel = idHotel;
        this.numeroCartao = numeroCartao;
    }

    /**
     * Uses getClass, so a subclass instance never compares equal. numeroCartao is not compared, so
     * two guests that differ only in card number are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Hospede.class != o.getClass()) return false;

        Hospede hospede = (Hospede) o;

        if (idHospede != hospede.idHospede) return false;
        if (tipoEtario != hospede.tipoEtario) return false;
        if (possuiPensao != hospede.possuiPensao) return false;
        if (consumiuPensao != hospede.consumiuPensao) return false;
        if (totalExtra != hospede.totalExtra) return false;
        if (idReservasFront != hospede.idReservasFront) return false;
        if (idConta != hospede.idConta) return false;
        if (nomeHospede != null ? !nomeHospede.equals(hospede.nomeHospede) : hospede.nomeHospede != null)
            return false;
        if (horaConsumo != null ? !horaConsumo.equals(hospede.horaConsumo) : hospede.horaConsumo != null)
            return false;
        if (codUh != null ? !codUh.equals(hospede.codUh) : hospede.codUh != null) return false;
        return idHotel != null ? idHotel.equals(hospede.idHotel) : hospede.idHotel == null;
    }

    public String getCodUh() {
        return codUh;
    }

    public String getHoraConsumo() {
        return horaConsumo;
    }

    public long getIdConta() {
        return idConta;
    }

    public long getIdHospede() {
        return idHospede;
    }

    public Long getIdHotel() {
        return idHotel;
    }

    public long getIdReservasFront() {
        return idReservasFront;
    }

    public String getNomeHospede() {
        return nomeHospede;
    }

    public String getNumeroCartao() {
        return numeroCartao;
    }

    public long getTipoEtario() {
        return tipoEtario;
    }

    public long getTotalExtra() {
        return totalExtra;
    }

    /**
     * Mixes the same eleven fields as equals in a 31-multiplier chain, which keeps it consistent
     * with equals, and numeroCartao is left out on both sides. Each long is folded by XOR of its
     * halves, so idHospede 5 gives 5 ^ 0 = 5, and each boolean adds 1 or 0.
     */
    @Override
    public int hashCode() {
        int result = (int) (idHospede ^ (idHospede >>> 32));
        result = 31 * result + (nomeHospede != null ? nomeHospede.hashCode() : 0);
        result = 31 * result + (int) (tipoEtario ^ (tipoEtario >>> 32));
        result = 31 * result + (possuiPensao ? 1 : 0);
        result = 31 * result + (consumiuPensao ? 1 : 0);
        result = 31 * result + (horaConsumo != null ? horaConsumo.hashCode() : 0);
        result = 31 * result + (int) (totalExtra ^ (totalExtra >>> 32));
        result = 31 * result + (int) (idReservasFront ^ (idReservasFront >>> 32));
        result = 31 * result + (int) (idConta ^ (idConta >>> 32));
        result = 31 * result + (codUh != null ? codUh.hashCode() : 0);
        result = 31 * result + (idHotel != null ? idHotel.hashCode() : 0);
        return result;
    }

    public boolean isConsumiuPensao() {
        return consumiuPensao;
    }

    public boolean isPossuiPensao() {
        return possuiPensao;
    }

    public void setCodUh(String codUh) {
        this.codUh = codUh;
    }

    public void setConsumiuPensao(boolean consumiuPensao) {
        this.consumiuPensao = consumiuPensao;
    }

    public void setHoraConsumo(String horaConsumo) {
        this.horaConsumo = horaConsumo;
    }

    public void setIdConta(long idConta) {
        this.idConta = idConta;
    }

    public void setIdHospede(long idHospede) {
        this.idHospede = idHospede;
    }

    public void setIdHotel(Long idHotel) {
        this.idHotel = idHotel;
    }

    public void setIdReservasFront(long idReservasFront) {
        this.idReservasFront = idReservasFront;
    }

    public void setNomeHospede(String nomeHospede) {
        this.nomeHospede = nomeHospede;
    }

    public void setNumeroCartao(String numeroCartao) {
        this.numeroCartao = numeroCartao;
    }

    public void setPossuiPensao(boolean possuiPensao) {
        this.possuiPensao = possuiPensao;
    }

    public void setTipoEtario(long tipoEtario) {
        this.tipoEtario = tipoEtario;
    }

    public void setTotalExtra(long totalExtra) {
        this.totalExtra = totalExtra;
    }

    /**
     * Lists the same fields as equals, so numeroCartao does not appear in the text this returns.
     */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("Hospede{");
        sb.append("idHospede=").append(idHospede);
        sb.append(", nomeHospede='").append(nomeHospede).append('\'');
        sb.append(", tipoEtario=").append(tipoEtario);
        sb.append(", possuiPensao=").append(possuiPensao);
        sb.append(", consumiuPensao=").append(consumiuPensao);
        sb.append(", horaConsumo='").append(horaConsumo).append('\'');
        sb.append(", totalExtra=").append(totalExtra);
        sb.append(", idReservasFront=").append(idReservasFront);
        sb.append(", idConta=").append(idConta);
        sb.append(", codUh='").append(codUh).append('\'');
        sb.append(", idHotel=").append(idHotel);
        sb.append('}');
        return sb.toString();
    }
}
