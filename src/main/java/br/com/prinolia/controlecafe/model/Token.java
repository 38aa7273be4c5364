/*
 * Models an issued access token: creation and expiry values kept as strings, the token and refresh
 * token, and the Login it belongs to. Instances are made either empty through the public
 * constructor or through the nested Builder. Each Builder with-method sets one field and returns
 * the same builder, so calls chain before build(). newBuilder(Token) seeds a builder from an
 * existing token, so one field can be changed while the rest carry over. equals and hashCode
 * compare all five fields.
 */
package br.com.prinolia.controlecafe.model;

public class Token {

    /**
     * Creation and expiry are plain strings; nothing here parses them or compares them as times.
     */
    public String create_in;
    public String expires_in;
    public String token;
    public String refreshToken;
    public Login usuario;

    public Token() {
        super();
    }

    /**
     * Reads the builder's values at the moment of construction; changes made to the builder
     * afterwards do not reach a Token already built.
     */
    private Token(Builder builder) {
        this.create_in = builder.create_in;
        this.expires_in = builder.expires_in;
        this.token = builder.token;
        this.refreshToken = builder.refreshToken;
        this.usuario = builder.usuario;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Throws NullPointerException when copy is null. The builder holds the same Login instance as
     * copy, so changes to that Login show up in both tokens.
     */
    public static Builder newBuilder(Token copy) {
        Builder builder = new Builder();
        builder.create_in = copy.getCreate_in();
        builder.expires_in = copy.getExpires_in();
        builder.token = copy.getToken();
        builder.refreshToken = copy.getRefreshToken();
        builder.usuario = copy.getUsuario();
        return builder;
    }

    public String getCreate_in() {
        return create_in;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getToken() {
        return token;
    }

    public Login getUsuario() {
        return usuario;
    }

    @Override
    public int hashCode() {
        final int prime = 31;

        int hashCode = 0;

        // create_in
        hashCode = prime * hashCode + ((create_in == null) ? 0 : create_in.hashCode());

        // expires_in
        hashCode = prime * hashCode + ((expires_in == null) ? 0 : expires_in.hashCode());

        // token
        hashCode = prime * hashCode + ((token == null) ? 0 : token.hashCode());

        // refreshToken
        hashCode = prime * hashCode + ((refreshToken == null) ? 0 : refreshToken.hashCode());

        //usuario
        hashCode = prime * hashCode + ((usuario == null) ? 0 : usuario.hashCode());

        return hashCode;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if ((obj == null) || (Token.class != obj.getClass())) {
            return false;
        }

        final Token other = (Token) obj;

        // Teste create_in
        if (create_in == null) {
            if (other.create_in != null) {
                return false;
            }
        } else if (!create_in.equals(other.create_in)) {
            return false;
        }


        // Teste expires_in
        if (expires_in == null) {
            if (other.expires_in != null) {
                return false;
            }
        } else if (!expires_in.equals(other.expires_in)) {
            return false;
        }


        // Teste token
        if (token == null) {
            if (other.token != null) {
                return false;
            }
        } else if (!token.equals(other.token)) {
            return false;
        }


        // Teste refreshToken
        if (refreshToken == null) {
            if (other.refreshToken != null) {
                return false;
            }
        } else if (!refreshToken.equals(other.refreshToken)) {
            return false;
        }


        // Teste usuario
        if (usuario == null) {
            if (other.usuario != null) {
                return false;
            }
        } else if (!usuario.equals(other.usuario)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        // Prints every field, including both token strings in full and the nested Login through
        // its own toString.
        return "Token{" +
                "create_in='" + create_in + '\'' +
                ", expires_in='" + expires_in + '\'' +
                ", token='" + token + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", usuario=" + usuario +
                '}';
    }

    public static final class Builder {
        public String create_in;
        public String expires_in;
        public String token;
        public String refreshToken;
        public Login usuario;

        private Builder() {
        }

        /**
         * Each call creates a new Token from the builder's current values, so one builder can
         * produce several tokens.
         */
        public Token build() {
            return new Token(this);
        }

        public Builder withCreate_in(String val) {
            create_in = val;
            return this;
        }

        public Builder withExpires_in(String val) {
            expires_in = val;
            return this;
        }

        public Builder withRefreshToken(String val) {
            refreshToken = val;
            return this;
        }

        public Builder withToken(String val) {
            token = val;
            return this;
        }

        public Builder withUsuario(Login val) {
            usuario = val;
            return this;
        }
    }
}
