/*
 * Carries a user's login data: idUsuario, idEspAcesso, nomeUsuario, senha, descricao, and the
 * string fields bloqueado, desativado and senhaPermanente. An object comes either from the public
 * no-arg constructor, which leaves every field null, or from a Builder obtained through
 * newBuilder, whose build() copies its fields in through the private constructor. No equals or
 * hashCode is defined, so two Login objects are equal only when they are the same instance.
 */
package br.com.prinolia.controlecafe.model;

public class Login {

    public Long idUsuario, idEspAcesso;

    public String nomeUsuario,
        senha,
        descricao,
        bloqueado,
        desativado,
        senhaPermanente;

    public Login() {
    }

    private Login(Builder builder) {
        idUsuario = builder.idUsuario;
        nomeUsuario = builder.nomeUsuario;
        senha = builder.senha;
        descricao = builder.descricao;
        idEspAcesso = builder.idEspAcesso;
        bloqueado = builder.bloqueado;
        desativado = builder.desativado;
        senhaPermanente = builder.senhaPermanente;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Returns a builder prefilled from an existing Login, read through its getters, so a caller
     * can change a few fields and build a new object. A null copy throws NullPointerException at
     * the first getter call.
     */
    public static Builder newBuilder(Login copy) {
        Builder builder = new Builder();
        builder.idUsuario = copy.getIdUsuario();
        builder.nomeUsuario = copy.getNomeUsuario();
        builder.senha = copy.getSenha();
        builder.descricao = copy.getDescricao();
        builder.idEspAcesso = copy.getIdEspAcesso();
        builder.bloqueado = copy.getBloqueado();
        builder.desativado = copy.getDesativado();
        builder.senhaPermanente = copy.getSenhaPermanente();
        return builder;
    }

    public String getBloqueado() {
        return bloqueado;
    }

    public String getDesativado() {
        return desativado;
    }

    public String getDescricao() {
        return descricao;
    }

    public Long getIdEspAcesso() {
        return idEspAcesso;
    }

    public Long getIdUsuario() {
        return idUsuario;
    }

    public String getNomeUsuario() {
        return nomeUsuario;
    }

    public String getSenha() {
        return senha;
    }

    public String getSenhaPermanente() {
        return senhaPermanente;
    }

    /**
     * senha is shown as *** when set and as null when absent, so the actual password does not
     * reach the returned text. Every other field is printed as it is.
     */
    @Override
    public String toString() {
        return "Login{" +
            "idUsuario=" + idUsuario +
            ", nomeUsuario='" + nomeUsuario + '\'' +
            ", senha='" + (senha == null ? null : "***") + '\'' +
            ", descricao='" + descricao + '\'' +
            ", idEspAcesso=" + idEspAcesso +
            ", bloqueado='" + bloqueado + '\'' +
            ", desativado='" + desativado + '\'' +
            ", senhaPermanente='" + senhaPermanente + '\'' +
            '}';
    }

    /**
     * Its constructor is private, so a Builder can only be made through newBuilder. Each
     * with-method sets one field and returns the same builder for chaining, and build() can be
     * called repeatedly.
     */
    public static final class Builder {
        public Long idUsuario;
        public Long idEspAcesso;
        public String nomeUsuario;
        public String senha;
        public String descricao;
        public String bloqueado;
        public String desativado;
        public String senhaPermanente;

        private Builder() {
        }

        public Login build() {
            return new Login(this);
        }

        public Builder withBloqueado(String bloqueado) {
            this.bloqueado = bloqueado;
            return this;
        }

        public Builder withDesativado(String desativado) {
            this.desativado = desativado;
            return this;
        }

        public Builder withDescricao(String descricao) {
            this.descricao = descricao;
            return this;
        }

        public Builder withIdEspAcesso(Long idEspAcesso) {
            this.idEspAcesso = idEspAcesso;
            return this;
        }

        public Builder withIdUsuario(Long idUsuario) {
            this.idUsuario = idUsuario;
            return this;
        }

        public Builder withNomeUsuario(String nomeUsuario) {
            this.nomeUsuario = nomeUsuario;
            return this;
        }

        public Builder withSenha(String senha) {
            this.senha = senha;
            return this;
        }

        public Builder withSenhaPermanente(String senhaPermanente) {
            this.senhaPermanente = senhaPermanente;
            return this;
        }
    }
}
