/*
 * Carries one pension registration: a hotel id, an online flag, a date-time kept as raw text, and
 * the unit (Uh) it applies to. Fields are public and can also be reached through getters and
 * setters. equals, hashCode and toString walk the same four fields in the same order, and each
 * hands the nested unit to Uh's own method.
 */
package br.com.prinolia.controlecafe.model;

public class RegistrarPensao {

    public long idHotel;
    public boolean online;
    /**
     * Stored as given, with no parsing or format check, so equals treats two different spellings
     * of the same instant as different values.
     */
    public String dataHora;
    public Uh uh;

    public RegistrarPensao() {
        super();
    }

    public RegistrarPensao(long idHotel, boolean online, String dataHora, Uh uh) {
        this.idHotel = idHotel;
        this.online = online;
        this.dataHora = dataHora;
        this.uh = uh;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        // Requires the exact same runtime class, so a subclass instance never equals a
        // RegistrarPensao, even with identical fields.
        if ((obj == null) || (RegistrarPensao.class != obj.getClass())) {
            return false;
        }

        final RegistrarPensao other = (RegistrarPensao) obj;

        // Teste idHotel
        if (idHotel != other.idHotel) {
            return false;
        }

        // Teste online
        if (online != other.online) {
            return false;
        }

        // Teste dataHora
        if (dataHora == null) {
            if (other.dataHora != null) {
                return false;
            }
        } else if (!dataHora.equals(other.dataHora)) {
            return false;
        }

        // Teste uh
        if (uh == null) {
            if (other.uh != null) {
                return false;
            }
        } else if (!uh.equals(other.uh)) {
            return false;
        }

        return true;
    }

    public String getDataHora() {
        return dataHora;
    }

    public long getIdHotel() {
        return idHotel;
    }

    public Uh getUh() {
        return uh;
    }

    @Override
    public int hashCode() {
        final int prime = 31;

        int hashcode = 0;

        // idHotel
        hashcode = prime * hashcode + ((int) (idHotel ^ (idHotel >>> 32)));

        // online
        hashcode = prime * hashcode + ((online) ? 1 : 0);

        // dataHora
        hashcode = prime * hashcode + ((dataHora == null) ? 0 : dataHora.hashCode());

        // uh
        hashcode = prime * hashcode + ((uh == null) ? 0 : uh.hashCode());

        return hashcode;
    }

    public boolean isOnline() {
        return online;
    }

    public void setDataHora(String dataHora) {
        this.dataHora = dataHora;
    }

    public void setIdHotel(long idHotel) {
        this.idHotel = idHotel;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setUh(Uh uh) {
        this.uh = uh;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("RegistrarPensao{");
        sb.append("idHotel=").append(idHotel);
        sb.append(", online=").append(online);
        sb.append(", dataHora='").append(dataHora).append('\'');
        sb.append(", uh=").append(uh);
        sb.append('}');

        return sb.toString();
    }
}
