/*
 * Describes a housing unit of a hotel: its code, description, hotel id and the list of Hospede
 * guests in it. The class is Serializable and is nested in RegistrarPensao, whose equals and
 * hashCode call into the ones here. equals and hashCode cover all four fields. The guest list is
 * compared through List.equals, which relies on Hospede's own equals.
 */
package br.com.prinolia.controlecafe.model;

import java.io.Serializable;
import java.util.List;

public class Uh implements Serializable {

    public String codUh;
    public String descricaoUh;
    /**
     * Holds the list reference passed to the constructor or setter, not a copy. Later changes to
     * the caller's list therefore change this Uh, including its hashCode.
     */
    public List<Hospede> hospedes;
    /**
     * Boxed and nullable here, unlike the primitive idHotel on RegistrarPensao, and nothing in the
     * code links the two values.
     */
    public Long idHotel;

    public Uh() {
        super();
    }

    public Uh(String codUh,
              String descricaoUh,
              List<Hospede> hospedes,
              Long idHotel) {

        this.codUh = codUh;
        this.descricaoUh = descricaoUh;
        this.hospedes = hospedes;
        this.idHotel = idHotel;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if ((obj == null) || (Uh.class != obj.getClass())) {
            return false;
        }

        // List.equals requires the same size and equal elements in the same order. The same guests
        // in a different order make two units unequal, and an empty list never equals a null list.
        final Uh other = (Uh) obj;

        // Teste codUh
        if (codUh == null) {
            if (other.codUh != null) {
                return false;
            }
        } else if (!codUh.equals(other.codUh)) {
            return false;
        }

        // Teste descricaoUh
        if (descricaoUh == null) {
            if (other.descricaoUh != null) {
                return false;
            }
        } else if (!descricaoUh.equals(other.descricaoUh)) {
            return false;
        }

        // Teste hospedes
        if (hospedes == null) {
            if (other.hospedes != null) {
                return false;
            }
        } else if (!hospedes.equals(other.hospedes)) {
            return false;
        }

        // Teste idHotel
        if (idHotel == null) {
            if (other.idHotel != null) {
                return false;
            }
        } else if (!idHotel.equals(other.idHotel)) {
            return false;
        }

        return true;
    }

    public String getCodUh() {
        return codUh;
    }

    public String getDescricaoUh() {
        return descricaoUh;
    }

    public List<Hospede> getHospedes() {
        return hospedes;
    }

    public Long getIdHotel() {
        return idHotel;
    }

    @Override
    public int hashCode() {
        final int prime = 31;

        // Null fields count as 0, while an empty guest list contributes List's hash of 1, which
        // keeps it apart from a null list.
        int hashCode = 0;

        // codUh
        hashCode = prime * hashCode + ((codUh == null) ? 0 : codUh.hashCode());

        // descricaoUh
        hashCode = prime * hashCode + ((descricaoUh == null) ? 0 : descricaoUh.hashCode());

        // hospedes
        hashCode = prime * hashCode + ((hospedes == null) ? 0 : hospedes.hashCode());

        // idHotel
        hashCode = prime * hashCode + ((idHotel == null) ? 0 : idHotel.hashCode());

        return hashCode;
    }

    public void setCodUh(String codUh) {
        this.codUh = codUh;
    }

    public void setDescricaoUh(String descricaoUh) {
        this.descricaoUh = descricaoUh;
    }

    public void setHospedes(List<Hospede> hospedes) {
        this.hospedes = hospedes;
    }

    public void setIdHotel(Long idHotel) {
        this.idHotel = idHotel;
    }

    @Override
    public String toString() {
        // Appends the guest list through the list's toString, which renders each Hospede in turn.
        final StringBuffer sb = new StringBuffer("Uh{");
        sb.append("codUh='").append(codUh).append('\'');
        sb.append(", descricaoUh='").append(descricaoUh).append('\'');
        sb.append(", hospedes=").append(hospedes);
        sb.append(", idHotel=").append(idHotel);
        sb.append('}');

        return sb.toString();
    }
}
