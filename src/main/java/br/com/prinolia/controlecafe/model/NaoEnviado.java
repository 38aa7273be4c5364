/*
 * Records a synced flag and the last error message, with equals and hashCode over both fields.
 * Both fields are public and also have setters, so the state changes in place.
 */
package br.com.prinolia.controlecafe.model;

public class NaoEnviado {

    public boolean synced;
    public String lastErrorMessage;

    public NaoEnviado() {
    }

    /**
     * The flag parameter is named sync but fills synced. The message may be null, and equals and
     * hashCode handle a null message.
     */
    public NaoEnviado(boolean sync, String lastErrorMessage) {
        this.synced = sync;
        this.lastErrorMessage = lastErrorMessage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || NaoEnviado.class != o.getClass()) return false;

        NaoEnviado that = (NaoEnviado) o;

        if (synced != that.synced) return false;
        return lastErrorMessage != null ? lastErrorMessage.equals(that.lastErrorMessage) : that.lastErrorMessage == null;
    }

    public String getLastErrorMessage() {
        return lastErrorMessage;
    }

    /**
     * For example, synced true with a null message gives 31 * 1 + 0 = 31.
     */
    @Override
    public int hashCode() {
        int result = (synced ? 1 : 0);
        result = 31 * result + (lastErrorMessage != null ? lastErrorMessage.hashCode() : 0);
        return result;
    }

    public boolean isSynced() {
        return synced;
    }

    public void setLastErrorMessage(String lastErrorMessage) {
        this.lastErrorMessage = lastErrorMessage;
    }

    public void setSynced(boolean sync) {
        this.synced = sync;
    }

    @Override
    public String toString() {
        return "NaoEnviado{" +
                "synced=" + synced +
                ", lastErrorMessage='" + lastErrorMessage + '\'' +
                '}';
    }
}
