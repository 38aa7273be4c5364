/*
 * Carries a device configuration: ip, porta, idAparelho, nomeAparelho, descricao, version data and
 * the operacaoNFCAuto flag. Instances come only from Builder: its with-methods fill its public
 * fields, and build() copies them into a new Configuracao through the private constructor. equals
 * and hashCode cover the same eight fields, so two instances built from the same values compare
 * equal and hash alike.
 */
package br.com.prinolia.controlecafe.model;

public class Configuracao {

    /**
     * These fields are public and not final, so callers can change them after build(). Such a
     * change alters equals and hashCode, so an instance should not be changed while it sits in a
     * hash-based collection.
     */
    public String ip, porta, idAparelho, nomeAparelho, descricao, versionName;

    public long versionCode;

    public boolean operacaoNFCAuto;

    /**
     * Reached only through Builder.build(). It copies each of the eight builder fields, so later
     * changes to the builder do not reach this instance.
     */
    private Configuracao(Builder builder) {
        ip = builder.ip;
        porta = builder.porta;
        idAparelho = builder.idAparelho;
        nomeAparelho = builder.nomeAparelho;
        descricao = builder.descricao;
        versionName = builder.versionName;
        versionCode = builder.versionCode;
        operacaoNFCAuto = builder.operacaoNFCAuto;
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a Configuracao.
     * The primitives are compared first, then each string with a null-safe check in which two
     * nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Configuracao.class != o.getClass()) return false;

        Configuracao that = (Configuracao) o;

        if (versionCode != that.versionCode) return false;
        if (operacaoNFCAuto != that.operacaoNFCAuto) return false;
        if (ip != null ? !ip.equals(that.ip) : that.ip != null) return false;
        if (porta != null ? !porta.equals(that.porta) : that.porta != null) return false;
        if (idAparelho != null ? !idAparelho.equals(that.idAparelho) : that.idAparelho != null)
            return false;
        if (nomeAparelho != null ? !nomeAparelho.equals(that.nomeAparelho) : that.nomeAparelho != null)
            return false;
        if (descricao != null ? !descricao.equals(that.descricao) : that.descricao != null)
            return false;
        return versionName != null ? versionName.equals(that.versionName) : that.versionName == null;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getIdAparelho() {
        return idAparelho;
    }

    public String getIp() {
        return ip;
    }

    public String getNomeAparelho() {
        return nomeAparelho;
    }

    public String getPorta() {
        return porta;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Combines the same eight fields as equals in a multiply-by-31 chain, and each null string
     * adds 0. The long versionCode is folded by XOR of its high and low halves, so 0x100000002
     * gives 1 ^ 2 = 3.
     */
    @Override
    public int hashCode() {
        int result = ip != null ? ip.hashCode() : 0;
        result = 31 * result + (porta != null ? porta.hashCode() : 0);
        result = 31 * result + (idAparelho != null ? idAparelho.hashCode() : 0);
        result = 31 * result + (nomeAparelho != null ? nomeAparelho.hashCode() : 0);
        result = 31 * result + (descricao != null ? descricao.hashCode() : 0);
        result = 31 * result + (versionName != null ? versionName.hashCode() : 0);
        result = 31 * result + (int) (versionCode ^ (versionCode >>> 32));
        result = 31 * result + (operacaoNFCAuto ? 1 : 0);
        return result;
    }

    public boolean isOperacaoNFCAuto() {
        return operacaoNFCAuto;
    }

    @Override
    public String toString() {
        return "Configuracao{" +
                "ip='" + ip + '\'' +
                ", porta='" + porta + '\'' +
                ", idAparelho='" + idAparelho + '\'' +
                ", nomeAparelho='" + nomeAparelho + '\'' +
                ", descricao='" + descricao + '\'' +
                ", versionName='" + versionName + '\'' +
                ", versionCode=" + versionCode +
                ", operacaoNFCAuto=" + operacaoNFCAuto +
                '}';
    }

    /**
     * Builder has no explicit constructor, so it is created with new Configuracao.Builder().
     * Fields left unset stay null, 0 or false in the built object. The fields are public, so they
     * can be set directly as well as through the chained with-methods, each of which returns the
     * same builder.
     */
    public static final class Builder {
        public String ip;
        public String porta;
        public String idAparelho;
        public String nomeAparelho;
        public String descricao;
        public String versionName;
        public long versionCode;
        public boolean operacaoNFCAuto;

        /**
         * Can be called more than once, and each call makes a separate Configuracao from the
         * builder's current values.
         */
        public Configuracao build() {
            return new Configuracao(this);
        }

        public Builder withDescricao(String descricao) {
            this.descricao = descricao;
            return this;
        }

        public Builder withIdAparelho(String idAparelho) {
            this.idAparelho = idAparelho;
            return this;
        }

        public Builder withIp(String ip) {
            this.ip = ip;
            return this;
        }

        public Builder withNomeAparelho(String nomeAparelho) {
            this.nomeAparelho = nomeAparelho;
            return this;
        }

        public Builder withOperacaoNFCAuto(boolean operacaoNFCAuto) {
            this.operacaoNFCAuto = operacaoNFCAuto;
            return this;
        }

        public Builder withPorta(String porta) {
            this.porta = porta;
            return this;
        }

        public Builder withVersionCode(long versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public Builder withVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }
    }
}
