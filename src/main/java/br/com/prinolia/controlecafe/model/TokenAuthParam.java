/*
 * Bundles a Token with a user id and a selected pension number, created either empty or through
 * the nested chaining Builder. The class overrides only toString, so equality between two
 * instances is Object identity.
 */
package br.com.prinolia.controlecafe.model;

public class TokenAuthParam {

    public Token token;
    public Long idUsuario;
    public Integer pensaoSelecionado;

    public TokenAuthParam() {
        super();
    }

    private TokenAuthParam(Builder builder) {
        this.token = builder.token;
        this.idUsuario = builder.idUsuario;
        this.pensaoSelecionado = builder.pensaoSelecionado;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Carries over the same Token instance rather than a new one. A null copy throws
     * NullPointerException.
     */
    public static Builder newBuilder(TokenAuthParam copy) {
        Builder builder = new Builder();
        builder.token = copy.getToken();
        builder.idUsuario = copy.getIdUsuario();
        builder.pensaoSelecionado = copy.getPensaoSelecionado();
        return builder;
    }

    public Long getIdUsuario() {
        return idUsuario;
    }

    public Integer getPensaoSelecionado() {
        return pensaoSelecionado;
    }

    public Token getToken() {
        return token;
    }

    @Override
    public String toString() {
        // Embeds the Token's own toString, so the output also contains that token's strings.
        return "TokenAuthParam{" +
                "token=" + token +
                ", idUsuario=" + idUsuario +
                ", pensaoSelecionado=" + pensaoSelecionado +
                '}';
    }

    public static final class Builder {
        public Token token;
        public Long idUsuario;
        public Integer pensaoSelecionado;

        private Builder() {

        }

        public TokenAuthParam build() {
            return new TokenAuthParam(this);
        }

        public Builder withIdUsuario(Long val) {
            idUsuario = val;
            return this;
        }

        public Builder withPensaoSelecionado(Integer val) {
            pensaoSelecionado = val;
            return this;
        }

        public Builder withToken(Token val) {
            token = val;
            return this;
        }
    }
}
