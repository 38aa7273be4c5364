/*
 * Groups a hotel's idHotel, nomeHotel, the double valorCafeExtra and a list of Uh entries as a
 * Serializable, mutable bean. equals and hashCode use all four fields and treat the double the way
 * Double.compare does.
 */
package br.com.prinolia.controlecafe.model;

import java.io.Serializable;
import java.util.List;

public class Hotel implements Serializable {

    public long idHotel;
    public String nomeHotel;
    public double valorCafeExtra;
    /**
     * The constructor and setUhs store the list reference as given, and getUhs returns that same
     * reference. Changes made to that list by anyone who holds it therefore show up in this Hotel
     * and in its equals and hashCode.
     */
    public List<Uh> uhs;

    public Hotel() {
    }

    public Hotel(long idHotel, String nomeHotel, double valorCafeExtra, List<Uh> uhs) {
        this.idHotel = idHotel;
        this.nomeHotel = nomeHotel;
        this.valorCafeExtra = valorCafeExtra;
        this.uhs = uhs;
    }

    /**
     * Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0. The list comparison delegates
     * to List.equals, so element order matters.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Hotel.class != o.getClass()) return false;

        Hotel hotel = (Hotel) o;

        if (idHotel != hotel.idHotel) return false;
        if (Double.compare(hotel.valorCafeExtra, valorCafeExtra) != 0) return false;
        if (nomeHotel != null ? !nomeHotel.equals(hotel.nomeHotel) : hotel.nomeHotel != null)
            return false;
        return uhs != null ? uhs.equals(hotel.uhs) : hotel.uhs == null;
    }

    public long getIdHotel() {
        return idHotel;
    }

    public String getNomeHotel() {
        return nomeHotel;
    }

    public List<Uh> getUhs() {
        return uhs;
    }

    public double getValorCafeExtra() {
        return valorCafeExtra;
    }

    /**
     * Hashes the double through its bit pattern to match Double.compare in equals. 0.0 gives 0,
     * while -0.0 has the bits 0x8000000000000000 and folds to 0x80000000.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        result = (int) (idHotel ^ (idHotel >>> 32));
        result = 31 * result + (nomeHotel != null ? nomeHotel.hashCode() : 0);
        temp = Double.doubleToLongBits(valorCafeExtra);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (uhs != null ? uhs.hashCode() : 0);
        return result;
    }

    public void setIdHotel(long idHotel) {
        this.idHotel = idHotel;
    }

    public void setNomeHotel(String nomeHotel) {
        this.nomeHotel = nomeHotel;
    }

    public void setUhs(List<Uh> uhs) {
        this.uhs = uhs;
    }

    public void setValorCafeExtra(double valorCafeExtra) {
        this.valorCafeExtra = valorCafeExtra;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("Hotel{");
        sb.append("idHotel=").append(idHotel);
        sb.append(", nomeHotel='").append(nomeHotel).append('\'');
        sb.append(", valorCafeExtra=").append(valorCafeExtra);
        sb.append(", uhs=").append(uhs);
        sb.append('}');
        return sb.toString();
    }
}
